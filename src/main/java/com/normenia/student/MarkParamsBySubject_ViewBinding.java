/*
 * Binds the four views of MarkParamsBySubject by id onto its fields and clears them again on
 * unbind. Each lookup is required, so a missing or wrongly typed view fails at construction.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class MarkParamsBySubject_ViewBinding implements Unbinder {
  private MarkParamsBySubject target;

  @UiThread
  public MarkParamsBySubject_ViewBinding(MarkParamsBySubject target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.lvMarks = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.lvMarks, "field 'lvMarks'", ListView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled.
    MarkParamsBySubject target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.lvMarks = null;
    target.tvHeading = null;
    target.tvEmpty = null;
  }
}
