/*
 * Connects the attendance chart activity's fields to the views in its layout, and later
 * disconnects them, using ButterKnife's Unbinder contract. One constructor takes only the activity
 * and searches its whole window. The other takes an explicit root view, looks up each view by
 * resource id and assigns it to the matching field on the activity. unbind() reverses this by
 * setting every one of those fields to null, and it may run only once per binding. A caller builds
 * the binding after the layout is in place and calls unbind() when the views are torn down.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * The set of fields assigned in the constructor and the set cleared in unbind() must stay
 * identical, so a field added to one place has to be added to the other as well.
 */
public class ManagementAttendanceChartActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while the binding is live; it being null is the only sign that unbind() has
   * already run.
   */
  private ManagementAttendanceChartActivity target;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the full window,
   * including the toolbar. The activity's content view must already be set, or the first required
   * lookup fails.
   */
  @UiThread
  public ManagementAttendanceChartActivity_ViewBinding(ManagementAttendanceChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches only within source. Any id not found under that view stops
   * construction with an exception before the remaining fields are assigned.
   */
  @UiThread
  public ManagementAttendanceChartActivity_ViewBinding(ManagementAttendanceChartActivity target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException if the id is missing or the
    // view is not of the given class. The quoted field text appears in that message, so it should
    // match the field name to keep failures readable.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvDatepick = Utils.findRequiredViewAsType(source, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // The month picker is bound as a Spinner, so a layout change to a different widget type would
    // make construction throw rather than return a partial binding.
    target.spnMonth = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spnMonth'", Spinner.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.aDayCollectionTV = Utils.findRequiredViewAsType(source, R.id.aDayCollection_TV, "field 'aDayCollectionTV'", TextView.class);
    target.studentsTV = Utils.findRequiredViewAsType(source, R.id.students_TV, "field 'studentsTV'", TextView.class);
    target.todaysCollectionFL = Utils.findRequiredViewAsType(source, R.id.todaysCollection_FL, "field 'todaysCollectionFL'", FrameLayout.class);
    // The student attendance block starts here: percent and day-count text views for present,
    // absent, holiday and leave, then their container, pie chart, total and a button-like text
    // view.
    target.tvPresentPercent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
    target.tvPresentDays = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
    target.tvAbsentPercent = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
    target.tvAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
    target.tvHolidayPercent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
    target.tvHolidayDays = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
    target.tvLeavePercent = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
    target.reportDetailLL = Utils.findRequiredViewAsType(source, R.id.reportDetail_LL, "field 'reportDetailLL'", LinearLayout.class);
    // The chart is looked up as MPAndroidChart's PieChart, so the layout element with this id must
    // be that chart class or a subclass of it.
    target.chartAttendence = Utils.findRequiredViewAsType(source, R.id.chart_attendence, "field 'chartAttendence'", PieChart.class);
    target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
    target.studentMoreBtn = Utils.findRequiredViewAsType(source, R.id.student_more_btn, "field 'studentMoreBtn'", TextView.class);
    // The staff block repeats the student block field for field, with ids ending in _staff. A view
    // added to one block is not mirrored in the other automatically.
    target.tvPresentPercentStaff = Utils.findRequiredViewAsType(source, R.id.tv_present_percent_staff, "field 'tvPresentPercentStaff'", TextView.class);
    target.tvPresentDaysStaff = Utils.findRequiredViewAsType(source, R.id.tv_present_days_staff, "field 'tvPresentDaysStaff'", TextView.class);
    target.tvAbsentPercentStaff = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent_staff, "field 'tvAbsentPercentStaff'", TextView.class);
    target.tvAbsentDaysStaff = Utils.findRequiredViewAsType(source, R.id.tv_absent_days_staff, "field 'tvAbsentDaysStaff'", TextView.class);
    target.tvHolidayPercentStaff = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent_staff, "field 'tvHolidayPercentStaff'", TextView.class);
    target.tvHolidayDaysStaff = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days_staff, "field 'tvHolidayDaysStaff'", TextView.class);
    target.tvLeavePercentStaff = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent_staff, "field 'tvLeavePercentStaff'", TextView.class);
    target.tvLeaveDaysStaff = Utils.findRequiredViewAsType(source, R.id.tv_leave_days_staff, "field 'tvLeaveDaysStaff'", TextView.class);
    target.reportDetailLLStaff = Utils.findRequiredViewAsType(source, R.id.reportDetail_LL_staff, "field 'reportDetailLLStaff'", LinearLayout.class);
    target.chartAttendenceStaff = Utils.findRequiredViewAsType(source, R.id.chart_attendence_staff, "field 'chartAttendenceStaff'", PieChart.class);
    target.tvTotalDaysStaff = Utils.findRequiredViewAsType(source, R.id.tv_total_days_staff, "field 'tvTotalDaysStaff'", TextView.class);
    target.staffMoreBtn = Utils.findRequiredViewAsType(source, R.id.staff_more_btn, "field 'staffMoreBtn'", TextView.class);
    // The homework block pairs assigned and unpunched figures with homework figures, again as
    // percent and day text views feeding a container and a pie chart.
    target.tvAssignedPercent = Utils.findRequiredViewAsType(source, R.id.tv_assigned_percent, "field 'tvAssignedPercent'", TextView.class);
    target.tvAssignedDays = Utils.findRequiredViewAsType(source, R.id.tv_assigned_days, "field 'tvAssignedDays'", TextView.class);
    target.tvUnpunchedPercent = Utils.findRequiredViewAsType(source, R.id.tv_unpunched_percent, "field 'tvUnpunchedPercent'", TextView.class);
    target.tvUnpunchedDays = Utils.findRequiredViewAsType(source, R.id.tv_unpunched_days, "field 'tvUnpunchedDays'", TextView.class);
    target.tvHomeworkPercent = Utils.findRequiredViewAsType(source, R.id.tv_homework_percent, "field 'tvHomeworkPercent'", TextView.class);
    target.tvHomeworkDays = Utils.findRequiredViewAsType(source, R.id.tv_homework_days, "field 'tvHomeworkDays'", TextView.class);
    target.reportDetailLLHomework = Utils.findRequiredViewAsType(source, R.id.reportDetail_LL_homework, "field 'reportDetailLLHomework'", LinearLayout.class);
    target.chartHomework = Utils.findRequiredViewAsType(source, R.id.chart_homework, "field 'chartHomework'", PieChart.class);
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
    target.homeMoreBtn = Utils.findRequiredViewAsType(source, R.id.home_more_btn, "field 'homeMoreBtn'", TextView.class);
    // This id comes from com.payu.payuui.R instead of the app's R. The progress bar therefore has
    // to carry that library-defined id in the layout.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // tvHomeworkDay is bound last, so it is assigned only if every earlier lookup succeeded.
    target.tvHomeworkDay = Utils.findRequiredViewAsType(source, R.id.tv_homework_day, "field 'tvHomeworkDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAttendanceChartActivity target = this.target;
    // A second call reaches this line with target already null and throws, so callers must unbind
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes the guard above trip on a repeated call,
    // even if clearing the fields is interrupted.
    this.target = null;

    // Setting each field to null drops the activity's references to its views after teardown. Code
    // that reads these fields after unbind() gets null.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.tvDatepick = null;
    target.selectDate = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spnMonth = null;
    target.cvTopLayout = null;
    target.aDayCollectionTV = null;
    target.studentsTV = null;
    target.todaysCollectionFL = null;
    target.tvPresentPercent = null;
    target.tvPresentDays = null;
    target.tvAbsentPercent = null;
    target.tvAbsentDays = null;
    target.tvHolidayPercent = null;
    target.tvHolidayDays = null;
    target.tvLeavePercent = null;
    target.tvLeaveDays = null;
    target.reportDetailLL = null;
    target.chartAttendence = null;
    target.tvTotalDays = null;
    target.studentMoreBtn = null;
    target.tvPresentPercentStaff = null;
    target.tvPresentDaysStaff = null;
    target.tvAbsentPercentStaff = null;
    target.tvAbsentDaysStaff = null;
    target.tvHolidayPercentStaff = null;
    target.tvHolidayDaysStaff = null;
    target.tvLeavePercentStaff = null;
    target.tvLeaveDaysStaff = null;
    target.reportDetailLLStaff = null;
    target.chartAttendenceStaff = null;
    target.tvTotalDaysStaff = null;
    target.staffMoreBtn = null;
    target.tvAssignedPercent = null;
    target.tvAssignedDays = null;
    target.tvUnpunchedPercent = null;
    target.tvUnpunchedDays = null;
    target.tvHomeworkPercent = null;
    target.tvHomeworkDays = null;
    target.reportDetailLLHomework = null;
    target.chartHomework = null;
    target.tvHomework = null;
    target.homeMoreBtn = null;
    target.loading = null;
    target.tvEmpty = null;
    // This is the last field cleared. It mirrors the final assignment in the constructor, which
    // keeps the two lists in the same order for comparison.
    target.tvHomeworkDay = null;
  }
}
