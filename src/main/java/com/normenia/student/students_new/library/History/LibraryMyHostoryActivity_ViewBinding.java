/*
 * Wires LibraryMyHostoryActivity's views with ButterKnife: the constructor fills recyclerView from
 * books_rv, progressbar and lay_no_data, and routes backImg clicks to back(); unbind() clears them
 * all once.
 */
package com.normenia.student.students_new.library.History;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds the history screen's list, progress and empty views, and its back click.
 */
public class LibraryMyHostoryActivity_ViewBinding implements Unbinder {
    private LibraryMyHostoryActivity target;

    private View backView;

    @UiThread
    public LibraryMyHostoryActivity_ViewBinding(LibraryMyHostoryActivity target) {
        // The decor view is the root of the activity's window, so lookups cover its whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LibraryMyHostoryActivity_ViewBinding(final LibraryMyHostoryActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.books_rv, "field 'recyclerView'", RecyclerView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        // lay_no_data must be a TextView in the layout; any other view type makes this lookup
        // throw when the activity binds.
        target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backImg, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryMyHostoryActivity target = this.target;
        // Fails on a second call instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding stops holding the activity even
        // if a later step throws.
        this.target = null;

        target.recyclerView = null;
        target.progressbar = null;
        target.lay_no_data = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
