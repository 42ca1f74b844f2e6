/*
 * Connects the ManagementProgressReportActivity view fields of a section's class-test results screen to views found in its layout, and clears them again on unbind.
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
 * Constructing this binding performs fourteen required lookups. Any id missing from the layout, or
 * any view of the wrong class, makes ButterKnife throw IllegalStateException with the quoted field
 * name in its message.
 */
public class ManagementProgressReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set once in the constructor and cleared in unbind, so a null value means
   * the views were already released.
   */
  private ManagementProgressReportActivity target;

  /**
   * Looks up views from the window's decor view, which only finds them once the activity has set
   * its content view.
   */
  @UiThread
  public ManagementProgressReportActivity_ViewBinding(ManagementProgressReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProgressReportActivity_ViewBinding(ManagementProgressReportActivity target, View source) {
    // Saved first so that unbind can clear exactly this activity's fields.
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvEmpty, emptyLL and emptyTv come from three different ids (tvEmpty, empty_LL, empty_tv), so
    // they are separate views, not aliases of one another.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.emptyLL = Utils.findRequiredViewAsType(source, R.id.empty_LL, "field 'emptyLL'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target right after the check means a second unbind throws rather than
    // silently clearing again.
    ManagementProgressReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; touching one of these views afterwards
    // throws NullPointerException.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.loading = null;
    target.emptyLL = null;
    target.emptyTv = null;
    target.fab = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.mainContent = null;
  }
}
