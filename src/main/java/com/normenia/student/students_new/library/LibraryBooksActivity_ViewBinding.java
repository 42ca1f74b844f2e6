/*
 * Binds the catalogue screen. The constructor finds eight views under the given root and stores
 * them in the activity's fields. It also wires the back and filter images to back() and filter().
 * unbind() must run only once: it nulls every field, removes both listeners, and throws if the
 * bindings were already cleared.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds the catalogue screen's views and its back and filter clicks.
 */
public class LibraryBooksActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(). The null check there relies on it to reject a second call.
     */
    private LibraryBooksActivity target;

    private View backView;

    private View filterView;

    @UiThread
    public LibraryBooksActivity_ViewBinding(LibraryBooksActivity target) {
        // Falls back to the decor view, so this must run after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LibraryBooksActivity_ViewBinding(final LibraryBooksActivity target, View source) {
        this.target = target;

        View view;
        // A lookup throws when the id is missing or the view's class doesn't match. The message
        // carries the quoted field name, which helps trace a layout mismatch.
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
        // lay_no_data is checked to be a TextView. Swapping it for another widget in the layout
        // makes binding throw.
        target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.booksRv = Utils.findRequiredViewAsType(source, R.id.books_rv, "field 'booksRv'", RecyclerView.class);
        target.txt_displaying = Utils.findRequiredViewAsType(source, R.id.txt_displaying, "field 'txt_displaying'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        backView = view;
        // The debouncing listener ignores a burst of rapid taps after the first, so a double tap
        // calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The same local is reused for each clickable view. Its value is saved in a field first so
        // unbind() can reach it later.
        view = Utils.findRequiredView(source, R.id.img_filter, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryBooksActivity target = this.target;
        // Reading the field into a local, then nulling it, makes any later unbind() hit this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNavImage = null;
        target.ivFutIcon = null;
        target.rlTopBar = null;
        target.lay_no_data = null;
        target.progressbar = null;
        target.booksRv = null;
        target.txt_displaying = null;
        target.titleTv = null;
        // Both listeners hold the activity and are detached before the view references are
        // dropped.
        backView.setOnClickListener(null);
        backView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
