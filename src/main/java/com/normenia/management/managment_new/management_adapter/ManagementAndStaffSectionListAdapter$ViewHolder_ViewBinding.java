/*
 * Binds the section row's text view and clickable container from an inflated item view into a
 * ManagementAndStaffSectionListAdapter.ViewHolder, and clears them again on unbind.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementAndStaffSectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManagementAndStaffSectionListAdapter.ViewHolder target;

    @UiThread
    public ManagementAndStaffSectionListAdapter$ViewHolder_ViewBinding(ManagementAndStaffSectionListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the layout lacks the id or the
        // view has another type, so the row layout must contain both views.
        target.sectionTv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementAndStaffSectionListAdapter.ViewHolder target = this.target;
        // A second unbind call throws instead of passing silently; target is set to null before
        // the fields are cleared so that rule holds for every later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionTv = null;
        target.cardLL = null;
    }
}
