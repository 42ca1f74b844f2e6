/*
 * Connects TakeAttendenceActivity's view fields to views found by id and clears them again. The
 * one-argument constructor searches the activity's window decor view. The two-argument form looks
 * up each id under the given root and assigns it, failing if a view is missing or has the wrong
 * type. unbind clears the target reference first and then each field, so a second call throws
 * instead of repeating the work.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class TakeAttendenceActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; null after unbind, which marks the binding as cleared.
     */
    private TakeAttendenceActivity target;

    @UiThread
    public TakeAttendenceActivity_ViewBinding(TakeAttendenceActivity target) {
        // Uses the decor view as root, so every id must exist somewhere in the activity window's
        // view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeAttendenceActivity_ViewBinding(TakeAttendenceActivity target, View source) {
        this.target = target;

        // Each lookup passes a text naming the field, so the error raised for a missing or
        // mistyped view says which binding failed.
        target.recycle_take_attendance = Utils.findRequiredViewAsType(source, R.id.recycle_take_attendance, "field 'recycle_take_attendance'", RecyclerView.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        // spn_month and spn_monthend are bound as TextView rather than Spinner, so the layout's
        // views with those ids must be assignable to TextView.
        target.spnMonth = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spnMonth'", TextView.class);
        target.layCal = Utils.findRequiredViewAsType(source, R.id.lay_cal, "field 'layCal'", LinearLayout.class);
        target.btnClass = Utils.findRequiredViewAsType(source, R.id.btn_class, "field 'btnClass'", LinearLayout.class);
        target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.saveImg = Utils.findRequiredViewAsType(source, R.id.save_img, "field 'saveImg'", ImageView.class);
        // This id is taken from another package's R class rather than the app's, so the layout's
        // progress bar must carry that id.
        target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
        target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
        target.spnMonthend = Utils.findRequiredViewAsType(source, R.id.spn_monthend, "field 'spnMonthend'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
        target.textSection = Utils.findRequiredViewAsType(source, R.id.text_section, "field 'textSection'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.saveLL = Utils.findRequiredViewAsType(source, R.id.save_LL, "field 'saveLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // this binding no longer refers to the activity afterward.
        TakeAttendenceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views, so they can be
        // collected once the layout is gone.
        target.recycle_take_attendance = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.calendarImg = null;
        target.tvYear = null;
        target.tvAcademicYear = null;
        target.tvMonth = null;
        target.spnMonth = null;
        target.layCal = null;
        target.btnClass = null;
        target.cvTopLayout = null;
        target.save = null;
        target.saveImg = null;
        target.loading = null;
        target.spSubject = null;
        target.spnMonthend = null;
        target.tvEmpty = null;
        target.textClass = null;
        target.textSection = null;
        target.swipeLayout = null;
        target.saveLL = null;
    }
}
