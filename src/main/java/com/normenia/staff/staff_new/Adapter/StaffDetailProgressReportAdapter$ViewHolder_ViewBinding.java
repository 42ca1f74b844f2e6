/*
 * Wires the thirteen row views of StaffDetailProgressReportAdapter.ViewHolder to a row layout and
 * clears them afterwards. The constructor resolves every field from source by its resource id,
 * checking the view's class on the way. A missing id or a wrong type fails here, when the holder
 * is built, not later during binding. unbind nulls the target reference first, then every view
 * field, so the holder no longer keeps the row views. A second unbind call on the same object
 * throws IllegalStateException.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StaffDetailProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffDetailProgressReportAdapter.ViewHolder target;

  @UiThread
  public StaffDetailProgressReportAdapter$ViewHolder_ViewBinding(
      StaffDetailProgressReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call names the field in its failure message, so a layout change that drops or retypes a
    // view shows which field broke.
    target.testpaperImg = Utils.findRequiredViewAsType(source, R.id.testpaper_img, "field 'testpaperImg'", ImageView.class);
    target.testDayTV = Utils.findRequiredViewAsType(source, R.id.testDay_TV, "field 'testDayTV'", TextView.class);
    target.testdatetv = Utils.findRequiredViewAsType(source, R.id.testDate_tv, "field 'testdatetv'", TextView.class);
    target.covered = Utils.findRequiredViewAsType(source, R.id.covered, "field 'covered'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.markstv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'markstv'", TextView.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.marksDateTV = Utils.findRequiredViewAsType(source, R.id.marksDate_TV, "field 'marksDateTV'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.markUnpuchedLL = Utils.findRequiredViewAsType(source, R.id.markUnpuched_LL, "field 'markUnpuchedLL'", LinearLayout.class);
    target.marksAvailableLL = Utils.findRequiredViewAsType(source, R.id.marksAvailable_LL, "field 'marksAvailableLL'", LinearLayout.class);
    target.testnotConductedLL = Utils.findRequiredViewAsType(source, R.id.testnotConducted_LL, "field 'testnotConductedLL'", LinearLayout.class);
    target.progressLL = Utils.findRequiredViewAsType(source, R.id.progress_LL, "field 'progressLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetailProgressReportAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, because the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views. The list must include
    // any field added to the holder.
    target.testpaperImg = null;
    target.testDayTV = null;
    target.testdatetv = null;
    target.covered = null;
    target.topicTv = null;
    target.markstv = null;
    target.calendarImg = null;
    target.marksDateTV = null;
    target.tvStatus = null;
    target.markUnpuchedLL = null;
    target.marksAvailableLL = null;
    target.testnotConductedLL = null;
    target.progressLL = null;
  }
}
