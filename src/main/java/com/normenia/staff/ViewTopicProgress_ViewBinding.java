/*
 * Binds the fragment's list, three spinners and progress bar to views looked up by id in the
 * inflated layout; a missing view or one of the wrong type fails during binding. unbind clears
 * those fields so the fragment keeps no views, and a second call throws.
 */
package com.normenia.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ViewTopicProgress_ViewBinding implements Unbinder {
  private ViewTopicProgress target;

  @UiThread
  public ViewTopicProgress_ViewBinding(ViewTopicProgress target, View source) {
    this.target = target;

    target.lvTopicsList = Utils.findRequiredViewAsType(source, R.id.lvTopicsList, "field 'lvTopicsList'", ListView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    // The progress bar id comes from com.payu.payuui.R, matching the fragment's annotation, while
    // the other ids use com.garladex.dasmesh.R.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTopicProgress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.lvTopicsList = null;
    target.spStandard = null;
    target.spSection = null;
    target.spSubject = null;
    target.loading = null;
  }
}
