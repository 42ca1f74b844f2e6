/*
 * Connects StaffHomeworkActivity's view fields to its layout's views, and clears them again on unbind.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.garladex.dasmesh.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaffHomeworkActivity_ViewBinding implements Unbinder {
  private StaffHomeworkActivity target;

  /**
   * Uses the activity's decor view as the search root. This works only once setContentView has
   * run, because the ids are looked up in the inflated layout.
   */
  @UiThread
  public StaffHomeworkActivity_ViewBinding(StaffHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws right away. Fields
   * assigned before that point remain set on the activity.
   */
  @UiThread
  public StaffHomeworkActivity_ViewBinding(StaffHomeworkActivity target, View source) {
    // Stored first so unbind can find the same activity later and can detect a repeated call.
    this.target = target;

    // Twenty-three views are bound in all, so any layout used with this activity must carry every
    // one of these ids with a matching view class.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    // Field and id names differ here, as they do for several fields below. The quoted text follows
    // the field name, not the id, so an error message names the field.
    target.tvHeadInbox = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'tvHeadInbox'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.teacherDetailLL = Utils.findRequiredViewAsType(source, R.id.teacher_detail_LL, "field 'teacherDetailLL'", LinearLayout.class);
    // The spinner and its text label are bound separately from their container spinnerRL below.
    // Each id must exist even if the activity hides one of them.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinnerText = Utils.findRequiredViewAsType(source, R.id.spinner_text, "field 'spinnerText'", TextView.class);
    target.ClassSecTV = Utils.findRequiredViewAsType(source, R.id.ClassSec_TV, "field 'ClassSecTV'", TextView.class);
    target.subjectsTv = Utils.findRequiredViewAsType(source, R.id.subjects_tv, "field 'subjectsTv'", TextView.class);
    target.degreeTv = Utils.findRequiredViewAsType(source, R.id.degree_tv, "field 'degreeTv'", TextView.class);
    target.ratingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'ratingTv'", TextView.class);
    target.lecturesTv = Utils.findRequiredViewAsType(source, R.id.lectures_tv, "field 'lecturesTv'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.teacherIMG = Utils.findRequiredViewAsType(source, R.id.teacher_IMG, "field 'teacherIMG'", ImageView.class);
    // This field's name uses an underscore, and the quoted name copies it exactly as the field is
    // declared.
    target.fab_homework = Utils.findRequiredViewAsType(source, R.id.fab_homework, "field 'fab_homework'", FloatingActionButton.class);
    target.spinnerRL = Utils.findRequiredViewAsType(source, R.id.spinner_RL, "field 'spinnerRL'", RelativeLayout.class);
  }

  /**
   * Clears the binding. Calling it twice throws, because the first call has already dropped the
   * target reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    StaffHomeworkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the guard above catches any later call.
    this.target = null;

    // These are the same twenty-three fields the constructor set. Keep this list and the
    // constructor's list in step when a view is added or removed, or a stale view reference
    // survives unbinding.
    target.appbar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvTotalLable = null;
    target.tvHeadInbox = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mainContent = null;
    target.teacherDetailLL = null;
    target.spinner = null;
    target.spinnerText = null;
    target.ClassSecTV = null;
    target.subjectsTv = null;
    target.degreeTv = null;
    target.ratingTv = null;
    target.lecturesTv = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.ivImage = null;
    target.teacherIMG = null;
    target.fab_homework = null;
    target.spinnerRL = null;
  }
}
