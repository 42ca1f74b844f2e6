/*
 * Connects the StudentSettings view fields to views found in its layout, and clears them again on
 * unbind.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StudentSettings_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null once unbind has run.
   */
  private StudentSettings target;

  @UiThread
  public StudentSettings_ViewBinding(StudentSettings target) {
    // Uses the window's decor view as the search root, so a bound view anywhere in the activity's
    // layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentSettings_ViewBinding(StudentSettings target, View source) {
    this.target = target;

    // Each of the seven fields is assigned from source by id and cast to its type. An absent id
    // makes ButterKnife throw with the field's description, so renaming a layout id requires the
    // same change here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.settingsRV = Utils.findRequiredViewAsType(source, R.id.settings_RV, "field 'settingsRV'", RecyclerView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentSettings target = this.target;
    // Unbinding twice throws, because the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no view after unbind.
    target.toolbar = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.tvToolbarTitle = null;
    target.mainContent = null;
    target.settingsRV = null;
    target.backIMG = null;
  }
}
