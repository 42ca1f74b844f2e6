/*
 * Fills the view fields of ManagementInfotainmentDetailsActivity from its layout and later clears
 * them. The constructor resolves each id and assigns it straight into the activity's fields.
 * unbind sets those same fields back to null. The ids for loading and view come from the imported
 * com.payu.payuui.R, while all others are qualified with the app's own R class, matching the
 * activity's @BindView annotations.
 */
package com.normenia.management.managment_new;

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

public class ManagementInfotainmentDetailsActivity_ViewBinding implements Unbinder {
  private ManagementInfotainmentDetailsActivity target;

  /**
   * Searches from the window's decor view, so it sees the whole window's view tree; it must run
   * after setContentView or the lookups fail.
   */
  @UiThread
  public ManagementInfotainmentDetailsActivity_ViewBinding(
      ManagementInfotainmentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementInfotainmentDetailsActivity_ViewBinding(
      ManagementInfotainmentDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted field name only feeds that message.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mBtnPrevious = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.bt_previous, "field 'mBtnPrevious'", AppCompatButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.bt_next, "field 'mBtnNext'", AppCompatButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNav = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.iv_nav, "field 'mIvNav'", ImageView.class);
    target.prevNextRL = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.prev_next_RL, "field 'prevNextRL'", RelativeLayout.class);
    target.ivTbNotification = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    // The field is a plain View, so no type check or cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.fab = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementInfotainmentDetailsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because the target is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    target.loading = null;
    target.mViewPager = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.mIvNav = null;
    target.prevNextRL = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.view = null;
    target.fab = null;
  }
}
