/*
 * Connects the activity's view fields to the views in its layout and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the search root. Each lookup is
 * required, so a missing view or a view of the wrong type fails at bind time instead of surfacing
 * later as a null field.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class IStudyActivity_ViewBinding implements Unbinder {
    private IStudyActivity target;

    @UiThread
    public IStudyActivity_ViewBinding(IStudyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IStudyActivity_ViewBinding(IStudyActivity target, View source) {
        this.target = target;

        target.recycle_istudy_main = Utils.findRequiredViewAsType(source, R.id.recycle_istudy_main, "field 'recycle_istudy_main'", RecyclerView.class);
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        // The progress bar is looked up by an id from another package's R class, so a view with
        // that id must exist in this layout.
        target.progress = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'progress'", ProgressBar.class);
        target.img_no_data = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'img_no_data'", ImageView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IStudyActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_istudy_main = null;
        target.ivNavImage = null;
        target.progress = null;
        target.img_no_data = null;
        target.ivFutIcon = null;
    }
}
