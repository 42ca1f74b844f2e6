/*
 * Binds the widgets of the ManagementStudentListActivity layout to the activity's fields and later
 * clears them. The two-argument constructor finds each view by resource id under a root view and
 * casts it to the field's type. unbind sets every one of those fields back to null. One binding
 * serves one bind-unbind cycle: once unbind has run, the target reference is gone and a second
 * call fails.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementStudentListActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields are filled. It stays set from construction until unbind, and null
     * afterwards marks the binding as spent.
     */
    private ManagementStudentListActivity target;

    @UiThread
    public ManagementStudentListActivity_ViewBinding(ManagementStudentListActivity target)
    {
        // Uses the window's decor view as the search root, so every id must sit somewhere in the
        // activity's content view, and setContentView has to run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagementStudentListActivity_ViewBinding(ManagementStudentListActivity target, View source)
    {
        this.target = target;

        // Each lookup is required: if an id is not found under source, or the view is not of the
        // given class, Butter Knife throws, and the quoted field name appears in that error
        // message.
        target.Search_ll = Utils.findRequiredViewAsType(source, R.id.Search_ll, "field 'Search_ll'", LinearLayout.class);
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.classTextSpinnerTV = Utils.findRequiredViewAsType(source, R.id.classTextSpinner_TV, "field 'classTextSpinnerTV'", TextView.class);
        target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_spinner, "field 'classSpinner'", Spinner.class);
        target.classLL = Utils.findRequiredViewAsType(source, R.id.class_LL, "field 'classLL'", LinearLayout.class);
        target.sectionTextSpinnerTV = Utils.findRequiredViewAsType(source, R.id.sectionTextSpinner_TV, "field 'sectionTextSpinnerTV'", TextView.class);
        target.sectionSpinner = Utils.findRequiredViewAsType(source, R.id.section_spinner, "field 'sectionSpinner'", Spinner.class);
        target.sectionLL = Utils.findRequiredViewAsType(source, R.id.section_LL, "field 'sectionLL'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.classSecRL = Utils.findRequiredViewAsType(source, R.id.classSec_RL, "field 'classSecRL'", LinearLayout.class);
        target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
        target.Btn_txt_go = Utils.findRequiredViewAsType(source, R.id.Btn_txt_go, "field 'Btn_txt_go'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.Total_LL = Utils.findRequiredViewAsType(source, R.id.Total_LL, "field 'Total_LL'", LinearLayout.class);
    }

    /**
     * Undoes the constructor's work, so the activity holds no view references once its views are
     * gone.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        // Copying the field to a local lets the method null this.target first and still clear the
        // activity's fields through the local.
        ManagementStudentListActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here; a field added to one list must
        // also be added to the other.
        target.Search_ll = null;
        target.headInboxNoTV = null;
        target.headSubInboxLL = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.classTextSpinnerTV = null;
        target.classSpinner = null;
        target.classLL = null;
        target.sectionTextSpinnerTV = null;
        target.sectionSpinner = null;
        target.sectionLL = null;
        target.recyclerView = null;
        target.loading = null;
        target.mainContent = null;
        target.classSecRL = null;
        target.AdmissionNo_Edt = null;
        target.Btn_txt_go = null;
        target.tvEmpty = null;
        target.Total_LL = null;
    }
}
