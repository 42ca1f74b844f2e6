/*
 * Tests the staff directory that the management home opens from a tile. The tests cover the count
 * header, the category and name filters, opening a member's profile through an intermediate
 * screen, and the refusal the server gives an account of the wrong type. openDirectory logs in as
 * management and clicks the tile at STAFF_DIRECTORY_TILE. Every screen after that is built from
 * whatever Intent the previous one started, and classOf turns the intent's component name into a
 * class.
 */
package com.normenia.directory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The management's Staff Directory tile: the school's staff, narrowed by category and by name,
 * and a staff member's profile.
 */
public class StaffDirectoryTest extends SchoolTest {

    /**
     * Grid position of the Staff Directory tile on the management home; it must follow any
     * reordering of the tiles.
     */
    private static final int STAFF_DIRECTORY_TILE = 7;

    private Activity openDirectory() throws Exception {
        loginAs("1", "501", "1");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        grid.performItemClick(null, STAFF_DIRECTORY_TILE, STAFF_DIRECTORY_TILE);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // classOf lets the test build the directory without naming its activity class.
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        // Unchecked cast: a component that is not an Activity subclass fails only later, when
        // Robolectric tries to build it.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String firstName(RecyclerView list) throws Exception {
        // Waits for at least one attached row, so calling this also waits for the list to load.
        waitFor(() -> list.getChildCount() > 0);
        return ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString();
    }

    @Test
    public void listsTheStaffAndFiltersByCategoryAndName() throws Exception {
        Activity a = openDirectory();
        // The header count stays empty until the server answers, so a non-empty value marks the
        // load as done.
        waitFor(() -> text(a, R.id.head_inboxNo_TV).length() > 0);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        assertEquals("3", text(a, R.id.head_inboxNo_TV));
        assertEquals("Gurpreet Kaur Brar", firstName(list));
        assertEquals("VIII-A", ((TextView) list.getChildAt(0).findViewById(R.id.rollno_tv)).getText().toString());

        ((Spinner) a.findViewById(R.id.spinner_category)).setSelection(2);
        // Category position 2 narrows the list to one member; going back to position 0 must
        // restore all three.
        waitFor(() -> text(a, R.id.head_inboxNo_TV).equals("1"));
        assertEquals("Balwinder Singh", firstName(list));

        ((Spinner) a.findViewById(R.id.spinner_category)).setSelection(0);
        waitFor(() -> text(a, R.id.head_inboxNo_TV).equals("3"));
        ((EditText) a.findViewById(R.id.search_ET)).setText("rajesh");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Rajesh Kumar Sharma", firstName(list));
    }

    @Test
    public void openingAStaffMemberShowsTheirProfile() throws Exception {
        Activity a = openDirectory();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        waitFor(() -> text(a, R.id.head_inboxNo_TV).length() > 0);
        // Called only for its wait, so the row at index 1 exists before it is clicked.
        firstName(list);
        list.getChildAt(1).findViewById(R.id.staff_LL).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        Activity hub = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        // The member's first screen is a hub; personal_LL leads on to the profile activity that
        // shows name and designation.
        hub.findViewById(R.id.personal_LL).performClick();
        intent = shadowOf(hub).getNextStartedActivity();
        Activity profile = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        waitFor(() -> profile.findViewById(R.id.teachersName_TV) != null);
        assertEquals("Rajesh Kumar Sharma", text(profile, R.id.teachersName_TV));
        assertEquals("TGT Mathematics", text(profile, R.id.designation_TV));
    }

    @Test
    public void aRefusalIsShownAndNoStaffListed() throws Exception {
        // Changes the first account on the server to type 3 while the app still logs in as type 1,
        // so the refusal comes from the server rather than from the app.
        server.list("accounts").get(0).getAsJsonObject().addProperty("userTypeId", "3");
        Activity a = openDirectory();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You are not allowed to view this report.", ShadowToast.getTextOfLatestToast());
        // The count header stays empty because no staff list was received.
        assertEquals("", text(a, R.id.head_inboxNo_TV));
    }
}
