/*
 * Connects StaffProfile's eleven view fields to views in an inflated layout, and detaches them on
 * unbind. The constructor finds each id in source with findRequiredViewAsType, which fails when a
 * view is missing or has another type, so the layout must contain all eleven. unbind nulls the
 * stored target before clearing the fields, so a second call throws IllegalStateException instead
 * of clearing twice. After unbind, the fragment's view fields are null, and any later use of them
 * meets null.
 */
package com.normenia.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.CircularNetworkImageView;
import com.garladex.dasmesh.R;

public class StaffProfile_ViewBinding implements Unbinder {
  private StaffProfile target;

  @UiThread
  public StaffProfile_ViewBinding(StaffProfile target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStaffCode = Utils.findRequiredViewAsType(source, R.id.tvStaffCode, "field 'tvStaffCode'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tvDesignation, "field 'tvDesignation'", TextView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tvQualification, "field 'tvQualification'", TextView.class);
    target.tvDoj = Utils.findRequiredViewAsType(source, R.id.tvDoj, "field 'tvDoj'", TextView.class);
    target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tvFatherName, "field 'tvFatherName'", TextView.class);
    target.tvMotherName = Utils.findRequiredViewAsType(source, R.id.tvMotherName, "field 'tvMotherName'", TextView.class);
    target.tvCommunicationAddress = Utils.findRequiredViewAsType(source, R.id.tvCommunicationAddress, "field 'tvCommunicationAddress'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvPhoneNo, "field 'tvPhoneNo'", TextView.class);
    // The ivPhoto view in the layout must be a CircularNetworkImageView, not just any image view,
    // or the lookup fails.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", CircularNetworkImageView.class);
    // The loading id is resolved through the com.payu.payuui R class, while the other ids come
    // from com.garladex.dasmesh.R.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStaffCode = null;
    target.tvDesignation = null;
    target.tvQualification = null;
    target.tvDoj = null;
    target.tvFatherName = null;
    target.tvMotherName = null;
    target.tvCommunicationAddress = null;
    target.tvPhoneNo = null;
    target.ivPhoto = null;
    target.loading = null;
  }
}
