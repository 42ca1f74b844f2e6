/*
 * Binds the notes screen's list, loader and subtitle fields to their views by id, and nulls them
 * again on unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one takes any root view. unbind may run once only.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class IStudySubjectNotesActivity_ViewBinding implements Unbinder {
    private IStudySubjectNotesActivity target;

    @UiThread
    public IStudySubjectNotesActivity_ViewBinding(IStudySubjectNotesActivity target) {
        // The activity's decor view is the search root, so its layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IStudySubjectNotesActivity_ViewBinding(IStudySubjectNotesActivity target, View source) {
        this.target = target;

        // A missing id or wrong view type throws, naming the field.
        target.recycle_notes = Utils.findRequiredViewAsType(source, R.id.recycle_notes, "field 'recycle_notes'", RecyclerView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.txt_sub_title = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txt_sub_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IStudySubjectNotesActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_notes = null;
        target.loader = null;
        target.txt_sub_title = null;
    }
}
