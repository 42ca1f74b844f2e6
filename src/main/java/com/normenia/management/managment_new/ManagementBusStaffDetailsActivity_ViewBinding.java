/*
 * Connects each annotated view field of ManagementBusStaffDetailsActivity to its inflated view,
 * and later releases those views. ButterKnife.bind(this) in the activity's onCreate leads to the
 * one-argument constructor, which searches the whole window. Each field is found by id and cast to
 * its declared type in one step. unbind reverses this by nulling every field and the stored
 * target, and it may run only once.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementBusStaffDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, so its being non-null marks the bindings as still
   * live.
   */
  private ManagementBusStaffDetailsActivity target;

  @UiThread
  public ManagementBusStaffDetailsActivity_ViewBinding(ManagementBusStaffDetailsActivity target) {
    // Uses the window's decor view as the search root, so the toolbar and app bar are found along
    // with the content. This only works once setContentView has inflated the layout, which is why
    // the activity binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementBusStaffDetailsActivity_ViewBinding(ManagementBusStaffDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the requested class. The quoted field name goes into that message so the
    // failing field can be identified.
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.busNameTV = Utils.findRequiredViewAsType(source, R.id.busName_TV, "field 'busNameTV'", TextView.class);
    target.busNoTV = Utils.findRequiredViewAsType(source, R.id.busNo_TV, "field 'busNoTV'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.driverIMG = Utils.findRequiredViewAsType(source, R.id.driver_IMG, "field 'driverIMG'", ImageView.class);
    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.driverName_TV, "field 'driverNameTV'", TextView.class);
    target.driverGenderTV = Utils.findRequiredViewAsType(source, R.id.driverGender_TV, "field 'driverGenderTV'", TextView.class);
    target.driverphoneTV = Utils.findRequiredViewAsType(source, R.id.driverphone_TV, "field 'driverphoneTV'", TextView.class);
    target.calldriverIMG = Utils.findRequiredViewAsType(source, R.id.calldriver_IMG, "field 'calldriverIMG'", ImageView.class);
    target.condutor1IMG = Utils.findRequiredViewAsType(source, R.id.condutor1_IMG, "field 'condutor1IMG'", ImageView.class);
    target.condutor1NameTV = Utils.findRequiredViewAsType(source, R.id.condutor1Name_TV, "field 'condutor1NameTV'", TextView.class);
    target.condutor1GenderTV = Utils.findRequiredViewAsType(source, R.id.condutor1Gender_TV, "field 'condutor1GenderTV'", TextView.class);
    target.condutor1phoneTV = Utils.findRequiredViewAsType(source, R.id.condutor1phone_TV, "field 'condutor1phoneTV'", TextView.class);
    target.callconductor1IMG = Utils.findRequiredViewAsType(source, R.id.callconductor1_IMG, "field 'callconductor1IMG'", ImageView.class);
    target.condutor2IMG = Utils.findRequiredViewAsType(source, R.id.condutor2_IMG, "field 'condutor2IMG'", ImageView.class);
    target.condutor2NameTV = Utils.findRequiredViewAsType(source, R.id.condutor2Name_TV, "field 'condutor2NameTV'", TextView.class);
    target.condutor2GenderTV = Utils.findRequiredViewAsType(source, R.id.condutor2Gender_TV, "field 'condutor2GenderTV'", TextView.class);
    target.condutor2phoneTV = Utils.findRequiredViewAsType(source, R.id.condutor2phone_TV, "field 'condutor2phoneTV'", TextView.class);
    target.callconductor2IMG = Utils.findRequiredViewAsType(source, R.id.callconductor2_IMG, "field 'callconductor2IMG'", ImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // None of these lookups is optional, so every id named in the activity's annotations must
    // exist in the layout. Renaming an id needs the matching change both here and in the @BindView
    // annotation.
    target.conductor2RL = Utils.findRequiredViewAsType(source, R.id.conductor2_RL, "field 'conductor2RL'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagementBusStaffDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity once unbind
    // returns.
    this.target = null;

    // Nulling each view field keeps the old view hierarchy from staying reachable through the
    // activity. Any code that touches these fields afterwards gets a NullPointerException.
    target.headBusNoTV = null;
    target.busNameTV = null;
    target.busNoTV = null;
    target.imageView3 = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.driverIMG = null;
    target.driverNameTV = null;
    target.driverGenderTV = null;
    target.driverphoneTV = null;
    target.calldriverIMG = null;
    target.condutor1IMG = null;
    target.condutor1NameTV = null;
    target.condutor1GenderTV = null;
    target.condutor1phoneTV = null;
    target.callconductor1IMG = null;
    target.condutor2IMG = null;
    target.condutor2NameTV = null;
    target.condutor2GenderTV = null;
    target.condutor2phoneTV = null;
    target.callconductor2IMG = null;
    target.mainContent = null;
    target.conductor2RL = null;
  }
}
