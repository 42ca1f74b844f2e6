/*
 * Tests the management fee reports against the figures the server computes from its Q1 data.
 * openQ1 opens the Fee Collection tile, picks the first schedule in the dialog it shows and builds
 * ManagementFeeDetailsActivity from the started intent. Tests then read the totals, switch
 * counters with spinner_counter, or open one section's breakdown from the class grid. The day's
 * collection screen is built directly, with or without a date extra. Amounts are compared through
 * money() as R.string.Rs followed by the grouped figure.
 */
package com.normenia.feereport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.management.managment_new.ManagementClassWiseFeeActivity;
import com.normenia.management.managment_new.ManagementFeeDetailsActivity;
import com.normenia.management.managment_new.ManagementTodaysCollectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The management's Fee Collection tile: a schedule's collection by counter with its class grid,
 * one section's breakdown, and a day's collection at a counter (Q1 of fee_terms, fee_payments at
 * the counters 601 Front Office and 602 Accounts Office).
 */
public class FeeReportTest extends SchoolTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Prefixes the R.string.Rs resource, so expected amounts do not hard-code the prefix the app
     * shows.
     */
    private String money(Activity a, String amount) {
        return a.getString(R.string.Rs) + amount;
    }

    /** The tile as the principal taps it, with the schedule Q1 picked. */
    private ManagementFeeDetailsActivity openQ1() throws Exception {
        loginAs("1", "501", "1");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        // Position 9 on the management home is the Fee Collection tile; it shows a schedule dialog
        // rather than starting an activity at once.
        grid.performItemClick(null, 9, 9);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Item 0 of that dialog is Q1; an activity is started only after this choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        final ManagementFeeDetailsActivity a = Robolectric.buildActivity(ManagementFeeDetailsActivity.class, intent).setup().get();
        // The totals and the class grid fill separately, so the wait needs both the collected
        // total and the grid's adapter.
        waitFor(() -> text(a, R.id.total_collected_tv).length() > 0 && ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter() != null);
        return a;
    }

    @Test
    public void scheduleCollectionByCounterAndClassGrid() throws Exception {
        final ManagementFeeDetailsActivity a = openQ1();
        assertEquals("Q1", text(a, R.id.monthName_tv));
        assertEquals(money(a, "30,000"), text(a, R.id.Tvtotal_assessed));
        assertEquals(money(a, "30,600"), text(a, R.id.moneyrecivable_tv));
        assertEquals(money(a, "12,000"), text(a, R.id.total_collected_tv));
        // Collected over receivable: 12,000 / 30,600 = 0.39215, shown with two decimals as 39.22%.
        assertEquals("39.22%", text(a, R.id.percentageCollected_tv));
        assertEquals(money(a, "15,600"), text(a, R.id.TotalStudents_Tv));
        assertEquals("3", text(a, R.id.TotalCollectedStudents_Tv));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        ((Spinner) a.findViewById(R.id.spinner_counter)).setSelection(1);
        waitFor(() -> text(a, R.id.total_collected_tv).equals(money(a, "3,000")));
        assertEquals("9.80%", text(a, R.id.percentageCollected_tv));
    }

    @Test
    public void classBreakdown() throws Exception {
        ManagementFeeDetailsActivity fees = openQ1();
        RecyclerView grid = (RecyclerView) fees.findViewById(R.id.recyclerView);
        // RecyclerView creates view holders only during layout, and nothing lays views out here,
        // so the grid is measured and laid out at a fixed 1080 by 1200 before position 1 is looked
        // up.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1200);
        // The schedule dialog from openQ1 is still the latest one, so its reference is kept to
        // wait for a different dialog after the tap.
        final AlertDialog schedules = ShadowAlertDialog.getLatestAlertDialog();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != schedules);
        // Picks the first schedule again, Q1, which the breakdown then shows in graph_tv.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent intent = shadowOf(fees).getNextStartedActivity();
        final ManagementClassWiseFeeActivity a = Robolectric.buildActivity(ManagementClassWiseFeeActivity.class, intent).setup().get();
        waitFor(() -> text(a, R.id.total_collected_tv).length() > 0);
        assertEquals("VIII - A", text(a, R.id.classSection_tv));
        assertEquals("Q1", text(a, R.id.graph_tv));
        assertEquals(money(a, "18,000"), text(a, R.id.Tvtotal_assessed));
        assertEquals(money(a, "9,000"), text(a, R.id.total_collected_tv));
        assertEquals(money(a, "9,400"), text(a, R.id.TotalStudents_Tv));
        assertEquals("2", text(a, R.id.TotalCollectedStudents_Tv));
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void daysCollectionAtACounter() throws Exception {
        loginAs("1", "501", "1");
        // Built without the admin_date_pick extra that the next test sets; in this case the test
        // expects one entry totalling 6,000.
        final ManagementTodaysCollectionActivity a = Robolectric.buildActivity(ManagementTodaysCollectionActivity.class).setup().get();
        waitFor(() -> text(a, R.id.total_collected_tv).length() > 0);
        // total_collected_tv holds a count here, 1, while the amount is in moneyrecivable_tv.
        assertEquals("1", text(a, R.id.total_collected_tv));
        assertEquals(money(a, "6,000"), text(a, R.id.moneyrecivable_tv));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        // The row is created and bound by hand through the adapter, which needs no layout pass,
        // unlike classBreakdown.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("Arjun Singh Dhillon", text(row.itemView, R.id.studentNameTv));
        assertEquals("V-B", text(row.itemView, R.id.classSecTv));
    }

    @Test
    public void dayWithoutCollectionShowsTheServersMessage() throws Exception {
        loginAs("1", "501", "1");
        // admin_date_pick picks the day; the one given has no fee_payments, so the server answers
        // with a message instead of entries.
        Intent intent = new Intent().putExtra("admin_date_pick", "01-01-2020");
        final ManagementTodaysCollectionActivity a = Robolectric.buildActivity(ManagementTodaysCollectionActivity.class, intent).setup().get();
        waitFor(() -> a.findViewById(R.id.error_LL).getVisibility() == View.VISIBLE);
        assertEquals("No fees collected at this counter on this day", text(a, R.id.error_tv));
        // The count shows 0 alongside the error panel.
        assertEquals("0", text(a, R.id.total_collected_tv));
    }

    /**
     * Overload for item views, which have no activity to search; used on the hand-bound view
     * holder.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
