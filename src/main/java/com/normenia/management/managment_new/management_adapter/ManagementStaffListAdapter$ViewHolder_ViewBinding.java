/*
 * Looks up the six views of a staff row by id and stores them in the fields of a
 * ManagementStaffListAdapter.ViewHolder. unbind later releases that holder and nulls the same six
 * fields, and each binding can be unbound only once.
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

public class ManagementStaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementStaffListAdapter.ViewHolder target;

  @UiThread
  public ManagementStaffListAdapter$ViewHolder_ViewBinding(ManagementStaffListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class. The message names the field, so a layout mismatch fails when the holder is created
    // rather than later as a null view.
    target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
    target.staffLL = Utils.findRequiredViewAsType(source, R.id.staff_LL, "field 'staffLL'", LinearLayout.class);
    target.staffIMG = Utils.findRequiredViewAsType(source, R.id.staff_IMG, "field 'staffIMG'", ImageView.class);
    target.designationTv = Utils.findRequiredViewAsType(source, R.id.designation_tv, "field 'designationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffListAdapter.ViewHolder target = this.target;
    // target was nulled by the first unbind, so a second call on the same binding always ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greenTick = null;
    target.nameTv = null;
    target.rollnoTv = null;
    target.staffLL = null;
    target.staffIMG = null;
    target.designationTv = null;
  }
}
