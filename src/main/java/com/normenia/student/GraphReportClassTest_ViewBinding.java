/*
 * Connects the GraphReportClassTest view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GraphReportClassTest_ViewBinding implements Unbinder {
  private GraphReportClassTest target;

  @UiThread
  public GraphReportClassTest_ViewBinding(GraphReportClassTest target, View source) {
    this.target = target;

    // Resolves the spinner from source by id. A missing id makes ButterKnife throw with a message
    // naming the field given here.
    target.spSubjects = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.spSubjects, "field 'spSubjects'", Spinner.class);
    // The progress bar's id belongs to the payuui library's R class rather than the app's, but is
    // looked up in this same layout.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphReportClassTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.spSubjects = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
