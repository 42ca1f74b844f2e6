/*
 * Connects each @BindView field of ManagementFeeDetailsActivity to its view by id, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's decor view,
 * and the two-argument one searches any root it is given. ButterKnife.bind(this) in onCreate
 * reaches this class before any field is read. After unbind has run once, a second call throws.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementFeeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Setting it to null in unbind marks the bindings as cleared.
   */
  private ManagementFeeDetailsActivity target;

  @UiThread
  public ManagementFeeDetailsActivity_ViewBinding(ManagementFeeDetailsActivity target) {
    // The decor view contains the content view set by setContentView, so every bound id can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementFeeDetailsActivity_ViewBinding(ManagementFeeDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent under source or the view
    // has another type. Because of this, every id listed must exist in the layout.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.monthNameTv = Utils.findRequiredViewAsType(source, R.id.monthName_tv, "field 'monthNameTv'", TextView.class);
    target.moneyrecivableTv = Utils.findRequiredViewAsType(source, R.id.moneyrecivable_tv, "field 'moneyrecivableTv'", TextView.class);
    target.totalCollectedTv = Utils.findRequiredViewAsType(source, R.id.total_collected_tv, "field 'totalCollectedTv'", TextView.class);
    target.percentageCollectedTv = Utils.findRequiredViewAsType(source, R.id.percentageCollected_tv, "field 'percentageCollectedTv'", TextView.class);
    target.fineCollectedTv = Utils.findRequiredViewAsType(source, R.id.fine_collected_tv, "field 'fineCollectedTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This id comes from a different R class than the others, so the layout must contain a view
    // with that id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.feesDetailsLL = Utils.findRequiredViewAsType(source, R.id.feesDetails_LL, "field 'feesDetailsLL'", LinearLayout.class);
    target.loaderDialogLL = Utils.findRequiredViewAsType(source, R.id.loaderDialog_LL, "field 'loaderDialogLL'", LinearLayout.class);
    target.spinner_counter = Utils.findRequiredViewAsType(source, R.id.spinner_counter, "field 'spinner_counter'", Spinner.class);
    target.txt_total_concession = Utils.findRequiredViewAsType(source, R.id.txt_total_concession, "field 'txt_total_concession'", TextView.class);
    target.txt_tot_insta_waiver = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_waiver, "field 'txt_tot_insta_waiver'", TextView.class);
    target.txt_tot_insta_charge = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_charge, "field 'txt_tot_insta_charge'", TextView.class);
    target.TotalStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalStudents_Tv, "field 'TotalStudents_Tv'", TextView.class);
    target.TotalCollectedStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalCollectedStudents_Tv, "field 'TotalCollectedStudents_Tv'", TextView.class);
    target.Tvtotal_assessed = Utils.findRequiredViewAsType(source, R.id.Tvtotal_assessed, "field 'Tvtotal_assessed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementFeeDetailsActivity target = this.target;
    // Guards against a repeat call: the second unbind throws because target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views once bindings are
    // cleared.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.monthNameTv = null;
    target.moneyrecivableTv = null;
    target.totalCollectedTv = null;
    target.percentageCollectedTv = null;
    target.fineCollectedTv = null;
    target.recyclerView = null;
    target.loading = null;
    target.loader = null;
    target.feesDetailsLL = null;
    target.loaderDialogLL = null;
    target.spinner_counter = null;
    target.txt_total_concession = null;
    target.txt_tot_insta_waiver = null;
    target.txt_tot_insta_charge = null;
    target.TotalStudents_Tv = null;
    target.TotalCollectedStudents_Tv = null;
    target.Tvtotal_assessed = null;
  }
}
