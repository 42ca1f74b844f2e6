/*
 * Connects the ManagementProgressClassInchargeActivity view fields of the class-incharge grid to views found in its layout, and clears them again on unbind.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Each field is filled through a required lookup, which throws IllegalStateException naming the
 * quoted field when its id is absent or the view's class does not match. The layout must therefore
 * contain all twelve ids used below.
 */
public class ManagementProgressClassInchargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as already cleared.
   */
  private ManagementProgressClassInchargeActivity target;

  /**
   * Binds against the decor view, so setContentView must have run first; otherwise none of the
   * required ids can be found.
   */
  @UiThread
  public ManagementProgressClassInchargeActivity_ViewBinding(ManagementProgressClassInchargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProgressClassInchargeActivity_ViewBinding(ManagementProgressClassInchargeActivity target, View source) {
    // Stored before the lookups so that unbind can reach the same activity later.
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvIncharge = Utils.findRequiredViewAsType(source, R.id.tvIncharge, "field 'tvIncharge'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleClasses = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycleClasses'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and then nulling the field makes the guard work: the first call passes,
    // and any later call throws Bindings already cleared.
    ManagementProgressClassInchargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields set in the constructor are reset here, so code that uses them after unbind
    // gets a NullPointerException.
    target.backIMG = null;
    target.ivImage = null;
    target.tvToolbarTitle = null;
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.tvIncharge = null;
    target.tvClass = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.recycleClasses = null;
    target.mainContent = null;
  }
}
