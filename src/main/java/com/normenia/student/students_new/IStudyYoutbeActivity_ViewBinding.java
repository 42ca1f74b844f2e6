/*
 * Fills the video list screen's view fields, including the toolbar parts, list, inbox counter and
 * loading bar, with the views found by id. unbind sets them back to null. The target reference is
 * what separates bound from released, so unbind may be called once. Every lookup is required, and
 * a missing or mistyped view fails at bind time, not at first use.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class IStudyYoutbeActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private IStudyYoutbeActivity target;

    @UiThread
    public IStudyYoutbeActivity_ViewBinding(IStudyYoutbeActivity target) {
        // Binds against the full window, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IStudyYoutbeActivity_ViewBinding(IStudyYoutbeActivity target, View source) {
        this.target = target;

        // Each call checks presence and type, throwing with the field name if either check fails.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
        // This id comes from the payu R class rather than the app's own R.
        target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IStudyYoutbeActivity target = this.target;
        // Calling unbind again after it has cleared target throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all ten fields bound above, dropping the activity's references to its views.
        target.appbar = null;
        target.collapsingToolbar = null;
        target.backIMG = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.mainContent = null;
        target.tvToolbarTitle = null;
        target.headInboxNoTV = null;
        target.headSubInboxLL = null;
        target.loading = null;
    }
}
