/*
 * Binds the dashboard's five view fields by id from a root view, by default the window's decor
 * view, and clears them again on unbind. Each lookup is required, so a missing or wrongly typed
 * view fails during binding rather than later. unbind may run only once.
 */
package com.normenia.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;
import com.roughike.bottombar.BottomBar;

public class NewDashboard_ViewBinding implements Unbinder {
  private NewDashboard target;

  @UiThread
  public NewDashboard_ViewBinding(NewDashboard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDashboard_ViewBinding(NewDashboard target, View source) {
    this.target = target;

    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.containerSecond = Utils.findRequiredViewAsType(source, R.id.container_second, "field 'containerSecond'", FrameLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDashboard target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.containerSecond = null;
    target.bottomBar = null;
  }
}
