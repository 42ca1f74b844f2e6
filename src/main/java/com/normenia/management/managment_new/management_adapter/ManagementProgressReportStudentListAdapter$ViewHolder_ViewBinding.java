/*
 * Binds the student row's photo, tick image, name, roll number and tappable container into a
 * ManagementProgressReportStudentListAdapter.ViewHolder, and clears them on unbind. Each lookup
 * throws at once if its id is missing or has another view type. unbind may run only once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementProgressReportStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManagementProgressReportStudentListAdapter.ViewHolder target;

    @UiThread
    public ManagementProgressReportStudentListAdapter$ViewHolder_ViewBinding(ManagementProgressReportStudentListAdapter.ViewHolder target,
                                                                             View source) {
        this.target = target;

        // The quoted description only names the field in the exception thrown when the view is
        // missing.
        target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
        target.studentLL = Utils.findRequiredViewAsType(source, R.id.student_LL, "field 'studentLL'", LinearLayout.class);
        target.studentsIMG = Utils.findRequiredViewAsType(source, R.id.students_IMG, "field 'studentsIMG'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementProgressReportStudentListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first marks the binding as used up, so a repeat call throws
        // above.
        this.target = null;

        target.greenTick = null;
        target.nameTv = null;
        target.rollnoTv = null;
        target.studentLL = null;
        target.studentsIMG = null;
    }
}
