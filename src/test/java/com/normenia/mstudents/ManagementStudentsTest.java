/*
 * Follows the principal's home tiles into the class-test, subject-allocation, students, progress,
 * fees, timetable and smart-class screens, and asserts the data each screen shows and what each
 * tap starts. openFromTile logs in and taps a tile, and next() builds the activity named by the
 * latest started intent. list() waits until an adapter holds a given number of items, and row()
 * binds a detached view for any position, so off-screen rows can be read and clicked.
 * pickClassAndSection and pickOnSpinners chain the class and section choices that most screens
 * require. Some tests go only as far as the started intent, checking its class and extras instead
 * of building the last screen.
 */
package com.normenia.mstudents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementAchievementActivity;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.management.managment_new.ManagementProgressClassInchargeActivity;
import com.normenia.management.managment_new.ManagementClassProgressReportActivity;
import com.normenia.management.managment_new.ManagementClassTeacherWiseReportActivity;
import com.normenia.management.managment_new.ManagementCommunicationActivity;
import com.normenia.management.managment_new.ManagementConductActivity;
import com.normenia.management.managment_new.ManagementProgressReportActivity;
import com.normenia.management.managment_new.ManagementProgressReportStudentList;
import com.normenia.management.managment_new.ManagementProgressReportTestActivity;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.normenia.management.managment_new.ManagementStudentsProfileActivity;
import com.normenia.management.managment_new.ManagementTimeTable;
import com.normenia.management.managment_new.SubjectStaffAllocatonActivity;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.RankingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The management home tiles of the class tests and progress, the students hub, the timetable
 * menu, the subject allocation and the smart-class picker, each followed through its screens.
 */
public class ManagementStudentsTest extends SchoolTest {

    /** Logs the principal in, taps the home tile and starts the screen it opens. */
    private Activity openFromTile(String label, Class<? extends Activity> screen) throws Exception {
        // Always logs in as the principal: type "1", login id "501", user id "1". The tile lookup
        // has no bound, so a label that is not on the grid fails in getItem.
        loginAs("1", "501", "1");
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        GridView grid = (GridView) dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second).getView();
        int tile = 0;
        while (!label.equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        grid.performItemClick(null, tile, tile);
        return next(dashboard, screen);
    }

    /** Starts the screen the activity has just asked for, after checking which it is. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The started activity is built from its own intent. The empty wait afterwards passes
        // through waitFor once before the screen is returned.
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> true);
        return started;
    }

    /** The list once its adapter holds this many rows. */
    private static RecyclerView list(View root, int id, int rows) throws Exception {
        final RecyclerView list = (RecyclerView) root.findViewById(id);
        // Waits on the adapter's item count, not on laid-out children, so the count also covers
        // rows that are off-screen.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a new view holder for the position instead of using a laid-out child.
        // Each call therefore returns a separate view, and clicks on it reach only the listeners
        // that bind attaches.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View content(Activity a) {
        // The activity's content root, used as the place to search for views.
        return a.findViewById(android.R.id.content);
    }

    /** Taps a class card of the class picker, then the section in the dialog it opens. */
    private static void pickClassAndSection(Activity picker, int listId, int classRow, int classes, String section) throws Exception {
        // Taps the class card at classRow, but only after the class list holds exactly `classes`
        // items.
        row(list(content(picker), listId, classes), classRow).findViewById(R.id.card_LL).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reaches the dialog's section list through its root view. The dialog must offer exactly
        // one section, and its label must equal `section`.
        RecyclerView sections = list(dialog.findViewById(R.id.recyclerView).getRootView(), R.id.recyclerView, 1);
        View sectionRow = row(sections, 0);
        assertEquals(section, text(sectionRow, R.id.section_tv));
        sectionRow.findViewById(R.id.card_LL).performClick();
    }

