/*
 * Wires the two text views of a score row holder to views found in its inflated row, and later
 * clears those references; the constructor runs when the holder calls ButterKnife.bind, and unbind
 * may run once.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class SmartScoreAdapter$ScoreViewHolder_ViewBinding implements Unbinder {
  private SmartScoreAdapter.ScoreViewHolder target;

  @UiThread
  public SmartScoreAdapter$ScoreViewHolder_ViewBinding(SmartScoreAdapter.ScoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not a TextView;
    // the quoted field name goes into that error message.
    target.txt_sno = Utils.findRequiredViewAsType(source, R.id.txt_sno, "field 'txt_sno'", TextView.class);
    target.txt_ques = Utils.findRequiredViewAsType(source, R.id.txt_ques, "field 'txt_ques'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartScoreAdapter.ScoreViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind is allowed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_sno = null;
    target.txt_ques = null;
  }
}
