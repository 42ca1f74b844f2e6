/*
 * Butter Knife view binding for the homework class screen: it finds the grid, the count label and
 * the back image by id, assigns them to the activity's fields, and nulls them on unbind.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class HomeworkCreateActivity_ViewBinding implements Unbinder {
  private HomeworkCreateActivity target;

  @UiThread
  public HomeworkCreateActivity_ViewBinding(HomeworkCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkCreateActivity_ViewBinding(HomeworkCreateActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a different widget class throws with
    // the quoted field name.
    target.recycle_classes = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycle_classes'", RecyclerView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkCreateActivity target = this.target;
    // unbind runs once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_classes = null;
    target.headInboxNoTV = null;
    target.backIMG = null;
  }
}
