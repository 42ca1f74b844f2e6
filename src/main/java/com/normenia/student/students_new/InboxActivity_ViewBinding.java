/*
 * Connects each view field of InboxActivity to its view in the inflated layout and clears those
 * fields again on unbind. The one-argument constructor searches the activity's whole decor view,
 * so it works only after setContentView. The two-argument constructor looks each id up under the
 * given source view. Every lookup is required: a missing id or a view of another type stops
 * construction with an exception. Layout changes must therefore keep these ids and view types.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class InboxActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses null as the sign that the bindings
     * were already cleared.
     */
    private InboxActivity target;

    @UiThread
    public InboxActivity_ViewBinding(InboxActivity target) {
        // Delegates with the decor view as the source, so the lookups cover the full window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InboxActivity_ViewBinding(InboxActivity target, View source) {
        this.target = target;

        // The progress bar id comes from the imported payuui R class, matching the id named in
        // InboxActivity's annotation. Every other id here is qualified with the app's own R class.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.headSubInboxLL = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
        target.backIMG = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mainContent = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.errorDialogLL = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.errorDialog_LL, "field 'errorDialogLL'", LinearLayout.class);
        target.headTextDialog = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.head_text_dialog, "field 'headTextDialog'", TextView.class);
        target.subheadTextDialog = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.subhead_text_dialog, "field 'subheadTextDialog'", TextView.class);
        target.btnDialog = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.btn_dialog, "field 'btnDialog'", Button.class);
    }

    /**
     * A second call throws IllegalStateException instead of doing nothing. The target reference is
     * nulled before the fields so that check holds. Each field is then reset so the activity no
     * longer references its old views.
     */
    @Override
    @CallSuper
    public void unbind() {
        InboxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.headInboxNoTV = null;
        target.headSubInboxLL = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.recyclerView = null;
        target.mainContent = null;
        target.errorDialogLL = null;
        target.headTextDialog = null;
        target.subheadTextDialog = null;
        target.btnDialog = null;
    }
}
