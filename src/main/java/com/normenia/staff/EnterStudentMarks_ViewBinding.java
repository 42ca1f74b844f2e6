/*
 * The constructor looks up the marks list, the name label and the loading bar in the given source
 * view and writes them into EnterStudentMarks' fields, throwing if an id is missing or has another
 * type. unbind nulls target first, so a second call throws, and then clears the three fields.
 */
package com.normenia.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of EnterStudentMarks (a student's marks of a class test) and clears them on unbind.
 */
public class EnterStudentMarks_ViewBinding implements Unbinder {
  private EnterStudentMarks target;

  @UiThread
  public EnterStudentMarks_ViewBinding(EnterStudentMarks target, View source) {
    this.target = target;

    target.lvMarks = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.lvMarks, "field 'lvMarks'", ListView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tvName, "field 'tvName'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterStudentMarks target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMarks = null;
    target.tvName = null;
    target.loading = null;
  }
}
