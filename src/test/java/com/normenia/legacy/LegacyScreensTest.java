/*
 * Exercises older screens on their own, outside the flows that normally reach them. Fragments are
 * added to a bare FragmentActivity's content area and committed at once, while activity screens
 * are built directly. Each test first sets up a login; student tests also write the chosen student
 * and academic year to shared prefs, and changing those prefs changes what the screens show.
 * Results are read on screen, from toasts and field errors, from the server's account records, and
 * from the local Account table. The tests fill that table from server account records with the
 * password removed.
 */
package com.normenia.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.Sqlite.Account;
import com.normenia.global.MyFunctions;
import com.normenia.main.AccountsManagement;
import com.normenia.main.ForgotPassword;
import com.normenia.main.FullScreenImageView;
import com.normenia.main.Profile;
import com.normenia.student.Accounts;
import com.normenia.student.Competititons;
import com.normenia.todaysthoughts.ThoughtsDetailsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import com.activeandroid.query.Delete;

import java.io.InputStream;

import schoolserver.SchoolServer;

/**
 * The older forms of screens the app reaches through fuller ones: each shown as a fragment or
 * started as its own screen, with the prefs a login writes, against the stand-in.
 */
public class LegacyScreensTest extends SchoolTest {

    /** Logs in as the student the way the login stores it (the child and academic year too). */
    private void student(String loginId, String studentId) {
        loginAs("4", loginId, studentId);
        // Screens read the child from selected_student_id, so a login alone leaves it unset. The
        // empty-competitions test depends on that.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "selected_student_id", studentId);
        // Tests that need another year overwrite this value after calling student.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "AcademicId", "7");
    }

    private static <T extends Fragment> T show(T fragment) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's view exists by the time
        // show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> true);
        return fragment;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(View v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }

    /**
     * All three fields are typed before the single click. Callers then look for a toast or for
     * field errors.
     */
    private ForgotPassword changePassword(String old, String fresh, String confirm) throws Exception {
        student("505", "101");
        ForgotPassword f = show(new ForgotPassword());
        type(f.getView(), R.id.etOldPasswod, old);
        type(f.getView(), R.id.etNewPasswod, fresh);
        type(f.getView(), R.id.etConfirmPasswod, confirm);
        f.getView().findViewById(R.id.btChangePass).performClick();
        return f;
    }

    private String password(String loginId) {
        // Reads the stored password from the server's account records, to see whether a change
        // took effect.
        return SchoolServer.find(server.list("accounts"), "loginId", loginId).get("password").getAsString();
    }

    @Test
    public void changePasswordStoresTheNewOneWhenTheOldOneIsRight() throws Exception {
        // The old password "dps505" matches login 505's record, so the change goes through.
        changePassword("dps505", "kaur2026", "kaur2026");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
        assertEquals("kaur2026", password("505"));
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndChecksItsFields() throws Exception {
        changePassword("wrong", "kaur2026", "kaur2026");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
        // A wrong old password leaves the stored one untouched.
        assertEquals("dps505", password("505"));

        // A mismatched confirmation and an empty old password are caught on the form itself, as
        // errors on the fields. The stored password still equals the old one afterwards.
        ForgotPassword f = changePassword("dps505", "kaur2026", "kaur2027");
        assertEquals("Passwords Does Not Match", ((EditText) f.getView().findViewById(R.id.etConfirmPasswod)).getError().toString());
        f = changePassword("", "kaur2026", "kaur2026");
        assertEquals("Old password Cannot by Empty", ((EditText) f.getView().findViewById(R.id.etOldPasswod)).getError().toString());
        assertEquals("dps505", password("505"));
    }

    @Test
    public void profileShowsTheStudentsDetailsAndPhoto() throws Exception {
        student("505", "101");
        // The name view is checked against this pref value.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "name", "Simran Kaur Dhillon");
        final Profile p = show(new Profile());
        // The father-name field fills only after the response arrives, so it serves as the load
        // signal.
        waitFor(() -> text(p.getView(), R.id.tvFatherName).contains("Baljit"));
        assertEquals("Simran Kaur Dhillon", text(p.getView(), R.id.tvName));
        assertEquals("Father Name: Baljit Singh Dhillon", text(p.getView(), R.id.tvFatherName));
        assertEquals("Mother Ph No: 9810000015", text(p.getView(), R.id.tvMotherPhoneNo));
        assertEquals("Class: VIII", text(p.getView(), R.id.tvClass));
        assertEquals("Section: A", text(p.getView(), R.id.tvSection));
        assertEquals("Roll No: 21", text(p.getView(), R.id.tvAdmnNo));
        p.getView().findViewById(R.id.ivPhoto).performClick();
        Intent photo = shadowOf(p.getActivity()).getNextStartedActivity();
        assertEquals(FullScreenImageView.class.getName(), photo.getComponent().getClassName());
        // The photo address is passed to the full-screen viewer as the "image" extra. The next
        // line checks that the server actually serves it.
        assertEquals("http://127.0.0.1:18080/images/photos/students/101.jpg", photo.getStringExtra("image"));
        assertEquals(200, status(photo.getStringExtra("image")));
    }

    @Test
    public void profileOfAnotherAcademicYearShowsTheServersMessage() throws Exception {
        student("505", "101");
        // Overwrites the year with 6; the server has no profile for that year and answers with a
        // message.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "AcademicId", "6");
        show(new Profile());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No profile for this academic year", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thoughtShowsTheServersTextAndReadsItAloud() throws Exception {
        student("505", "101");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "selectedNewsId", "2");
        // The heading shown is checked against this pref, while the description is waited for from
        // the server.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "selectedHeading", "A. P. J. Abdul Kalam");
        final ThoughtsDetailsFragment t = show(new ThoughtsDetailsFragment());
        waitFor(() -> text(t.getView(), R.id.tvDescriptionDesc).startsWith("Dream is not"));
        assertEquals("A. P. J. Abdul Kalam", text(t.getView(), R.id.tvHeadingDesc));
        // A RoboMenuItem with menu_speak drives the option handler the way a menu tap would.
        t.onOptionsItemSelected(new RoboMenuItem(R.id.menu_speak));
        // The stop button is shown only while reading aloud, and tapping it hides it again.
        assertEquals(View.VISIBLE, t.getView().findViewById(R.id.btStopSpeaking).getVisibility());
        t.getView().findViewById(R.id.btStopSpeaking).performClick();
        assertEquals(View.GONE, t.getView().findViewById(R.id.btStopSpeaking).getVisibility());
    }

