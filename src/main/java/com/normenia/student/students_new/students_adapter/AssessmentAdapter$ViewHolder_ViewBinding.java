/*
 * Connects the five row fields of AssessmentAdapter.ViewHolder to the views of one inflated row,
 * and detaches them again. The constructor finds each id inside source and stores the match in the
 * holder. unbind later clears the same fields and works once per binding.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class AssessmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AssessmentAdapter.ViewHolder target;

  @UiThread
  public AssessmentAdapter$ViewHolder_ViewBinding(AssessmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view found is not of the given
    // class; the quoted text names the field in that error.
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.marksObtainedTv = Utils.findRequiredViewAsType(source, R.id.marksObtained_tv, "field 'marksObtainedTv'", TextView.class);
    target.totMarksTv = Utils.findRequiredViewAsType(source, R.id.totMarks_tv, "field 'totMarksTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectTv = null;
    target.marksObtainedTv = null;
    target.totMarksTv = null;
    target.gradeTv = null;
    target.rightLl = null;
  }
}
