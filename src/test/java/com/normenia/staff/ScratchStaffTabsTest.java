package com.normenia.staff;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.staff.staff_new.StaffBriefFragment;
import com.normenia.staff.staff_new.StaffProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** SCRATCH: the staff tabs hosted in a plain activity until NewDashboard compiles. */
public class ScratchStaffTabsTest extends SchoolTest {

    private FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String row(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.txt_data)).getText().toString();
    }

    @Test
    public void brief() throws Exception {
        loginAs("3", "503", "11");
        final FragmentActivity a = host(new StaffBriefFragment());
        final RecyclerView att = (RecyclerView) a.findViewById(R.id.attendance_Rv);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return att.getChildCount() == 2 && text(a, R.id.classprogressTV).length() > 0;
            }
        });
        assertEquals("VIII A - (English) Attendance punched", row(att, 0));
        assertEquals("VIII A - (Punjabi) Homework not punched", row((RecyclerView) a.findViewById(R.id.recycle_homework), 1));
        assertEquals("1 Class Test Not Punched Today", text(a, R.id.classprogressTV));
    }

    @Test
    public void briefRefused() throws Exception {
        loginAs("3", "503", "11");
        server.list("accounts").get(2).getAsJsonObject().addProperty("active", false);
        host(new StaffBriefFragment());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals("Your account is inactive. Please contact the school office.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profile() throws Exception {
        loginAs("3", "503", "11");
        final FragmentActivity a = host(new StaffProfileFragment());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(a, R.id.teachersName_TV).length() > 0;
            }
        });
        assertEquals("Gurpreet Kaur Brar", text(a, R.id.teacherHeaderName_tv));
        assertEquals("VIII - A", text(a, R.id.class_sec));
        assertEquals("TGT English", text(a, R.id.designation_TV));
        assertEquals("01 Jul 2012", text(a, R.id.dojTeachers_TV));
        assertEquals("Call: 9810000103", text(a, R.id.phoneHeader_tv));
    }
}
