/*
 * Looks up the nine views of an attendance-report row, including the punched count block and the
 * not-punched label, and stores them in a ManagementStudentAttendanceReportAdapter.ViewHolder.
 * unbind nulls the same nine fields and drops the holder, and it may run only once per binding.
 */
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

public class ManagementStudentAttendanceReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementStudentAttendanceReportAdapter.ViewHolder target;

  @UiThread
  public ManagementStudentAttendanceReportAdapter$ViewHolder_ViewBinding(ManagementStudentAttendanceReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing from the row layout or the
    // view has another class. A layout that lacks any of these views therefore fails as soon as
    // the holder is built.
    target.classSecTv = Utils.findRequiredViewAsType(source, R.id.classSec_tv, "field 'classSecTv'", TextView.class);
    target.inchargeTv = Utils.findRequiredViewAsType(source, R.id.incharge_tv, "field 'inchargeTv'", TextView.class);
    target.notPunched = Utils.findRequiredViewAsType(source, R.id.not_punched, "field 'notPunched'", TextView.class);
    target.tvPunchedLL = Utils.findRequiredViewAsType(source, R.id.tvPunched_LL, "field 'tvPunchedLL'", LinearLayout.class);
    target.strengthTv = Utils.findRequiredViewAsType(source, R.id.strength_tv, "field 'strengthTv'", TextView.class);
    target.presentTv = Utils.findRequiredViewAsType(source, R.id.present_tv, "field 'presentTv'", TextView.class);
    target.absentTv = Utils.findRequiredViewAsType(source, R.id.absent_tv, "field 'absentTv'", TextView.class);
    target.leaveTv = Utils.findRequiredViewAsType(source, R.id.leave_tv, "field 'leaveTv'", TextView.class);
    target.teacherIMG = Utils.findRequiredViewAsType(source, R.id.teacherIMG, "field 'teacherIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStudentAttendanceReportAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a repeated call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's views be released while the holder object itself may
    // still be referenced.
    target.classSecTv = null;
    target.inchargeTv = null;
    target.notPunched = null;
    target.tvPunchedLL = null;
    target.strengthTv = null;
    target.presentTv = null;
    target.absentTv = null;
    target.leaveTv = null;
    target.teacherIMG = null;
  }
}
