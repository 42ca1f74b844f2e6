/*
 * Robolectric tests of the staff homework screens: the day's count, the by-date and by-class lists
 * with their details screen, and giving homework. Tests log in as staff 12 or staff 11 and build
 * each next screen from the intent the previous one recorded. Checks read views, toasts and the
 * homework rows SchoolTest's server stores, and one test clears EventBus sticky events to see how
 * the details screen behaves when nothing was posted.
 */
package com.normenia.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.staff.staff_new.Fragment.StaffHwByDate;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.staff.staff_new.StaffNewHomeworkActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * The staff homework screen the brief's homework card opens: today's count, a homework's details,
 * and giving homework to one of the teacher's classes.
 */
public class StaffHomeworkTest extends SchoolTest {

    /**
     * True once the TextView has any text, so the wait ends when the reply is bound, whatever its
     * value.
     */
    private static Callable<Boolean> hasText(final Activity a, final int id) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) a.findViewById(id)).getText().length() > 0;
            }
        };
    }

    @Test
    public void showsHowManyHomeworksWereGivenToday() throws Exception {
        // Staff 12 gave one homework today, the count shown in the header.
        loginAs("3", "504", "12");
        StaffHomeworkActivity a = Robolectric.buildActivity(StaffHomeworkActivity.class).setup().get();
        waitFor(hasText(a, R.id.head_inboxNo_TV));
        assertEquals("1", ((TextView) a.findViewById(R.id.head_inboxNo_TV)).getText().toString());
    }

    /** Taps the first homework of a group and checks the details screen it opens. */
    private static void opens(Activity a, ExpandableListView list, int group, String title, String description) {
        // Builds the group's first child view straight from the adapter, passing null so a fresh
        // view is made, and clicks it; the click must start the details screen.
        list.getExpandableListAdapter().getChildView(group, 0, true, null, list).performClick();
        // The details screen is built from the intent the click recorded.
        StaffHomeWorkDetailsActivity details = Robolectric.buildActivity(StaffHomeWorkDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(title, ((TextView) details.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // The description is shown as HTML in a web view, so the check reads the data last loaded
        // into it.
        assertEquals(description, shadowOf((WebView) details.findViewById(R.id.web_VW)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aHomeworkPageWithoutItsPostedHomeworkCloses() throws Exception {
        loginAs("3", "504", "12");
        // as after the process was ended: nothing posted for the class-wise or the subject page
        EventBus.getDefault().removeAllStickyEvents();
        // Covers both modes: with no extra and with the studentSubjectHomework extra each screen
        // finishes at once.
        assertTrue(Robolectric.buildActivity(StaffHomeWorkDetailsActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(StaffHomeWorkDetailsActivity.class,
                new Intent().putExtra("studentSubjectHomework", "studentSubjectHomework")).setup().get().isFinishing());
    }

    @Test
    public void aHomeworkRowOpensItsDetails() throws Exception {
        loginAs("3", "504", "12");
        StaffHomeworkActivity a = Robolectric.buildActivity(StaffHomeworkActivity.class).setup().get();
        ExpandableListView byDate = null;
        ExpandableListView byClass = null;
        // Two fragments each hold a list with the same id; the by-date fragment's list goes to
        // byDate and the other's to byClass, and each ternary keeps the value already found for
        // the other list.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            ExpandableListView list = (ExpandableListView) f.getView().findViewById(R.id.rlHomeworks);
            byDate = f instanceof StaffHwByDate ? list : byDate;
            byClass = f instanceof StaffHwByDate ? byClass : list;
        }
        final ExpandableListView days = byDate;
        final ExpandableListView classes = byClass;
        // Both lists get their adapters from separate replies, so the test waits for both before
        // opening rows.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return days.getExpandableListAdapter() != null && classes.getExpandableListAdapter() != null;
            }
        });
        // Staff 12 gave VIII-A exercise 4.2 today and V-B its tables yesterday, both in Mathematics;
        // the newest comes first in both lists.
        String exercise = "Solve questions 1 to 10 of exercise 4.2 in your maths notebook.";
        String tables = "Learn tables 12 to 15 and write each one twice.";
        opens(a, days, 0, "Mathematics (VIII-A)", exercise);
        opens(a, days, 1, "Mathematics (V-B)", tables);
        opens(a, classes, 0, "Mathematics (VIII-A)", exercise);
        opens(a, classes, 1, "Mathematics (V-B)", tables);
    }

    @Test
    public void givingHomeworkStoresIt() throws Exception {
        // Staff 11 teaches two classes, so the create screen lists two rows and its header shows
        // 2.
        loginAs("3", "503", "11");
        StaffHomeworkActivity a = Robolectric.buildActivity(StaffHomeworkActivity.class).setup().get();
        a.findViewById(R.id.fab_homework).performClick();
        final HomeworkCreateActivity create = Robolectric.buildActivity(HomeworkCreateActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        final RecyclerView classes = (RecyclerView) create.findViewById(R.id.recycle_classes);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return classes.getChildCount() == 2;
            }
        });
        assertEquals("2", ((TextView) create.findViewById(R.id.head_inboxNo_TV)).getText().toString());
        // Row 1 is section 81's Punjabi class, as the class label of the next screen shows.
        classes.getChildAt(1).performClick();
        Intent intent = shadowOf(create).getNextStartedActivity();
        StaffNewHomeworkActivity give = Robolectric.buildActivity(StaffNewHomeworkActivity.class, intent).setup().get();
        assertEquals("VIII - A (Punjabi)", ((TextView) give.findViewById(R.id.homework_class_TV)).getText().toString());
        ((EditText) give.findViewById(R.id.homework_title_ET)).setText("Write ten sentences");
        ((EditText) give.findViewById(R.id.homework_description_ET)).setText("Use the new words of lesson 5.");
        // Submitting stores a row at the end of the homework list, read back below once the toast
        // shows.
        give.findViewById(R.id.homework_submit_BTN).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals("Homework added successfully", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.list("homework").get(server.list("homework").size() - 1).getAsJsonObject();
        assertEquals("Write ten sentences", stored.get("title").getAsString());
        // Section 81 and subject 4 come from the chosen row, the date is today in yyyy-MM-dd.
        assertEquals("81", stored.get("section_id").getAsString());
        assertEquals("4", stored.get("subject_id").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), stored.get("date").getAsString());
    }

    @Test
    public void homeworkNeedsATitle() throws Exception {
        loginAs("3", "503", "11");
        // Extras are the ones the class row passes; the title field is left empty.
        Intent intent = new Intent().putExtra("homeworkClass", "VIII").putExtra("homeworkSection", "A").putExtra("homeworkSubject", "English")
                .putExtra("sectionID", 81).putExtra("standardID", 8).putExtra("subjectID", 1);
        StaffNewHomeworkActivity give = Robolectric.buildActivity(StaffNewHomeworkActivity.class, intent).setup().get();
        int before = server.list("homework").size();
        // The title check stops the submit before any request, so the count is compared without
        // waiting.
        give.findViewById(R.id.homework_submit_BTN).performClick();
        assertEquals("Please enter the homework title", ((EditText) give.findViewById(R.id.homework_title_ET)).getError().toString());
        assertEquals(before, server.list("homework").size());
    }
}
