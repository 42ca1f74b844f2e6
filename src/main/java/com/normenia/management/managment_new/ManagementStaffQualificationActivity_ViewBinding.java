/*
 * Looks up the six views ManagementStaffQualificationActivity uses and stores them in its fields,
 * and unbind sets those fields back to null. There are no click bindings, because the activity
 * sets its own listeners in onCreate.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementStaffQualificationActivity_ViewBinding implements Unbinder {
  private ManagementStaffQualificationActivity target;

  @UiThread
  public ManagementStaffQualificationActivity_ViewBinding(ManagementStaffQualificationActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffQualificationActivity_ViewBinding(ManagementStaffQualificationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another class.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    target.teachers_IMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachers_IMG'", ImageView.class);
    target.class_sec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'class_sec'", TextView.class);
    target.phoneHeader_tv = Utils.findRequiredViewAsType(source, R.id.phoneHeader_tv, "field 'phoneHeader_tv'", TextView.class);
    target.teacherHeaderName_tv = Utils.findRequiredViewAsType(source, R.id.teacherHeaderName_tv, "field 'teacherHeaderName_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffQualificationActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.rlTopBar = null;
    target.teachers_IMG = null;
    target.class_sec = null;
    target.phoneHeader_tv = null;
    target.teacherHeaderName_tv = null;
  }
}
