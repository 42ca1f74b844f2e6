/*
 * Connects the ManagementConductActivity view fields of a student's conduct messages screen to views found in its layout, and clears them again on unbind.
 */
package com.normenia.management.managment_new;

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
 * Fills the nine view fields of a conduct screen and later clears them; the saved target records
 * whether that binding is still live.
 */
public class ManagementConductActivity_ViewBinding implements Unbinder {
  private ManagementConductActivity target;

  /**
   * Searches from the activity window's decor view, which needs the content view set first, or the
   * toolbar lookup already fails.
   */
  @UiThread
  public ManagementConductActivity_ViewBinding(ManagementConductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementConductActivity_ViewBinding(ManagementConductActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with IllegalStateException, and the
    // quoted field name appears in that exception's message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.categoryRecyclerview = Utils.findRequiredViewAsType(source, R.id.category_recyclerview, "field 'categoryRecyclerview'", RecyclerView.class);
    target.inboxRecyclerView = Utils.findRequiredViewAsType(source, R.id.inbox_recyclerView, "field 'inboxRecyclerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // Unlike the other ids, this one is read from another package's R class; a view bearing it
    // must still exist under source.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementConductActivity target = this.target;
    // target becomes null only in this method, so the check turns a second unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the layout; reading them later
    // yields null.
    target.toolbar = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.categoryRecyclerview = null;
    target.inboxRecyclerView = null;
    target.fab = null;
    target.loading = null;
    target.tvEmpty = null;
    target.categoryLL = null;
  }
}
