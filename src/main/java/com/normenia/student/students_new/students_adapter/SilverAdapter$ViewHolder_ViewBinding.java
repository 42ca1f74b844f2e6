/*
 * Binds a SilverAdapter.ViewHolder to the three text views of one badge row and clears them again
 * on unbind. Each lookup throws if its id is missing or the view is not a TextView. unbind works
 * once; a second call throws because the target was already cleared.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class SilverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SilverAdapter.ViewHolder target;

  @UiThread
  public SilverAdapter$ViewHolder_ViewBinding(SilverAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rollTv = Utils.findRequiredViewAsType(source, R.id.roll_tv, "field 'rollTv'", TextView.class);
    target.chapterTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SilverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what marks the bindings as released and makes a repeat call fail.
    this.target = null;

    target.rollTv = null;
    target.chapterTv = null;
    target.subjectTv = null;
  }
}
