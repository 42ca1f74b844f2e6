/*
 * Fills ManagementTodaysCollectionActivity's bound view fields by finding each id under a source
 * view, and clears them all again in unbind. The one-argument constructor searches the activity's
 * whole window. Each lookup requires the view to exist with the stated class; the "field '…'" text
 * names the field in the error raised when it doesn't. unbind may run only once, because it clears
 * the stored target before nulling the fields.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementTodaysCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ManagementTodaysCollectionActivity target;

  @UiThread
  public ManagementTodaysCollectionActivity_ViewBinding(ManagementTodaysCollectionActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout is found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementTodaysCollectionActivity_ViewBinding(ManagementTodaysCollectionActivity target,
      View source) {
    this.target = target;

    // Field names, view ids and classes must match the @BindView declarations; a missing id or
    // wrong view type fails here instead of later in onCreate.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateLL = Utils.findRequiredViewAsType(source, R.id.date_LL, "field 'dateLL'", LinearLayout.class);
    target.totalCollectedTv = Utils.findRequiredViewAsType(source, R.id.total_collected_tv, "field 'totalCollectedTv'", TextView.class);
    target.studentsCountLL = Utils.findRequiredViewAsType(source, R.id.studentsCount_LL, "field 'studentsCountLL'", LinearLayout.class);
    target.moneyrecivableTv = Utils.findRequiredViewAsType(source, R.id.moneyrecivable_tv, "field 'moneyrecivableTv'", TextView.class);
    target.fineCollectedTv = Utils.findRequiredViewAsType(source, R.id.fine_collected_tv, "field 'fineCollectedTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.datepickerTv = Utils.findRequiredViewAsType(source, R.id.datepicker_tv, "field 'datepickerTv'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.errorLL = Utils.findRequiredViewAsType(source, R.id.error_LL, "field 'errorLL'", LinearLayout.class);
    target.spinner_counter = Utils.findRequiredViewAsType(source, R.id.spinner_counter, "field 'spinner_counter'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTodaysCollectionActivity target = this.target;
    // A second unbind lands here, because the first one already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can't be touched
    // after unbinding.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.dateLL = null;
    target.totalCollectedTv = null;
    target.studentsCountLL = null;
    target.moneyrecivableTv = null;
    target.fineCollectedTv = null;
    target.recyclerView = null;
    target.datepickerTv = null;
    target.loader = null;
    target.errorTv = null;
    target.errorLL = null;
    target.spinner_counter = null;
  }
}
