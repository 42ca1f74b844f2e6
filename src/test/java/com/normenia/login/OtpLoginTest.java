/*
 * Exercises login by phone number and one-time code under Robolectric, from the login button of
 * FirstActivity to the dashboard the chosen account opens. Each step of the login is a tagged
 * dialog fragment, "loginotp", "otpverify" then "accountlist", and the test waits for each one to
 * be shown before using its view. The codes sent and the logins made are read back from the
 * inherited server field, and the stored login is checked in shared preferences and in the saved
 * Account table. openOtpDialog must run before shown, since it sets the activity that shown reads.
 */
package com.normenia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.activeandroid.query.Select;
import com.garladex.dasmesh.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.Transport.TransportHomeFrag;
import com.normenia.Sqlite.Account;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.main.FirstActivity;
import com.normenia.main.LoginFragement;
import com.normenia.management.managment_new.ManagementHomeFrag;
import com.normenia.staff.staff_new.StaffHomeFrag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

public class OtpLoginTest extends SchoolTest {

    /**
     * Set by each openOtpDialog call and used by every later lookup, so a test that opens the
     * dialog again moves to the new activity.
     */
    private FirstActivity activity;

    /** FirstActivity with nobody logged in, and its login button pressed. */
    private View openOtpDialog() throws Exception {
        // With this pref set to 1 the first container is expected to hold the login fragment; the
        // assertion below fails if it does not.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "isTutorialHide", 1);
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Fragment login = activity.getSupportFragmentManager().findFragmentById(R.id.container_first);
        assertTrue(login instanceof LoginFragement);
        login.getView().findViewById(R.id.btLoginOtp).performClick();
        return shown("loginotp");
    }

