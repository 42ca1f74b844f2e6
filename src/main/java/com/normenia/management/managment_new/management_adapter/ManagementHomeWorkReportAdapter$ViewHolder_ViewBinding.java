/*
 * Connects one homework-report row's ViewHolder to the views of its inflated layout and later
 * releases them. The constructor looks up six views by id in the given root and stores them in the
 * holder's fields. unbind clears those fields and the stored holder, so it can run once per
 * binding.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementHomeWorkReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which marks the binding as cleared.
   */
  private ManagementHomeWorkReportAdapter.ViewHolder target;

  @UiThread
  public ManagementHomeWorkReportAdapter$ViewHolder_ViewBinding(
      ManagementHomeWorkReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the requested
    // class, so the layout must contain all six ids.
    target.staffImg = Utils.findRequiredViewAsType(source, R.id.staff_img, "field 'staffImg'", ImageView.class);
    target.inchargeTv = Utils.findRequiredViewAsType(source, R.id.incharge_tv, "field 'inchargeTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.assignedTv = Utils.findRequiredViewAsType(source, R.id.assigned_tv, "field 'assignedTv'", TextView.class);
    target.notAssignedTv = Utils.findRequiredViewAsType(source, R.id.notAssigned_tv, "field 'notAssignedTv'", TextView.class);
    target.notPunchedTV = Utils.findRequiredViewAsType(source, R.id.notPunched_TV, "field 'notPunchedTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHomeWorkReportAdapter.ViewHolder target = this.target;
    // A second unbind finds the field already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffImg = null;
    target.inchargeTv = null;
    target.totalTv = null;
    target.assignedTv = null;
    target.notAssignedTv = null;
    target.notPunchedTV = null;
  }
}
