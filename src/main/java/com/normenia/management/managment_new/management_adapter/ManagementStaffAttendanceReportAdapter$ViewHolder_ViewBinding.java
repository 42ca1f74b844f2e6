package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds the five ViewHolder views for a staff attendance row and clears them on unbind.
 */
public class ManagementStaffAttendanceReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementStaffAttendanceReportAdapter.ViewHolder target;

  @UiThread
  public ManagementStaffAttendanceReportAdapter$ViewHolder_ViewBinding(
      ManagementStaffAttendanceReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the layout lacks the id or the type does not
    // match.
    target.staffNameTv = Utils.findRequiredViewAsType(source, R.id.staffName_tv, "field 'staffNameTv'", TextView.class);
    target.imgFnP = Utils.findRequiredViewAsType(source, R.id.img_fn_p, "field 'imgFnP'", ImageView.class);
    target.imgAnA = Utils.findRequiredViewAsType(source, R.id.img_an_a, "field 'imgAnA'", ImageView.class);
    target.staffIMG = Utils.findRequiredViewAsType(source, R.id.staffIMG, "field 'staffIMG'", ImageView.class);
    target.rollNoTv = Utils.findRequiredViewAsType(source, R.id.rollNo_tv, "field 'rollNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffAttendanceReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw instead of silently doing
    // nothing.
    this.target = null;

    // The views are nulled so the holder no longer keeps the row's view tree alive.
    target.staffNameTv = null;
    target.imgFnP = null;
    target.imgAnA = null;
    target.staffIMG = null;
    target.rollNoTv = null;
  }
}
