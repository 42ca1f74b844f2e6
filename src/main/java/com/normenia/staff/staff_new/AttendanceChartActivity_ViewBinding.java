/*
 * Butter Knife view binding for the attendance chart activity: the constructor resolves each
 * annotated view by id and writes it into the activity's fields, and unbind clears them. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class AttendanceChartActivity_ViewBinding implements Unbinder {
  private AttendanceChartActivity target;

  @UiThread
  public AttendanceChartActivity_ViewBinding(AttendanceChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceChartActivity_ViewBinding(AttendanceChartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.layMonthlyReport = Utils.findRequiredViewAsType(source, R.id.lay_monthly_report, "field 'layMonthlyReport'", RelativeLayout.class);
    target.layCalenderView = Utils.findRequiredViewAsType(source, R.id.lay_calender_view, "field 'layCalenderView'", RelativeLayout.class);
    target.layProfile = Utils.findRequiredViewAsType(source, R.id.lay_profile, "field 'layProfile'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceChartActivity target = this.target;
    // A second unbind throws, because the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.layMonthlyReport = null;
    target.layCalenderView = null;
    target.layProfile = null;
  }
}
