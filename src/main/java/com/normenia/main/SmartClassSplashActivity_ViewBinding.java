/*
 * Binds the splash activity's progress bar field by id and clears it on unbind; the target field
 * also acts as the flag that allows only one unbind.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class SmartClassSplashActivity_ViewBinding implements Unbinder {
  private SmartClassSplashActivity target;

  @UiThread
  public SmartClassSplashActivity_ViewBinding(SmartClassSplashActivity target) {
    // Activities bind against the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartClassSplashActivity_ViewBinding(SmartClassSplashActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.loading or that view is not a ProgressBar.
    target.progress = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartClassSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}
