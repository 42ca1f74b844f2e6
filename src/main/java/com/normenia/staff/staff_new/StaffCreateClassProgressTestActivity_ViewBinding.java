/*
 * Binds the views of StaffCreateClassProgressTestActivity for ButterKnife. The constructor finds
 * each view by id under a root view and stores it in the matching activity field, and unbind later
 * sets all of those fields back to null. The one-argument constructor uses the window's decor view
 * as the root. Binding must happen before the activity touches any bound field, and unbind may run
 * only once.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StaffCreateClassProgressTestActivity_ViewBinding implements Unbinder {
  /**
   * The activity this binding filled, kept so unbind clears the same instance. A null value marks
   * the binding as already released.
   */
  private StaffCreateClassProgressTestActivity target;

  @UiThread
  public StaffCreateClassProgressTestActivity_ViewBinding(
      StaffCreateClassProgressTestActivity target) {
    // The decor view is the root of the whole window, so every id inflated by setContentView can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffCreateClassProgressTestActivity_ViewBinding(
      StaffCreateClassProgressTestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted
    // description names the field in that error, so a layout mismatch shows up at bind time rather
    // than as a later null.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.testnameTv = Utils.findRequiredViewAsType(source, R.id.testname_tv, "field 'testnameTv'", EditText.class);
    target.calendarIMG = Utils.findRequiredViewAsType(source, R.id.calendar_IMG, "field 'calendarIMG'", ImageView.class);
    target.maxmarkET = Utils.findRequiredViewAsType(source, R.id.maxmark_ET, "field 'maxmarkET'", EditText.class);
    target.topicsTv = Utils.findRequiredViewAsType(source, R.id.topics_tv, "field 'topicsTv'", EditText.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.dateTextTV = Utils.findRequiredViewAsType(source, R.id.dateText_TV, "field 'dateTextTV'", TextView.class);
    target.calendarArrowImg = Utils.findRequiredViewAsType(source, R.id.calendarArrow_img, "field 'calendarArrowImg'", ImageView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.publishCalendarIMG = Utils.findRequiredViewAsType(source, R.id.publish_calendar_IMG, "field 'publishCalendarIMG'", ImageView.class);
    target.publishDateTextTV = Utils.findRequiredViewAsType(source, R.id.publish_dateText_TV, "field 'publishDateTextTV'", TextView.class);
    target.publishCalendarArrowImg = Utils.findRequiredViewAsType(source, R.id.publish_calendarArrow_img, "field 'publishCalendarArrowImg'", ImageView.class);
    target.publishDateRL = Utils.findRequiredViewAsType(source, R.id.publish_date_RL, "field 'publishDateRL'", RelativeLayout.class);
    target.passmarkET = Utils.findRequiredViewAsType(source, R.id.passmark_ET, "field 'passmarkET'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    // The button is looked up as a TextView, so any TextView subclass in the layout passes the
    // type check.
    target.createTestBTN = Utils.findRequiredViewAsType(source, R.id.createTest_BTN, "field 'createTestBTN'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the assignments below can still reach the
    // activity.
    StaffCreateClassProgressTestActivity target = this.target;
    // A second call finds target null and throws, so one binding cannot be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference leaves the activity holding none of its old view tree after
    // unbinding.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.testnameTv = null;
    target.calendarIMG = null;
    target.maxmarkET = null;
    target.topicsTv = null;
    target.tick = null;
    target.mainContent = null;
    target.dateTextTV = null;
    target.calendarArrowImg = null;
    target.dateRL = null;
    target.publishCalendarIMG = null;
    target.publishDateTextTV = null;
    target.publishCalendarArrowImg = null;
    target.publishDateRL = null;
    target.passmarkET = null;
    target.check = null;
    target.createTestBTN = null;
  }
}
