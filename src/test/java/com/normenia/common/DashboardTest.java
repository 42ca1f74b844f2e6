/*
 * Robolectric tests of the dashboard each login lands on: which home fragment fills
 * container_second for each login type, the home tiles and side drawer, the screens they start,
 * the bottom tabs, and the checks the dashboard makes against the school server when it starts.
 * Each test first logs in through loginAs and may edit the server's data, then builds NewDashboard
 * through open() and reads the current fragment with shown(). Robolectric does not run a screen
 * that a tap starts, so a test takes the started Intent from the dashboard's shadow and builds
 * that activity from it.
 */
package com.normenia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonElement;
import com.normenia.SchoolTest;
import com.normenia.Transport.TransportHomeFrag;
import com.normenia.Transport.TransportMapListAllBusesFrag;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementHomeFrag;
import com.normenia.staff.staff_new.StaffHomeFrag;
import com.normenia.staff.staff_new.StaffTimeTableActtivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.DetailedImageActivity;
import com.normenia.staff.staff_new.StaffProfileFragment;
import com.normenia.student.students_new.fragments.StudentHomeFrag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class DashboardTest extends SchoolTest {

    /**
     * Builds the activity through create, start, resume and visible. The waitFor condition holds
     * at once, so any effect of that call comes from waitFor itself, giving the dashboard's
     * start-up work a chance to settle before a test reads views.
     */
    private NewDashboard open() throws Exception {
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        return dashboard;
    }

    /**
     * Returns null until the dashboard has put a fragment in container_second; callers that then
     * call getView fail with a NullPointerException.
     */
    private static Fragment shown(NewDashboard dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second);
    }

    /** The labels of the home tab's tiles. */
    private static String tiles(NewDashboard dashboard) {
        // Assumes the home fragment's root view is the tile grid itself. Each item's toString is
        // followed by '|', so tiles A, B and C give "A|B|C|", and tests can match a prefix with
        // startsWith.
        GridView grid = (GridView) shown(dashboard).getView();
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            labels.append(grid.getAdapter().getItem(i)).append('|');
        }
        return labels.toString();
    }

    @Test
    public void managementLandsOnItsHomeWithItsDrawer() throws Exception {
        // Login type 1 with login 501; this test expects that type to open ManagementHomeFrag.
        loginAs("1", "501", "1");
        NewDashboard dashboard = open();
        assertTrue(shown(dashboard) instanceof ManagementHomeFrag);
        ListView drawer = (ListView) dashboard.findViewById(R.id.left_drawer);
        assertEquals("Dashboard", drawer.getAdapter().getItem(0));
        // A null view is passed, so the drawer's listener gets only position and id 5, which is
        // expected to open the album list.
        drawer.performItemClick(null, 5, 5);
        // getNextStartedActivity also takes the intent off the shadow's queue, so a second call
        // would not return it again.
        assertEquals(AlbumsListActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAlbumOfTheGalleryOpensItsPhotos() throws Exception {
        loginAs("4", "505", "101");
        NewDashboard dashboard = open();
        GridView grid = (GridView) shown(dashboard).getView();
        int tile = 0;
        // Looks the tile up by its label rather than a fixed position; if no tile reads Gallery,
        // the loop reads past the adapter's end and the test fails there.
        while (!"Gallery".equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        grid.performItemClick(null, tile, tile);
        // The gallery is built from the intent the tile click queued, so it gets the same extras
        // the app passes.
        AlbumsListActivity gallery = Robolectric.buildActivity(AlbumsListActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        final RecyclerView albums = (RecyclerView) gallery.findViewById(R.id.recyclerView);
        // Albums load asynchronously; the wait ends once two album rows are attached, and the
        // first row's count label must then read 3 Photos.
        waitFor(() -> albums.getChildCount() == 2);
        assertEquals("3 Photos", ((TextView) albums.getChildAt(0).findViewById(R.id.albumCount_TV)).getText().toString());
        // The second album is opened; its pager must hold two photos, and iv_next moves it from
        // item 0 to item 1.
        albums.getChildAt(1).performClick();
        DetailedImageActivity photos = Robolectric.buildActivity(DetailedImageActivity.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
        final ViewPager pager = (ViewPager) photos.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter().getCount() == 2);
        photos.findViewById(R.id.iv_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, ((RecyclerView) photos.findViewById(R.id.PhotoRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void staffLandsOnItsHomeWithItsTiles() throws Exception {
        loginAs("3", "503", "11");
        NewDashboard dashboard = open();
        assertTrue(shown(dashboard) instanceof StaffHomeFrag);
        // The first four tiles in order; index 3 is Time Table, the position clicked further down.
        assertTrue(tiles(dashboard).startsWith("Class Attendance|Homework|Class Test|Time Table|"));
        GridView grid = (GridView) shown(dashboard).getView();
        // The last tile, at getCount minus one, is expected to open StudentSettings.
        grid.performItemClick(null, grid.getCount() - 1, grid.getCount() - 1);
        assertEquals(StudentSettings.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(null, 3, 3);
        final StaffTimeTableActtivity timetable = Robolectric.buildActivity(StaffTimeTableActtivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The header text is read only once the expandable list has an adapter, which marks the
        // timetable data as loaded.
        waitFor(() -> ((ExpandableListView) timetable.findViewById(R.id.expandable_list)).getAdapter() != null);
        assertEquals("Summer 2026-27", ((TextView) timetable.findViewById(R.id.name_class_text)).getText().toString());
        // The profile tab is expected to replace the home fragment in container_second with
        // StaffProfileFragment.
        dashboard.findViewById(R.id.tab_profile).performClick();
        waitFor(() -> true);
        assertTrue(shown(dashboard) instanceof StaffProfileFragment);
    }

    @Test
    public void studentLandsOnItsHome() throws Exception {
        loginAs("4", "505", "101");
        NewDashboard dashboard = open();
        assertTrue(shown(dashboard) instanceof StudentHomeFrag);
        assertTrue(tiles(dashboard).startsWith("Attendance|Assesment|Homework|"));
    }

    @Test
    public void transportLandsOnItsHomeAndBusMap() throws Exception {
        // Type 7 is expected to open the transport home, whose drawer holds nine entries.
        loginAs("7", "508", "31");
        NewDashboard dashboard = open();
        assertTrue(shown(dashboard) instanceof TransportHomeFrag);
        assertEquals(9, ((ListView) dashboard.findViewById(R.id.left_drawer)).getAdapter().getCount());
        // For this login the tab with the smart class id leads to the map of all buses.
        dashboard.findViewById(R.id.tab_smart_class).performClick();
        waitFor(() -> true);
        assertTrue(shown(dashboard) instanceof TransportMapListAllBusesFrag);
        final View count = shown(dashboard).getView().findViewById(R.id.tvBusCount);
        // The bus count is filled in after a load, so the test waits for it to read 2 Buses
        // instead of asserting at once.
        waitFor(() -> "2 Buses".equals(((android.widget.TextView) count).getText().toString()));
    }

    @Test
    public void smartClassTabIsHiddenForAStudentWithoutIt() throws Exception {
        // Login 506 is expected to lose the smart class tab: the wait passes only once the tab is
        // GONE and fails if it never becomes so.
        loginAs("4", "506", "102");
        final NewDashboard dashboard = open();
        waitFor(() -> dashboard.findViewById(R.id.tab_smart_class).getVisibility() == View.GONE);
    }

    @Test
    public void aRefusedAccountIsLoggedOut() throws Exception {
        loginAs("3", "504", "12");
        // Marks the account inactive on the server before the dashboard is built, so the check it
        // makes on start sees the refusal; only the entry with loginId 504, the logged-in one,
        // changes.
        for (JsonElement a : server.list("accounts")) {
            if (a.getAsJsonObject().get("loginId").getAsString().equals("504")) {
                a.getAsJsonObject().addProperty("active", false);
            }
        }
        final NewDashboard dashboard = open();
        // peek leaves the intent queued, so the getNextStartedActivity call below can still take
        // it.
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.normenia.main.FirstActivity", next.getComponent().getClassName());
        // The stored isLogin flag must drop to 0, so a later start does not treat the user as
        // logged in.
        assertEquals(0, MyFunctions.getSharedPrefs(dashboard, "isLogin", 0));
    }

    @Test
    public void aNewerVersionIsOfferedAndAForcedOneCannotBeDeclined() throws Exception {
        loginAs("4", "505", "101");
        // Raising latest_version and setting force_update to 1 on the school's app_version record
        // makes the server report a newer, forced version.
        server.school().getAsJsonObject("app_version").addProperty("latest_version", 101);
        server.school().getAsJsonObject("app_version").addProperty("force_update", 1);
        open();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("App update Available", shadowOf(dialog).getMessage().toString());
        // For a forced update the negative button must not be visible, so the dialog cannot be
        // declined; an optional update is not covered here.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
    }
}
