/*
 * Binds the class name label, colour layout and card container of a
 * ManagementClassProgressReportAdapter row into its ViewHolder, and sets them back to null on
 * unbind.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementClassProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManagementClassProgressReportAdapter.ViewHolder target;

    @UiThread
    public ManagementClassProgressReportAdapter$ViewHolder_ViewBinding(ManagementClassProgressReportAdapter.ViewHolder target, View source) {
        this.target = target;

        target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
        target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
        // The card_LL view must be a CardView in this layout, because the adapter sets its card
        // background colour; a view of another type makes this lookup throw.
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementClassProgressReportAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.className = null;
        target.layColor = null;
        target.cardLL = null;
    }
}
