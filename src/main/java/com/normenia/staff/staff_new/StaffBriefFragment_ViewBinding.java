/*
 * Fills and clears StaffBriefFragment's annotated view fields. The constructor looks up each id in
 * the inflated root and casts it into the matching field, and unbind sets the same seven fields
 * back to null.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StaffBriefFragment_ViewBinding implements Unbinder {
  private StaffBriefFragment target;

  @UiThread
  public StaffBriefFragment_ViewBinding(StaffBriefFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // quoted string names the field in that error.
    target.studentTV = Utils.findRequiredViewAsType(source, R.id.studentTV, "field 'studentTV'", TextView.class);
    target.cardAttendence = Utils.findRequiredViewAsType(source, R.id.card_attendence, "field 'cardAttendence'", CardView.class);
    target.recycleHomework = Utils.findRequiredViewAsType(source, R.id.recycle_homework, "field 'recycleHomework'", RecyclerView.class);
    target.homeworkTV = Utils.findRequiredViewAsType(source, R.id.homeworkTV, "field 'homeworkTV'", TextView.class);
    target.cardHomework = Utils.findRequiredViewAsType(source, R.id.card_homework, "field 'cardHomework'", CardView.class);
    target.recycleClassProgress = Utils.findRequiredViewAsType(source, R.id.recycle_class_progress, "field 'recycleClassProgress'", RecyclerView.class);
    target.classprogressTV = Utils.findRequiredViewAsType(source, R.id.classprogressTV, "field 'classprogressTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffBriefFragment target = this.target;
    // The target is cleared before the fields, so the binding drops its fragment reference and any
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentTV = null;
    target.cardAttendence = null;
    target.recycleHomework = null;
    target.homeworkTV = null;
    target.cardHomework = null;
    target.recycleClassProgress = null;
    target.classprogressTV = null;
  }
}
