/*
 * Binds AttendanceViewActivity's view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root. Each lookup goes through Utils.findRequiredViewAsType, which throws
 * when the id is missing or the view has another type, and names the field in its message. unbind
 * nulls every field the constructor set and clears target. A second call to unbind throws
 * IllegalStateException.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class AttendanceViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound; unbind sets it to null, which is how a repeated call is
   * detected.
   */
  private AttendanceViewActivity target;

  @UiThread
  public AttendanceViewActivity_ViewBinding(AttendanceViewActivity target) {
    // Using the decor view as the root lets any view in the activity's window be found; the
    // activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceViewActivity_ViewBinding(AttendanceViewActivity target, View source) {
    this.target = target;

    // Lookups run in order, so a failing id throws at its own line and leaves every later field
    // unassigned.
    target.presentnoTV = Utils.findRequiredViewAsType(source, R.id.presentno_TV, "field 'presentnoTV'", TextView.class);
    target.presentTV = Utils.findRequiredViewAsType(source, R.id.present_TV, "field 'presentTV'", TextView.class);
    target.presentLL = Utils.findRequiredViewAsType(source, R.id.present_LL, "field 'presentLL'", LinearLayout.class);
    target.holidaynoTV = Utils.findRequiredViewAsType(source, R.id.holidayno_TV, "field 'holidaynoTV'", TextView.class);
    target.holidayTV = Utils.findRequiredViewAsType(source, R.id.holiday_TV, "field 'holidayTV'", TextView.class);
    target.holidayLL = Utils.findRequiredViewAsType(source, R.id.holiday_LL, "field 'holidayLL'", LinearLayout.class);
    target.absentnoTV = Utils.findRequiredViewAsType(source, R.id.absentno_TV, "field 'absentnoTV'", TextView.class);
    target.absentTV = Utils.findRequiredViewAsType(source, R.id.absent_TV, "field 'absentTV'", TextView.class);
    target.absentLL = Utils.findRequiredViewAsType(source, R.id.absent_LL, "field 'absentLL'", LinearLayout.class);
    target.leavenoTV = Utils.findRequiredViewAsType(source, R.id.leaveno_TV, "field 'leavenoTV'", TextView.class);
    target.leaveTV = Utils.findRequiredViewAsType(source, R.id.leave_TV, "field 'leaveTV'", TextView.class);
    target.leaveLL = Utils.findRequiredViewAsType(source, R.id.leave_LL, "field 'leaveLL'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // calendarView is bound as a LinearLayout, so the view with id calendar_view must be a
    // LinearLayout or a subclass of it.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", LinearLayout.class);
    target.colapsingRL = Utils.findRequiredViewAsType(source, R.id.colapsing_RL, "field 'colapsingRL'", RelativeLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.btApplyLeave = Utils.findRequiredViewAsType(source, R.id.btApplyLeave, "field 'btApplyLeave'", Button.class);
    target.btAttendanceReport = Utils.findRequiredViewAsType(source, R.id.btAttendanceReport, "field 'btAttendanceReport'", Button.class);
    target.llActionButons = Utils.findRequiredViewAsType(source, R.id.llActionButons, "field 'llActionButons'", LinearLayout.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tvPresent'", TextView.class);
    target.tvAbsent = Utils.findRequiredViewAsType(source, R.id.tv_absent, "field 'tvAbsent'", TextView.class);
    target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceViewActivity target = this.target;
    // This guard makes unbind a one-time operation on each binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding stops referring to the activity as soon
    // as unbind starts.
    this.target = null;

    // Nulling each field drops the activity's references to these views; the activity must not use
    // them after unbind.
    target.presentnoTV = null;
    target.presentTV = null;
    target.presentLL = null;
    target.holidaynoTV = null;
    target.holidayTV = null;
    target.holidayLL = null;
    target.absentnoTV = null;
    target.absentTV = null;
    target.absentLL = null;
    target.leavenoTV = null;
    target.leaveTV = null;
    target.leaveLL = null;
    target.ivImage = null;
    target.toolbar = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.calendarView = null;
    target.colapsingRL = null;
    target.mainContent = null;
    target.btApplyLeave = null;
    target.btAttendanceReport = null;
    target.llActionButons = null;
    target.llAttendance = null;
    target.tvPresent = null;
    target.tvAbsent = null;
    target.tvHoliday = null;
    target.tvLeave = null;
  }
}
