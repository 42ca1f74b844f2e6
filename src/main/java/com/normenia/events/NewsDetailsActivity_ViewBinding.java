/*
 * Binds NewsDetailsActivity's view fields by id from a root view; each lookup throws if the id is
 * not found or the view has a different type. unbind sets every bound field back to null and may
 * be called only once. The one-argument constructor uses the window's decor view, so it must run
 * after setContentView.
 */
package com.normenia.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private NewsDetailsActivity target;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // The decor view is the window's root, so it contains every id in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
    this.target = target;

    // Unqualified R is the imported class, used only for loading and view; every other id comes
    // from com.garladex.dasmesh.R.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mBtnPrevious = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.bt_previous, "field 'mBtnPrevious'", AppCompatButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.bt_next, "field 'mBtnNext'", AppCompatButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNav = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.iv_nav, "field 'mIvNav'", ImageView.class);
    target.ivTbNotification = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    // Bound as a plain View, so no type check or cast is applied.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.fab = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.prevNextRL = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.prev_next_RL, "field 'prevNextRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the target counts as unbound even if the resets below are
    // interrupted.
    this.target = null;

    target.loading = null;
    target.mViewPager = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.mIvNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.view = null;
    target.fab = null;
    target.prevNextRL = null;
  }
}
