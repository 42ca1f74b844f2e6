/*
 * Connects the ManagementHomeWorkReportActivity view fields of the homework report screen to views found in its layout, and clears them again on unbind.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Attaches eleven views, among them the search box, date row and list, to the report activity and
 * detaches them on unbind.
 */
public class ManagementHomeWorkReportActivity_ViewBinding implements Unbinder {
  private ManagementHomeWorkReportActivity target;

  /**
   * This convenience form looks views up under the window's decor view, so the activity must have
   * set its layout before it runs.
   */
  @UiThread
  public ManagementHomeWorkReportActivity_ViewBinding(ManagementHomeWorkReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds all eleven ids; each lookup is required, so one
   * absent id throws and the fields after it stay unassigned.
   */
  @UiThread
  public ManagementHomeWorkReportActivity_ViewBinding(ManagementHomeWorkReportActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A view found under search_ET that is not an EditText throws instead of being cast.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_ET, "field 'searchET'", EditText.class);
    // The loading id is taken from a separate package's R class, unlike the other ids here.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.searchLL = Utils.findRequiredViewAsType(source, R.id.search_LL, "field 'searchLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHomeWorkReportActivity target = this.target;
    // A cleared binding has a null target, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields go back to null; activity code that runs after unbind must not touch them.
    target.toolbar = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.recyclerView = null;
    target.searchET = null;
    target.loading = null;
    target.calendarImg = null;
    target.dateText = null;
    target.tvEmpty = null;
    target.dateRL = null;
    target.searchLL = null;
  }
}
