/*
 * Looks up the eleven views of one fee row and stores them into the fields of a
 * FeesListAdapter.ViewHolder, then clears those fields again on unbind. The constructor runs on
 * the UI thread once the row layout exists, and unbind may be called only once per binding.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class FeesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private FeesListAdapter.ViewHolder target;

  @UiThread
  public FeesListAdapter$ViewHolder_ViewBinding(FeesListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. A missing id
    // or a wrong view type throws an exception naming the field, so the row layout must contain
    // every id used here.
    target.llFine = Utils.findRequiredViewAsType(source, R.id.llFine, "field 'llFine'", LinearLayout.class);
    target.tvFeesName = Utils.findRequiredViewAsType(source, R.id.tvFeesName, "field 'tvFeesName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.btPay, "field 'btPay'", AppCompatButton.class);
    target.ivFromCal = Utils.findRequiredViewAsType(source, R.id.ivFromCal, "field 'ivFromCal'", ImageView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
    target.ivToCal = Utils.findRequiredViewAsType(source, R.id.ivToCal, "field 'ivToCal'", ImageView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.tvFineAmt = Utils.findRequiredViewAsType(source, R.id.tvFineAmt, "field 'tvFineAmt'", TextView.class);
    // The card field is read from the id videoadapter_CV, not from an id named after cvFees.
    target.cvFees = Utils.findRequiredViewAsType(source, R.id.videoadapter_CV, "field 'cvFees'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFine = null;
    target.tvFeesName = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.btPay = null;
    target.ivFromCal = null;
    target.tvFromDate = null;
    target.ivToCal = null;
    target.tvToDate = null;
    target.tvFineAmt = null;
    target.cvFees = null;
  }
}
