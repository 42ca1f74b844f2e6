/*
 * Connects the ProgressReportSubjectsActivity view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.FloatingActionButton;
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
 * Holds the activity only while bound; a null target means unbind has already run.
 */
public class ProgressReportSubjectsActivity_ViewBinding implements Unbinder {
  private ProgressReportSubjectsActivity target;

  @UiThread
  public ProgressReportSubjectsActivity_ViewBinding(ProgressReportSubjectsActivity target) {
    // Searches the window's decor view, which exists only after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressReportSubjectsActivity_ViewBinding(ProgressReportSubjectsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is of
    // another type, so the layout must hold all ten ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.imgPrbook = Utils.findRequiredViewAsType(source, R.id.img_prbook, "field 'imgPrbook'", ImageView.class);
    // This id belongs to the payment UI library's R class, not the app's R class.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.prRecyclerview = Utils.findRequiredViewAsType(source, R.id.pr_recyclerview, "field 'prRecyclerview'", RecyclerView.class);
    target.subjectLL = Utils.findRequiredViewAsType(source, R.id.subject_LL, "field 'subjectLL'", LinearLayout.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressReportSubjectsActivity target = this.target;
    // Unbinding twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity's code must not touch these views
    // after unbind.
    target.toolbar = null;
    target.fab = null;
    target.imgPrbook = null;
    target.loading = null;
    target.prRecyclerview = null;
    target.subjectLL = null;
    target.subTv = null;
    target.tvEmpty = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
  }
}