    @Test
    public void anUnknownThoughtShowsTheServersMessage() throws Exception {
        student("505", "101");
        // Thought id 9 is unknown to the server.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "selectedNewsId", "9");
        show(new ThoughtsDetailsFragment());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Thought not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void competitionsListsTheYearsCompetitionsNewestFirst() throws Exception {
        student("505", "101");
        Competititons c = show(new Competititons());
        final RecyclerView list = (RecyclerView) c.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // A holder of view type 0 is bound to position 1, the second item. Given newest-first
        // order, that is expected to be the debate.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("Inter-House Debate", text(row.itemView, R.id.tv_notice_title));
        assertEquals("Announced", text(row.itemView, R.id.header_competition_TV));
    }

    @Test
    public void competitionsWithoutAChosenStudentShowTheirEmptyText() throws Exception {
        // Only a login, with no selected_student_id pref, so the screen has no child to ask about.
        loginAs("4", "505", "101");
        final Competititons c = show(new Competititons());
        waitFor(() -> c.getView().findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals("Competitions not available", text(c.getView(), R.id.tvEmpty));
    }

    /** Saves these logins on the phone as the login does: its answer with that account. */
    private void saveAccounts(String... loginIds) {
        // Clears every saved account first, so the screens see just the logins listed.
        new Delete().from(Account.class).execute();
        for (String loginId : loginIds) {
            // deepCopy keeps the password removal from changing the server's own record.
            JsonObject a = SchoolServer.find(server.list("accounts"), "loginId", loginId).deepCopy();
            a.remove("password");
            JsonArray parameters = new JsonArray();
            parameters.add(a);
            Account account = new Account();
            // The account is wrapped in a one-element parameters array inside SchoolServer.ok's
            // response, and that string is what Account.detail holds.
            account.detail = SchoolServer.ok(parameters).toString();
            account.save();
        }
    }

    @Test
    public void accountsShowsTheSavedLoginsAndDeletesAnotherOne() throws Exception {
        loginAs("4", "505", "101");
        saveAccounts("505", "506");
        Accounts a = Robolectric.buildActivity(Accounts.class).setup().get();
        // The first card belongs to the logged-in account and shows name, user type and id.
        assertEquals("Simran Kaur Dhillon Student ID: 101", text(a.findViewById(R.id.cvUser1), R.id.tvName1) + " "
                + text(a.findViewById(R.id.cvUser1), R.id.tvUserType1) + " " + text(a.findViewById(R.id.cvUser1), R.id.tvUserId1));
        assertEquals("Arjun Singh Dhillon", text(a.findViewById(R.id.cvUser2), R.id.tvName2));
        // With two saved logins, the third card is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.cvUser3).getVisibility());
        // The logged-in account offers no delete; deleting the second one hides its card and
        // leaves one saved entry.
        assertEquals(View.GONE, a.findViewById(R.id.ivDelete1).getVisibility());
        a.findViewById(R.id.ivDelete2).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.cvUser2).getVisibility());
        assertEquals(1, Accounts.saved().size());
    }

    @Test
    public void accountsManagementFillsAPlacePerLoginAndOffersToAddTheRest() throws Exception {
        loginAs("3", "503", "11");
        saveAccounts("503", "504");
        AccountsManagement m = show(new AccountsManagement());
        View v = m.getView();
        // Staff logins fill the same slots, with the type reading Staff.
        assertEquals("Gurpreet Kaur Brar Staff", text(v, R.id.tvName1) + " " + text(v, R.id.tvUserType1));
        assertEquals("ID: 12", text(v, R.id.tvUserId2));
        assertEquals(View.GONE, v.findViewById(R.id.ivRemove1).getVisibility());
        // Slot 3 has no login, so it shows the add button instead of the action row.
        assertEquals(View.VISIBLE, v.findViewById(R.id.ivAdd3).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.llAction3).getVisibility());
        v.findViewById(R.id.ivRemove2).performClick();
        // Removing slot 2's login turns that slot into an add slot and leaves one saved account.
        assertEquals(View.VISIBLE, v.findViewById(R.id.ivAdd2).getVisibility());
        assertEquals(1, Accounts.saved().size());
    }
}
