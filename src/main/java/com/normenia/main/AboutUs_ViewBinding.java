/*
 * Connects the AboutUs view fields to views found in its layout, and clears them again on unbind.
 * The constructor assigns each field by id and checks its type, and unbind nulls the same fields
 * so the activity stops holding the views.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class AboutUs_ViewBinding implements Unbinder {
  private AboutUs target;

  @UiThread
  public AboutUs_ViewBinding(AboutUs target) {
    // With no explicit root, the activity window's decor view is used, so the search covers the
    // whole content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUs_ViewBinding(AboutUs target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is not a
    // TextView, so a layout change that drops one of these ids fails here at bind time.
    target.tvVersionNumber = Utils.findRequiredViewAsType(source, R.id.tvVersionNumber, "field 'tvVersionNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSchoolMail = Utils.findRequiredViewAsType(source, R.id.tvSchoolMail, "field 'tvSchoolMail'", TextView.class);
    target.tvSchoolPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvSchoolPhoneNumber, "field 'tvSchoolPhoneNumber'", TextView.class);
    target.tvSchooolWebsite = Utils.findRequiredViewAsType(source, R.id.tvSchooolWebsite, "field 'tvSchooolWebsite'", TextView.class);
    // Unlike the other fields, the progress bar id comes from the com.payu.payuui resource class.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUs target = this.target;
    // A second unbind throws. The target reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionNumber = null;
    target.tvAddress = null;
    target.tvSchoolMail = null;
    target.tvSchoolPhoneNumber = null;
    target.tvSchooolWebsite = null;
    target.loading = null;
  }
}
