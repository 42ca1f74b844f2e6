/*
 * Wires the four row views of StaffClassProgressReportAdapter.ViewHolder by id and type when
 * built, and nulls them on unbind. unbind also clears its target reference, so calling it a second
 * time throws IllegalStateException rather than silently doing nothing.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StaffClassProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffClassProgressReportAdapter.ViewHolder target;

  @UiThread
  public StaffClassProgressReportAdapter$ViewHolder_ViewBinding(
      StaffClassProgressReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view is not of the
    // expected class.
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
    target.classTV = Utils.findRequiredViewAsType(source, R.id.class_TV, "field 'classTV'", TextView.class);
    target.subjectTV = Utils.findRequiredViewAsType(source, R.id.subject_TV, "field 'subjectTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffClassProgressReportAdapter.ViewHolder target = this.target;
    // The second-call guard: target becomes null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layColor = null;
    target.cardLL = null;
    target.classTV = null;
    target.subjectTV = null;
  }
}
