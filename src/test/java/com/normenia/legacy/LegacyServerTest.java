/*
 * Exercises the local HTTP server directly with HttpURLConnection, as well as through screens. A
 * fee receipt is followed from a home tile through the fee list, fee details and a payment row to
 * the web view. The address that web view loaded is then fetched and its HTML table checked. The
 * picture addresses named in the news, article and message-category data must come back as PNGs,
 * while other paths give 404. The last test taps every home tile for one student and one staff
 * login and expects each tap to start an activity or replace the home fragment.
 */
package com.normenia.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.GridView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.student.FeesWebviewActivity;
import com.normenia.student.students_new.FeesDetailsActivity;
import com.normenia.student.students_new.FeesListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The fee receipt a payment row opens, the pictures the screens ask for, and the home tiles of
 * students and staff, each of which opens a screen.
 */
public class LegacyServerTest extends SchoolTest {

    private static final String BASE = "http://127.0.0.1:18080/";

    /**
     * openConnection does not connect yet. The request is made by getResponseCode, getInputStream
     * or getOutputStream.
     */
    private static HttpURLConnection get(String address) throws Exception {
        return (HttpURLConnection) new URL(address).openConnection();
    }

    private static String body(HttpURLConnection c) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] chunk = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(chunk)) > 0; ) {
                out.write(chunk, 0, n);
            }
        }
        // The text is decoded only after all bytes are collected, so a multibyte character split
        // across two chunks still decodes correctly.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static GridView home() throws Exception {
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        return (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
    }

    @Test
    public void aPaymentRowOpensItsReceiptComputedFromTheFeeData() throws Exception {
        loginAs("4", "507", "103");
        GridView grid = home();
        // Taps tile 3 by position, not by label. For this student the intent that tap records is
        // built as the fee list.
        grid.performItemClick(null, 3, 3);
        // The grid's context is the dashboard activity, whose shadow holds the started intent.
        NewDashboard dashboard = (NewDashboard) grid.getContext();
        final FeesListActivity list = Robolectric.buildActivity(FeesListActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Student 103 has two fee rows; the first one is opened.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildCount() == 2);
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        final FeesDetailsActivity details = Robolectric.buildActivity(FeesDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> ((RecyclerView) details.findViewById(R.id.payment_RV)).getChildCount() == 1);
        ((RecyclerView) details.findViewById(R.id.payment_RV)).getChildAt(0).findViewById(R.id.lay_parent).performClick();
        Intent receipt = shadowOf(details).getNextStartedActivity();
        FeesWebviewActivity page = Robolectric.buildActivity(FeesWebviewActivity.class, receipt).setup().get();
        String address = shadowOf((WebView) page.findViewById(R.id.fees_webview)).getLastLoadedUrl();
        // The receipt address carries the payment's collection id, 3.
        assertEquals(BASE + "fee_receipt.php?collection_id=3", address);

        HttpURLConnection c = get(address);
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType().startsWith("text/html"));
        String html = body(c);
        assertTrue(html.contains("<td>Receipt No</td><td>3</td>"));
        assertTrue(html.contains("<td>Student</td><td>Navdeep Kaur Sidhu</td>"));
        assertTrue(html.contains("<td>Class</td><td>VIII - A</td>"));
        assertTrue(html.contains("<td>Amount Paid</td><td>Rs. 3000</td>"));
        assertTrue(html.contains("<td>Balance</td><td>Rs. 3000</td>"));
        assertTrue(html.contains("<td>Received By</td><td>Accounts Office</td>"));
    }

    @Test
    public void anUnknownPaymentHasNoReceipt() throws Exception {
        // A collection id with no payment gets 404 rather than an empty receipt.
        assertEquals(404, get(BASE + "fee_receipt.php?collection_id=99").getResponseCode());
    }

    /** A call's answer, as the app's Volley and Retrofit calls post it. */
    private static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = get(BASE + path);
        // setDoOutput makes HttpURLConnection send a POST carrying the form as its body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The whole response body is parsed as one JSON object.
        return JsonParser.parseString(body(c)).getAsJsonObject();
    }

    private static void assertPicture(String address) throws Exception {
        HttpURLConnection c = get(address);
        // The address is the assertion message, so a failure names the picture that failed.
        assertEquals(address, 200, c.getResponseCode());
        assertEquals("image/png", c.getContentType());
    }

    @Test
    public void thePicturesTheListsNameAreServedAndOthersAreNot() throws Exception {
        for (JsonElement e : server.list("news")) {
            String image = e.getAsJsonObject().get("image_url").getAsString();
            // An empty image_url would otherwise fail later as a bad address.
            assertFalse(image.isEmpty());
            assertPicture(image);
        }
        JsonObject articles = post("api/getArticlesList", "login_id=501");
        assertNotNull(articles.getAsJsonArray("parameters"));
        for (JsonElement e : articles.getAsJsonArray("parameters")) {
            assertPicture(e.getAsJsonObject().get("article_image").getAsString());
            assertPicture(e.getAsJsonObject().get("category_image").getAsString());
        }
        for (JsonElement e : post("getMessageCategories.php", "").getAsJsonArray("parameters")) {
            // Category images are given as names, so the path is built under images/.
            assertPicture(BASE + "images/" + e.getAsJsonObject().get("category_image").getAsString());
        }
        assertPicture(BASE + "images/photos/staff/12.jpg");
        // A path outside the served picture folders gives 404, and so does a bare folder path.
        assertEquals(404, get(BASE + "images/secret/11.jpg").getResponseCode());
        assertEquals(404, get(BASE + "images/albums/").getResponseCode());
    }

    @Test
    public void everyStudentAndStaffHomeTileOpensAScreen() throws Exception {
        // Each entry is login type, login id and user id: first a student, then a staff member.
        String[][] logins = {{"4", "505", "101"}, {"3", "503", "11"}};
        for (String[] login : logins) {
            loginAs(login[0], login[1], login[2]);
            GridView grid = home();
            NewDashboard dashboard = (NewDashboard) grid.getContext();
            for (int tile = 0; tile < grid.getCount(); tile++) {
                assertFalse("Calendar".equals(grid.getAdapter().getItem(tile)));
                // The home fragment is taken before the tap, so a replacement can be told apart
                // from it.
                final android.support.v4.app.Fragment home = dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second);
                grid.performItemClick(null, tile, tile);
                // a screen, or (topic progress) a fragment in the dashboard; some load first
                waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null
                        || dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second) != home);
                // Takes the started intent off the queue, so the next tile's wait does not see it.
                // The result is discarded either way.
                shadowOf(dashboard).getNextStartedActivity();
                if (dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second) != home) {
                    // Pops back to the home fragment, so the next tap reaches the same grid.
                    dashboard.getSupportFragmentManager().popBackStackImmediate();
                }
            }
        }
    }
}
