/*
 * Copies five views of a fee-collection row, each found by resource id, into the matching fields
 * of a ManagementTodaysCollectionAdapter.ViewHolder, and nulls them again in unbind. The
 * constructor must run on the inflated row before any of those fields is read.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementTodaysCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the binding is already
   * released.
   */
  private ManagementTodaysCollectionAdapter.ViewHolder target;

  @UiThread
  public ManagementTodaysCollectionAdapter$ViewHolder_ViewBinding(ManagementTodaysCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws at once if the row lacks the id or holds a view of another type,
    // so the layout must carry all five ids.
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentNameTv, "field 'studentNameTv'", TextView.class);
    target.scheduleTV = Utils.findRequiredViewAsType(source, R.id.scheduleTV, "field 'scheduleTV'", TextView.class);
    target.classSecTv = Utils.findRequiredViewAsType(source, R.id.classSecTv, "field 'classSecTv'", TextView.class);
    target.amountTV = Utils.findRequiredViewAsType(source, R.id.amountTV, "field 'amountTV'", TextView.class);
    target.studentsLL = Utils.findRequiredViewAsType(source, R.id.students_LL, "field 'studentsLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTodaysCollectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the throw above.
    this.target = null;

    target.studentNameTv = null;
    target.scheduleTV = null;
    target.classSecTv = null;
    target.amountTV = null;
    target.studentsLL = null;
  }
}
