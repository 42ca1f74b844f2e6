/*
 * Fills and clears the four view fields of a RankingAdapter.ViewHolder for ButterKnife, looking up
 * each view by id in the row's item view and throwing if one is missing or of the wrong type.
 * unbind nulls those fields and throws if it is called a second time.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class RankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingAdapter.ViewHolder target;

  /**
   * source is the inflated row layout passed to the ViewHolder constructor.
   */
  @UiThread
  public RankingAdapter$ViewHolder_ViewBinding(RankingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentName_tv, "field 'studentNameTv'", TextView.class);
    target.totalPointsTv = Utils.findRequiredViewAsType(source, R.id.totalPoints_tv, "field 'totalPointsTv'", TextView.class);
    target.rankRL = Utils.findRequiredViewAsType(source, R.id.rank_RL, "field 'rankRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTv = null;
    target.studentNameTv = null;
    target.totalPointsTv = null;
    target.rankRL = null;
  }
}
