/*
 * Binds the tick, name, roll number, container and photo views of an inbox student row into an
 * InboxStudentListAdapter.ViewHolder by view id, and sets them to null in unbind. Construction
 * must complete before the adapter binds any data to the row.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class InboxStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InboxStudentListAdapter.ViewHolder target;

  @UiThread
  public InboxStudentListAdapter$ViewHolder_ViewBinding(InboxStudentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws when the id is missing from source or the view has a different class.
    // The quoted field name in each call identifies which view failed.
    target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
    target.studentLL = Utils.findRequiredViewAsType(source, R.id.student_LL, "field 'studentLL'", LinearLayout.class);
    target.inboxStudentImg = Utils.findRequiredViewAsType(source, R.id.inboxStudent_Img, "field 'inboxStudentImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxStudentListAdapter.ViewHolder target = this.target;
    // A null target shows the bindings are already cleared, so calling unbind twice is an error
    // rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greenTick = null;
    target.nameTv = null;
    target.rollnoTv = null;
    target.studentLL = null;
    target.inboxStudentImg = null;
  }
}
