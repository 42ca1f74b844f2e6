/*
 * Connects the Competititons view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Competititons_ViewBinding implements Unbinder {
  private Competititons target;

  @UiThread
  public Competititons_ViewBinding(Competititons target, View source) {
    this.target = target;

    // Each required view is found in source by id and cast to the field's type. ButterKnife throws
    // if the id is absent, using the description string to name the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This id comes from the payuui R class, yet must exist in the same layout.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Competititons target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target then holds no view references.
    target.recyclerView = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
