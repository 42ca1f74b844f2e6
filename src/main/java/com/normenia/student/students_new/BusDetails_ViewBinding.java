/*
 * Connects the BusDetails view fields of the student's bus screen to views found in its layout, and clears them again on unbind.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Holds its BusDetails until unbind; a second unbind throws.
 */
public class BusDetails_ViewBinding implements Unbinder {
  private BusDetails target;

  @UiThread
  public BusDetails_ViewBinding(BusDetails target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusDetails_ViewBinding(BusDetails target, View source) {
    // Remembered so unbind can clear the same object's fields.
    this.target = target;

    // Eight required lookups. Each throws if the id is absent or the view has another class, and
    // the quoted text names the field in that error. Any field added here also needs clearing in
    // unbind.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.busNameTv = Utils.findRequiredViewAsType(source, R.id.busName_tv, "field 'busNameTv'", TextView.class);
    target.busnoTV = Utils.findRequiredViewAsType(source, R.id.busno_TV, "field 'busnoTV'", TextView.class);
    target.stopnameTV = Utils.findRequiredViewAsType(source, R.id.stopname_TV, "field 'stopnameTV'", TextView.class);
    target.routenameTV = Utils.findRequiredViewAsType(source, R.id.routename_TV, "field 'routenameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Null means this binding was already unbound, which is reported as an exception.
    BusDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves each bound field null, so later reads of these views get null.
    target.appbar = null;
    target.backIMG = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.busNameTv = null;
    target.busnoTV = null;
    target.stopnameTV = null;
    target.routenameTV = null;
  }
}
