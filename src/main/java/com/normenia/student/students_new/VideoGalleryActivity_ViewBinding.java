/*
 * Connects the VideoGalleryActivity view fields to views found in its layout, and clears them again on unbind.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds nine view fields of VideoGalleryActivity and keeps the activity in target so that unbind
 * can clear the same fields.
 */
public class VideoGalleryActivity_ViewBinding implements Unbinder {
  private VideoGalleryActivity target;

  @UiThread
  public VideoGalleryActivity_ViewBinding(VideoGalleryActivity target) {
    // Looks the views up from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoGalleryActivity_ViewBinding(VideoGalleryActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the message
    // names the field.
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGalleryActivity target = this.target;
    // Throws when the bindings were already cleared, so unbind can run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    // After this, the activity holds no views from this binding, and using them gives a
    // NullPointerException.
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.headInboxNoTV = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
  }
}
