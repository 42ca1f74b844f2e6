/*
 * Connects the ManagementProgressReportTestActivity view fields of the day's class tests screen to views found in its layout, and clears them again on unbind.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * This binding performs twenty-three required lookups, the most in these screens. Each id, from
 * back_IMG through testPunchedCount, must be present in the layout with the declared class. If any
 * is missing, ButterKnife throws IllegalStateException naming the quoted field, and the activity
 * cannot finish binding.
 */
public class ManagementProgressReportTestActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null until unbind, after which null shows the bindings are gone.
   */
  private ManagementProgressReportTestActivity target;

  /**
   * Because the decor view is used as the root, the activity must call setContentView before
   * creating this binding, or every lookup fails.
   */
  @UiThread
  public ManagementProgressReportTestActivity_ViewBinding(ManagementProgressReportTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProgressReportTestActivity_ViewBinding(ManagementProgressReportTestActivity target, View source) {
    // Set first so that unbind can find and clear this activity's fields.
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // This screen's progress bar field is named loader and bound to the id loader. The student
    // list screen instead uses the field name loading for the same id.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.calendarFL = Utils.findRequiredViewAsType(source, R.id.calendar_FL, "field 'calendarFL'", FrameLayout.class);
    target.firstLL = Utils.findRequiredViewAsType(source, R.id.first_LL, "field 'firstLL'", LinearLayout.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.secondLL = Utils.findRequiredViewAsType(source, R.id.second_LL, "field 'secondLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.testsCount = Utils.findRequiredViewAsType(source, R.id.tests_count, "field 'testsCount'", TextView.class);
    target.thirdLL = Utils.findRequiredViewAsType(source, R.id.third_LL, "field 'thirdLL'", LinearLayout.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    // scheduleCard, newlyAddedCard and markPunchCard are all typed as RelativeLayout. Changing any
    // of these layout elements to another class makes the lookup throw.
    target.scheduleCard = Utils.findRequiredViewAsType(source, R.id.schedule_card, "field 'scheduleCard'", RelativeLayout.class);
    target.newlyAddedCard = Utils.findRequiredViewAsType(source, R.id.newlyAdded_card, "field 'newlyAddedCard'", RelativeLayout.class);
    target.markPunchCard = Utils.findRequiredViewAsType(source, R.id.markPunch_card, "field 'markPunchCard'", RelativeLayout.class);
    // testNewCount and testPunchedCount are separate TextViews from their own ids, distinct from
    // testsCount bound above.
    target.testNewCount = Utils.findRequiredViewAsType(source, R.id.testNewCount, "field 'testNewCount'", TextView.class);
    target.testPunchedCount = Utils.findRequiredViewAsType(source, R.id.testPunchedCount, "field 'testPunchedCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target and nulling it before clearing means only the first unbind succeeds; any
    // later one throws Bindings already cleared.
    ManagementProgressReportTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field assigned in the constructor. Code that calls methods on these views after
    // unbind will throw NullPointerException.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.ivImage = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.loader = null;
    target.recyclerview = null;
    target.mainContent = null;
    target.dateTv = null;
    target.calendarFL = null;
    target.firstLL = null;
    target.headInboxNoTV = null;
    target.secondLL = null;
    target.tvTotalLable = null;
    target.testsCount = null;
    target.thirdLL = null;
    target.headSubInboxLL = null;
    target.scheduleCard = null;
    target.newlyAddedCard = null;
    target.markPunchCard = null;
    target.testNewCount = null;
    target.testPunchedCount = null;
  }
}
