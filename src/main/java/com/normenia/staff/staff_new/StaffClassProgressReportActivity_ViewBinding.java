/*
 * Binds thirteen views of StaffClassProgressReportActivity, from the empty-state text and header
 * row through the collapsing toolbar parts to the classes RecyclerView and the loader. The
 * one-argument constructor searches from the window's decor view, so the content view must be set
 * first. The two-argument constructor accepts any root view. Every field must resolve to a view of
 * its declared class or binding throws at once, and unbind nulls each field after clearing target.
 */
package com.normenia.staff.staff_new;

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

/**
 * Binds the views of StaffClassProgressReportActivity (the class-subject allocation grid) and clears them on unbind.
 */
public class StaffClassProgressReportActivity_ViewBinding implements Unbinder {
  private StaffClassProgressReportActivity target;

  @UiThread
  public StaffClassProgressReportActivity_ViewBinding(StaffClassProgressReportActivity target) {
    // Delegates to the two-argument constructor with the decor view as root, so each lookup sees
    // the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffClassProgressReportActivity_ViewBinding(StaffClassProgressReportActivity target, View source) {
    this.target = target;

    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.empty_TV, "field 'emptyTV'", TextView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The collapsing toolbar, app bar and coordinator are typed to their design-library classes. A
    // layout that uses other view classes for these ids fails the type check here.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.recycleClasses = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycleClasses'", RecyclerView.class);
    // loader uses the app's R.id.loader, unlike the other screens in this package, whose progress
    // bar comes from the payuui R class.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffClassProgressReportActivity target = this.target;
    // Throws on a repeat call, because this.target is nulled just after the first check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each of the thirteen fields drops the activity's hold on the views of the torn-down
    // layout.
    target.emptyTV = null;
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.mainContent = null;
    target.tvTotalLable = null;
    target.recycleClasses = null;
    target.loader = null;
  }
}
