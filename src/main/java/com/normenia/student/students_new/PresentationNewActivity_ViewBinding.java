/*
 * ButterKnife binding that fills PresentationNewActivity's pager, top bar and loader fields from a
 * view tree, and clears them again when unbound.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class PresentationNewActivity_ViewBinding implements Unbinder {
    private PresentationNewActivity target;

    @UiThread
    public PresentationNewActivity_ViewBinding(PresentationNewActivity target) {
        // Looks in the window's decor view, so the activity's content view has to be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PresentationNewActivity_ViewBinding(PresentationNewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that names the field if the id is missing
        // or the view has another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'linearLayout'", LinearLayout.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PresentationNewActivity target = this.target;
        // A binding can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.linearLayout = null;
        target.loader = null;
    }
}
