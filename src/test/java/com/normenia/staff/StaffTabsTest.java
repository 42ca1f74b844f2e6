/*
 * Drives the staff dashboard through Robolectric as staff 11. Each test logs in, builds
 * NewDashboard and clicks one tab. It then waits for views that the test server's answers fill,
 * and asserts texts, started activities or toasts. The helpers share no state beyond the activity
 * each test holds. Views can only be read after openTab, because the login it performs has to come
 * before the dashboard is built.
 */
package com.normenia.staff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.normenia.staff.staff_new.StaffHomeworkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The staff dashboard's brief and profile tabs, as VIII-A's class teacher (staff 11).
 */
public class StaffTabsTest extends SchoolTest {

    private NewDashboard openTab(int tab) {
        // Login runs before buildActivity, so the dashboard is created under this account. The tab
        // is clicked only after setup() has created and resumed the activity.
        loginAs("3", "503", "11");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        dashboard.findViewById(tab).performClick();
        return dashboard;
    }

    private static String text(NewDashboard d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Reads the txt_data text of the i-th laid-out child of a RecyclerView. getChildAt only covers
     * children already laid out, so i must be below the count the caller waited for.
     */
    private static String row(NewDashboard d, int list, int i) {
        return ((TextView) ((RecyclerView) d.findViewById(list)).getChildAt(i).findViewById(R.id.txt_data)).getText().toString();
    }

    /**
     * This condition turns true once any toast has been shown. It checks only that a toast exists,
     * not its text, so the caller asserts the text afterwards.
     */
    private static Callable<Boolean> toast() {
        return new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        };
    }

    @Test
    public void briefShowsTheStaffMembersDayFromTheServer() throws Exception {
        final NewDashboard d = openTab(R.id.tab_smart_class);
        // Both lists fill asynchronously. The wait needs two attendance rows and a non-empty
        // class-progress text before any row or text is read.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((RecyclerView) d.findViewById(R.id.attendance_Rv)).getChildCount() == 2 && text(d, R.id.classprogressTV).length() > 0;
            }
        });
        assertEquals("VIII A - (English) Attendance punched", row(d, R.id.attendance_Rv, 0));
        assertEquals("VIII A - (Punjabi) Attendance punched", row(d, R.id.attendance_Rv, 1));
        assertEquals("VIII A - (English) Homework not punched", row(d, R.id.recycle_homework, 0));
        assertEquals("1 Class Test Not Punched Today", text(d, R.id.classprogressTV));
        d.findViewById(R.id.card_attendence).performClick();
        // getNextStartedActivity removes the intent it returns, so the homework click below is
        // checked against its own intent and not this one.
        assertEquals(AttendenceActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        d.findViewById(R.id.card_homework).performClick();
        assertEquals(StaffHomeworkActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void briefShowsTheServersRefusal() throws Exception {
        // The school has since made the account a management one: staff calls are refused.
        server.list("accounts").get(2).getAsJsonObject().addProperty("userTypeId", "1");
        // The account was changed above before openTab logs in. The brief's request is therefore
        // answered for the new user type, and the refusal shows only as a toast.
        openTab(R.id.tab_smart_class);
        waitFor(toast());
        assertEquals("You are not allowed to view this report.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileShowsTheLoggedInStaffMember() throws Exception {
        final NewDashboard d = openTab(R.id.tab_profile);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // A non-empty name view is taken as the point where every profile field asserted
                // below has been filled.
                return text(d, R.id.teachersName_TV).length() > 0;
            }
        });
        assertEquals("Gurpreet Kaur Brar", text(d, R.id.teacherHeaderName_tv));
        assertEquals("VIII - A", text(d, R.id.class_sec));
        assertEquals("TGT English", text(d, R.id.designation_TV));
        assertEquals("01 Jul 2012", text(d, R.id.dojTeachers_TV));
        assertEquals("Call: 9810000103", text(d, R.id.phoneHeader_tv));
        // Tapping the photo when there are no images gives a toast right away, so it is asserted
        // with no wait.
        d.findViewById(R.id.teachers_IMG).performClick();
        assertEquals("No Images Available", ShadowToast.getTextOfLatestToast());
    }
}
