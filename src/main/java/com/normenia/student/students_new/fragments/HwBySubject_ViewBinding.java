/*
 * Connects the HwBySubject view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.student.students_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds the three view fields of HwBySubject. The caller passes the view to search, since no
 * constructor takes the fragment alone.
 */
public class HwBySubject_ViewBinding implements Unbinder {
  private HwBySubject target;

  @UiThread
  public HwBySubject_ViewBinding(HwBySubject target, View source) {
    this.target = target;

    // Written as com.garladex.dasmesh.R, the same class as the imported R used for loading.
    target.rlHomeworks = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.rlHomeworks, "field 'rlHomeworks'", ExpandableListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HwBySubject target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no references to these views once unbound.
    target.rlHomeworks = null;
    target.tvEmpty = null;
    target.loading = null;
  }
}
