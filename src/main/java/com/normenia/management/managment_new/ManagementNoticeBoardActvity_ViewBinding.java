/*
 * Connects the ManagementNoticeBoardActvity view fields of the notice board screen to views found in its layout, and clears them again on unbind.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Every lookup below uses ButterKnife's findRequiredViewAsType, which throws IllegalStateException
 * when the id is missing from the layout or the view has another type. The quoted field name is
 * put into that message, so each id listed here must exist in the notice board layout.
 */
public class ManagementNoticeBoardActvity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It becomes null only in unbind, which is how a
   * second unbind is detected.
   */
  private ManagementNoticeBoardActvity target;

  /**
   * Uses the window's decor view as the root, so the search covers the whole window. The content
   * view must already be set when this runs, or the required lookups throw.
   */
  @UiThread
  public ManagementNoticeBoardActvity_ViewBinding(ManagementNoticeBoardActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementNoticeBoardActvity_ViewBinding(ManagementNoticeBoardActvity target, View source) {
    // Kept so that unbind can later clear the same activity's fields.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nosTV = Utils.findRequiredViewAsType(source, R.id.nos_TV, "field 'nosTV'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.ivHeaderImage = Utils.findRequiredViewAsType(source, R.id.ivHeaderImage, "field 'ivHeaderImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Two separate RecyclerView fields are filled here, from the ids recyclerView and
    // notice_recyclerview, so the activity holds two distinct lists.
    target.noticeRecyclerview = Utils.findRequiredViewAsType(source, R.id.notice_recyclerview, "field 'noticeRecyclerview'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared. A repeated call then
    // hits the check and throws instead of clearing twice.
    ManagementNoticeBoardActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, so any code that calls methods on these views after
    // unbind throws NullPointerException.
    target.recyclerView = null;
    target.nosTV = null;
    target.loading = null;
    target.ivHeaderImage = null;
    target.backIMG = null;
    target.tvTitle = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.noticeRecyclerview = null;
    target.mainContent = null;
    target.fab = null;
    target.linearLayout = null;
  }
}
