/*
 * Connects the views in ManagementClassTeacherWiseReportActivity's layout to that activity's
 * fields, and later disconnects them. The one-argument constructor takes the window's decor view
 * as the root and passes it to the two-argument constructor. That constructor finds each id under
 * the root and casts it to its widget class. unbind drops the activity reference and sets every
 * bound field to null. Both run on the UI thread. Construction must follow setContentView, and
 * unbind may be called only once.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementClassTeacherWiseReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until unbind, and
   * its null state is what makes a second unbind throw.
   */
  private ManagementClassTeacherWiseReportActivity target;

  @UiThread
  public ManagementClassTeacherWiseReportActivity_ViewBinding(
      ManagementClassTeacherWiseReportActivity target) {
    // The decor view is the root of the whole window, so it holds every id added by
    // setContentView. Binding before the content view is set would fail on the first required
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementClassTeacherWiseReportActivity_ViewBinding(
      ManagementClassTeacherWiseReportActivity target, View source) {
    this.target = target;

    // Every lookup is required. If an id is missing or its view has another class,
    // Utils.findRequiredViewAsType throws, and the quoted string names the field in the error. The
    // order of these assignments does not matter, since each field is independent.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.calendarFL = Utils.findRequiredViewAsType(source, R.id.calendar_FL, "field 'calendarFL'", FrameLayout.class);
    target.scheduleTestTV = Utils.findRequiredViewAsType(source, R.id.scheduleTest_TV, "field 'scheduleTestTV'", TextView.class);
    target.newlyAddedTV = Utils.findRequiredViewAsType(source, R.id.newlyAdded_TV, "field 'newlyAddedTV'", TextView.class);
    target.markPunchedTV = Utils.findRequiredViewAsType(source, R.id.markPunched_TV, "field 'markPunchedTV'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.scheduleRL = Utils.findRequiredViewAsType(source, R.id.schedule_RL, "field 'scheduleRL'", RelativeLayout.class);
    target.newlyAddedRL = Utils.findRequiredViewAsType(source, R.id.newlyAdded_RL, "field 'newlyAddedRL'", RelativeLayout.class);
    target.markPunchedRL = Utils.findRequiredViewAsType(source, R.id.markPunched_RL, "field 'markPunchedRL'", RelativeLayout.class);
    target.teacherwiseFL = Utils.findRequiredViewAsType(source, R.id.teacherwise_FL, "field 'teacherwiseFL'", FrameLayout.class);
    target.classwiseFL = Utils.findRequiredViewAsType(source, R.id.classwise_FL, "field 'classwiseFL'", FrameLayout.class);
    target.studentwiseFL = Utils.findRequiredViewAsType(source, R.id.studentwise_FL, "field 'studentwiseFL'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view is released. This
    // order means a repeated call sees null and throws instead of quietly running again.
    ManagementClassTeacherWiseReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This removes the activity's references to its views. Any code that reads these fields after
    // unbind gets null instead of a view.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.tvTotalLable = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.dateTv = null;
    target.calendarFL = null;
    target.scheduleTestTV = null;
    target.newlyAddedTV = null;
    target.markPunchedTV = null;
    target.mainContent = null;
    target.scheduleRL = null;
    target.newlyAddedRL = null;
    target.markPunchedRL = null;
    target.teacherwiseFL = null;
    target.classwiseFL = null;
    target.studentwiseFL = null;
  }
}
