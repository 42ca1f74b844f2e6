/*
 * Connects the TimeTable view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garladex.dasmesh.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Keeps the TimeTable it filled in until unbind is called. A second call to unbind throws instead
 * of doing nothing.
 */
public class TimeTable_ViewBinding implements Unbinder {
  private TimeTable target;

  @UiThread
  public TimeTable_ViewBinding(TimeTable target) {
    // Searches the window's decor view, so the activity must already have set its content view
    // when this runs; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeTable_ViewBinding(TimeTable target, View source) {
    // Kept only so that unbind can reach the same object again.
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, and the
    // quoted string only names the field in that error. A newly bound field needs a line here and
    // a matching null assignment in unbind.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mExpandableList = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableList'", ExpandableListView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.txt_view = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'txt_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first; a null field means unbind has already
    // run.
    TimeTable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the TimeTable holds no view references, and any code reading these fields later
    // sees null.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.mExpandableList = null;
    target.appbar = null;
    target.mainContent = null;
    target.emptyTv = null;
    target.loader = null;
    target.collapsingToolbar = null;
    target.txt_view = null;
  }
}
