/*
 * Connects a history row's view fields and two click handlers to the row's layout, and detaches
 * them again. Most fields are plain lookups by id. The comments text is both a field and a click
 * target that calls comment(), while the rating area is only a click target that calls rating().
 * unbind clears the holder's fields, removes both listeners, and throws if run a second time.
 */
package com.normenia.student.students_new.library.History;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class LibraryMyHistoryAdapter$HistoryHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind so that a repeat call is detected.
     */
    private LibraryMyHistoryAdapter.HistoryHolder target;

    private View txtCommentsView;
    private View layRatingView;

    @UiThread
    public LibraryMyHistoryAdapter$HistoryHolder_ViewBinding(final LibraryMyHistoryAdapter.HistoryHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the row layout lacks the id or the view has another type, and the
        // message names the field.
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.txt_comments, "field 'txt_comments' and method 'comment'");
        target.txt_comments = Utils.castView(view, R.id.txt_comments, "field 'txt_comments'", TextView.class);
        txtCommentsView = view;
        // comment() takes no view argument; the holder reads its own adapter position. Rapid
        // repeat taps are dropped by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comment();
            }
        });
        target.txt_issue_date = Utils.findRequiredViewAsType(source, R.id.txt_issue_date, "field 'txt_issue_date'", TextView.class);
        target.txt_return = Utils.findRequiredViewAsType(source, R.id.txt_return, "field 'txt_return'", TextView.class);
        // Only the click is bound for lay_rating; the stars shown come from the separate ratingbar
        // field.
        view = Utils.findRequiredView(source, R.id.lay_rating, "method 'rating'");
        layRatingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rating();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryMyHistoryAdapter.HistoryHolder target = this.target;
        // Throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardLL = null;
        target.txt_name = null;
        target.txt_title = null;
        target.txt_author = null;
        target.ratingbar = null;
        target.txt_comments = null;
        target.txt_issue_date = null;
        target.txt_return = null;

        // Removing the listeners stops these views from referencing the holder.
        txtCommentsView.setOnClickListener(null);
        txtCommentsView = null;
        layRatingView.setOnClickListener(null);
        layRatingView = null;
    }
}
