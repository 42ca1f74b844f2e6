/*
 * Connects the Tutorial view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * A one-argument instance binds the Tutorial activity's btNext and viewPager fields. unbind clears
 * them.
 */
public class Tutorial_ViewBinding implements Unbinder {
  private Tutorial target;

  @UiThread
  public Tutorial_ViewBinding(Tutorial target) {
    // This constructor looks the views up in the window's decor view, so it must run after
    // setContentView. Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Tutorial_ViewBinding(Tutorial target, View source) {
    this.target = target;

    target.btNext = Utils.findRequiredViewAsType(source, R.id.btNext, "field 'btNext'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tutorial target = this.target;
    // target is cleared on the first unbind, so a second call throws. Nulling the fields means the
    // activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.viewPager = null;
  }
}
