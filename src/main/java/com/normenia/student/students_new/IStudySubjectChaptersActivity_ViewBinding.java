/*
 * Connects the four @BindView fields of IStudySubjectChaptersActivity to views found by id, and
 * sets them back to null on unbind.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class IStudySubjectChaptersActivity_ViewBinding implements Unbinder {
  private IStudySubjectChaptersActivity target;

  @UiThread
  public IStudySubjectChaptersActivity_ViewBinding(IStudySubjectChaptersActivity target) {
    // Binding against the window's decor view lets the lookups search the activity's whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IStudySubjectChaptersActivity_ViewBinding(IStudySubjectChaptersActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.recycle_istudy_subject_chapter = Utils.findRequiredViewAsType(source, R.id.recycle_istudy_subject_chapter, "field 'recycle_istudy_subject_chapter'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.headertv = Utils.findRequiredViewAsType(source, R.id.headerTV, "field 'headertv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IStudySubjectChaptersActivity target = this.target;
    // A second unbind call throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the binder's references to the views.
    target.recycle_istudy_subject_chapter = null;
    target.loading = null;
    target.ivNavImage = null;
    target.headertv = null;
  }
}
