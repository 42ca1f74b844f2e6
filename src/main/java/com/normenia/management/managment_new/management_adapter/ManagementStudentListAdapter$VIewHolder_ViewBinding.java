package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds the five row views by id and type; a missing view in the layout fails binding.
 */
public class ManagementStudentListAdapter$VIewHolder_ViewBinding implements Unbinder {
  private ManagementStudentListAdapter.VIewHolder target;

  @UiThread
  public ManagementStudentListAdapter$VIewHolder_ViewBinding(ManagementStudentListAdapter.VIewHolder target,
      View source) {
    this.target = target;

    target.studentsIMG = Utils.findRequiredViewAsType(source, R.id.students_IMG, "field 'studentsIMG'", ImageView.class);
    target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
    target.studentLL = Utils.findRequiredViewAsType(source, R.id.student_LL, "field 'studentLL'", LinearLayout.class);
  }

  /**
   * Works once; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagementStudentListAdapter.VIewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the view fields so a repeated call is detected.
    this.target = null;

    target.studentsIMG = null;
    target.greenTick = null;
    target.nameTv = null;
    target.rollnoTv = null;
    target.studentLL = null;
  }
}
