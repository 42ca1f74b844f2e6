/*
 * Connects the CompetitionsActivity view fields to views found in its layout, and clears them again on unbind.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Holds its CompetitionsActivity until unbind; unbinding twice throws.
 */
public class CompetitionsActivity_ViewBinding implements Unbinder {
  private CompetitionsActivity target;

  @UiThread
  public CompetitionsActivity_ViewBinding(CompetitionsActivity target) {
    // The decor view contains the layout only after setContentView, so this must be built after
    // that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionsActivity_ViewBinding(CompetitionsActivity target, View source) {
    // Kept so unbind can reach and clear the same activity.
    this.target = target;

    // Fifteen required lookups. Each throws when the id is missing from source or the view is of
    // another class, naming the quoted field. Each assignment here has a matching null assignment
    // in unbind.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.btnDialog = Utils.findRequiredViewAsType(source, R.id.btn_dialog, "field 'btnDialog'", Button.class);
    target.headTextDialog = Utils.findRequiredViewAsType(source, R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
    target.subheadTextDialog = Utils.findRequiredViewAsType(source, R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
    target.errorDialogLL = Utils.findRequiredViewAsType(source, R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The id constant comes from a library's R class, not com.garladex.dasmesh.R. Renaming or
    // removing the app's own loading id therefore does not change this line.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target signals an earlier unbind, and that is turned into an IllegalStateException.
    CompetitionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so this binding stops referring to the activity.
    this.target = null;

    // Nulls every bound view field; the activity sees null for each of them afterwards.
    target.headInboxNoTV = null;
    target.btnDialog = null;
    target.headTextDialog = null;
    target.subheadTextDialog = null;
    target.errorDialogLL = null;
    target.recyclerView = null;
    target.loading = null;
    target.headSubInboxLL = null;
    target.mainContent = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvEmpty = null;
  }
}
