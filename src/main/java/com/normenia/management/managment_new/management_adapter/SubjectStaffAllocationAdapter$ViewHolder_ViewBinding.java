/*
 * Looks up four views of a subject-staff card by resource id and stores them in a
 * SubjectStaffAllocationAdapter.ViewHolder. unbind nulls those fields again. Binding happens once,
 * in the holder's constructor, and a second unbind throws IllegalStateException.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class SubjectStaffAllocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectStaffAllocationAdapter.ViewHolder target;

  @UiThread
  public SubjectStaffAllocationAdapter$ViewHolder_ViewBinding(SubjectStaffAllocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, so the card layout must
    // carry all four ids.
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectStaffAllocationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated call fails at the check above.
    this.target = null;

    target.className = null;
    target.subjectName = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
