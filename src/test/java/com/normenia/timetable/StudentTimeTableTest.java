/*
 * Robolectric tests of the student's Time Table screen, opened from dashboard tile 16 after
 * logging in as student 101. One test reads the day-by-day expandable list and then the week
 * screen it opens. The other marks every stored timetable inactive first and checks that the
 * screen shows the refusal text instead of a list. Views are polled with waitFor because the data
 * comes back asynchronously from the inherited test server.
 */
package com.normenia.timetable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonElement;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.student.TimeTable;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The student's Time Table tile: their section's week in the active timetable, day by day, and the
 * whole week at a glance.
 */
public class StudentTimeTableTest extends SchoolTest {

    /**
     * Grid position of the Time Table tile on the student dashboard.
     */
    private static final int TIME_TABLE_TILE = 16;

    private TimeTable openTimeTable() throws Exception {
        loginAs("4", "505", "101");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        // The clicked view is null and the id equals the position.
        grid.performItemClick(null, TIME_TABLE_TILE, TIME_TABLE_TILE);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // Builds TimeTable directly from the recorded intent; a null intent means the tile started
        // nothing.
        return Robolectric.buildActivity(TimeTable.class, intent).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void theStudentSeesTheSectionsPeriodsDayByDay() throws Exception {
        final TimeTable a = openTimeTable();
        final ExpandableListView list = (ExpandableListView) a.findViewById(R.id.expandable_list);
        // The adapter is set only once the timetable has loaded.
        waitFor(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter days = list.getExpandableListAdapter();
        // Two days in the section's week, Monday first with two periods.
        assertEquals(2, days.getGroupCount());
        assertEquals("Monday", text(days.getGroupView(0, false, null, list), R.id.tv_day_name));
        assertEquals(2, days.getChildrenCount(0));
        // Child 1 is Monday's second period.
        View period = days.getChildView(0, 1, false, null, list);
        assertEquals("Period 2", text(period, R.id.tv_period));
        assertEquals("Mathematics", text(period, R.id.tv_subject));
        assertEquals("Rajesh Kumar Sharma", text(period, R.id.tv_teacher));
        assertEquals("08:40 AM - 09:20 AM", text(period, R.id.tv_duration));
        // getGroup returns the day name itself.
        assertEquals("Tuesday", days.getGroup(1));

        // txt_view opens the whole-week screen, built below from the recorded intent.
        a.findViewById(R.id.txt_view).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        Activity week = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        // Goes from content to its root layout, then to that layout's first child, which holds one
        // row per day; a change in layout nesting breaks these casts.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) week.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ViewGroup monday = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        // Three cells, one more than Monday's two periods; cell 1 is the first period, with its
        // lines joined by newlines.
        assertEquals(3, monday.getChildCount());
        assertEquals("Period 1\nEnglish\nGurpreet Kaur Brar", ((TextView) monday.getChildAt(1)).getText().toString());
    }

    @Test
    public void aRefusalIsShownInPlaceOfTheWeek() throws Exception {
        // Sets active to false on every stored timetable before the screen opens, so the server
        // has none to return.
        for (JsonElement t : server.list("time_tables")) {
            t.getAsJsonObject().addProperty("active", false);
        }
        final TimeTable a = openTimeTable();
        waitFor(() -> a.findViewById(R.id.empty_tv).getVisibility() == View.VISIBLE);
        assertEquals("No timetable has been published for this class yet.", ((TextView) a.findViewById(R.id.empty_tv)).getText().toString());
        // The list never gets an adapter.
        assertEquals(null, ((ExpandableListView) a.findViewById(R.id.expandable_list)).getExpandableListAdapter());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
