/*
 * Looks up each view of a progress-report row by its resource id and stores it in the matching
 * field of a ProgressReportAdapter.ViewHolder, then clears them on unbind. The sixteen fields
 * include a FloatingActionButton, so the layout must contain that design-library view under the
 * fab id. unbind nulls the same fields and drops the holder reference, so it can succeed only
 * once.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set to null by unbind, which marks the bindings as cleared.
   */
  private ProgressReportAdapter.ViewHolder target;

  @UiThread
  public ProgressReportAdapter$ViewHolder_ViewBinding(ProgressReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing from source or has a
    // different view class. For example, replacing the fab with a plain ImageView in the layout
    // would fail here on the first bind.
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    target.subNameTV = Utils.findRequiredViewAsType(source, R.id.subName_TV, "field 'subNameTV'", TextView.class);
    target.conductedonTv = Utils.findRequiredViewAsType(source, R.id.conductedon_tv, "field 'conductedonTv'", TextView.class);
    target.subtestdateTV = Utils.findRequiredViewAsType(source, R.id.subtestdate_TV, "field 'subtestdateTV'", TextView.class);
    target.calendarprImg = Utils.findRequiredViewAsType(source, R.id.calendarpr_img, "field 'calendarprImg'", ImageView.class);
    target.datetimeTV = Utils.findRequiredViewAsType(source, R.id.datetime_TV, "field 'datetimeTV'", TextView.class);
    target.maxTv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'maxTv'", TextView.class);
    target.maxmarkTV = Utils.findRequiredViewAsType(source, R.id.maxmark_TV, "field 'maxmarkTV'", TextView.class);
    target.idtestdetailsTV = Utils.findRequiredViewAsType(source, R.id.idtestdetails_TV, "field 'idtestdetailsTV'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.obtainedTV = Utils.findRequiredViewAsType(source, R.id.obtained_TV, "field 'obtainedTV'", TextView.class);
    target.highestTV = Utils.findRequiredViewAsType(source, R.id.highest_TV, "field 'highestTV'", TextView.class);
    target.averageTV = Utils.findRequiredViewAsType(source, R.id.average_TV, "field 'averageTV'", TextView.class);
    target.testLL = Utils.findRequiredViewAsType(source, R.id.test_LL, "field 'testLL'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a second unbind throws at the check above instead
    // of running again.
    this.target = null;

    target.cardLL = null;
    target.bookImg = null;
    target.subNameTV = null;
    target.conductedonTv = null;
    target.subtestdateTV = null;
    target.calendarprImg = null;
    target.datetimeTV = null;
    target.maxTv = null;
    target.maxmarkTV = null;
    target.idtestdetailsTV = null;
    target.topicTv = null;
    target.obtainedTV = null;
    target.highestTV = null;
    target.averageTV = null;
    target.testLL = null;
    target.fab = null;
  }
}
