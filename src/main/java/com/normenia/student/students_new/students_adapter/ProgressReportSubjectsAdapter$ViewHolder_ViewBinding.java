/*
 * Wires a ProgressReportSubjectsAdapter.ViewHolder to the views of one inflated row, then releases
 * them. The constructor looks up sixteen views by id in the source view and stores each in the
 * holder field of the same name. unbind clears those fields and drops the held reference. Binding
 * must come first, and unbind works once only: a second call finds the target already null and
 * throws.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ProgressReportSubjectsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set in the constructor and nulled by unbind, so it also records whether
   * the bindings are still live.
   */
  private ProgressReportSubjectsAdapter.ViewHolder target;

  @UiThread
  public ProgressReportSubjectsAdapter$ViewHolder_ViewBinding(
      ProgressReportSubjectsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the quoted field, if the id is absent from the row layout
    // or the view is not of the requested class, so layout and field types must stay in step.
    target.subjectgraphLL = Utils.findRequiredViewAsType(source, R.id.subjectgraph_LL, "field 'subjectgraphLL'", LinearLayout.class);
    target.testImg = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'testImg'", ImageView.class);
    target.daysTV = Utils.findRequiredViewAsType(source, R.id.days_TV, "field 'daysTV'", TextView.class);
    target.conductedTv = Utils.findRequiredViewAsType(source, R.id.conducted_tv, "field 'conductedTv'", TextView.class);
    target.subtestdateprTV = Utils.findRequiredViewAsType(source, R.id.subtestdatepr_TV, "field 'subtestdateprTV'", TextView.class);
    target.calendarprImg = Utils.findRequiredViewAsType(source, R.id.calendarpr_img, "field 'calendarprImg'", ImageView.class);
    target.datetimeprTV = Utils.findRequiredViewAsType(source, R.id.datetimepr_TV, "field 'datetimeprTV'", TextView.class);
    target.marksobtainTV = Utils.findRequiredViewAsType(source, R.id.marksobtain_TV, "field 'marksobtainTV'", TextView.class);
    target.obtainedmarkTV = Utils.findRequiredViewAsType(source, R.id.obtainedmark_TV, "field 'obtainedmarkTV'", TextView.class);
    target.slash = Utils.findRequiredViewAsType(source, R.id.slash, "field 'slash'", TextView.class);
    target.totalmarkTV = Utils.findRequiredViewAsType(source, R.id.totalmark_TV, "field 'totalmarkTV'", TextView.class);
    target.topicsTV = Utils.findRequiredViewAsType(source, R.id.topics_TV, "field 'topicsTV'", TextView.class);
    target.topiccoveredTv = Utils.findRequiredViewAsType(source, R.id.topiccovered_tv, "field 'topiccoveredTv'", TextView.class);
    target.progressImg = Utils.findRequiredViewAsType(source, R.id.progress_img, "field 'progressImg'", ImageView.class);
    target.progressNoTV = Utils.findRequiredViewAsType(source, R.id.progressNo_TV, "field 'progressNoTV'", TextView.class);
    // Only this view is fetched without a type check, so any View subclass in the layout satisfies
    // it.
    target.vwPr = Utils.findRequiredView(source, R.id.vw_pr, "field 'vwPr'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressReportSubjectsAdapter.ViewHolder target = this.target;
    // The field is copied to a local and cleared before the holder's fields are nulled, so a
    // repeated unbind fails loudly rather than redoing the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectgraphLL = null;
    target.testImg = null;
    target.daysTV = null;
    target.conductedTv = null;
    target.subtestdateprTV = null;
    target.calendarprImg = null;
    target.datetimeprTV = null;
    target.marksobtainTV = null;
    target.obtainedmarkTV = null;
    target.slash = null;
    target.totalmarkTV = null;
    target.topicsTV = null;
    target.topiccoveredTv = null;
    target.progressImg = null;
    target.progressNoTV = null;
    target.vwPr = null;
  }
}
