/*
 * Connects the activity's bound view fields to views found in its layout, and clears them again
 * later. The one-argument constructor searches the activity's window decor view, while the other
 * searches any root it is given. Each lookup by id fails at once if the view is absent or of
 * another type, so a layout change shows up at bind time rather than later as a null. unbind drops
 * the activity reference first and then nulls every field, so it can run only once.
 */
package com.normenia.staff.staff_new;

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

/**
 * One instance is tied to one activity; it holds no views itself, only the target whose fields it
 * sets.
 */
public class StaffClassProgressMarksEntryActivity_ViewBinding implements Unbinder {
  private StaffClassProgressMarksEntryActivity target;

  @UiThread
  public StaffClassProgressMarksEntryActivity_ViewBinding(
      StaffClassProgressMarksEntryActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view are
    // found; binding must therefore follow setContentView, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffClassProgressMarksEntryActivity_ViewBinding(
      StaffClassProgressMarksEntryActivity target, View source) {
    this.target = target;

    // The description string names the field in the error message when the id is missing or the
    // view's class does not match.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subjectName_tv, "field 'subjectNameTv'", TextView.class);
    target.testpaperImg = Utils.findRequiredViewAsType(source, R.id.testpaper_img, "field 'testpaperImg'", ImageView.class);
    target.testDayTV = Utils.findRequiredViewAsType(source, R.id.testDay_TV, "field 'testDayTV'", TextView.class);
    target.testDateTv = Utils.findRequiredViewAsType(source, R.id.testDate_tv, "field 'testDateTv'", TextView.class);
    target.covered = Utils.findRequiredViewAsType(source, R.id.covered, "field 'covered'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.marksTv = Utils.findRequiredViewAsType(source, R.id.marks_tv, "field 'marksTv'", TextView.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.marksDateTV = Utils.findRequiredViewAsType(source, R.id.marksDate_TV, "field 'marksDateTV'", TextView.class);
    target.markUnpuchedLL = Utils.findRequiredViewAsType(source, R.id.markUnpuched_LL, "field 'markUnpuchedLL'", LinearLayout.class);
    target.marksAvailableLL = Utils.findRequiredViewAsType(source, R.id.marksAvailable_LL, "field 'marksAvailableLL'", LinearLayout.class);
    target.testnotConductedLL = Utils.findRequiredViewAsType(source, R.id.testnotConducted_LL, "field 'testnotConductedLL'", LinearLayout.class);
    target.progressLL = Utils.findRequiredViewAsType(source, R.id.progress_LL, "field 'progressLL'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // This id comes from the com.payu.payuui R class, matching the activity's annotation, so the
    // inflated layout must contain a view with that id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.conducted = Utils.findRequiredViewAsType(source, R.id.conducted, "field 'conducted'", TextView.class);
    target.max = Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", TextView.class);
    target.averageTV = Utils.findRequiredViewAsType(source, R.id.average_TV, "field 'averageTV'", TextView.class);
    target.highestTV = Utils.findRequiredViewAsType(source, R.id.highest_TV, "field 'highestTV'", TextView.class);
    target.submitBTN = Utils.findRequiredViewAsType(source, R.id.submit_BTN, "field 'submitBTN'", TextView.class);
    // Bound last; the order does not matter because each lookup is independent of the others.
    target.SortingSpinner = Utils.findRequiredViewAsType(source, R.id.SortingSpinner, "field 'SortingSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffClassProgressMarksEntryActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target releases this binder's reference to the activity.
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on; any
    // code that touches them after this gets null.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.classTv = null;
    target.subjectNameTv = null;
    target.testpaperImg = null;
    target.testDayTV = null;
    target.testDateTv = null;
    target.covered = null;
    target.topicTv = null;
    target.marksTv = null;
    target.calendarImg = null;
    target.marksDateTV = null;
    target.markUnpuchedLL = null;
    target.marksAvailableLL = null;
    target.testnotConductedLL = null;
    target.progressLL = null;
    target.recyclerview = null;
    target.loading = null;
    target.tvEmpty = null;
    target.tvStatus = null;
    target.conducted = null;
    target.max = null;
    target.averageTV = null;
    target.highestTV = null;
    target.submitBTN = null;
    target.SortingSpinner = null;
  }
}
