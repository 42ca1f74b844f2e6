/*
 * Looks up the row's four TextViews by id in the given root view and stores them in a
 * ManagementPunchedTestAdapter.ViewHolder. unbind drops those references again.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementPunchedTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementPunchedTestAdapter.ViewHolder target;

  @UiThread
  public ManagementPunchedTestAdapter$ViewHolder_ViewBinding(ManagementPunchedTestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name in the message.
    target.rollTV = Utils.findRequiredViewAsType(source, R.id.roll_TV, "field 'rollTV'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementPunchedTestAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice fails here instead
    // of quietly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTV = null;
    target.classSec = null;
    target.subTv = null;
    target.marksTv = null;
  }
}
