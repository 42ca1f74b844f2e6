/*
 * Connects the ManagementInfotainmentActivity view fields of the infotainment list screen to views found in its layout, and clears them again on unbind.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Looks up fourteen views of the infotainment screen, among them an error dialog's button, heading
 * texts and container plus a separate loader, and assigns them to the activity's fields.
 */
public class ManagementInfotainmentActivity_ViewBinding implements Unbinder {
  private ManagementInfotainmentActivity target;

  /**
   * The one-argument form searches the decor view of the activity's window, so binding only
   * succeeds once the layout is in place.
   */
  @UiThread
  public ManagementInfotainmentActivity_ViewBinding(ManagementInfotainmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written; the first id not found, or found with the wrong class,
   * throws IllegalStateException and leaves the later fields unassigned.
   */
  @UiThread
  public ManagementInfotainmentActivity_ViewBinding(ManagementInfotainmentActivity target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    // The error dialog's button, texts and container are required like every other field, so the
    // layout must contain all of them.
    target.btnDialog = Utils.findRequiredViewAsType(source, R.id.btn_dialog, "field 'btnDialog'", Button.class);
    target.headTextDialog = Utils.findRequiredViewAsType(source, R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
    target.subheadTextDialog = Utils.findRequiredViewAsType(source, R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
    target.errorDialogLL = Utils.findRequiredViewAsType(source, R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    // mainContent, appbar and collapsingToolbar are required too; a layout lacking the collapsing
    // app bar would fail at these lookups.
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementInfotainmentActivity target = this.target;
    // unbind keeps no record except target, so this null check is what stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is reset to null in the order it was bound; reads after this return null.
    target.backIMG = null;
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.btnDialog = null;
    target.headTextDialog = null;
    target.subheadTextDialog = null;
    target.errorDialogLL = null;
    target.loader = null;
    target.mainContent = null;
    target.appbar = null;
    target.tvToolbarTitle = null;
    target.collapsingToolbar = null;
    target.recyclerView = null;
    target.toolbar = null;
  }
}
