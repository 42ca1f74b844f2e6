package com.normenia.buses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.management.managment_new.ManagementBusStaffDetailsActivity;
import com.normenia.management.managment_new.ManagementBusTrackerActivity;
import com.normenia.management.managment_new.ManagementSchoolBusActivity;
import com.normenia.management.managment_new.ManagementSchoolBusDetailsActivity;
import com.normenia.student.students_new.BusDetails;
import com.normenia.student.students_new.DriverDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The school's buses: the list behind the Bus Tracker tile and drawer row, one bus on the map,
 * its crew and record, and the student's bus and driver.
 */
public class BusesTest extends SchoolTest {

    /**
     * Taps the tile on a new dashboard, then returns the screen that tap started, checking that it
     * has the expected class.
     */
    private <T extends Activity> T openFromTile(String label, Class<T> screen) throws Exception {
        return next(tapTile(label), screen);
    }

    /** The dashboard, after a tap on its home tile of this label. */
    private static NewDashboard tapTile(String label) throws Exception {
        // The dashboard is built without an intent. waitFor with an always-true condition idles
        // the main looper exactly once, so posted work runs before the grid is read.
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        // The home tiles are the view of the fragment in container_second, which the test casts to
        // GridView.
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        int tile = 0;
        // Finds the tile by comparing each adapter item with the label. The loop has no upper
        // bound, so the label must exist among the tiles.
        while (!label.equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        // Sends the click through the grid's item-click listener for that index. No item view is
        // passed.
        grid.performItemClick(null, tile, tile);
        return dashboard;
    }

    /** The screen this activity starts next (waiting for it), started as it was asked for. */
    private static <T extends Activity> T next(final Activity from, Class<T> screen) throws Exception {
        // Waits until the activity has asked for a start. getNextStartedActivity then consumes
        // that intent, so a later peek on the same activity sees only newer starts.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the screen started is not the one the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Creates and binds a holder directly, outside layout, so any row can be checked or clicked
     * without scrolling. The returned view carries the listeners that bindViewHolder set.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * getDeclaredField looks only at fields declared on the object's own class, not on its
     * superclasses.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The markers on the screen's map, each as "title@latitude,longitude". */
    private static List<String> markers(FragmentActivity screen) throws Exception {
        // A one-element array lets the map callback lambda hand the map back.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map_container)).getMapAsync(m -> map[0] = m);
        // The map callback may arrive only after the looper runs, so the test waits for it.
        waitFor(() -> map[0] != null);
        List<String> out = new ArrayList<>();
        // Reads through reflection the private fields markers, options, position, title, latitude
        // and longitude of the map objects the test sees.
        for (Object marker : (List<?>) field(map[0], "markers")) {
            Object options = field(marker, "options");
            Object at = field(options, "position");
            out.add(field(options, "title") + "@" + field(at, "latitude") + "," + field(at, "longitude"));
        }
        return out;
    }

    private ManagementSchoolBusActivity busList() throws Exception {
        // Login type "1" with login id "501" and user details id "1".
        loginAs("1", "501", "1");
        final ManagementSchoolBusActivity buses = openFromTile("Bus Tracker", ManagementSchoolBusActivity.class);
        // The header count reaching "2" shows that the bus list has been answered and bound for
        // the sample school.
        waitFor(() -> "2".equals(text(buses.findViewById(android.R.id.content), R.id.head_busNo_TV)));
        return buses;
    }

    private ManagementBusTrackerActivity tracker() throws Exception {
        ManagementSchoolBusActivity buses = busList();
        // Tapping the first row, bus PB-04-AB-1234, opens that bus's tracker.
        row((RecyclerView) buses.findViewById(R.id.recyclerView), 0).performClick();
        return next(buses, ManagementBusTrackerActivity.class);
    }

    @Test
    public void busTrackerTileListsTheSchoolsBuses() throws Exception {
        RecyclerView list = (RecyclerView) busList().findViewById(R.id.recyclerView);
        View first = row(list, 0);
        assertEquals("PB-04-AB-1234", text(first, R.id.busnumber_tv));
        assertEquals("Route 1 - Kotkapura", text(first, R.id.busname_tv));
        assertEquals("Jagtar Singh", text(first, R.id.driverName_TV));
        // The first bus has one conductor; the second, a Mini Bus, shows "0".
        assertEquals("1", text(first, R.id.conductorsCount_tv));
        assertEquals("Mini Bus", text(row(list, 1), R.id.busType_Tv));
        assertEquals("0", text(row(list, 1), R.id.conductorsCount_tv));
    }

    @Test
    public void transportDrawerRowOpensTheBusList() throws Exception {
        // Login type "7" opens the dashboard directly, without a tile, and reaches the buses
        // through drawer row 1.
        loginAs("7", "508", "31");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        ListView drawer = (ListView) dashboard.findViewById(R.id.left_drawer);
        drawer.performItemClick(null, 1, 1);
        final ManagementSchoolBusActivity buses = next(dashboard, ManagementSchoolBusActivity.class);
        waitFor(() -> "2".equals(text(buses.findViewById(android.R.id.content), R.id.head_busNo_TV)));
    }

    @Test
    public void noBusesShowsTheServersMessage() throws Exception {
        // Replacing the school's buses with an empty array makes the server answer with its
        // no-buses message.
        server.school().add("buses", new JsonArray());
        loginAs("2", "502", "2");
        final ManagementSchoolBusActivity buses = openFromTile("Bus Tracker", ManagementSchoolBusActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("No Buses Found", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The header count falls back to "0" when there are no buses.
        assertEquals("0", text(buses.findViewById(android.R.id.content), R.id.head_busNo_TV));
    }

    @Test
    public void trackerShowsTheLastPositionAndTheRoutesEnd() throws Exception {
        ManagementBusTrackerActivity tracker = tracker();
        assertEquals("PB-04-AB-1234", ((TextView) tracker.findViewById(R.id.busNo_TV)).getText().toString());
        // The tracker has two markers: the bus's last reported position and the route's end at the
        // school.
        waitFor(() -> markers(tracker).size() == 2);
        assertEquals("[Bus Location@30.6475,74.77, Dasmesh School@30.676,74.748]", markers(tracker).toString());

        // Adds a newer tracking record for bus 1. A tracker built afterwards must show this record
        // as the bus position.
        JsonObject newer = new JsonObject();
        newer.addProperty("bus_id", "1");
        newer.addProperty("latitude", "30.6612");
        newer.addProperty("longitude", "74.7585");
        newer.addProperty("recorded_at", "2026-12-18 07:42:00");
        server.list("bus_tracking").add(newer);
        // Reuses the first tracker's intent, so the rebuilt tracker asks for the same bus.
        final ManagementBusTrackerActivity reloaded = Robolectric.buildActivity(ManagementBusTrackerActivity.class, tracker.getIntent()).setup().get();
        waitFor(() -> markers(reloaded).size() == 2);
        // The Bus Location marker now sits at the added record's coordinates, while the second
        // marker stays the school.
        assertEquals("Bus Location@30.6612,74.7585", markers(reloaded).get(0));
    }

    @Test
    public void aBusThatReportedNoPositionShowsOnlyItsStop() throws Exception {
        // An empty tracking list means bus 1 has no position to show.
        server.school().add("bus_tracking", new JsonArray());
        final ManagementBusTrackerActivity tracker = tracker();
        waitFor(() -> "Location Details Not Found".equals(ShadowToast.getTextOfLatestToast()));
        // Only the route-end marker remains.
        assertEquals("[Dasmesh School@30.676,74.748]", markers(tracker).toString());
    }

    @Test
    public void busStaffShowsTheDriverAndConductor() throws Exception {
        final ManagementBusTrackerActivity tracker = tracker();
        // The driver row's listener is attached only once the answer has been bound, so the test
        // waits for it before clicking.
        waitFor(() -> tracker.findViewById(R.id.rl_bus_driver).hasOnClickListeners());
        tracker.findViewById(R.id.rl_bus_driver).performClick();
        ManagementBusStaffDetailsActivity crew = next(tracker, ManagementBusStaffDetailsActivity.class);
        View v = crew.findViewById(android.R.id.content);
        assertEquals("Route 1 - Kotkapura", text(v, R.id.busName_TV));
        assertEquals("Jagtar Singh", text(v, R.id.driverName_TV));
        assertEquals("9810000031", text(v, R.id.driverphone_TV));
        assertEquals("Mohan Lal", text(v, R.id.condutor1Name_TV));
        // The second conductor row is hidden because this bus has a single conductor.
        assertEquals(View.GONE, v.findViewById(R.id.conductor2_RL).getVisibility());
        // recreated (a rotation), the screen shows the same bus
        View again = Robolectric.buildActivity(ManagementBusStaffDetailsActivity.class, crew.getIntent()).setup().recreate().get().findViewById(android.R.id.content);
        // After recreation the same driver is still shown, read from the screen's intent.
        assertEquals("Jagtar Singh", text(again, R.id.driverName_TV));
    }

    @Test
    public void aBusWithoutDriverOpensNoStaffScreen() throws Exception {
        // Blanking the first bus's driver name makes the tracker toast "No Driver Details Found".
        server.list("buses").get(0).getAsJsonObject().addProperty("driver_name", "");
        final ManagementBusTrackerActivity tracker = tracker();
        waitFor(() -> "No Driver Details Found".equals(ShadowToast.getTextOfLatestToast()));
        tracker.findViewById(R.id.rl_bus_driver).performClick();
        // A tap on the driver row then starts no screen.
        assertNull(shadowOf(tracker).getNextStartedActivity());
    }

    @Test
    public void busRecordShowsTheRouteAndDocumentValidity() throws Exception {
        final ManagementBusTrackerActivity tracker = tracker();
        // The test waits until the bus-record row has its listener before clicking it.
        waitFor(() -> tracker.findViewById(R.id.rl_school_bus).hasOnClickListeners());
        tracker.findViewById(R.id.rl_school_bus).performClick();
        ManagementSchoolBusDetailsActivity record = next(tracker, ManagementSchoolBusDetailsActivity.class);
        View v = record.findViewById(android.R.id.content);
        assertEquals("Tata Starbus LP 909", text(v, R.id.busmodel_TV));
        assertEquals("42", text(v, R.id.busSeat_TV));
        assertEquals("Kotkapura Bus Stand", text(v, R.id.source_Tv));
        assertEquals("Dasmesh School", text(v, R.id.destination_Tv));
        assertEquals("3", text(v, R.id.busStop_TV));
        // Document validity is shown as day, short month name and year.
        assertEquals("31 Mar 2027", text(v, R.id.valid_Tv));
        assertEquals("23400", text(v, R.id.amountinsurance_Tv));
        assertEquals("19 Dec 2026", text(v, R.id.validfitness_Tv));
        View again = Robolectric.buildActivity(ManagementSchoolBusDetailsActivity.class, record.getIntent()).setup().recreate().get().findViewById(android.R.id.content);
        assertEquals("Tata Starbus LP 909", text(again, R.id.busmodel_TV));
    }

    @Test
    public void studentSeesItsBusStopAndDriver() throws Exception {
        // Student account 505, with user details id 101, rides the first bus.
        loginAs("4", "505", "101");
        View bus = openFromTile("Bus Details", BusDetails.class).findViewById(android.R.id.content);
        assertEquals("PB-04-AB-1234", text(bus, R.id.busno_TV));
        assertEquals("Route 1 - Kotkapura", text(bus, R.id.busName_tv));
        assertEquals("Baba Farid Nagar", text(bus, R.id.stopname_TV));
        // BusDetails built with no intent shows the same bus after recreation, so it needs no
        // extras to find the bus.
        View busAgain = Robolectric.buildActivity(BusDetails.class).setup().recreate().get().findViewById(android.R.id.content);
        assertEquals("PB-04-AB-1234", text(busAgain, R.id.busno_TV));

        // A new dashboard is built for this tile; the login prefs stored earlier still apply.
        DriverDetails driver = openFromTile("Driver Details", DriverDetails.class);
        assertEquals("Jagtar Singh", ((TextView) driver.findViewById(R.id.driver_name_TV)).getText().toString());
        assertEquals("9810000031", ((TextView) driver.findViewById(R.id.driver_phone_TV)).getText().toString());
        // The driver screen shows only the bus position, with no route-end marker.
        assertEquals("[Bus Location@30.6475,74.77]", markers(driver).toString());
        // recreated (a rotation), the screen shows the same driver and marker
        DriverDetails again = Robolectric.buildActivity(DriverDetails.class, driver.getIntent()).setup().recreate().get();
        assertEquals("Jagtar Singh", ((TextView) again.findViewById(R.id.driver_name_TV)).getText().toString());
        assertEquals("[Bus Location@30.6475,74.77]", markers(again).toString());
    }

    @Test
    public void aBusNotYetTrackedShowsTheDriverWithoutMarker() throws Exception {
        server.school().add("bus_tracking", new JsonArray());
        // Student 507, with user details id 103, has a different driver; with tracking emptied, no
        // marker is placed.
        loginAs("4", "507", "103");
        DriverDetails driver = openFromTile("Driver Details", DriverDetails.class);
        assertEquals("Paramjit Singh", ((TextView) driver.findViewById(R.id.driver_name_TV)).getText().toString());
        assertEquals("[]", markers(driver).toString());
    }

    @Test
    public void aStudentWithoutBusIsTold() throws Exception {
        // An empty bus_students list leaves the student with no bus.
        server.school().add("bus_students", new JsonArray());
        loginAs("4", "505", "101");
        NewDashboard dashboard = tapTile("Bus Details");
        waitFor(() -> "No Bus Assigned".equals(ShadowToast.getTextOfLatestToast()));
        // The toast appears instead of a new screen; the dashboard starts nothing.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
