/*
 * Connects the FeesListActivity view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class FeesListActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the same activity's fields can be cleared; null afterwards.
   */
  private FeesListActivity target;

  @UiThread
  public FeesListActivity_ViewBinding(FeesListActivity target) {
    // The decor view is used as the root, so the views must already be inflated by setContentView
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeesListActivity_ViewBinding(FeesListActivity target, View source) {
    this.target = target;

    // Each required lookup checks both that the id exists and that the view has the named type,
    // failing with the field name.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFeesType = Utils.findRequiredViewAsType(source, R.id.tv_fees_type, "field 'tvFeesType'", TextView.class);
    target.newspaperIMG = Utils.findRequiredViewAsType(source, R.id.newspaper_IMG, "field 'newspaperIMG'", ImageView.class);
    target.newsnoTV = Utils.findRequiredViewAsType(source, R.id.newsno_TV, "field 'newsnoTV'", TextView.class);
    target.newspaperLL = Utils.findRequiredViewAsType(source, R.id.newspaper_LL, "field 'newspaperLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The loading bar's id comes from the payu R class, not the app's own R; the layout must use
    // that id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesListActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields bound above are reset to null here, one for one; a field added to the
    // constructor needs a matching line here.
    target.appbar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.mainContent = null;
    target.backIMG = null;
    target.tvTitle = null;
    target.tvFeesType = null;
    target.newspaperIMG = null;
    target.newsnoTV = null;
    target.newspaperLL = null;
    target.recyclerView = null;
    target.tvToolbarTitle = null;
    target.loading = null;
  }
}
