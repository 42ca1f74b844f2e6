/*
 * Connects one newly added test row's ViewHolder to its four text views and releases them later.
 * The constructor looks each view up by id in the given root. unbind nulls the four fields and the
 * stored holder, so a second call throws.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementNewlyAddedTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementNewlyAddedTestAdapter.ViewHolder target;

  @UiThread
  public ManagementNewlyAddedTestAdapter$ViewHolder_ViewBinding(
      ManagementNewlyAddedTestAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not a TextView.
    target.rollTV = Utils.findRequiredViewAsType(source, R.id.roll_TV, "field 'rollTV'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNewlyAddedTestAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields is what lets a repeat call be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTV = null;
    target.classSec = null;
    target.subTv = null;
    target.marksTv = null;
  }
}
