/*
 * Binds each view field of a StaffInboxAdapter.ViewHolder to its child view inside one inflated
 * inbox row, and later releases those references. The constructor looks up all eleven views by
 * resource id under the row's root view, and unbind sets the same eleven fields back to null. The
 * holder's own constructor creates this binding through ButterKnife.bind, so the fields are filled
 * before the adapter first uses the holder.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StaffInboxAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; null here means the bindings have already been
     * released.
     */
    private StaffInboxAdapter.ViewHolder target;

    @UiThread
    public StaffInboxAdapter$ViewHolder_ViewBinding(StaffInboxAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both that the id exists under source and that the view has the given
        // class; the quoted field text is used in ButterKnife's error message when either check
        // fails.
        target.inboxIMG = Utils.findRequiredViewAsType(source, R.id.inbox_IMG, "field 'inboxIMG'", ImageView.class);
        target.attachIMG = Utils.findRequiredViewAsType(source, R.id.attach_IMG, "field 'attachIMG'", ImageView.class);
        target.inboxerNameTV = Utils.findRequiredViewAsType(source, R.id.inboxerName_TV, "field 'inboxerNameTV'", TextView.class);
        target.downloadIMG = Utils.findRequiredViewAsType(source, R.id.download_IMG, "field 'downloadIMG'", ImageView.class);
        target.classStdTV = Utils.findRequiredViewAsType(source, R.id.classStd_TV, "field 'classStdTV'", TextView.class);
        target.typesTV = Utils.findRequiredViewAsType(source, R.id.types_TV, "field 'typesTV'", TextView.class);
        target.dateTimeTV = Utils.findRequiredViewAsType(source, R.id.dateTime_TV, "field 'dateTimeTV'", TextView.class);
        target.messageTV = Utils.findRequiredViewAsType(source, R.id.message_TV, "field 'messageTV'", TextView.class);
        target.llStandard = Utils.findRequiredViewAsType(source, R.id.llStandard, "field 'llStandard'", LinearLayout.class);
        target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
        target.inboxLL = Utils.findRequiredViewAsType(source, R.id.inbox_LL, "field 'inboxLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffInboxAdapter.ViewHolder target = this.target;
        // Unbind may run only once, so a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its own reference first, then clears the holder's fields, so neither
        // object keeps the row's views alive.
        this.target = null;

        target.inboxIMG = null;
        target.attachIMG = null;
        target.inboxerNameTV = null;
        target.downloadIMG = null;
        target.classStdTV = null;
        target.typesTV = null;
        target.dateTimeTV = null;
        target.messageTV = null;
        target.llStandard = null;
        target.categoryIMG = null;
        target.inboxLL = null;
    }
}
