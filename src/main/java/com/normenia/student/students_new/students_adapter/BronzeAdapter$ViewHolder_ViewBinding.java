/*
 * Binds and releases the three text fields of BronzeAdapter.ViewHolder against a row view: the
 * constructor finds each by id in source, and unbind clears them.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class BronzeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BronzeAdapter.ViewHolder target;

  @UiThread
  public BronzeAdapter$ViewHolder_ViewBinding(BronzeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if an id is missing from the row or holds another view type; the quoted field name
    // goes into that message.
    target.rollTv = Utils.findRequiredViewAsType(source, R.id.roll_tv, "field 'rollTv'", TextView.class);
    target.chapterTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BronzeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTv = null;
    target.chapterTv = null;
    target.subjectTv = null;
  }
}
