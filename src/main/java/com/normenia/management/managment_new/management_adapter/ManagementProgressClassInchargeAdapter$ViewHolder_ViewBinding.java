/*
 * Fills the colour strip and the tappable card layout of a
 * ManagementProgressClassInchargeAdapter.ViewHolder from an item view, and empties both fields on
 * unbind.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementProgressClassInchargeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManagementProgressClassInchargeAdapter.ViewHolder target;

    @UiThread
    public ManagementProgressClassInchargeAdapter$ViewHolder_ViewBinding(ManagementProgressClassInchargeAdapter.ViewHolder target,
                                                                         View source) {
        this.target = target;

        // A missing or wrongly typed view makes this lookup throw right away instead of leaving a
        // null field.
        target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementProgressClassInchargeAdapter.ViewHolder target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layColor = null;
        target.cardLL = null;
    }
}
