/*
 * Connects the ManagementSchoolBusActivity view fields of the school bus list to views found in its layout, and clears them again on unbind.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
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
 * Twelve required lookups fill the activity's fields. A missing id, or a view of a different
 * class, causes ButterKnife to throw IllegalStateException quoting the field name.
 */
public class ManagementSchoolBusActivity_ViewBinding implements Unbinder {
  /**
   * Refers to the activity until unbind nulls it; that null is the signal that the bindings were
   * cleared.
   */
  private ManagementSchoolBusActivity target;

  /**
   * Searches from the decor view, so this constructor needs the content view to be set already.
   */
  @UiThread
  public ManagementSchoolBusActivity_ViewBinding(ManagementSchoolBusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementSchoolBusActivity_ViewBinding(ManagementSchoolBusActivity target, View source) {
    // Kept so that unbind clears this same activity.
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // The field bus_layout is bound to the id bus_detail_layout. The error text quotes
    // 'bus_layout', so the names differ between code and layout.
    target.bus_layout = Utils.findRequiredViewAsType(source, R.id.bus_detail_layout, "field 'bus_layout'", LinearLayout.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The guard together with nulling the field makes unbind single-use; a second call throws
    // IllegalStateException.
    ManagementSchoolBusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve view fields become null, and any later call on them throws NullPointerException.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.headBusNoTV = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.mainContent = null;
    target.loading = null;
    target.bus_layout = null;
    target.imageView3 = null;
  }
}
