/*
 * Checks the marks sheet of one class test: saving entered marks and an absence, the field checks
 * on a mark, and the refusal for a test not yet conducted. open reproduces how the test list opens
 * the sheet. It posts the test as a sticky event on the default EventBus, builds the screen with
 * the test id and labels as extras, and waits for the list replies. row reads a student's row by
 * its child index in the sheet's list.
 */
package com.normenia.marks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * The staff's marks sheet of a class test (5-B Science, test 4, max 20, taught by staff 12),
 * opened as a row of the class's test list opens it: the test posted sticky, its id and labels as extras.
 */
public class ClassTestMarksTest extends SchoolTest {

    private StaffClassProgressMarksEntryActivity open(String testId, String status) throws Exception {
        // EventBus keeps a sticky event and delivers it to subscribers that register later, so the
        // screen created below still receives it; Gson accepts this single-quoted text with
        // unquoted names because it parses leniently.
        EventBus.getDefault().postSticky(new Gson().fromJson("{test_id:'" + testId + "', test_name:'Science Unit Test 1', max_mark:20, status:'"
                + status + "', conducted_on:'', published_on:''}", StaffClassTestResponse.ParametersBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaffClassProgressMarksEntryActivity.class)
                .putExtra("test_id", testId).putExtra("class_sec", "V-B").putExtra("subjects", "Science");
        StaffClassProgressMarksEntryActivity a = Robolectric.buildActivity(StaffClassProgressMarksEntryActivity.class, intent).setup().get();
        // the list is fetched on create and again when the sort spinner reports its first choice:
        // wait till both are answered
        waitFor(SchoolTest::answered);
        waitFor(() -> true);
        return a;
    }

    private static View row(StaffClassProgressMarksEntryActivity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(i);
    }

    @Test
    public void enteredMarksAreStoredAndShownAgain() throws Exception {
        loginAs("3", "504", "12");
        StaffClassProgressMarksEntryActivity a = open("4", "Marks Unpunched");
        assertEquals("Arjun Singh Dhillon", ((TextView) row(a, 0).findViewById(R.id.tvName)).getText().toString());
        ((EditText) row(a, 0).findViewById(R.id.marks_ET)).setText("18");
        ((CheckBox) row(a, 1).findViewById(R.id.checkbox_is_absent)).setChecked(true);
        // The first student gets 18 out of a maximum of 20 and the second is marked absent;
        // submitting saves both and shows a dialog.
        a.findViewById(R.id.submit_BTN).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Marks saved successfully", ((TextView) done.findViewById(R.id.head_text_dialog)).getText().toString());
        JsonObject test = SchoolServer.find(server.list("class_tests"), "test_id", "4");
        // The absent student is stored with marks_obtained "0" plus is_absent "1", while the
        // present student carries only the mark.
        assertEquals("[{\"student_id\":\"102\",\"marks_obtained\":\"18\"},{\"student_id\":\"105\",\"marks_obtained\":\"0\",\"is_absent\":\"1\"}]",
                test.get("marks").toString());

        // Reopening with the status Marks Available puts the stored values back in the rows.
        StaffClassProgressMarksEntryActivity again = open("4", "Marks Available");
        assertEquals("18", ((EditText) row(again, 0).findViewById(R.id.marks_ET)).getText().toString());
        assertTrue(((CheckBox) row(again, 1).findViewById(R.id.checkbox_is_absent)).isChecked());
    }

    @Test
    public void marksMustBeGivenAndNotAboveTheMaximum() throws Exception {
        loginAs("3", "504", "12");
        StaffClassProgressMarksEntryActivity a = open("4", "Marks Unpunched");
        EditText marks = (EditText) row(a, 0).findViewById(R.id.marks_ET);
        // 25 is above the maximum of 20 posted in open, so the field shows an error and the submit
        // button is hidden; each later setText replaces that error with the one for its own value.
        marks.setText("25");
        assertEquals("please enter marks lesser than max marks", marks.getError().toString());
        assertEquals(View.GONE, a.findViewById(R.id.submit_BTN).getVisibility());
        marks.setText("");
        assertEquals("marks should not be empty", marks.getError().toString());
        // A lone dot is not a number, and it gets a different message from an empty field.
        marks.setText(".");
        assertEquals("please enter valid marks", marks.getError().toString());
    }

    @Test
    public void aTestNotYetConductedIsRefused() throws Exception {
        loginAs("3", "504", "12");
        // Test 3 is posted with the status Test Not Conducted; the screen refuses with a toast and
        // shows its empty view instead of rows.
        StaffClassProgressMarksEntryActivity a = open("3", "Test Not Conducted");
        assertEquals("This test has not been conducted yet.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvEmpty).getVisibility());
    }
}
