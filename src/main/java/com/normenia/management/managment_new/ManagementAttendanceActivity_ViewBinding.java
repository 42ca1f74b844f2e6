/*
 * Connects the attendance activity's fields to their views by id, and sets one click handler: the
 * daily-attendance image calls daily(). Each lookup fails at bind time if a view is missing or has
 * the wrong type. unbind() reverses everything once: it nulls every field and detaches the click
 * listener, and a second unbind throws.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;
import com.github.mikephil.charting.charts.PieChart;

public class ManagementAttendanceActivity_ViewBinding implements Unbinder {
  private ManagementAttendanceActivity target;

  /**
   * Keeps the one view that got a click listener, so unbind can remove the listener later.
   */
  private View view2131756311;

  @UiThread
  public ManagementAttendanceActivity_ViewBinding(ManagementAttendanceActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAttendanceActivity_ViewBinding(final ManagementAttendanceActivity target,
      View source) {
    this.target = target;

    // Holds the raw view for the daily-attendance image; the field needs it cast to ImageView,
    // while the listener is set on the view itself.
    View view;
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvDatepick = Utils.findRequiredViewAsType(source, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.tvPresentPercent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
    target.tvPresentDays = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
    target.tvAbsentPercent = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
    target.tvAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
    target.tvHolidayPercent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
    target.tvHolidayDays = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
    target.tvLeavePercent = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
    target.reportDetailLL = Utils.findRequiredViewAsType(source, R.id.reportDetail_LL, "field 'reportDetailLL'", LinearLayout.class);
    target.chartAttendence = Utils.findRequiredViewAsType(source, R.id.chart_attendence, "field 'chartAttendence'", PieChart.class);
    target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
    target.studentMoreBtn = Utils.findRequiredViewAsType(source, R.id.student_more_btn, "field 'studentMoreBtn'", TextView.class);
    target.attendanceBTN = Utils.findRequiredViewAsType(source, R.id.attendance_BTN, "field 'attendanceBTN'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // This id comes from a different package's R class rather than the app's own.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.calendarViewIMG = Utils.findRequiredViewAsType(source, R.id.calendarView_IMG, "field 'calendarViewIMG'", ImageView.class);
    target.consolidatedReportIMG = Utils.findRequiredViewAsType(source, R.id.consolidatedReport_IMG, "field 'consolidatedReportIMG'", ImageView.class);
    target.studentsClassIMG = Utils.findRequiredViewAsType(source, R.id.studentsClass_IMG, "field 'studentsClassIMG'", ImageView.class);
    // The message names both the field and the method, so a missing view reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.dailyAttendance_IMG, "field 'dailyAttendanceIMG' and method 'daily'");
    target.dailyAttendanceIMG = Utils.castView(view, R.id.dailyAttendance_IMG, "field 'dailyAttendanceIMG'", ImageView.class);
    view2131756311 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a fast double tap
    // calls daily() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daily();
      }
    });
    target.leaveApplicationIMG = Utils.findRequiredViewAsType(source, R.id.leaveApplication_IMG, "field 'leaveApplicationIMG'", ImageView.class);
    target.attendanceReportIMG = Utils.findRequiredViewAsType(source, R.id.attendanceReport_IMG, "field 'attendanceReportIMG'", ImageView.class);
    target.attendanceChartIMG = Utils.findRequiredViewAsType(source, R.id.attendanceChart_IMG, "field 'attendanceChartIMG'", ImageView.class);
    // All other image fields only get their views here; no click handlers are set on them.
    target.studentIMG = Utils.findRequiredViewAsType(source, R.id.student_IMG, "field 'studentIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAttendanceActivity target = this.target;
    // Clearing target first makes a second call fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be released once the activity no longer needs
    // them.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.tvDatepick = null;
    target.selectDate = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spMonths = null;
    target.cvTopLayout = null;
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
    target.attendanceBTN = null;
    target.tvEmpty = null;
    target.loading = null;
    target.calendarViewIMG = null;
    target.consolidatedReportIMG = null;
    target.studentsClassIMG = null;
    target.dailyAttendanceIMG = null;
    target.leaveApplicationIMG = null;
    target.attendanceReportIMG = null;
    target.attendanceChartIMG = null;
    target.studentIMG = null;

    // The listener captures the activity through target, so it is detached before the stored view
    // reference is dropped.
    view2131756311.setOnClickListener(null);
    view2131756311 = null;
  }
}
