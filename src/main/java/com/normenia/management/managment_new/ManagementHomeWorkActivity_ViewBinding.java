/*
 * Connects the view fields of a ManagementHomeWorkActivity to the views in its inflated layout,
 * and later releases them. The two-argument constructor looks up each id under a root view, checks
 * that the view has the expected class and stores it in the matching field of the target. The
 * one-argument constructor supplies the window's decor view as that root. unbind() reverses this
 * by setting every field back to null, and it may run only once per binding because it clears the
 * stored target before touching the fields.
 */
package com.normenia.management.managment_new;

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

/**
 * Holds one activity from construction until unbind(); as an Unbinder it is the object the
 * activity keeps so it can release its views later.
 */
public class ManagementHomeWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(), so a null value marks a binding that is
   * already cleared.
   */
  private ManagementHomeWorkActivity target;

  @UiThread
  public ManagementHomeWorkActivity_ViewBinding(ManagementHomeWorkActivity target) {
    // Searches from the decor view so a bound id anywhere in the window can be reached; the
    // activity's content view must already be set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementHomeWorkActivity_ViewBinding(ManagementHomeWorkActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent, it throws with a message built from the quoted field description, so one missing
    // view stops the whole binding and leaves the later fields unset.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.chartHomework = Utils.findRequiredViewAsType(source, R.id.chart_homework, "field 'chartHomework'", PieChart.class);
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
    target.tvAssignedPercent = Utils.findRequiredViewAsType(source, R.id.tv_assigned_percent, "field 'tvAssignedPercent'", TextView.class);
    target.tvAssignedDays = Utils.findRequiredViewAsType(source, R.id.tv_assigned_days, "field 'tvAssignedDays'", TextView.class);
    target.tvUnpunchedPercent = Utils.findRequiredViewAsType(source, R.id.tv_unpunched_percent, "field 'tvUnpunchedPercent'", TextView.class);
    target.tvUnpunchedDays = Utils.findRequiredViewAsType(source, R.id.tv_unpunched_days, "field 'tvUnpunchedDays'", TextView.class);
    target.tvHomeworkPercent = Utils.findRequiredViewAsType(source, R.id.tv_homework_percent, "field 'tvHomeworkPercent'", TextView.class);
    target.tvHomeworkDays = Utils.findRequiredViewAsType(source, R.id.tv_homework_days, "field 'tvHomeworkDays'", TextView.class);
    target.tvExtraPercent = Utils.findRequiredViewAsType(source, R.id.tv_extra_percent, "field 'tvExtraPercent'", TextView.class);
    target.tvExtraDays = Utils.findRequiredViewAsType(source, R.id.tv_extra_days, "field 'tvExtraDays'", TextView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    // These two views act as buttons but are bound as TextView, so the layout may hold any
    // TextView subclass under these ids.
    target.teacherwiseBTN = Utils.findRequiredViewAsType(source, R.id.teacherwise_BTN, "field 'teacherwiseBTN'", TextView.class);
    target.classwiseBTN = Utils.findRequiredViewAsType(source, R.id.classwise_BTN, "field 'classwiseBTN'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvDatepick = Utils.findRequiredViewAsType(source, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    // This id comes from the com.payu.payuui resource class rather than the app's own R. The
    // lookup still runs under the same source view, so the activity's layout must contain a
    // ProgressBar carrying that id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.dateArrow = Utils.findRequiredViewAsType(source, R.id.date_arrow, "field 'dateArrow'", ImageView.class);
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.more_BTN, "field 'moreBTN'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call sees null and throws instead of clearing twice.
    ManagementHomeWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; after this, any activity
    // code that reads these fields gets null.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.chartHomework = null;
    target.tvHomework = null;
    target.tvAssignedPercent = null;
    target.tvAssignedDays = null;
    target.tvUnpunchedPercent = null;
    target.tvUnpunchedDays = null;
    target.tvHomeworkPercent = null;
    target.tvHomeworkDays = null;
    target.tvExtraPercent = null;
    target.tvExtraDays = null;
    target.llAttendance = null;
    target.teacherwiseBTN = null;
    target.classwiseBTN = null;
    target.mainContent = null;
    target.calendarImg = null;
    target.tvDatepick = null;
    target.selectDate = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spMonths = null;
    target.cvTopLayout = null;
    target.loading = null;
    target.tvEmpty = null;
    target.dateArrow = null;
    target.moreBTN = null;
  }
}
