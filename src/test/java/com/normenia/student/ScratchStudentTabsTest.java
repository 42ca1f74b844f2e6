package com.normenia.student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.SchoolTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.StudentsProfileFragment;
import com.normenia.student.students_new.fragments.StudentIstudyQrcodeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Scratch: the tabs hosted in a plain FragmentActivity until NewDashboard compiles. */
public class ScratchStudentTabsTest extends SchoolTest {

    private FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    private static Callable<Boolean> shows(final Activity a, final int id, final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(((TextView) a.findViewById(id)).getText().toString());
            }
        };
    }

    private void student(String loginId, String id, String smartId) {
        loginAs("4", loginId, id);
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "smart_class_user_id", smartId);
    }

    @Test
    public void profileTab() throws Exception {
        student("505", "101", "9001");
        FragmentActivity a = host(new StudentsProfileFragment());
        waitFor(shows(a, R.id.stu_name, "Simran Kaur Dhillon"));
        waitFor(shows(a, R.id.head_inboxNo_TV, "113"));
        assertEquals("3", ((TextView) a.findViewById(R.id.medal_tv)).getText().toString());
    }

    @Test
    public void qrFlow() throws Exception {
        student("507", "103", "9003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity a = host(new StudentIstudyQrcodeFragment());
        waitFor(shows(a, R.id.ScanQrBroucherTv, "Scan Qr Code"));
        a.findViewById(R.id.ScanQrBroucherLL).performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, scan).setup().get();
        ((EditText) qr.findViewById(R.id.qr_code_input)).setText("DPS-SMART-7F3K9Q");
        qr.findViewById(R.id.qr_code_done).performClick();
        shadowOf(a).receiveResult(scan, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        waitFor(shows(a, R.id.ScanQrBroucherTv, "Enter"));
        a.findViewById(R.id.ScanQrBroucherLL).performClick();
        final IStudyActivity study = Robolectric.buildActivity(IStudyActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        final RecyclerView list = (RecyclerView) study.findViewById(R.id.recycle_istudy_main);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 3;
            }
        });
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.istudy_subject_tv)).getText().toString());
    }
}
