/*
 * Connects the category row's image, name text and container layout to a
 * ManagementNoticeBoardCategoryAdapter.ViewHolder, and clears them again on unbind. A lookup fails
 * immediately when an id is missing or points to another view type.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementNoticeBoardCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManagementNoticeBoardCategoryAdapter.ViewHolder target;

    @UiThread
    public ManagementNoticeBoardCategoryAdapter$ViewHolder_ViewBinding(ManagementNoticeBoardCategoryAdapter.ViewHolder target,
                                                                       View source) {
        this.target = target;

        target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
        target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
        target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementNoticeBoardCategoryAdapter.ViewHolder target = this.target;
        // Unbinding twice is an error; the null target records that the first call already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later call hits the check above.
        this.target = null;

        target.categoryIMG = null;
        target.catgorynameTV = null;
        target.categoryLL = null;
    }
}
