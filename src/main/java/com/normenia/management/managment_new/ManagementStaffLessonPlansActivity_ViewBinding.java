/*
 * Binds the lesson-plans screen's nav image, lesson-plan RecyclerView and coordinator root to the
 * activity's fields by view id, and clears them again in unbind. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set; the
 * two-argument form accepts any root view that holds these ids.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementStaffLessonPlansActivity_ViewBinding implements Unbinder {
  private ManagementStaffLessonPlansActivity target;

  @UiThread
  public ManagementStaffLessonPlansActivity_ViewBinding(ManagementStaffLessonPlansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffLessonPlansActivity_ViewBinding(ManagementStaffLessonPlansActivity target,
      View source) {
    this.target = target;

    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.RecyclerviewLessonPlan = Utils.findRequiredViewAsType(source, R.id.RecyclerviewLessonPlan, "field 'RecyclerviewLessonPlan'", RecyclerView.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffLessonPlansActivity target = this.target;
    // A null target means unbind already ran, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.RecyclerviewLessonPlan = null;
    target.main_content = null;
  }
}
