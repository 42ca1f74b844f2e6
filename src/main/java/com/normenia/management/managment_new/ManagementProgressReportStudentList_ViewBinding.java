/*
 * Connects the ManagementProgressReportStudentList view fields of a section's student grid to views found in its layout, and clears them again on unbind.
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
 * Sixteen fields are filled through required lookups. Each lookup throws IllegalStateException,
 * naming the quoted field, when its id is absent from the student grid layout or the view there
 * has a different class.
 */
public class ManagementProgressReportStudentList_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; after unbind it is null, and that null is
   * what the guard in unbind tests.
   */
  private ManagementProgressReportStudentList target;

  /**
   * Passes the window's decor view as the search root. This only works after setContentView,
   * because until then the ids below are not in the view tree.
   */
  @UiThread
  public ManagementProgressReportStudentList_ViewBinding(ManagementProgressReportStudentList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProgressReportStudentList_ViewBinding(ManagementProgressReportStudentList target, View source) {
    // Stored before binding so that unbind can later clear the same activity.
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.rightImageLL = Utils.findRequiredViewAsType(source, R.id.rightImage_LL, "field 'rightImageLL'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.classinchargeTV = Utils.findRequiredViewAsType(source, R.id.classincharge_TV, "field 'classinchargeTV'", TextView.class);
    target.classRepTV = Utils.findRequiredViewAsType(source, R.id.classRep_TV, "field 'classRepTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    // The field named loading is bound to the id loader. A failure message would quote 'loading',
    // the field name, not the id, so search the layout for loader.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loading'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgStudents = Utils.findRequiredViewAsType(source, R.id.img_students, "field 'imgStudents'", ImageView.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled before clearing. Calling unbind a second time then
    // throws IllegalStateException.
    ManagementProgressReportStudentList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these assignments run, each view field on the activity is null, and later calls on them
    // throw NullPointerException.
    target.backIMG = null;
    target.rightImageLL = null;
    target.tvToolbarTitle = null;
    target.ivImage = null;
    target.headInboxNoTV = null;
    target.classinchargeTV = null;
    target.classRepTV = null;
    target.headSubInboxLL = null;
    target.loading = null;
    target.recyclerView = null;
    target.imgStudents = null;
    target.tvTotalLable = null;
    target.mainContent = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.appbar = null;
  }
}
