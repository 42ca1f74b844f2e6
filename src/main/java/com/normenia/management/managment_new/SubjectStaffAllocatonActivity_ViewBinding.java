/*
 * Connects the SubjectStaffAllocatonActivity view fields of a section's subject-teacher allocation screen to views found in its layout, and clears them again on unbind.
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
 * Wires the thirteen view fields of the subject-teacher allocation screen. It assigns them
 * directly, so they must be reachable from this package.
 */
public class SubjectStaffAllocatonActivity_ViewBinding implements Unbinder {
  private SubjectStaffAllocatonActivity target;

  @UiThread
  public SubjectStaffAllocatonActivity_ViewBinding(SubjectStaffAllocatonActivity target) {
    // The short form for an activity: it searches from the decor view, which holds the content
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectStaffAllocatonActivity_ViewBinding(SubjectStaffAllocatonActivity target, View source) {
    this.target = target;

    // Binding stops at the first missing or mistyped view, with an error that quotes the field
    // given in the third argument. Each view is found on its own, so the order of the lookups has
    // no other meaning.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    // Typed only as a RecyclerView here; its layout manager and adapter are left to the activity.
    target.recycleClasses = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycleClasses'", RecyclerView.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.empty_TV, "field 'emptyTV'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectStaffAllocatonActivity target = this.target;
    // A binding can be unbound once; a second call throws IllegalStateException rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be collected while the activity object lives on.
    // Code that touches these fields afterwards gets null.
    target.appbar = null;
    target.mainContent = null;
    target.collapsingToolbar = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.ivImage = null;
    target.tvTotalLable = null;
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.recycleClasses = null;
    target.emptyTV = null;
    target.loader = null;
    target.toolbar = null;
  }
}
