/*
 * Connects FilterBottomFragment's view fields and its click handler to views found under a given
 * root, and later undoes that connection. The constructor looks up each required view by id and
 * assigns the title, author and list fields. All four clickable views route to the fragment's
 * clicks method, which tells them apart by id. References to those views are kept so unbind can
 * detach the listeners, and unbind may run only once.
 */
package com.normenia.student.students_new.library.Filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class FilterBottomFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private FilterBottomFragment target;

    /**
     * These view references exist only so unbind can remove the click listeners.
     */
    private View txtTitleView;
    private View txtAuthorView;
    private View imgFilterView;
    private View txtApplyView;

    @UiThread
    public FilterBottomFragment_ViewBinding(final FilterBottomFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this field and method if the layout
        // lacks the id, so a missing view fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.txt_title, "field 'txt_title' and method 'clicks'");
        target.txt_title = Utils.castView(view, R.id.txt_title, "field 'txt_title'", TextView.class);
        txtTitleView = view;
        // The debouncing listener drops repeated taps in quick succession, so a double tap reaches
        // clicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_author, "field 'txt_author' and method 'clicks'");
        target.txt_author = Utils.castView(view, R.id.txt_author, "field 'txt_author'", TextView.class);
        txtAuthorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicks(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The filter icon and apply text are bound for clicks only; the fragment keeps no fields
        // for them.
        view = Utils.findRequiredView(source, R.id.img_filter, "method 'clicks'");
        imgFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_apply, "method 'clicks'");
        txtApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicks(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterBottomFragment target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's view fields so it no longer holds the old layout.
        target.txt_title = null;
        target.txt_author = null;
        target.recyclerview = null;

        txtTitleView.setOnClickListener(null);
        txtTitleView = null;
        txtAuthorView.setOnClickListener(null);
        txtAuthorView = null;
        imgFilterView.setOnClickListener(null);
        imgFilterView = null;
        txtApplyView.setOnClickListener(null);
        txtApplyView = null;
    }
}
