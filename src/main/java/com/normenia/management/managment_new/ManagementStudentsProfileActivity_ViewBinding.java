/*
 * Binds the widgets of the ManagementStudentsProfileActivity layout to the activity's @BindView
 * fields and clears them again. The constructor resolves each id under a root view and casts it to
 * the field's type. unbind nulls the same fields and may run only once per binding, because it
 * clears its own target reference first.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementStudentsProfileActivity_ViewBinding implements Unbinder
{

    /**
     * Holds the activity from construction until unbind; null afterwards marks the binding as used
     * up.
     */
    private ManagementStudentsProfileActivity target;

    @UiThread
    public ManagementStudentsProfileActivity_ViewBinding(ManagementStudentsProfileActivity target)
    {
        // Searches from the window's decor view, so setContentView must already have run.
        // ButterKnife.bind(this) in the activity's onCreate follows that order.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagementStudentsProfileActivity_ViewBinding(ManagementStudentsProfileActivity target, View source)
    {

        this.target = target;

        // A missing id or a view of another class makes this lookup throw, naming the quoted field
        // in the message, so the layout must contain all of these ids.
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
        target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
        target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
        target.personalLL = Utils.findRequiredViewAsType(source, R.id.personal_LL, "field 'personalLL'", LinearLayout.class);
        target.attendanceLL = Utils.findRequiredViewAsType(source, R.id.attendance_LL, "field 'attendanceLL'", LinearLayout.class);
        target.conductLL = Utils.findRequiredViewAsType(source, R.id.conduct_LL, "field 'conductLL'", LinearLayout.class);
        target.achievementsLL = Utils.findRequiredViewAsType(source, R.id.achievements_LL, "field 'achievementsLL'", LinearLayout.class);
        target.communicationLL = Utils.findRequiredViewAsType(source, R.id.communication_LL, "field 'communicationLL'", LinearLayout.class);
        target.performanceLL = Utils.findRequiredViewAsType(source, R.id.performance_LL, "field 'performanceLL'", LinearLayout.class);
        target.assessmentLL = Utils.findRequiredViewAsType(source, R.id.assessment_LL, "field 'assessmentLL'", LinearLayout.class);
        target.rankLL = Utils.findRequiredViewAsType(source, R.id.rank_LL, "field 'rankLL'", LinearLayout.class);
        target.analyticsLL = Utils.findRequiredViewAsType(source, R.id.analytics_LL, "field 'analyticsLL'", LinearLayout.class);
        target.headIMG = Utils.findRequiredViewAsType(source, R.id.head_IMG, "field 'headIMG'", ImageView.class);
        target.headNameTV = Utils.findRequiredViewAsType(source, R.id.headName_TV, "field 'headNameTV'", TextView.class);
        target.fees_LL = Utils.findRequiredViewAsType(source, R.id.fees_LL, "field 'fees_LL'", LinearLayout.class);
    }

    /**
     * Drops every view reference the activity holds, so its views can be released once it is done
     * with them.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        // Reading into a local before nulling this.target lets the later lines still reach the
        // activity.
        ManagementStudentsProfileActivity target = this.target;
        // A second call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the constructor field for field; keep both lists in step when adding or removing
        // a binding.
        target.ivNavImage = null;
        target.ivFutIcon = null;
        target.rlTopBar = null;
        target.headInboxNoTV = null;
        target.layScore = null;
        target.layBadges = null;
        target.layChampion = null;
        target.personalLL = null;
        target.attendanceLL = null;
        target.conductLL = null;
        target.achievementsLL = null;
        target.communicationLL = null;
        target.performanceLL = null;
        target.assessmentLL = null;
        target.rankLL = null;
        target.analyticsLL = null;
        target.headIMG = null;
        target.headNameTV = null;
        target.fees_LL = null;
    }
}
