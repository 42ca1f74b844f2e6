/*
 * Wires the fields of StaffClassProgressMarksEntryAdapter.ViewHolder to views in a row and clears
 * them again. The constructor looks up each required view in source by id, checks it against the
 * field's type, and assigns it to the target. unbind drops the target reference and nulls every
 * field, so a second call throws IllegalStateException.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StaffClassProgressMarksEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffClassProgressMarksEntryAdapter.ViewHolder target;

  @UiThread
  public StaffClassProgressMarksEntryAdapter$ViewHolder_ViewBinding(
      StaffClassProgressMarksEntryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type.
    // The quoted field name appears in that failure message.
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.marksET = Utils.findRequiredViewAsType(source, R.id.marks_ET, "field 'marksET'", EditText.class);
    target.lay_spin = Utils.findRequiredViewAsType(source, R.id.lay_spin, "field 'lay_spin'", LinearLayout.class);
    target.checkbox_is_absent = Utils.findRequiredViewAsType(source, R.id.checkbox_is_absent, "field 'checkbox_is_absent'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffClassProgressMarksEntryAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRollNo = null;
    target.tvName = null;
    target.marksET = null;
    target.lay_spin = null;
    target.checkbox_is_absent = null;
  }
}
