/*
 * Connects the class-list activity's RecyclerView field to its view from the layout, and clears it
 * again on unbind.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementAndStaffSmartClass_ClassList_ViewBinding implements Unbinder {
  private ManagementAndStaffSmartClass_ClassList target;

  @UiThread
  public ManagementAndStaffSmartClass_ClassList_ViewBinding(ManagementAndStaffSmartClass_ClassList target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAndStaffSmartClass_ClassList_ViewBinding(ManagementAndStaffSmartClass_ClassList target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error.
    target.RecyclerViewClassesList = Utils.findRequiredViewAsType(source, R.id.RecyclerViewClassesList, "field 'RecyclerViewClassesList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAndStaffSmartClass_ClassList target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewClassesList = null;
  }
}
