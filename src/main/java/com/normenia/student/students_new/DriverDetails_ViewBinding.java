/*
 * Connects the DriverDetails view fields of the student's driver screen to views found in its layout, and clears them again on unbind.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class DriverDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private DriverDetails target;

  @UiThread
  public DriverDetails_ViewBinding(DriverDetails target) {
    // Looks up ids across the whole window's decor view, so it must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverDetails_ViewBinding(DriverDetails target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws an exception naming
    // the field from this string.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.driver_name_TV, "field 'driverNameTV'", TextView.class);
    target.driverPhoneTV = Utils.findRequiredViewAsType(source, R.id.driver_phone_TV, "field 'driverPhoneTV'", TextView.class);
    target.driverIMG = Utils.findRequiredViewAsType(source, R.id.driver_IMG, "field 'driverIMG'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverDetails target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so the views can be freed
    // even if the activity object lives on.
    target.backIMG = null;
    target.driverNameTV = null;
    target.driverPhoneTV = null;
    target.driverIMG = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.appbar = null;
  }
}
