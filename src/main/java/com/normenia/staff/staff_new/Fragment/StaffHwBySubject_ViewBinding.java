/*
 * Connects StaffHwBySubject's view fields to the homework list layout's views, and clears them again on unbind.
 */
package com.normenia.staff.staff_new.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaffHwBySubject_ViewBinding implements Unbinder {
  private StaffHwBySubject target;

  @UiThread
  public StaffHwBySubject_ViewBinding(StaffHwBySubject target, View source) {
    // Because of @UiThread, this is called on the main thread with the fragment's inflated root as
    // source.
    this.target = target;

    // Each lookup throws if the view is missing or is of another class, and the message names the
    // field.
    target.rlHomeworks = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.rlHomeworks, "field 'rlHomeworks'", ExpandableListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // loading resolves through com.payu.payuui.R, not the app's own R.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffHwBySubject target = this.target;
    // Guards against a double unbind. this.target is cleared just below, so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHomeworks = null;
    target.tvEmpty = null;
    target.loading = null;
  }
}
