/*
 * Binds the book details screen. The constructor finds four text views under the given root,
 * stores them in the activity's fields, and makes the back image call the activity's back().
 * unbind() undoes this once: it nulls those fields and removes the click listener, and a second
 * call throws.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds the book details screen's texts and its back click.
 */
public class LibraryBookDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(). That null is how a repeated unbind() is caught.
     */
    private LibraryBookDetailsActivity target;

    private View backView;

    @UiThread
    public LibraryBookDetailsActivity_ViewBinding(LibraryBookDetailsActivity target) {
        // With no root given, this searches the whole window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LibraryBookDetailsActivity_ViewBinding(final LibraryBookDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is of another type, and the message
        // names the field, so a layout change fails here at bind time rather than at first use.
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
        target.txt_summmary = Utils.findRequiredViewAsType(source, R.id.txt_summmary, "field 'txt_summmary'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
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
        LibraryBookDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_name = null;
        target.txt_title = null;
        target.txt_author = null;
        target.txt_summmary = null;
        // The listener refers to the activity, so it is detached before the view reference is
        // dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
