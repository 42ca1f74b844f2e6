/*
 * Binds the single txtData field of a StudentsAttendanceBriefAdapter.ViewHolder to the row's
 * txt_data view, and clears it on unbind.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StudentsAttendanceBriefAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StudentsAttendanceBriefAdapter.ViewHolder target;

    @UiThread
    public StudentsAttendanceBriefAdapter$ViewHolder_ViewBinding(StudentsAttendanceBriefAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with the quoted field name if txt_data is missing or is not a TextView.
        target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentsAttendanceBriefAdapter.ViewHolder target = this.target;
        // The target is set to null when unbinding, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtData = null;
    }
}
