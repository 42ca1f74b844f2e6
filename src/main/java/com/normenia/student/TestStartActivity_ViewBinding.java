/*
 * Binds the views of a test-start screen to fields of TestStartActivity and releases them again.
 * Construction looks up each view by resource ID under a source view and stores it straight into a
 * package-visible field of the target. unbind drops the target reference and sets those same
 * fields back to null. The binder is valid between construction and a single unbind call, and a
 * second unbind throws.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class TestStartActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared, which is what the
     * guard in unbind checks.
     */
    private TestStartActivity target;

    /**
     * Binds against the activity's window decor view, so every ID is searched in the whole window
     * hierarchy; the content view must already be set, or the required lookups fail.
     */
    @UiThread
    public TestStartActivity_ViewBinding(TestStartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, for callers whose views live under a view other than
     * the decor view.
     */
    @UiThread
    public TestStartActivity_ViewBinding(TestStartActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by ID under source and casts it to the given class. A missing
        // or wrongly typed view raises an exception whose message names the field from the quoted
        // text, so binding stops at the first bad view and later fields stay unset.
        target.recycle_test_start = Utils.findRequiredViewAsType(source, R.id.recycle_test_start, "field 'recycle_test_start'", RecyclerView.class);
        target.card_start = Utils.findRequiredViewAsType(source, R.id.card_start, "field 'card_start'", CardView.class);
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.lay_test = Utils.findRequiredViewAsType(source, R.id.lay_test, "field 'lay_test'", LinearLayout.class);
        target.progresbar = Utils.findRequiredViewAsType(source, R.id.progresbar, "field 'progresbar'", ProgressBar.class);
        target.lay_no_item = Utils.findRequiredViewAsType(source, R.id.lay_no_item, "field 'lay_no_item'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
        target.totPointsTv = Utils.findRequiredViewAsType(source, R.id.tot_points_tv, "field 'totPointsTv'", TextView.class);
        target.boutsTv = Utils.findRequiredViewAsType(source, R.id.bouts_tv, "field 'boutsTv'", TextView.class);
        target.goldCountTv = Utils.findRequiredViewAsType(source, R.id.gold_count_tv, "field 'goldCountTv'", TextView.class);
        target.silverCountTv = Utils.findRequiredViewAsType(source, R.id.silver_count_tv, "field 'silverCountTv'", TextView.class);
        target.bronzeCountTv = Utils.findRequiredViewAsType(source, R.id.bronze_count_tv, "field 'bronzeCountTv'", TextView.class);
        target.championsCountTv = Utils.findRequiredViewAsType(source, R.id.champions_count_tv, "field 'championsCountTv'", TextView.class);
        target.accuracyTv = Utils.findRequiredViewAsType(source, R.id.accuracy_tv, "field 'accuracyTv'", TextView.class);
        target.timeSpentTv = Utils.findRequiredViewAsType(source, R.id.timeSpent_tv, "field 'timeSpentTv'", TextView.class);
        target.avgTimeTv = Utils.findRequiredViewAsType(source, R.id.avgTime_tv, "field 'avgTimeTv'", TextView.class);
        target.quesAttendedTv = Utils.findRequiredViewAsType(source, R.id.quesAttended_tv, "field 'quesAttendedTv'", TextView.class);
        target.testDetailsLL = Utils.findRequiredViewAsType(source, R.id.testDetails_LL, "field 'testDetailsLL'", LinearLayout.class);
        target.startTestLL = Utils.findRequiredViewAsType(source, R.id.startTest_LL, "field 'startTestLL'", LinearLayout.class);
        target.seeDetailsTv = Utils.findRequiredViewAsType(source, R.id.see_details_tv, "field 'seeDetailsTv'", TextView.class);
        target.TestNotTaken_LL = Utils.findRequiredViewAsType(source, R.id.TestNotTaken_LL, "field 'TestNotTaken_LL'", LinearLayout.class);
    }

    /**
     * Clears the target reference before the fields, so a repeated call hits the null check and
     * throws IllegalStateException instead of nulling the activity's fields again.
     */
    @CallSuper
    @Override
    public void unbind() {
        TestStartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the view tree be collected while the activity object is still
        // referenced; this list must match the fields bound in the constructor.
        target.recycle_test_start = null;
        target.card_start = null;
        target.ivNavImage = null;
        target.lay_test = null;
        target.progresbar = null;
        target.lay_no_item = null;
        target.titleTv = null;
        target.ivFutIcon = null;
        target.rlTopBar = null;
        target.totPointsTv = null;
        target.boutsTv = null;
        target.goldCountTv = null;
        target.silverCountTv = null;
        target.bronzeCountTv = null;
        target.championsCountTv = null;
        target.accuracyTv = null;
        target.timeSpentTv = null;
        target.avgTimeTv = null;
        target.quesAttendedTv = null;
        target.testDetailsLL = null;
        target.startTestLL = null;
        target.seeDetailsTv = null;
        target.TestNotTaken_LL = null;
    }
}
