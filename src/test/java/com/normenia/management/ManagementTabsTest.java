/*
 * Checks the management dashboard's brief and profile tabs against the test server's replies.
 * openTab builds NewDashboard and clicks a tab. The brief test then waits through hasText for
 * fields that fill in only after the reply, and reads each field through text. One test edits the
 * stored account before the tab opens so the server refuses, and another leaves tabs before their
 * replies arrive to show that the late replies change nothing.
 */
package com.normenia.management;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.management.managment_new.ManagementHomeFrag;
import com.normenia.student.students_new.DetailProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The management dashboard's brief and profile tabs, against the sample school's day.
 */
public class ManagementTabsTest extends SchoolTest {

    /**
     * The tab is given as a view id in the dashboard's layout; the click comes right after setup,
     * so nothing from the server is shown yet when this returns.
     */
    private NewDashboard openTab(int tab) {
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        dashboard.findViewById(tab).performClick();
        return dashboard;
    }

    private static String text(NewDashboard d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Builds a condition for waitFor that is true once the view's text is non-empty, which is how
     * these tests tell that a reply has been applied.
     */
    private static Callable<Boolean> hasText(final NewDashboard d, final int id) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(d, id).length() > 0;
            }
        };
    }

    @Test
    public void briefShowsTheDaysFiguresFromTheServer() throws Exception {
        loginAs("1", "501", "1");
        NewDashboard d = openTab(R.id.tab_smart_class);
        // Both fields are waited on before any figure is read, so every assertion below sees a
        // filled brief.
        waitFor(hasText(d, R.id.inbox_TV));
        waitFor(hasText(d, R.id.class_txt_data));
        assertEquals("3 Students Present Today", text(d, R.id.studentattendance_Tv));
        assertEquals("1 Teachers on Leave Today", text(d, R.id.staffattendance_TV));
        assertEquals("100% HomeWorks assigned Yesterday.", text(d, R.id.homework_TV));
        assertEquals("Today Only 50% HomeWorks assigned", text(d, R.id.homeworkToday_TV));
        assertEquals("PUBLIC - 1 Notices added \nCLASS - 1 Notices added \nSTAFF - 1 Notices added", text(d, R.id.notices_TV));
        assertEquals("2 Messages Added", text(d, R.id.inbox_TV));
        assertEquals("2 Class Test Not Punched Today", text(d, R.id.class_txt_data));
        // The fee, album and project lists are read by child index, so each needs its first row
        // laid out; only the first row of each list is checked.
        RecyclerView fees = (RecyclerView) d.findViewById(R.id.recycle_fee);
        assertEquals("Q1 - Rs 9000 Collected Today", ((TextView) fees.getChildAt(0).findViewById(R.id.txt_data)).getText().toString());
        RecyclerView albums = (RecyclerView) d.findViewById(R.id.recycle_image);
        assertEquals("Annual Day 2026", ((TextView) albums.getChildAt(0).findViewById(R.id.txt_data)).getText().toString());
        View project = ((RecyclerView) d.findViewById(R.id.recycle_projectwork)).getChildAt(0);
        // The project row's title and date sit in two views; they are joined with a space and
        // compared as one string.
        assertEquals("Plant Growth Chart V-B", ((TextView) project.findViewById(R.id.txt_data)).getText() + " "
                + ((TextView) project.findViewById(R.id.txt_date)).getText());
    }

    @Test
    public void briefShowsTheServersRefusal() throws Exception {
        loginAs("1", "501", "1");
        // After login the first stored account's userTypeId is changed to "3", so the brief
        // request is refused, and the screen shows the refusal as a toast.
        server.list("accounts").get(0).getAsJsonObject().addProperty("userTypeId", "3");
        openTab(R.id.tab_smart_class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits only until some toast appears; its text is checked afterwards.
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals("You are not allowed to view this report.", ShadowToast.getTextOfLatestToast());
    }

    /** Tabs left before their replies come: the late replies find no view and change nothing. */
    @Test
    public void tabsLeftBeforeTheirRepliesDoNotCrash() throws Exception {
        loginAs("1", "501", "1");
        NewDashboard d = openTab(R.id.tab_smart_class);
        // Running pending transactions after each click makes the brief fragment, and then the
        // profile fragment, actually attach before the next tab replaces it.
        d.getSupportFragmentManager().executePendingTransactions();
        d.findViewById(R.id.tab_profile).performClick();
        d.getSupportFragmentManager().executePendingTransactions();
        d.findViewById(R.id.tab_home).performClick();
        // Waiting on SchoolTest::answered lets the replies meant for the abandoned tabs come back
        // while the home tab is showing; the test passes if none of them throws and the home
        // fragment stays in the container.
        waitFor(SchoolTest::answered);
        waitFor(() -> true);
        assertEquals(ManagementHomeFrag.class, d.getSupportFragmentManager().findFragmentById(R.id.container_second).getClass());
    }

    @Test
    public void profileShowsTheLoggedInManagementUser() throws Exception {
        loginAs("1", "501", "1");
        NewDashboard d = openTab(R.id.tab_profile);
        // Only the name is waited on; the other fields are read without a wait of their own.
        waitFor(hasText(d, R.id.teachersName_TV));
        assertEquals("Harjit Singh Sandhu", text(d, R.id.teachersName_TV));
        assertEquals("Principal", text(d, R.id.designation_TV));
        assertEquals("1968-08-15", text(d, R.id.dobTeachers_TV));
        assertEquals("principal@dasmesh-school.example", text(d, R.id.emailTeachers_tv));
        // Tapping the photo starts the detail profile screen; only the class of the started intent
        // is checked, and the screen itself is not built.
        d.findViewById(R.id.teachers_IMG).performClick();
        assertEquals(DetailProfileActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }
}
