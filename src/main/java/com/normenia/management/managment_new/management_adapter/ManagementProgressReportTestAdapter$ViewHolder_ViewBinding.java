/*
 * Fills the four TextView fields of a ManagementProgressReportTestAdapter.ViewHolder by looking up
 * each id inside the row's root view, and unbind later sets them back to null so the holder no
 * longer holds the views.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementProgressReportTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementProgressReportTestAdapter.ViewHolder target;

  @UiThread
  public ManagementProgressReportTestAdapter$ViewHolder_ViewBinding(ManagementProgressReportTestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or is not a TextView.
    target.rollTV = Utils.findRequiredViewAsType(source, R.id.roll_TV, "field 'rollTV'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProgressReportTestAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTV = null;
    target.classSec = null;
    target.subTv = null;
    target.marksTv = null;
  }
}
