/*
 * Wires QuizActivity's views and clicks: each constructor looks up every view the activity marks
 * with @BindView in the given root, casts it to the field's type and stores it on the activity.
 * Clicks on txt_end, card_previous and card_next are routed through debouncing listeners to
 * OnClicks. Those three views are also kept here, so unbind can detach their listeners after
 * nulling every bound field. A second unbind throws, because the target is cleared on the first.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.badoualy.stepperindicator.StepperIndicator;
import com.garladex.dasmesh.R;

public class QuizActivity_ViewBinding implements Unbinder {
  private QuizActivity target;

  /**
   * These three hold the clickable views so unbind can remove their listeners later.
   */
  private View view2131755581;

  private View view2131755590;

  private View view2131755591;

  @UiThread
  public QuizActivity_ViewBinding(QuizActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as
    // QuizActivity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field if the id is absent from the
    // layout or the view has the wrong type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager_quiz, "field 'pager'", ViewPager.class);
    // Fetched as a plain View first because it is needed both for the field and for attaching the
    // click listener.
    view = Utils.findRequiredView(source, R.id.txt_end, "field 'txt_end' and method 'OnClicks'");
    target.txt_end = Utils.castView(view, R.id.txt_end, "field 'txt_end'", TextView.class);
    view2131755581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    target.txt_marks = Utils.findRequiredViewAsType(source, R.id.txt_marks, "field 'txt_marks'", TextView.class);
    target.stepperIndicator = Utils.findRequiredViewAsType(source, R.id.stepper_indicator, "field 'stepperIndicator'", StepperIndicator.class);
    target.lay_test = Utils.findRequiredViewAsType(source, R.id.lay_test, "field 'lay_test'", LinearLayout.class);
    target.progresbar = Utils.findRequiredViewAsType(source, R.id.progresbar, "field 'progresbar'", ProgressBar.class);
    target.lay_no_item = Utils.findRequiredViewAsType(source, R.id.lay_no_item, "field 'lay_no_item'", LinearLayout.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", TextView.class);
    target.txt_attachment = Utils.findRequiredViewAsType(source, R.id.txt_attachment, "field 'txt_attachment'", Button.class);
    view = Utils.findRequiredView(source, R.id.card_previous, "field 'card_previous' and method 'OnClicks'");
    target.card_previous = Utils.castView(view, R.id.card_previous, "field 'card_previous'", CardView.class);
    view2131755590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_next, "field 'card_next' and method 'OnClicks'");
    target.card_next = Utils.castView(view, R.id.card_next, "field 'card_next'", CardView.class);
    view2131755591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks(p0);
      }
    });
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_minute = Utils.findRequiredViewAsType(source, R.id.txt_minute, "field 'txt_minute'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_TV, "field 'titleTV'", TextView.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizActivity target = this.target;
    // Clearing the target before nulling the fields makes any later call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.txt_end = null;
    target.txt_marks = null;
    target.stepperIndicator = null;
    target.lay_test = null;
    target.progresbar = null;
    target.lay_no_item = null;
    target.txt_question = null;
    target.txt_attachment = null;
    target.card_previous = null;
    target.card_next = null;
    target.txt_time = null;
    target.txt_minute = null;
    target.titleTV = null;
    target.ivNavImage = null;
    target.rlTopBar = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view2131755581.setOnClickListener(null);
    view2131755581 = null;
    view2131755590.setOnClickListener(null);
    view2131755590 = null;
    view2131755591.setOnClickListener(null);
    view2131755591 = null;
  }
}
