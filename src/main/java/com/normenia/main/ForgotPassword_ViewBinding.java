/*
 * Assigns the ForgotPassword fragment's fields from the inflated view passed to bind, and clears
 * them in unbind. The constructor needs the fragment's root view, since a fragment has no window
 * of its own to search.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ForgotPassword_ViewBinding implements Unbinder {
  private ForgotPassword target;

  @UiThread
  public ForgotPassword_ViewBinding(ForgotPassword target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an EditText, so a layout change
    // is caught here at bind time.
    target.etOldPasswod = Utils.findRequiredViewAsType(source, R.id.etOldPasswod, "field 'etOldPasswod'", EditText.class);
    target.etNewPasswod = Utils.findRequiredViewAsType(source, R.id.etNewPasswod, "field 'etNewPasswod'", EditText.class);
    target.etConfirmPasswod = Utils.findRequiredViewAsType(source, R.id.etConfirmPasswod, "field 'etConfirmPasswod'", EditText.class);
    target.btChangePass = Utils.findRequiredViewAsType(source, R.id.btChangePass, "field 'btChangePass'", Button.class);
    // The progress bar id comes from the com.payu.payuui resource class, matching the annotation
    // on the fragment's field.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPassword target = this.target;
    // Calling unbind a second time throws. The fields nulled below mirror the constructor's
    // assignments.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPasswod = null;
    target.etNewPasswod = null;
    target.etConfirmPasswod = null;
    target.btChangePass = null;
    target.loading = null;
  }
}
