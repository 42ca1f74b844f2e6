/*
 * Connects the StaffHomeWorkDetailsActivity view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.normenia.global.TouchImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StaffHomeWorkDetailsActivity_ViewBinding implements Unbinder {
  private StaffHomeWorkDetailsActivity target;

  /**
   * Searches the window's decor view, so the whole activity layout is in scope. Call it only after
   * setContentView, because before that the ids cannot be found.
   */
  @UiThread
  public StaffHomeWorkDetailsActivity_ViewBinding(StaffHomeWorkDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if source has no view with that id or the view is not of the given class.
   * The quoted text names the field in that error. A throw stops the constructor partway, and
   * fields assigned before it stay set.
   */
  @UiThread
  public StaffHomeWorkDetailsActivity_ViewBinding(StaffHomeWorkDetailsActivity target, View source) {
    // Kept so unbind can reach the activity again and can tell a first call from a repeated one.
    this.target = target;

    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.hwIMG = Utils.findRequiredViewAsType(source, R.id.hw_IMG, "field 'hwIMG'", TouchImageView.class);
    target.webVW = Utils.findRequiredViewAsType(source, R.id.web_VW, "field 'webVW'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  /**
   * The reference is cleared before the fields, so a second call hits the null check and throws
   * instead of passing silently. All six fields set in the constructor are nulled here, so a field
   * added there needs its null here too.
   */
  @Override
  @CallSuper
  public void unbind() {
    StaffHomeWorkDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.hwIMG = null;
    target.webVW = null;
    target.toolbar = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
  }
}
