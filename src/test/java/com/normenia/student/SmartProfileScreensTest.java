/*
 * Starts the student profile's sub-screens directly in Robolectric, each with the intent extras
 * the profile tab would put. Every start logs in as student 101 and first stores smart-class user
 * id 9001 in shared preferences. Tests then wait, through the shows and rows conditions or a toast
 * check, for server answers to fill text views or RecyclerViews. After that they read single cells
 * or the refusal toast.
 */
package com.normenia.student;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.PointsEarnedActivity;
import com.normenia.student.students_new.RankingActivity;
import com.normenia.student.students_new.SmartProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The screens the student profile tab's rows open, started with the extras the tab puts.
 */
public class SmartProfileScreensTest extends SchoolTest {

    private <T extends Activity> T start(Class<T> screen, Intent extras) {
        loginAs("4", "505", "101");
        // The smart-class id is stored before buildActivity, so it is already in place when
        // setup() creates the screen.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "smart_class_user_id", "9001");
        // setClass changes the passed intent in place to target the screen while keeping the
        // extras the test put on it.
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static Callable<Boolean> shows(final Activity a, final int id, final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(((TextView) a.findViewById(id)).getText().toString());
            }
        };
    }

    private static Callable<Boolean> rows(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                // Ready when the adapter reports exactly count items and at least one child is
                // laid out. The child check keeps cell from reading rows that don't exist yet.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0;
            }
        };
    }

    private static String cell(RecyclerView list, int row, int id) {
        // Reads a laid-out child by position, so row must be below the list's child count.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void personalInfoShowsTheStudentsDetails() throws Exception {
        SmartProfileActivity a = start(SmartProfileActivity.class, new Intent().putExtra("studentId", "101"));
        waitFor(shows(a, R.id.class_sec_tv, "VIII-A"));
        assertEquals("Harpreet Kaur Dhillon", ((TextView) a.findViewById(R.id.motherName_tv)).getText().toString());
        assertEquals("9810000005", ((TextView) a.findViewById(R.id.mobile_tv)).getText().toString());
        // The medal count fills separately from the personal details, so it has its own wait.
        waitFor(shows(a, R.id.medal_tv, "3"));
    }

    @Test
    public void unknownStudentsProfileIsRefused() throws Exception {
        // Student id 999 has no record, and the screen reports the refusal as a toast.
        start(SmartProfileActivity.class, new Intent().putExtra("studentId", "999"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Student not found".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void rankingListsTheClassThenTheSchool() throws Exception {
        RankingActivity a = start(RankingActivity.class, new Intent().putExtra("smartStudent", "profileActivity").putExtra("smartStudentId", "9001"));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerview);
        waitFor(rows(list, 3));
        assertEquals("Navdeep Kaur Sidhu", cell(list, 1, R.id.studentName_tv));
        assertEquals("84", cell(list, 1, R.id.totalPoints_tv));
        // schoolrank_RL switches the same RecyclerView from the class ranking of 3 rows to the
        // school ranking of 5. rows(list, 5) then waits for the item count to change.
        a.findViewById(R.id.schoolrank_RL).performClick();
        waitFor(rows(list, 5));
        assertEquals("Arjun Singh Dhillon", cell(list, 2, R.id.studentName_tv));
        assertEquals("3", cell(list, 2, R.id.rank_tv));
    }

    @Test
    public void analyticsListsPointsThenBadges() throws Exception {
        PointsEarnedActivity a = start(PointsEarnedActivity.class, new Intent().putExtra("smartStudentProfile", "profileActivity").putExtra("smartStudentId", "9001"));
        RecyclerView points = (RecyclerView) a.findViewById(R.id.recycle_points_earned);
        waitFor(rows(points, 3));
        assertEquals("Rational Numbers", cell(points, 1, R.id.chapter_tv));
        // The chapter date is shown as a two-digit day, a short month name and a four-digit year.
        assertEquals("09 Nov 2026", cell(points, 1, R.id.date_tv));
        waitFor(shows(a, R.id.badges_tv, "3"));
        // lay_badges switches the screen to its badge lists, and only the gold list is checked.
        a.findViewById(R.id.lay_badges).performClick();
        RecyclerView gold = (RecyclerView) a.findViewById(R.id.recycle_badges_gold);
        waitFor(rows(gold, 1));
        assertEquals("The Best Christmas Present in the World", cell(gold, 0, R.id.chapter_tv));
    }

    @Test
    public void analyticsWithoutPointsShowsTheServersMessage() throws Exception {
        // Smart user 9005 has earned no points, so the server's message comes back as a toast
        // instead of list rows.
        start(PointsEarnedActivity.class, new Intent().putExtra("smartStudentProfile", "profileActivity").putExtra("smartStudentId", "9005"));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "No points earned yet".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
