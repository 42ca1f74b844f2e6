/*
 * Binds the book search form. The constructor finds the title and author edit texts and the genre
 * and language spinners under the given root, and wires the header's left icon to back() and the
 * search button to search(). unbind() may run once. It nulls every field and removes both
 * listeners, and a second call throws.
 */
package com.normenia.student.students_new.library.SearchBook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds the search form's fields and spinners, and its back and search clicks.
 */
public class SearchBookActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(). That null is how a second unbind() is detected.
     */
    private SearchBookActivity target;

    private View backView;

    private View searchView;

    @UiThread
    public SearchBookActivity_ViewBinding(SearchBookActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchBookActivity_ViewBinding(final SearchBookActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws at bind time, naming the field, if the id is missing or the view is
        // not of the expected class.
        target.edt_book_title = Utils.findRequiredViewAsType(source, R.id.edt_book_title, "field 'edt_book_title'", EditText.class);
        target.edt_book_author = Utils.findRequiredViewAsType(source, R.id.edt_book_author, "field 'edt_book_author'", EditText.class);
        target.spinner_genre = Utils.findRequiredViewAsType(source, R.id.spinner_genre, "field 'spinner_genre'", Spinner.class);
        target.spinner_language = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'spinner_language'", Spinner.class);
        // The back action sits on img_left_icon rather than an img_back view, so that id must stay
        // in this screen's layout.
        view = Utils.findRequiredView(source, R.id.img_left_icon, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_book, "method 'search'");
        searchView = view;
        // Debouncing ignores rapid repeat taps, so a quick double tap on the button calls search()
        // once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchBookActivity target = this.target;
        // The target is read and cleared before anything else, so a repeated call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_book_title = null;
        target.edt_book_author = null;
        target.spinner_genre = null;
        target.spinner_language = null;
        // Both listeners capture the activity and are removed before the view references are
        // dropped.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
