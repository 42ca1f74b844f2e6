/*
 * Connects ManagementSchoolBusDetailsActivity's annotated fields to the views of its inflated
 * layout, and later releases them. ButterKnife.bind(activity) creates this class through the
 * one-argument constructor, which uses the window's decor view as the root to search. The
 * two-argument constructor does one lookup per field, and unbind sets every field back to null.
 * The object holds the activity in target between those calls, and unbind may run only once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementSchoolBusDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; unbind sets it to null, and a second unbind call detects
   * that null.
   */
  private ManagementSchoolBusDetailsActivity target;

  @UiThread
  public ManagementSchoolBusDetailsActivity_ViewBinding(
      ManagementSchoolBusDetailsActivity target) {
    // The search covers the whole window from the decor view down, so every id in the content
    // layout is reachable; the activity's content must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementSchoolBusDetailsActivity_ViewBinding(
      ManagementSchoolBusDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class. It
    // throws an IllegalStateException quoting the field description when the id is absent or the
    // view has another type, so the layout and these declarations must change together.
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.busNameTV = Utils.findRequiredViewAsType(source, R.id.busName_TV, "field 'busNameTV'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // These icon ImageViews are required too: dropping any of their ids from the layout makes
    // binding throw even if no code touches that view.
    target.sun = Utils.findRequiredViewAsType(source, R.id.sun, "field 'sun'", ImageView.class);
    target.miniBus = Utils.findRequiredViewAsType(source, R.id.mini_bus, "field 'miniBus'", ImageView.class);
    target.busTypeTV = Utils.findRequiredViewAsType(source, R.id.busType_TV, "field 'busTypeTV'", TextView.class);
    target.handtool = Utils.findRequiredViewAsType(source, R.id.handtool, "field 'handtool'", ImageView.class);
    target.makeTV = Utils.findRequiredViewAsType(source, R.id.make_TV, "field 'makeTV'", TextView.class);
    target.toolbox = Utils.findRequiredViewAsType(source, R.id.toolbox, "field 'toolbox'", ImageView.class);
    target.busmodelTV = Utils.findRequiredViewAsType(source, R.id.busmodel_TV, "field 'busmodelTV'", TextView.class);
    target.busDriver = Utils.findRequiredViewAsType(source, R.id.busDriver, "field 'busDriver'", ImageView.class);
    target.driverTV = Utils.findRequiredViewAsType(source, R.id.driver_TV, "field 'driverTV'", TextView.class);
    target.seat = Utils.findRequiredViewAsType(source, R.id.seat, "field 'seat'", ImageView.class);
    target.busSeatTV = Utils.findRequiredViewAsType(source, R.id.busSeat_TV, "field 'busSeatTV'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.locationNameTv = Utils.findRequiredViewAsType(source, R.id.location_name_Tv, "field 'locationNameTv'", TextView.class);
    target.stop = Utils.findRequiredViewAsType(source, R.id.stop, "field 'stop'", ImageView.class);
    target.busStopTV = Utils.findRequiredViewAsType(source, R.id.busStop_TV, "field 'busStopTV'", TextView.class);
    target.locationFromTo = Utils.findRequiredViewAsType(source, R.id.location_from_to, "field 'locationFromTo'", ImageView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.source_Tv, "field 'sourceTv'", TextView.class);
    target.destinationTv = Utils.findRequiredViewAsType(source, R.id.destination_Tv, "field 'destinationTv'", TextView.class);
    // Permit group, the four views that onCreate's PERMIT case writes.
    target.permitrenewTv = Utils.findRequiredViewAsType(source, R.id.permitrenew_Tv, "field 'permitrenewTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_Tv, "field 'amountTv'", TextView.class);
    target.lastpaymentTv = Utils.findRequiredViewAsType(source, R.id.lastpayment_Tv, "field 'lastpaymentTv'", TextView.class);
    target.validTv = Utils.findRequiredViewAsType(source, R.id.valid_Tv, "field 'validTv'", TextView.class);
    // State road tax group, written by the STATE_ROAD_TAX case.
    target.stateroadtaxTv = Utils.findRequiredViewAsType(source, R.id.stateroadtax_Tv, "field 'stateroadtaxTv'", TextView.class);
    target.amountroadtaxTv = Utils.findRequiredViewAsType(source, R.id.amountroadtax_Tv, "field 'amountroadtaxTv'", TextView.class);
    target.lastpaymentroadtaxTv = Utils.findRequiredViewAsType(source, R.id.lastpaymentroadtax_Tv, "field 'lastpaymentroadtaxTv'", TextView.class);
    target.validroadtaxTv = Utils.findRequiredViewAsType(source, R.id.validroadtax_Tv, "field 'validroadtaxTv'", TextView.class);
    // Insurance group, written by the INSURANCE case.
    target.insuranceTV = Utils.findRequiredViewAsType(source, R.id.insurance_TV, "field 'insuranceTV'", TextView.class);
    target.amountinsuranceTv = Utils.findRequiredViewAsType(source, R.id.amountinsurance_Tv, "field 'amountinsuranceTv'", TextView.class);
    target.lastpaymentInsuranceTv = Utils.findRequiredViewAsType(source, R.id.lastpaymentInsurance_Tv, "field 'lastpaymentInsuranceTv'", TextView.class);
    target.validInsuranceTv = Utils.findRequiredViewAsType(source, R.id.validInsurance_Tv, "field 'validInsuranceTv'", TextView.class);
    // Fitness certificate group, written by the FITNESS_CERTIFICATE case.
    target.fitnessCertificateTv = Utils.findRequiredViewAsType(source, R.id.fitnessCertificate_Tv, "field 'fitnessCertificateTv'", TextView.class);
    target.amountfitnessTv = Utils.findRequiredViewAsType(source, R.id.amountfitness_Tv, "field 'amountfitnessTv'", TextView.class);
    target.lastpaymentfitnessTv = Utils.findRequiredViewAsType(source, R.id.lastpaymentfitness_Tv, "field 'lastpaymentfitnessTv'", TextView.class);
    target.validfitnessTv = Utils.findRequiredViewAsType(source, R.id.validfitness_Tv, "field 'validfitnessTv'", TextView.class);
    // The root CoordinatorLayout and the bus number view finish the lookups; lookup order matters
    // only for which missing id gets reported first, since the first failure throws.
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.busNoTV = Utils.findRequiredViewAsType(source, R.id.busNo_TV, "field 'busNoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local before it is cleared, so the rest of the method still
    // reaches the activity while this object already counts as unbound.
    ManagementSchoolBusDetailsActivity target = this.target;
    // A second unbind call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the activity holds no view references after unbinding;
    // touching any of them afterwards, for example setText in a late callback, would throw
    // NullPointerException.
    target.headBusNoTV = null;
    target.busNameTV = null;
    target.imageView3 = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.sun = null;
    target.miniBus = null;
    target.busTypeTV = null;
    target.handtool = null;
    target.makeTV = null;
    target.toolbox = null;
    target.busmodelTV = null;
    target.busDriver = null;
    target.driverTV = null;
    target.seat = null;
    target.busSeatTV = null;
    target.location = null;
    target.locationNameTv = null;
    target.stop = null;
    target.busStopTV = null;
    target.locationFromTo = null;
    target.sourceTv = null;
    target.destinationTv = null;
    target.permitrenewTv = null;
    target.amountTv = null;
    target.lastpaymentTv = null;
    target.validTv = null;
    target.stateroadtaxTv = null;
    target.amountroadtaxTv = null;
    target.lastpaymentroadtaxTv = null;
    target.validroadtaxTv = null;
    target.insuranceTV = null;
    target.amountinsuranceTv = null;
    target.lastpaymentInsuranceTv = null;
    target.validInsuranceTv = null;
    target.fitnessCertificateTv = null;
    target.amountfitnessTv = null;
    target.lastpaymentfitnessTv = null;
    target.validfitnessTv = null;
    // These last two clear the same fields the constructor filled last, which keeps this list in
    // step with the lookups above.
    target.mainContent = null;
    target.busNoTV = null;
  }
}
