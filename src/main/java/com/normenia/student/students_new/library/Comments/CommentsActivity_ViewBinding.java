/*
 * Wires CommentsActivity's views with ButterKnife: the constructor puts the toolbar and recycler
 * view into the activity's fields and routes img_back clicks to click(), and unbind() reverses
 * this exactly once.
 */
package com.normenia.student.students_new.library.Comments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds the comments screen's toolbar and list, and its back click.
 */
public class CommentsActivity_ViewBinding implements Unbinder {
    private CommentsActivity target;

    private View clickView;

    @UiThread
    public CommentsActivity_ViewBinding(CommentsActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the quoted text
        // names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
        clickView = view;
        // A debouncing listener drops a second tap that comes before the first one's posted reset,
        // so a double tap runs click() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
