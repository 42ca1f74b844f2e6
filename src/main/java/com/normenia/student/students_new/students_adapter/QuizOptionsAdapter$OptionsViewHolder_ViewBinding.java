/*
 * Binds a QuizOptionsAdapter.OptionsViewHolder to one option row and routes taps on that row to
 * the holder's onAnsClick. The constructor finds the option text and the answer layout, checks
 * their types, and installs a debouncing click listener on the layout. unbind clears the fields
 * and removes that listener, and throws if called a second time.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class QuizOptionsAdapter$OptionsViewHolder_ViewBinding implements Unbinder {
  private QuizOptionsAdapter.OptionsViewHolder target;

  /**
   * Kept only so unbind can remove the listener from the same view it was set on.
   */
  private View viewLayAns;

  @UiThread
  public QuizOptionsAdapter$OptionsViewHolder_ViewBinding(final QuizOptionsAdapter.OptionsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txt_option = Utils.findRequiredViewAsType(source, R.id.txt_option, "field 'txt_option'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_ans, "field 'lay_ans' and method 'onAnsClick'");
    target.lay_ans = Utils.castView(view, R.id.lay_ans, "field 'lay_ans'", LinearLayout.class);
    viewLayAns = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first, so a quick double tap calls onAnsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizOptionsAdapter.OptionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_option = null;
    target.lay_ans = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    viewLayAns.setOnClickListener(null);
    viewLayAns = null;
  }
}
