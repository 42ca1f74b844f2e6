/*
 * Opens three of the principal's home tiles and checks what each screen lists from the test
 * server. openFromTile logs in, finds a tile by its label in the home grid, checks which screen
 * the click starts and builds that screen from the same intent. Rows are read through row, which
 * binds them straight from the adapter, and through text, which reads a TextView under any view.
 */
package com.normenia.managementreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonArray;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.management.managment_new.ManagementHomeWorkActivity;
import com.normenia.management.managment_new.ManagementHomeWorkReportActivity;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.management.managment_new.ManagementNoticeBoardActvity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The principal's home tiles Notice Board (by category), Articles (infotainment) and Homework
 * Report (staff-wise counts for today).
 */
public class ManagementReportsTest extends SchoolTest {

    /**
     * The loop compares each adapter item with the label and has no bound, so the label must be
     * one of the grid's tiles; performItemClick receives the tile as both position and id.
     */
    private <T extends Activity> T openFromTile(String label, Class<T> screen) throws Exception {
        loginAs("1", "501", "1");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        // The condition is already true, so the call is there for what waitFor does around its
        // check before the grid is looked up.
        waitFor(() -> true);
        // The home fragment's root view is the grid itself, hence the cast.
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        int tile = 0;
        while (!label.equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        grid.performItemClick(null, tile, tile);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row at this position, bound by the list's adapter. */
    private static View row(RecyclerView list, int position) {
        // A new holder is created and bound for the position, so this works for rows the list has
        // not laid out; the view returned is not one the list itself shows.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void noticeBoardFiltersTheNoticesByCategory() throws Exception {
        ManagementNoticeBoardActvity board = openFromTile("Notice Board", ManagementNoticeBoardActvity.class);
        final RecyclerView list = (RecyclerView) board.findViewById(R.id.recyclerView);
        // Waits until the full list of four notices is in, before any filter; the count in nos_TV
        // is looked up from the content view.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("3", text(board.findViewById(android.R.id.content), R.id.nos_TV));
        RecyclerView strip = (RecyclerView) board.findViewById(R.id.notice_recyclerview);
        View staffChip = null;
        // The chip is chosen by its label rather than its index; if several chips read "Staff",
        // the last one wins.
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (text(strip.getChildAt(i), R.id.catgoryname_TV).equals("Staff")) {
                staffChip = strip.getChildAt(i);
            }
        }
        staffChip.performClick();
        // After the tap the list holds only the Staff notices, which is one notice here.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Staff meeting at 2 pm", text(row(list, 0), R.id.tv_notice_title));
    }

    @Test
    public void articlesShowTheInfotainmentList() throws Exception {
        ManagementInfotainmentActivity articles = openFromTile("Articles", ManagementInfotainmentActivity.class);
        final RecyclerView list = (RecyclerView) articles.findViewById(R.id.recyclerView);
        // Waits only until the list has an adapter; the count header and both rows are read right
        // after.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("2", ((TextView) articles.findViewById(R.id.head_inboxNo_TV)).getText().toString());
        assertEquals("How to revise for exams", text(row(list, 0), R.id.cardimageTitle_IMG));
        assertEquals("Why we need sleep", text(row(list, 1), R.id.cardimageTitle_IMG));
    }

    @Test
    public void articlesShowTheServersRefusal() throws Exception {
        // Setting the school's articles to an empty array leaves the server nothing to send, and
        // the screen reports that both in its error panel and in a toast.
        server.school().add("articles", new JsonArray());
        final ManagementInfotainmentActivity articles = openFromTile("Articles", ManagementInfotainmentActivity.class);
        waitFor(() -> articles.findViewById(R.id.errorDialog_LL).getVisibility() == View.VISIBLE);
        assertEquals("No Details Found", ((TextView) articles.findViewById(R.id.subhead_text_dialog)).getText().toString());
        assertEquals("No articles have been posted yet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeworkReportCountsEachTeachersHomeworkOfToday() throws Exception {
        ManagementHomeWorkActivity dashboard = openFromTile("HomeWork Report", ManagementHomeWorkActivity.class);
        // The homework report is reached through the homework dashboard's more button, not from
        // the tile directly.
        dashboard.findViewById(R.id.more_BTN).performClick();
        ManagementHomeWorkReportActivity report = Robolectric.buildActivity(ManagementHomeWorkReportActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        final RecyclerView list = (RecyclerView) report.findViewById(R.id.recyclerView);
        // Two rows are expected; row 1 is checked in full, and row 0 only for its assigned count
        // and the start of its name.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View rajesh = row(list, 1);
        assertEquals("Rajesh Kumar Sharma", text(rajesh, R.id.incharge_tv));
        assertEquals("3", text(rajesh, R.id.total_tv));
        assertEquals("1", text(rajesh, R.id.assigned_tv));
        assertEquals("2", text(rajesh, R.id.notPunched_TV));
        assertEquals("1", text(rajesh, R.id.notAssigned_tv));
        assertEquals("0", text(row(list, 0), R.id.assigned_tv));
        assertTrue(text(row(list, 0), R.id.incharge_tv).startsWith("Gurpreet"));
    }
}
