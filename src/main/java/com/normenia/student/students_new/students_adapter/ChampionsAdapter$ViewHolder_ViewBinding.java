/*
 * Attaches the three text fields of ChampionsAdapter.ViewHolder to views found by id in a row, and
 * clears them again in unbind.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ChampionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChampionsAdapter.ViewHolder target;

  @UiThread
  public ChampionsAdapter$ViewHolder_ViewBinding(ChampionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw when the id is not under source or the view found cannot be cast to TextView;
    // the quoted string names the field in the error.
    target.rollTv = Utils.findRequiredViewAsType(source, R.id.roll_tv, "field 'rollTv'", TextView.class);
    target.chapterTv = Utils.findRequiredViewAsType(source, R.id.chapter_tv, "field 'chapterTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChampionsAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollTv = null;
    target.chapterTv = null;
    target.subjectTv = null;
  }
}
