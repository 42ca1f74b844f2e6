/*
 * Binds the RecyclerView and CardView of ContinueTestActivity from a root view and nulls them in
 * unbind; a missing id or a wrong view type throws IllegalStateException naming the field.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ContinueTestActivity_ViewBinding implements Unbinder {
  private ContinueTestActivity target;

  @UiThread
  public ContinueTestActivity_ViewBinding(ContinueTestActivity target) {
    // Needs setContentView to have run, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinueTestActivity_ViewBinding(ContinueTestActivity target, View source) {
    this.target = target;

    target.recycle_test_continue = Utils.findRequiredViewAsType(source, R.id.recycle_test_continue, "field 'recycle_test_continue'", RecyclerView.class);
    target.card_see_details = Utils.findRequiredViewAsType(source, R.id.card_see_details, "field 'card_see_details'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinueTestActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so a repeat call always
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_test_continue = null;
    target.card_see_details = null;
  }
}
