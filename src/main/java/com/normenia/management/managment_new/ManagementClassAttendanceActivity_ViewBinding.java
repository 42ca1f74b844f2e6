/*
 * Connects the activity's view fields to views in the inflated layout and disconnects them later.
 * Each constructor looks up every field by resource id in a root view, checks that the view exists
 * and has the expected type, and assigns it. unbind reverses this by nulling every field, and it
 * can run only once per binding object.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the activity it filled, so unbind knows which fields to clear, and drops that reference on
 * unbind.
 */
public class ManagementClassAttendanceActivity_ViewBinding implements Unbinder {
	private ManagementClassAttendanceActivity target;

	@UiThread
	public ManagementClassAttendanceActivity_ViewBinding(ManagementClassAttendanceActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ManagementClassAttendanceActivity_ViewBinding(ManagementClassAttendanceActivity target, View source) {
		this.target = target;

		target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
		target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
		target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
		target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
		target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
		target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
		target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
		target.tvAttendancePercentage = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percentage, "field 'tvAttendancePercentage'", TextView.class);
		target.llPercentage = Utils.findRequiredViewAsType(source, R.id.ll_percentage, "field 'llPercentage'", LinearLayout.class);
		target.chrtAttendence = Utils.findRequiredViewAsType(source, R.id.chrt_attendence, "field 'chrtAttendence'", PieChart.class);
		target.tvTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_total_days, "field 'tvTotalDays'", TextView.class);
		target.cvGraph = Utils.findRequiredViewAsType(source, R.id.cv_graph, "field 'cvGraph'", CardView.class);
		target.tvPresentPercent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tvPresentPercent'", TextView.class);
		target.tvPresentDays = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tvPresentDays'", TextView.class);
		target.tvAbsentPercent = Utils.findRequiredViewAsType(source, R.id.tv_absent_percent, "field 'tvAbsentPercent'", TextView.class);
		target.tvAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tvAbsentDays'", TextView.class);
		target.tvLeavePercent = Utils.findRequiredViewAsType(source, R.id.tv_leave_percent, "field 'tvLeavePercent'", TextView.class);
		target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
		target.tvHolidayPercent = Utils.findRequiredViewAsType(source, R.id.tv_holiday_percent, "field 'tvHolidayPercent'", TextView.class);
		target.tvHolidayDays = Utils.findRequiredViewAsType(source, R.id.tv_holiday_days, "field 'tvHolidayDays'", TextView.class);
		target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ManagementClassAttendanceActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backIMG = null;
		target.tvToolbarTitle = null;
		target.toolbar = null;
		target.calendarImg = null;
		target.tvYear = null;
		target.tvAcademicYear = null;
		target.tvMonth = null;
		target.spMonths = null;
		target.cvTopLayout = null;
		target.tvAttendancePercentage = null;
		target.llPercentage = null;
		target.chrtAttendence = null;
		target.tvTotalDays = null;
		target.cvGraph = null;
		target.tvPresentPercent = null;
		target.tvPresentDays = null;
		target.tvAbsentPercent = null;
		target.tvAbsentDays = null;
		target.tvLeavePercent = null;
		target.tvLeaveDays = null;
		target.tvHolidayPercent = null;
		target.tvHolidayDays = null;
		target.llAttendance = null;
	}
}
