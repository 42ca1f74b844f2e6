/*
 * Binds the views of a FeesDetailsActivity layout to that activity's fields and later releases
 * them. The constructor searches a root view for each id, checks the view's class and stores it on
 * the target activity. unbind() then nulls every one of those fields and refuses a second call.
 * Binding must happen after the activity's content view is set, because every lookup is required
 * and fails when the id is missing. unbind() is only valid after a binding.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class FeesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind(). A null here marks the bindings as cleared, and
   * that is what makes a second unbind() throw.
   */
  private FeesDetailsActivity target;

  @UiThread
  public FeesDetailsActivity_ViewBinding(FeesDetailsActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's view tree. The content view has to be set before this runs, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeesDetailsActivity_ViewBinding(FeesDetailsActivity target, View source) {
    // Stored before the lookups so that unbind() can later reach the same activity.
    this.target = target;

    // Each lookup throws instead of returning null when the id is absent or the view has another
    // class. The string names the field in that error message.
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // This id comes from a library module's R class rather than the app's R, so the layout must
    // contain a view carrying that library id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFeesName = Utils.findRequiredViewAsType(source, R.id.tvFeesName, "field 'tvFeesName'", TextView.class);
    target.tvStatusLable = Utils.findRequiredViewAsType(source, R.id.tvStatusLable, "field 'tvStatusLable'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // Bound as a plain View with no type check, so any view class in the layout satisfies it.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.ivFromCal = Utils.findRequiredViewAsType(source, R.id.ivFromCal, "field 'ivFromCal'", ImageView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
    target.rlFromCal = Utils.findRequiredViewAsType(source, R.id.rlFromCal, "field 'rlFromCal'", RelativeLayout.class);
    target.ivFromArrow = Utils.findRequiredViewAsType(source, R.id.ivFromArrow, "field 'ivFromArrow'", ImageView.class);
    target.llArrow = Utils.findRequiredViewAsType(source, R.id.llArrow, "field 'llArrow'", LinearLayout.class);
    target.ivToCal = Utils.findRequiredViewAsType(source, R.id.ivToCal, "field 'ivToCal'", ImageView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.rlToCal = Utils.findRequiredViewAsType(source, R.id.rlToCal, "field 'rlToCal'", RelativeLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.llCal = Utils.findRequiredViewAsType(source, R.id.llCal, "field 'llCal'", LinearLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.feesDetailRV = Utils.findRequiredViewAsType(source, R.id.feesDetail_RV, "field 'feesDetailRV'", RecyclerView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rlTotal, "field 'rlTotal'", RelativeLayout.class);
    target.scroll_vw = Utils.findRequiredViewAsType(source, R.id.scroll_vw, "field 'scroll_vw'", ScrollView.class);
    target.componentsTotalTv = Utils.findRequiredViewAsType(source, R.id.componentsTotal_tv, "field 'componentsTotalTv'", TextView.class);
    target.fineTv = Utils.findRequiredViewAsType(source, R.id.fine_tv, "field 'fineTv'", TextView.class);
    target.txt_total_insta_charge = Utils.findRequiredViewAsType(source, R.id.txt_total_insta_charge, "field 'txt_total_insta_charge'", TextView.class);
    target.lessTv = Utils.findRequiredViewAsType(source, R.id.less_tv, "field 'lessTv'", TextView.class);
    target.finalPayTv = Utils.findRequiredViewAsType(source, R.id.finalPay_tv, "field 'finalPayTv'", TextView.class);
    target.paymentRV = Utils.findRequiredViewAsType(source, R.id.payment_RV, "field 'paymentRV'", RecyclerView.class);
    target.pendingAmountTv = Utils.findRequiredViewAsType(source, R.id.pendingAmount_tv, "field 'pendingAmountTv'", TextView.class);
    target.waiverTv = Utils.findRequiredViewAsType(source, R.id.waiver_tv, "field 'waiverTv'", TextView.class);
    target.Policy_LL = Utils.findRequiredViewAsType(source, R.id.Policy_LL, "field 'Policy_LL'", LinearLayout.class);
    target.tv_terms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tv_terms'", TextView.class);
    // The field name and the id differ here (tv_privac against tv_privacy). The message string
    // follows the field's name, not the id.
    target.tv_privac = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privac'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still reaches the
    // activity.
    FeesDetailsActivity target = this.target;
    // A second call finds the field already null and throws, so unbind() may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be collected with the activity. Any code that reads
    // these fields afterwards gets null.
    target.detailsLayout = null;
    target.tvPay = null;
    target.loading = null;
    target.toolbar = null;
    target.tvFeesName = null;
    target.tvStatusLable = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.vLine = null;
    target.ivFromCal = null;
    target.tvFromDate = null;
    target.rlFromCal = null;
    target.ivFromArrow = null;
    target.llArrow = null;
    target.ivToCal = null;
    target.tvToDate = null;
    target.rlToCal = null;
    target.llStatus = null;
    target.llCal = null;
    target.rlHeader = null;
    target.feesDetailRV = null;
    target.rlTotal = null;
    target.scroll_vw = null;
    target.componentsTotalTv = null;
    target.fineTv = null;
    target.txt_total_insta_charge = null;
    target.lessTv = null;
    target.finalPayTv = null;
    target.paymentRV = null;
    target.pendingAmountTv = null;
    target.waiverTv = null;
    target.Policy_LL = null;
    target.tv_terms = null;
    target.tv_privac = null;
  }
}
