package com.normenia.student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garladex.dasmesh.R;

import com.karumi.dexter.DexterActivity;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.RankingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The student dashboard's profile and smart-class tabs: the profile from the server, and the
 * smart class's QR code (typed into the scanner's stand-in), which the licence check refuses.
 */
public class StudentTabsTest extends SchoolTest {

    /** The dashboard of this student (login id, student id, smart-class user id), on this tab. */
    private Activity openTab(String loginId, String studentId, String smartId, int tab) {
        loginAs("4", loginId, studentId);
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "smart_class_user_id", smartId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity d = Robolectric.buildActivity(NewDashboard.class).setup().get();
        d.findViewById(tab).performClick();
        return d;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Callable<Boolean> shows(final Activity a, final int id, final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return a.findViewById(id) != null && text.equals(text(a, id));
            }
        };
    }

    private static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    /** Taps "Scan Qr Code" and hands back this code from the scanner. */
    private static void scan(Activity d, String code) {
        d.findViewById(R.id.ScanQrBroucherLL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dexter asks for the camera through its own screen; the user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.buildActivity(DexterActivity.class, shadowOf(d).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanner = shadowOf(d).getNextStartedActivity();
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, scanner).setup().get();
        ((EditText) qr.findViewById(R.id.qr_code_input)).setText(code);
        qr.findViewById(R.id.qr_code_done).performClick();
        shadowOf(d).receiveResult(scanner, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
    }

    @Test
    public void profileTabShowsTheStudentAndOpensTheRanking() throws Exception {
        Activity d = openTab("505", "101", "9001", R.id.tab_profile);
        waitFor(shows(d, R.id.stu_name, "Simran Kaur Dhillon"));
        waitFor(shows(d, R.id.head_inboxNo_TV, "113"));
        assertEquals("3", text(d, R.id.medal_tv));
        assertEquals("1", text(d, R.id.champions_tv));
        assertEquals("ADMISSION NO. DPS/2019/101", text(d, R.id.admissionNo_tv));
        // the ranking row is wired once the dashboard switches give the smart-class id
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return d.findViewById(R.id.rank_LL).hasOnClickListeners();
            }
        });
        d.findViewById(R.id.rank_LL).performClick();
        Intent ranking = shadowOf(d).getNextStartedActivity();
        assertEquals(RankingActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals("9001", ranking.getStringExtra("smartStudentId"));
    }

    @Test
    public void noQrCodeUnlocksTheSmartClass() throws Exception {
        Activity d = openTab("507", "103", "9003", R.id.tab_smart_class);
        waitFor(SchoolTest::answered);   // the validity check runs on create and again on resume
        waitFor(shows(d, R.id.ScanQrBroucherTv, "Scan Qr Code"));
        // the stand-in is a licence server that accepts no code
        scan(d, "NOT-A-SMART-CLASS-CODE");
        waitFor(toast("Invalid QR Code"));
        assertEquals("Scan Qr Code", text(d, R.id.ScanQrBroucherTv));
        assertEquals("0", server.school().getAsJsonArray("accounts").get(6).getAsJsonObject().get("is_qr_code_activated").getAsString());
    }
}
