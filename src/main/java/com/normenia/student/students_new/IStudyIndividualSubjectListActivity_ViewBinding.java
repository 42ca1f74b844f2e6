/*
 * Connects the subject-grid activity's three view fields to the views in its layout and clears
 * them on unbind. The one-argument constructor searches from the window's decor view. Each lookup
 * is required, so a missing id or a view of another type fails at bind time.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class IStudyIndividualSubjectListActivity_ViewBinding implements Unbinder {
    private IStudyIndividualSubjectListActivity target;

    @UiThread
    public IStudyIndividualSubjectListActivity_ViewBinding(IStudyIndividualSubjectListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IStudyIndividualSubjectListActivity_ViewBinding(IStudyIndividualSubjectListActivity target, View source) {
        this.target = target;

        target.recycle_istudy_subject = Utils.findRequiredViewAsType(source, R.id.recycle_istudy_subject, "field 'recycle_istudy_subject'", RecyclerView.class);
        target.txt_toolbar = Utils.findRequiredViewAsType(source, R.id.txt_toolbar, "field 'txt_toolbar'", TextView.class);
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IStudyIndividualSubjectListActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to its views after unbinding.
        target.recycle_istudy_subject = null;
        target.txt_toolbar = null;
        target.ivNavImage = null;
    }
}
