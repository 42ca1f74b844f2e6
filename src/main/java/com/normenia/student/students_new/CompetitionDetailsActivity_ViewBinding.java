/*
 * Connects CompetitionDetailsActivity's @BindView fields to the views in its layout. The
 * constructor looks up each id under a source view, which by default is the window's decor view,
 * and casts the result to the field's type. It fails if a required view is missing or has the
 * wrong type. unbind clears every field and the stored target so the views can be released, and it
 * may run only once.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class CompetitionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity. It is null after unbind, which marks the bindings
   * as cleared.
   */
  private CompetitionDetailsActivity target;

  @UiThread
  public CompetitionDetailsActivity_ViewBinding(CompetitionDetailsActivity target) {
    // The whole window's decor view is the root for every lookup, so any view placed by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionDetailsActivity_ViewBinding(CompetitionDetailsActivity target, View source) {
    this.target = target;

    // Each lookup passes a description of its field, which appears in the error if the view is
    // absent or of another type.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mBtnPrevious = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.bt_previous, "field 'mBtnPrevious'", AppCompatButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.bt_next, "field 'mBtnNext'", AppCompatButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNav = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.iv_nav, "field 'mIvNav'", ImageView.class);
    target.prevNextRL = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.prev_next_RL, "field 'prevNextRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDetailsActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the activity.
    this.target = null;

    target.loading = null;
    target.mViewPager = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.mIvNav = null;
    target.prevNextRL = null;
  }
}
