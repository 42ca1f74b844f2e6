/*
 * Fills the News activity's view fields by looking up each view by id under a root view and
 * checking its type, and unbind clears those fields again. The one-argument constructor uses the
 * window's decor view as the root, so the layout must already be set. Each instance binds once and
 * may be unbound only once.
 */
package com.normenia.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class News_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private News target;

  @UiThread
  public News_ViewBinding(News target) {
    // Using the decor view as the root searches the whole window, including the toolbar and the
    // dialog views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public News_ViewBinding(News target, View source) {
    this.target = target;

    // This lookup throws if the id is missing or the view has another type, naming the field in
    // the message. loading uses an id from com.payu.payuui.R, while every other field uses
    // com.garladex.dasmesh.R, so both ids must exist in the inflated layout.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.newspaperIMG = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.newspaper_IMG, "field 'newspaperIMG'", ImageView.class);
    target.newsnoTV = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.newsno_TV, "field 'newsnoTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.newspaperLL = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.newspaper_LL, "field 'newspaperLL'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The dialog views are looked up once here like the rest, so they must be present in the
    // layout even while hidden.
    target.successImg = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.success_img, "field 'successImg'", ImageView.class);
    target.headTextDialog = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
    target.subheadTextDialog = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
    target.btnDialog = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.btn_dialog, "field 'btnDialog'", Button.class);
    target.errorDialogLL = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    News target = this.target;
    // A second unbind fails here rather than clearing an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity alive.
    this.target = null;

    // Clearing every field releases the views, and any later use of these fields in News meets
    // null.
    target.loading = null;
    target.newspaperIMG = null;
    target.newsnoTV = null;
    target.tvTitle = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.newspaperLL = null;
    target.tvEmpty = null;
    target.successImg = null;
    target.headTextDialog = null;
    target.subheadTextDialog = null;
    target.btnDialog = null;
    target.errorDialogLL = null;
  }
}
