/*
 * Assigns the five view fields of the management library activity from a root view, the window's
 * decor view when no root is given, and sets them back to null in unbind, which may run only once
 * per binding.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import pl.droidsonroids.gif.GifImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds the management library screen's toolbar, back image and animation.
 */
public class ManagementLibraryActivity_ViewBinding implements Unbinder {
    private ManagementLibraryActivity target;

    @UiThread
    public ManagementLibraryActivity_ViewBinding(ManagementLibraryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when its id is missing from source or the
     * view has another class; gif1 must be a GifImageView.
     */
    @UiThread
    public ManagementLibraryActivity_ViewBinding(final ManagementLibraryActivity target, View source) {
        this.target = target;

        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.gif1 = Utils.findRequiredViewAsType(source, R.id.gif1, "field 'gif1'", GifImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementLibraryActivity target = this.target;
        // target is null only after an earlier unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity keeps no view references after this, and later reads of these fields give
        // null.
        target.backIMG = null;
        target.toolbar = null;
        target.tvToolbarTitle = null;
        target.linearLayout = null;
        target.gif1 = null;
    }
}
