/*
 * Binds AttendanceReport's view fields by looking each one up by id in a source view, and unbind
 * sets every one of those fields back to null. The one-argument constructor passes the activity's
 * window decor view as the source, so the activity's content must be set first. Every lookup is
 * required: Butter Knife's helper throws if an id is absent or the view has a different type, so
 * the layout must hold all 28 views. unbind works only once, because it clears the stored target
 * and a second call finds it null and throws.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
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
import com.github.mikephil.charting.charts.PieChart;

public class AttendanceReport_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; null here means the bindings have already been cleared.
   */
  private AttendanceReport target;

  @UiThread
  public AttendanceReport_ViewBinding(AttendanceReport target) {
    // The decor view is the root of the whole window, so views anywhere in the activity's
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source, which may be any view containing the layout; the quoted
   * string only names the field in the exception thrown when a lookup fails.
   */
  @UiThread
  public AttendanceReport_ViewBinding(AttendanceReport target, View source) {
    this.target = target;

    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Unlike the others, this id comes from the com.payu.payuui R class, yet it must still resolve
    // to a ProgressBar inside this same layout.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.chartAttendence = Utils.findRequiredViewAsType(source, R.id.chrt_attendence, "field 'chartAttendence'", PieChart.class);
    target.tvPresentPercent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
    target.tvPresentDays = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
    target.tvAbsentPercent = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
    target.tvAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
    target.tvHolidayPercent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
    target.tvHolidayDays = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
    target.tvLeavePercent = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
    target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
    target.tvReportStatus = Utils.findRequiredViewAsType(source, R.id.tv_report_status, "field 'tvReportStatus'", TextView.class);
    target.llPrecentage = Utils.findRequiredViewAsType(source, R.id.ll_percentage, "field 'llPrecentage'", LinearLayout.class);
    target.tvAttendancePercentage = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percentage, "field 'tvAttendancePercentage'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.daysUnPuchedattendanceTv = Utils.findRequiredViewAsType(source, R.id.daysUnPuchedattendance_tv, "field 'daysUnPuchedattendanceTv'", TextView.class);
    target.daysUnPuchedPercentattendanceTv = Utils.findRequiredViewAsType(source, R.id.daysUnPuchedPercentattendance_tv, "field 'daysUnPuchedPercentattendanceTv'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.cvGraph = Utils.findRequiredViewAsType(source, R.id.cv_graph, "field 'cvGraph'", CardView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared first while the views are still nulled through
    // the copy.
    AttendanceReport target = this.target;
    // Stops a second unbind, since the first one leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the view tree be released while the activity object lives
    // on; code that reads these fields after unbind gets null.
    target.appbar = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.loading = null;
    target.spMonths = null;
    target.tvAcademicYear = null;
    target.chartAttendence = null;
    target.tvPresentPercent = null;
    target.tvPresentDays = null;
    target.tvAbsentPercent = null;
    target.tvAbsentDays = null;
    target.tvHolidayPercent = null;
    target.tvHolidayDays = null;
    target.tvLeavePercent = null;
    target.tvLeaveDays = null;
    target.tvTotalDays = null;
    target.tvReportStatus = null;
    target.llPrecentage = null;
    target.tvAttendancePercentage = null;
    target.backIMG = null;
    target.daysUnPuchedattendanceTv = null;
    target.daysUnPuchedPercentattendanceTv = null;
    target.tvEmpty = null;
    target.collapsingToolbar = null;
    target.cvTopLayout = null;
    target.cvGraph = null;
    target.llAttendance = null;
    target.mainContent = null;
  }
}