    /** Picks the third class and its second section on the students hub's spinners, once the server has filled them. */
    private static void pickOnSpinners(Activity students) throws Exception {
        final Spinner classes = (Spinner) students.findViewById(R.id.class_spinner);
        // Waits until the server has filled the class spinner with three entries; selecting
        // earlier would pick from an empty adapter.
        waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 3);
        // setSelection(int) in Robolectric tells the listener at once and again after layout, so
        // the section's students would load twice; this form tells it once, as a device does.
        classes.setSelection(2, false);
        final Spinner sections = (Spinner) students.findViewById(R.id.section_spinner);
        // The section spinner is only filled after a class is chosen, so it gets its own wait for
        // two entries.
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getCount() == 2);
        sections.setSelection(1, false);
    }

    @Test
    public void classTestReportListsTheDaysTestsOfEachKind() throws Exception {
        Activity hub = openFromTile("Class Test Report", ManagementClassTeacherWiseReportActivity.class);
        // Waits until the punched-marks count starts with "1 ", which shows the day's counts have
        // loaded, then checks the scheduled count.
        waitFor(() -> text(content(hub), R.id.markPunched_TV).startsWith("1 "));
        assertEquals("1 Tests Scheduled", text(content(hub), R.id.scheduleTest_TV));

        // Two taps on the same hub each open the same test screen for a different kind of test.
        // Each next() reads only the intent started by the tap just before it.
        hub.findViewById(R.id.schedule_RL).performClick();
        ManagementProgressReportTestActivity scheduled = next(hub, ManagementProgressReportTestActivity.class);
        View english = row(list(content(scheduled), R.id.recyclerview, 1), 0);
        assertEquals("English", text(english, R.id.sub_tv));
        assertEquals("VIII-A", text(english, R.id.class_sec));

        hub.findViewById(R.id.markPunched_RL).performClick();
        ManagementProgressReportTestActivity punched = next(hub, ManagementProgressReportTestActivity.class);
        View maths = row(list(content(punched), R.id.recyclerview, 1), 0);
        assertEquals("Mathematics", text(maths, R.id.sub_tv));
        assertEquals("V-B", text(maths, R.id.class_sec));
        // The one punched test is Mathematics for V-B, with 21 shown in its marks field and a
        // punched count of 1.
        assertEquals("21", text(maths, R.id.marks_tv));
        assertEquals("1", text(content(punched), R.id.testPunchedCount));
    }

    @Test
    public void subjectAllocationOpensASubjectsClassTestResults() throws Exception {
        Activity picker = openFromTile("Subject Allocation", ManagementClassProgressReportActivity.class);
        // The picker offers two classes, and the first is "V". Class row 1 with section "A" then
        // opens the allocation.
        assertEquals("V", text(row(list(content(picker), R.id.recyclerView, 2), 0), R.id.className));
        pickClassAndSection(picker, R.id.recyclerView, 1, 2, "A");
        SubjectStaffAllocatonActivity allocation = next(picker, SubjectStaffAllocatonActivity.class);
        RecyclerView subjects = list(content(allocation), R.id.recycle_classes, 3);
        // The header shows the same count as the list, three subjects.
        assertEquals("3", text(content(allocation), R.id.head_inboxNo_TV));
        View punjabi = row(subjects, 1);
        assertEquals("Gurpreet Kaur Brar", text(punjabi, R.id.className));
        assertEquals("Punjabi", text(punjabi, R.id.subjectName));

        // Tapping Punjabi's card opens its published class tests. There is one, with 17 as the
        // highest mark.
        punjabi.findViewById(R.id.card_LL).performClick();
        ManagementProgressReportActivity results = next(allocation, ManagementProgressReportActivity.class);
        View test = row(list(content(results), R.id.recyclerView, 1), 0);
        assertEquals("1", text(content(results), R.id.head_inboxNo_TV));
        assertEquals("Punjabi Unit Test 1", text(test, R.id.idtestdetails_TV));
        assertEquals("17", text(test, R.id.highest_TV));
        test.findViewById(R.id.fab).performClick();
        // The test row's button starts a screen with a "result" extra of "77.5". Only that intent
        // is read; the screen is not built.
        assertEquals("77.5", shadowOf(results).getNextStartedActivity().getStringExtra("result"));
    }

    /** Class-wise, a subject's class tests open without the teacher's add-test button. */
    @Test
    public void classWiseClassTestsOfferManagementNoNewTest() throws Exception {
        Activity hub = openFromTile("Class Test Report", ManagementClassTeacherWiseReportActivity.class);
        // The same class and section path, reached through the hub's class-wise card, opens
        // StaffClassDetailProgressReportActivity instead of ManagementProgressReportActivity.
        hub.findViewById(R.id.classwise_FL).performClick();
        ManagementClassProgressReportActivity picker = next(hub, ManagementClassProgressReportActivity.class);
        pickClassAndSection(picker, R.id.recyclerView, 1, 2, "A");
        SubjectStaffAllocatonActivity allocation = next(picker, SubjectStaffAllocatonActivity.class);
        row(list(content(allocation), R.id.recycle_classes, 3), 1).findViewById(R.id.card_LL).performClick();
        StaffClassDetailProgressReportActivity tests = next(allocation, StaffClassDetailProgressReportActivity.class);
        assertEquals("Punjabi", text(content(tests), R.id.subjectName_tv));
        // Here the add-test button is hidden.
        assertEquals(View.GONE, tests.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void aSubjectWithoutPublishedTestsShowsTheEmptyPage() throws Exception {
        Activity picker = openFromTile("Subject Allocation", ManagementClassProgressReportActivity.class);
        pickClassAndSection(picker, R.id.recyclerView, 1, 2, "A");
        SubjectStaffAllocatonActivity allocation = next(picker, SubjectStaffAllocatonActivity.class);
        // The first subject (row 0) has no published tests.
        row(list(content(allocation), R.id.recycle_classes, 3), 0).findViewById(R.id.card_LL).performClick();
        ManagementProgressReportActivity results = next(allocation, ManagementProgressReportActivity.class);
        waitFor(() -> results.findViewById(R.id.empty_LL).getVisibility() == View.VISIBLE);
        // With no tests, the results list never gets an adapter, and the empty panel is shown
        // instead.
        assertEquals(null, ((RecyclerView) results.findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void studentWiseResultsOpenOneStudentsProgressReport() throws Exception {
        Activity hub = openFromTile("Class Test Report", ManagementClassTeacherWiseReportActivity.class);
        hub.findViewById(R.id.studentwise_FL).performClick();
        ManagementClassProgressReportActivity picker = next(hub, ManagementClassProgressReportActivity.class);
        // Class row 0 with section "B" leads to a two-student list, with Arjun first and Priya
        // second.
        pickClassAndSection(picker, R.id.recyclerView, 0, 2, "B");
        ManagementStudentListActivity students = next(picker, ManagementStudentListActivity.class);
        RecyclerView rows = list(content(students), R.id.recyclerView, 2);
        View arjun = row(rows, 0);
        assertEquals("Arjun Singh Dhillon", text(arjun, R.id.name_tv));
        assertEquals("Priya Sharma", text(row(rows, 1), R.id.name_tv));

        arjun.findViewById(R.id.student_LL).performClick();
        ProgressReportActivity report = next(students, ProgressReportActivity.class);
        RecyclerView tests = list(content(report), R.id.pr_recyclerview, 3);
        View test = null;
        // Finds the row whose test is "Maths Unit Test 1" among the three. If several match, the
        // last one is kept; if none matches, test stays null and the assertion fails.
        for (int i = 0; i < 3; i++) {
            if (text(row(tests, i), R.id.idtestdetails_TV).equals("Maths Unit Test 1")) {
                test = row(tests, i);
            }
        }
        assertEquals("21", text(test, R.id.obtained_TV));
    }

    @Test
    public void studentsHubFindsAStudentByAdmissionNumberAndShowsTheConductMessages() throws Exception {
        ManagementStudentListActivity students = (ManagementStudentListActivity) openFromTile("Students", ManagementStudentListActivity.class);
        // Go with an empty admission number is refused first. With a number but no class and
        // section, it is refused with a second message.
        students.findViewById(R.id.Btn_txt_go).performClick();
        assertEquals("Please enter the Admission Number", ShadowToast.getTextOfLatestToast());
        ((EditText) students.findViewById(R.id.AdmissionNo_Edt)).setText("2019/104");
        students.findViewById(R.id.Btn_txt_go).performClick();
        assertEquals("Please select the Class and Section", ShadowToast.getTextOfLatestToast());

        pickOnSpinners(students);
        // Waits for the section's full list of three before Go, so a late section load cannot
        // replace the one-row search result.
        list(content(students), R.id.recyclerView, 3);
        students.findViewById(R.id.Btn_txt_go).performClick();
        // The search by admission number "2019/104" narrows the list to one student, Karan Singh
        // Bedi.
        View karan = row(list(content(students), R.id.recyclerView, 1), 0);
        assertEquals("Karan Singh Bedi", text(karan, R.id.name_tv));

        karan.findViewById(R.id.student_LL).performClick();
        ManagementStudentsProfileActivity profile = next(students, ManagementStudentsProfileActivity.class);
        assertEquals("Karan Singh Bedi", text(content(profile), R.id.headName_TV));

        profile.findViewById(R.id.conduct_LL).performClick();
        ManagementConductActivity conduct = next(profile, ManagementConductActivity.class);
        // Three conduct messages. The third is labelled "Discipline".
        RecyclerView messages = list(content(conduct), R.id.inbox_recyclerView, 3);
        assertEquals("Discipline", text(row(messages, 2), R.id.tv_discipline));
        RecyclerView chips = (RecyclerView) conduct.findViewById(R.id.category_recyclerview);
        // Walks the laid-out category chips and taps the one labelled "Uniform". That leaves one
        // message.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (text(chips.getChildAt(i), R.id.catgoryname_TV).equals("Uniform")) {
                chips.getChildAt(i).findViewById(R.id.category_LL).performClick();
            }
        }
        View uniform = row(list(content(conduct), R.id.inbox_recyclerView, 1), 0);
        assertEquals("Please send Karan in the full school uniform.", text(uniform, R.id.tvDescription));
    }

    /** Karan's profile, opened from VIII-A's list on the students hub. */
    private ManagementStudentsProfileActivity karansProfile() throws Exception {
        ManagementStudentListActivity students = (ManagementStudentListActivity) openFromTile("Students", ManagementStudentListActivity.class);
        pickOnSpinners(students);
        // Karan is the third of three students in the section picked by pickOnSpinners.
        row(list(content(students), R.id.recyclerView, 3), 2).findViewById(R.id.student_LL).performClick();
        return next(students, ManagementStudentsProfileActivity.class);
    }

    /** Writes a message from the page's add button under the category at this place and sends it. */
    private static void write(Activity page, int category, String message) throws Exception {
        page.findViewById(R.id.fab).performClick();
        StaffInboxNewMessage compose = next(page, StaffInboxNewMessage.class);
        final RecyclerView categories = (RecyclerView) compose.findViewById(R.id.category_RV);
        // Waits until both message categories are laid out, so the `category` index points at a
        // real chip.
        waitFor(() -> categories.getChildCount() == 2);
        categories.getChildAt(category).findViewById(R.id.category_LL).performClick();
        ((EditText) compose.findViewById(R.id.message_ET)).setText(message);
        compose.findViewById(R.id.send_BTN).performClick();
        // Sending finishes the compose screen. The caller may then reload the page and expect the
        // new message in it.
        waitFor(compose::isFinishing);
    }

    @Test
    public void aMessageWrittenFromAStudentsAchievementsShowsThere() throws Exception {
        ManagementStudentsProfileActivity profile = karansProfile();
        profile.findViewById(R.id.achievements_LL).performClick();
        ManagementAchievementActivity achievements = next(profile, ManagementAchievementActivity.class);
        RecyclerView messages = list(content(achievements), R.id.inbox_recyclerView, 2);
        assertEquals("Karan won the inter-house poetry recitation.", text(row(messages, 0), R.id.tvDescription));

        write(achievements, 1, "Karan is in the school quiz team.");
        // A new activity built from the page's own intent reloads the list. The new message is
        // third of three, so here the newest comes last.
        ManagementAchievementActivity again = Robolectric.buildActivity(ManagementAchievementActivity.class, achievements.getIntent()).setup().get();
        assertEquals("Karan is in the school quiz team.", text(row(list(content(again), R.id.inbox_recyclerView, 3), 2), R.id.tvDescription));
    }

    @Test
    public void aMessageWrittenFromAStudentsCommunicationShowsThere() throws Exception {
        ManagementStudentsProfileActivity profile = karansProfile();
        profile.findViewById(R.id.communication_LL).performClick();
        ManagementCommunicationActivity communication = next(profile, ManagementCommunicationActivity.class);
        assertEquals("Happy Gurpurab to Karan and his family!", text(row(list(content(communication), R.id.inbox_recyclerView, 2), 1), R.id.tvDescription));

        write(communication, 0, "The school stays closed on Monday.");
        // Finds the stored message by its text. Recipient id and sender type are joined into one
        // string so a single assertion checks both: "104" and "1".
        JsonObject stored = SchoolServer.find(server.list("inbox"), "message", "The school stays closed on Monday.");
        assertEquals("104 1", stored.get("to_user_id").getAsString() + " " + stored.get("from_user_type_id").getAsString());
        ManagementCommunicationActivity again = Robolectric.buildActivity(ManagementCommunicationActivity.class, communication.getIntent()).setup().get();
        assertEquals("The school stays closed on Monday.", text(row(list(content(again), R.id.inbox_recyclerView, 3), 2), R.id.tvDescription));
    }

    @Test
    public void rankingOfAStudentWithoutALoginListsTheClass() throws Exception {
        ManagementStudentsProfileActivity profile = karansProfile();
        // Opening the profile stores the student's smart-class id, "9004", in shared preferences.
        // The test waits for that before tapping Rank, whose intent passes the same id as
        // smartStudentId.
        waitFor(() -> MyFunctions.getSharedPrefs(profile, "smart_class_user_id", "").equals("9004"));
        profile.findViewById(R.id.rank_LL).performClick();
        Intent ranking = shadowOf(profile).getNextStartedActivity();
        assertEquals("9004", ranking.getStringExtra("smartStudentId"));
        RankingActivity rank = Robolectric.buildActivity(RankingActivity.class, ranking).setup().get();
        // The ranking lists three students, with Karan third.
        RecyclerView rows = list(content(rank), R.id.recyclerview, 3);
        assertEquals("Karan Singh Bedi", text(row(rows, 2), R.id.studentName_tv));
    }

    @Test
    public void progressReportListsASectionsStudentsUnderItsOwnTitle() throws Exception {
        Activity picker = openFromTile("Progress Report", ManagementClassProgressReportActivity.class);
        pickClassAndSection(picker, R.id.recyclerView, 0, 2, "B");
        ManagementProgressReportStudentList students = next(picker, ManagementProgressReportStudentList.class);
        RecyclerView rows = list(content(students), R.id.recyclerView, 2);
        // The student list here carries the title "Class Progress Report". The tap on Priya is
        // checked only by the class of the screen it starts.
        assertEquals("Class Progress Report", text(content(students), R.id.tv_toolbar_title));
        assertEquals("Priya Sharma", text(row(rows, 1), R.id.name_tv));
        row(rows, 1).findViewById(R.id.student_LL).performClick();
        assertEquals(ManagementProgressClassInchargeActivity.class.getName(), shadowOf(students).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feesDetailsOpenAStudentsFeeList() throws Exception {
        Activity picker = openFromTile("Fees Details", ManagementClassProgressReportActivity.class);
        pickClassAndSection(picker, R.id.recyclerView, 1, 2, "A");
        ManagementProgressReportStudentList students = next(picker, ManagementProgressReportStudentList.class);
        RecyclerView rows = list(content(students), R.id.recyclerView, 3);
        // For fees, the header shows the class and section, "VIII-A", instead of a count.
        assertEquals("VIII-A", text(content(students), R.id.head_inboxNo_TV));
        row(rows, 1).findViewById(R.id.student_LL).performClick();
        Intent fees = shadowOf(students).getNextStartedActivity();
        assertEquals(FeesListActivity.class.getName(), fees.getComponent().getClassName());
        // The student id is an int extra. Because the default is 0, a missing extra fails against
        // 103.
        assertEquals(103, fees.getIntExtra("studentID", 0));
    }

    @Test
    public void timetableMenuOpensAStudentsAndATeachersTimetable() throws Exception {
        // Student-wise, the menu leads through the class picker and a student list to TimeTable
        // for student 101.
        ManagementTimeTable menu = (ManagementTimeTable) openFromTile("Time Table", ManagementTimeTable.class);
        menu.findViewById(R.id.studentwise_FL).performClick();
        ManagementClassProgressReportActivity picker = next(menu, ManagementClassProgressReportActivity.class);
        pickClassAndSection(picker, R.id.recyclerView, 1, 2, "A");
        ManagementStudentListActivity students = next(picker, ManagementStudentListActivity.class);
        row(list(content(students), R.id.recyclerView, 3), 0).findViewById(R.id.student_LL).performClick();
        Intent timetable = shadowOf(students).getNextStartedActivity();
        assertEquals(TimeTable.class.getName(), timetable.getComponent().getClassName());
        assertEquals(101, timetable.getIntExtra("students_id", 0));

        // The menu activity is still there, so its teacher-wise card can be tapped for the second
        // path.
        menu.findViewById(R.id.teacherwise_FL).performClick();
        ManagementStaffListActivity staff = next(menu, ManagementStaffListActivity.class);
        RecyclerView teachers = (RecyclerView) staff.findViewById(R.id.recyclerView);
        // Waits for at least two staff rows, not an exact count, and opens the second.
        waitFor(() -> teachers.getAdapter() != null && teachers.getAdapter().getItemCount() >= 2);
        row(teachers, 1).findViewById(R.id.staff_LL).performClick();
        Intent staffTimetable = shadowOf(staff).getNextStartedActivity();
        // The staff timetable is checked by class name as a string, and its adminStaff_id extra
        // must be set, that is above the default 0.
        assertEquals("com.normenia.staff.staff_new.StaffTimeTableActtivity", staffTimetable.getComponent().getClassName());
        assertTrue(staffTimetable.getIntExtra("adminStaff_id", 0) > 0);
    }

    @Test
    public void smartClassPickerOpensTheStudentsIStudy() throws Exception {
        Activity classes = openFromTile("Smart Class", ManagementAndStaffSmartClass_ClassList.class);
        // The smart-class picker uses its own list id, RecyclerViewClassesList. Class row 1 with
        // section "A" leads to three students.
        pickClassAndSection(classes, R.id.RecyclerViewClassesList, 1, 2, "A");
        ManagementStudentListActivity students = next(classes, ManagementStudentListActivity.class);
        RecyclerView rows = list(content(students), R.id.recyclerView, 3);
        assertEquals("Navdeep Kaur Sidhu", text(row(rows, 1), R.id.name_tv));
        row(rows, 0).findViewById(R.id.student_LL).performClick();
        Intent istudy = shadowOf(students).getNextStartedActivity();
        assertEquals(IStudyActivity.class.getName(), istudy.getComponent().getClassName());
        assertEquals("Simran Kaur Dhillon", istudy.getStringExtra("name"));
        // The image extra is passed to the base class's status(), which must report 200 for it.
        assertEquals(200, status(istudy.getStringExtra("image")));
        assertEquals("VIII", istudy.getStringExtra("standard"));
        // Tapping Simran stores her smart-class id, "9001", in the app's shared preferences. It is
        // read through the application context, since the student list may already be gone.
        assertEquals("9001", MyFunctions.getSharedPrefs(RuntimeEnvironment.getApplication(), "smart_class_user_id", ""));
    }
}
