/*
 * Connects a Profile fragment to its layout. The constructor looks up each view id in the given
 * root, checks its type and stores it in the matching field, and unbind clears those fields again.
 * ButterKnife.bind(this, view) in Profile creates this object, so the fields set here must stay in
 * step with the @BindView annotations there. The target reference also acts as a one-shot flag, so
 * unbind can run only once.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.CircularNetworkImageView;
import com.garladex.dasmesh.R;

public class Profile_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private Profile target;

  @UiThread
  public Profile_ViewBinding(Profile target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only feeds that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvAdmnNo = Utils.findRequiredViewAsType(source, R.id.tvAdmnNo, "field 'tvAdmnNo'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tvNationality, "field 'tvNationality'", TextView.class);
    target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tvFatherName, "field 'tvFatherName'", TextView.class);
    target.tvFatherPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvFatherPhoneNo, "field 'tvFatherPhoneNo'", TextView.class);
    target.tvFatherEmail = Utils.findRequiredViewAsType(source, R.id.tvFatherEmail, "field 'tvFatherEmail'", TextView.class);
    target.tvMotherName = Utils.findRequiredViewAsType(source, R.id.tvMotherName, "field 'tvMotherName'", TextView.class);
    target.tvMotherPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvMotherPhoneNo, "field 'tvMotherPhoneNo'", TextView.class);
    target.tvMotherEmail = Utils.findRequiredViewAsType(source, R.id.tvMotherEmail, "field 'tvMotherEmail'", TextView.class);
    target.tvPermanentAddress = Utils.findRequiredViewAsType(source, R.id.tvPermanentAddress, "field 'tvPermanentAddress'", TextView.class);
    target.tvCommunicationAddress = Utils.findRequiredViewAsType(source, R.id.tvCommunicationAddress, "field 'tvCommunicationAddress'", TextView.class);
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.tvNative, "field 'tvNative'", TextView.class);
    target.tvMotherTongue = Utils.findRequiredViewAsType(source, R.id.tvMotherTongue, "field 'tvMotherTongue'", TextView.class);
    target.tvAadharCard = Utils.findRequiredViewAsType(source, R.id.tvAadharCard, "field 'tvAadharCard'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    // This id comes from the payuui R class, not the app's own, so the profile layout must use
    // that id for its progress bar.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", CircularNetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Profile target = this.target;
    // A second call throws here instead of going through the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected while the fragment object itself
    // lives on.
    target.tvName = null;
    target.tvClass = null;
    target.tvAdmnNo = null;
    target.tvGender = null;
    target.tvNationality = null;
    target.tvFatherName = null;
    target.tvFatherPhoneNo = null;
    target.tvFatherEmail = null;
    target.tvMotherName = null;
    target.tvMotherPhoneNo = null;
    target.tvMotherEmail = null;
    target.tvPermanentAddress = null;
    target.tvCommunicationAddress = null;
    target.tvNative = null;
    target.tvMotherTongue = null;
    target.tvAadharCard = null;
    target.tvSection = null;
    target.loading = null;
    target.ivPhoto = null;
  }
}
