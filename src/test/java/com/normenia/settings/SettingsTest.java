/*
 * Robolectric tests for the settings list of a logged-in parent: changing the password, listing,
 * removing and switching saved accounts, the notification switch, and logging out. Before each
 * test the user is logged in, every stored Account row is deleted, and StudentSettings is built.
 * Rows are reached by position: 0 opens the password screen, 1 the accounts list, 2 the
 * notification settings, and 3 logout. row() lays out a list at a fixed size so view holders
 * exist, tap() clicks a row, runs the main looper, and returns the started intent. The checks read
 * the test server's lists, the app's shared preferences and the Account table.
 */
package com.normenia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.garladex.dasmesh.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.Sqlite.Account;
import com.normenia.global.MyFunctions;
import com.normenia.student.AccountsNewActivity;
import com.normenia.student.NotificationCenter;
import com.normenia.student.SecurityPassword;
import com.normenia.student.StudentSettings;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import schoolserver.SchoolServer;

/** The settings rows of a parent logged in as student 101 (login 505). */
public class SettingsTest extends SchoolTest {

    /**
     * Application context for reading the shared preferences the screens write.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private StudentSettings settings;

    @Before
    public void openSettings() {
        loginAs("4", "505", "101");
        // Clearing the table means each test sees only the accounts it saves itself; openAccounts
        // relies on there being exactly two.
        new Delete().from(Account.class).execute();
        settings = Robolectric.buildActivity(StudentSettings.class).setup().get();
    }

    /** A row of a list, laid out. */
    private static View row(Activity activity, int list, int row) {
        RecyclerView rv = (RecyclerView) activity.findViewById(list);
        // Without a measure and layout pass the list has no view holders and the lookup below
        // returns null. A row that falls outside 1080x1920 also gets no holder, and .itemView then
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Taps a row of a list and returns the screen that tap started, if any. */
    private Intent tap(Activity activity, int list, int row) {
        row(activity, list, row).performClick();
        // Idling the main looper runs work posted by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the tap starts no screen, as with logout, which only shows a dialog.
        return shadowOf(activity).getNextStartedActivity();
    }

    private <T extends Activity> T openRow(int row, Class<T> screen) {
        Intent intent = tap(settings, R.id.settings_RV, row);
        // A tap that started nothing throws here rather than failing the assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private String password(String loginId) {
        // Scans the server's accounts and returns the first stored password whose loginId matches,
        // or null if none does.
        for (JsonElement e : server.list("accounts")) {
            if (e.getAsJsonObject().get("loginId").getAsString().equals(loginId)) {
                return e.getAsJsonObject().get("password").getAsString();
            }
        }
        return null;
    }

    private void verify(SecurityPassword screen, String oldPassword) {
        ((EditText) screen.findViewById(R.id.etCurrentPass)).setText(oldPassword);
        screen.findViewById(R.id.verify_BTN).performClick();
    }

    private void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // If no toast has been shown the latest text is null, and equals just returns
                // false.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static AlertDialog waitForAlert() throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The latest dialog can be one that was already dismissed, so it must also be
                // showing.
                return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
            }
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void changedPasswordIsStoredAndTheOldOneRefused() throws Exception {
        SecurityPassword screen = openRow(0, SecurityPassword.class);
        // "dps505" is the password the server holds for login 505 (see
        // newPasswordsThatDifferAreNotSent), so verifying with it brings up the new-password
        // dialog.
        verify(screen, "dps505");
        AlertDialog dialog = waitForAlert();
        ((EditText) dialog.findViewById(R.id.etNewPasswod)).setText("kaur2026");
        ((EditText) dialog.findViewById(R.id.etConfirmPasswod)).setText("kaur2026");
        dialog.findViewById(R.id.btSave).performClick();
        // The save is only checked once the server's stored password has changed.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "kaur2026".equals(password("505"));
            }
        });

        // The same old password is tried again after the change and must now be refused.
        verify(screen, "dps505");
        waitForToast("Current password is incorrect");
    }

    @Test
    public void emptyCurrentPasswordIsNotSent() {
        SecurityPassword screen = openRow(0, SecurityPassword.class);
        // A lone space still gets the empty-field error.
        verify(screen, " ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter Current Password", ((EditText) screen.findViewById(R.id.etCurrentPass)).getError().toString());
        // No dialog was ever created, so the request was never sent.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newPasswordsThatDifferAreNotSent() throws Exception {
        SecurityPassword screen = openRow(0, SecurityPassword.class);
        verify(screen, "dps505");
        AlertDialog dialog = waitForAlert();
        ((EditText) dialog.findViewById(R.id.etNewPasswod)).setText("kaur2026");
        EditText confirm = (EditText) dialog.findViewById(R.id.etConfirmPasswod);
        confirm.setText("kaur2062");
        dialog.findViewById(R.id.btSave).performClick();
        assertEquals("Passwords Does Not Match", confirm.getError().toString());
        // With no wait, this checks that the server's password is still the old one right after
        // the mismatch.
        assertEquals("dps505", password("505"));
    }

    /** Stores an account as a login keeps it: the login answer with that account. */
    private void saveAccount(String loginId) {
        for (JsonElement e : server.list("accounts")) {
            // The copy keeps the password removal and the added academicId from changing the
            // server's own list.
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (a.get("loginId").getAsString().equals(loginId)) {
                a.remove("password");
                a.addProperty("academicId", "7");
                JsonArray parameters = new JsonArray();
                parameters.add(a);
                Account account = new Account();
                // The account is wrapped in a one-element array and stored as the JSON text of
                // SchoolServer.ok's answer. The loop does not stop at a match, so duplicate
                // loginIds would each be saved.
                account.detail = SchoolServer.ok(parameters).toString();
                account.save();
            }
        }
    }

    private AccountsNewActivity openAccounts() {
        saveAccount("505");
        saveAccount("506");
        // Login 505 is the one currently logged in; 506 is the second saved account.
        return openRow(1, AccountsNewActivity.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savedAccountsAreListedAndOneRemoved() throws Exception {
        AccountsNewActivity screen = openAccounts();
        View current = row(screen, R.id.rv_accounts, 0);
        View other = row(screen, R.id.rv_accounts, 1);
        assertEquals("Simran Kaur Dhillon", text(current, R.id.tvName1));
        assertEquals("Student", text(current, R.id.tvUserType1));
        // The logged-in account's row has its delete icon hidden, so only the other row can be
        // removed.
        assertEquals(View.GONE, current.findViewById(R.id.ivDelete1).getVisibility());
        assertEquals("ID: 102", text(other, R.id.tvUserId1));

        other.findViewById(R.id.ivDelete1).performClick();
        // Deleting asks for confirmation first; the positive button confirms it.
        waitForAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Account> left = new Select().from(Account.class).execute();
        assertEquals(1, left.size());
        // The account that remains is identified by its loginId in the stored JSON.
        assertTrue(left.get(0).detail.contains("\"loginId\":\"505\""));
        // The adapter must drop the row too, not only the table.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_accounts)).getAdapter().getItemCount());
    }

    @Test
    public void switchingToASavedAccountLogsItIn() throws Exception {
        final AccountsNewActivity screen = openAccounts();
        // Tapping the other saved account should finish this screen and start the dashboard.
        row(screen, R.id.rv_accounts, 1).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
        assertEquals("com.normenia.common.NewDashboard", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("102", MyFunctions.getSharedPrefs(app, "from_user_id", ""));
        // Both preferences now point at the switched-to account; the server's last user_logs entry
        // should carry its login id too.
        assertEquals("506", MyFunctions.getSharedPrefs(app, "current_login", ""));
        JsonArray logs = server.list("user_logs");
        assertEquals("506", logs.get(logs.size() - 1).getAsJsonObject().get("login_id").getAsString());
    }

    @Test
    public void notificationSwitchIsStoredAndReadBack() {
        NotificationCenter screen = openRow(2, NotificationCenter.class);
        Switch sw = (Switch) screen.findViewById(R.id.swNotification);
        // The switch starts checked when nothing has been stored.
        assertTrue(sw.isChecked());
        sw.performClick();
        // The stored value is read with true as its default, so false proves the tap wrote it.
        assertFalse(MyFunctions.getSharedPrefs(app, "isNotificationEnabled", true));
        // A freshly opened screen has to read the switch state back from preferences.
        screen = openRow(2, NotificationCenter.class);
        assertFalse(((Switch) screen.findViewById(R.id.swNotification)).isChecked());
    }

    @Test
    public void logoutAfterYesClearsTheLoginAndOpensTheLoginScreen() throws Exception {
        // Logout starts no screen at first; it shows a confirmation dialog.
        tap(settings, R.id.settings_RV, 3);
        AlertDialog dialog = waitForAlert();
        assertEquals("Are You sure, You want to log out?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MyFunctions.getSharedPrefs(app, "isLogin", 0));
        // Confirming clears isLogin and sets isTutorialHide before the login screen is started.
        assertEquals(1, MyFunctions.getSharedPrefs(app, "isTutorialHide", 0));
        assertEquals("com.normenia.main.FirstActivity", shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