    /** The view of the dialog with this tag, once it is shown. */
    private View shown(final String tag) throws Exception {
        final FragmentManager fm = activity.getSupportFragmentManager();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // A dialog found but not yet resumed has no usable view, so both are required.
                DialogFragment d = (DialogFragment) fm.findFragmentByTag(tag);
                return d != null && d.isResumed();
            }
        });
        return fm.findFragmentByTag(tag).getView();
    }

    /**
     * loginType is the index in the login type spinner.
     */
    private void sendOtp(View dialog, int loginType, String phone) {
        ((Spinner) dialog.findViewById(R.id.spinnerLoginType)).setSelection(loginType);
        ((EditText) dialog.findViewById(R.id.phone_ET)).setText(phone);
        dialog.findViewById(R.id.sentOtp_BTN).performClick();
    }

    private void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void parentLogsInWithOtpAndPicksAChild() throws Exception {
        sendOtp(openOtpDialog(), 0, "9810000005");
        View verify = shown("otpverify");
        // The code sent is read back from the first stored OTP record, together with the number it
        // was sent to.
        JsonObject otp = server.list("otps").get(0).getAsJsonObject();
        assertEquals("9810000005", otp.get("mobile").getAsString());
        EditText otpField = (EditText) verify.findViewById(R.id.otp_ET);

        verify.findViewById(R.id.verifyOtp_BTN).performClick();
        // An empty code is caught on the field itself, as an error, before anything is sent.
        assertEquals("OTP Cannot be empty", String.valueOf(otpField.getError()));
        // Picks a code that can never be right: "2222" when the real one is "1111", otherwise
        // "1111".
        String wrong = otp.get("otp").getAsString().equals("1111") ? "2222" : "1111";
        otpField.setText(wrong);
        verify.findViewById(R.id.verifyOtp_BTN).performClick();
        waitForToast("Invalid OTP");
        // After a wrong code the verify dialog stays open for another try.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("otpverify"));

        otpField.setText(otp.get("otp").getAsString());
        verify.findViewById(R.id.verifyOtp_BTN).performClick();
        final RecyclerView accounts = (RecyclerView) shown("accountlist").findViewById(R.id.rv_accounts);
        // The number is linked to two accounts, so a list to choose from is shown.
        assertEquals(2, accounts.getAdapter().getItemCount());
        // Measuring with 0, an unspecified size, and laying out at 1000 by 1000 makes the list
        // create child views that can be clicked.
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1000, 1000);
        accounts.getChildAt(1).performClick();

        // Both the login record and the next activity come after the choice, so the test waits for
        // both.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.list("user_logs").size() == 1 && shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewDashboard.class.getName(), next.getComponent().getClassName());
        Context c = RuntimeEnvironment.getApplication();
        // The second account's details are what get stored.
        assertEquals(1, MyFunctions.getSharedPrefs(c, "isLogin", 0));
        assertEquals("4", MyFunctions.getSharedPrefs(c, "loginType", ""));
        assertEquals("506", MyFunctions.getSharedPrefs(c, "login_id", ""));
        assertEquals("102", MyFunctions.getSharedPrefs(c, "selected_student_id", ""));
        assertEquals("Arjun Singh Dhillon", MyFunctions.getSharedPrefs(c, "name", ""));
        assertEquals("5", MyFunctions.getSharedPrefs(c, "standard", ""));
        assertEquals("7", MyFunctions.getSharedPrefs(c, "AcademicId", ""));
        assertEquals("506", server.list("user_logs").get(0).getAsJsonObject().get("login_id").getAsString());
        List<Account> saved = new Select().from(Account.class).execute();
        // One Account row is stored after login.
        assertEquals(1, saved.size());
    }

    @Test
    public void staffManagementAndTransportEachLandOnTheirOwnHome() throws Exception {
        // Each entry is a spinner index, a phone number and the home fragment that login should
        // show.
        Object[][] roles = {{1, "9810000003", StaffHomeFrag.class}, {2, "9810000001", ManagementHomeFrag.class},
                {4, "9810000008", TransportHomeFrag.class}};
        for (Object[] role : roles) {
            sendOtp(openOtpDialog(), (Integer) role[0], (String) role[1]);
            View verify = shown("otpverify");
            ((EditText) verify.findViewById(R.id.otp_ET)).setText(server.list("otps").get(0).getAsJsonObject().get("otp").getAsString());
            verify.findViewById(R.id.verifyOtp_BTN).performClick();
            RecyclerView accounts = (RecyclerView) shown("accountlist").findViewById(R.id.rv_accounts);
            accounts.measure(0, 0);
            accounts.layout(0, 0, 1000, 1000);
            accounts.getChildAt(0).performClick();
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return shadowOf(activity).peekNextStartedActivity() != null;
                }
            });
            // The dashboard is built from the started intent, so it reads what this login stored.
            NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return true;
                }
            });
            assertEquals(role[2], dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getClass());
            // Logging out before the next role, so the next openOtpDialog starts with nobody
            // logged in.
            MyFunctions.logOutActions(dashboard);
        }
    }

    @Test
    public void emptyPhoneIsNotSent() throws Exception {
        View dialog = openOtpDialog();
        dialog.findViewById(R.id.sentOtp_BTN).performClick();
        assertEquals("Phone Cannot be empty", String.valueOf(((EditText) dialog.findViewById(R.id.phone_ET)).getError()));
        // Nothing was sent: no OTP record exists.
        assertEquals(0, server.list("otps").size());
    }

    /** Closed while the number is being checked: the late answer opens no OTP step. */
    @Test
    public void aDialogClosedBeforeTheAnswerOpensNoOtpStep() throws Exception {
        View dialog = openOtpDialog();
        sendOtp(dialog, 0, "9810000005");
        dialog.findViewById(R.id.cancelImg).performClick();
        // Runs the dismissal at once, so the dialog is gone before the answer to the number check
        // arrives.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Waits until the server has answered, then gives the answer's callback a turn before the
        // check.
        waitFor(SchoolTest::answered);
        waitFor(() -> true);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("otpverify"));
    }

    @Test
    public void numberUnknownForTheTypeIsRefused() throws Exception {
        // 9810000003 belongs to a staff member, not to a parent/student.
        sendOtp(openOtpDialog(), 0, "9810000003");
        waitForToast("This mobile number is not registered for the selected login type");
        // A refused number gets no OTP record.
        assertEquals(0, server.list("otps").size());
    }
}
