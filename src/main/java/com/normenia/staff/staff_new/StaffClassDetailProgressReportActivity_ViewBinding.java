/*
 * Binds nine fields of StaffClassDetailProgressReportActivity to views found by id. The
 * one-argument constructor roots the lookups at the window's decor view, so it must run after the
 * activity has set its content view. The two-argument form accepts any root. Every lookup goes
 * through findRequiredViewAsType, which throws at bind time when an id is missing or has the wrong
 * view class.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds the views of StaffClassDetailProgressReportActivity (the class tests of one section and subject) and clears them on unbind.
 */
public class StaffClassDetailProgressReportActivity_ViewBinding implements Unbinder {
  private StaffClassDetailProgressReportActivity target;

  @UiThread
  public StaffClassDetailProgressReportActivity_ViewBinding(StaffClassDetailProgressReportActivity target) {
    // getDecorView is the window's root, so any view in the activity's hierarchy can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffClassDetailProgressReportActivity_ViewBinding(StaffClassDetailProgressReportActivity target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This id comes from the payuui library's R class, not the app's.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subjectName_tv, "field 'subjectNameTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffClassDetailProgressReportActivity target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the old views, and code that
    // touches them afterwards sees null.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.loading = null;
    target.recyclerView = null;
    target.fab = null;
    target.tvEmpty = null;
    target.subjectNameTv = null;
    target.classTv = null;
  }
}
