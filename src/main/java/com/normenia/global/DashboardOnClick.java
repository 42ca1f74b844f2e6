/*
 * Turns a module label or a notification type into a screen and opens it. typeOf reduces a label
 * to a type key. screenFor reads the saved loginType preference, which defaults to "4", and
 * switches on the key to choose the activity for that role, or null. openActivity starts the
 * chosen activity directly, except in three cases that need a first step: it stores CURRENT_MODULE
 * for HomeworksActivity, hands the fee collection to FeeSchedulePicker, and routes bus and driver
 * details through StudentBusLoader. Callers pass keys that typeOf produced, because the switch
 * matches them exactly.
 */
package com.normenia.global;

import android.app.Activity;
import android.content.Intent;

import com.normenia.events.News;
import com.normenia.main.AboutUs;
import com.normenia.management.managment_new.FeeSchedulePicker;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.management.managment_new.ManagementAttendanceActivity;
import com.normenia.management.managment_new.ManagementClassProgressReportActivity;
import com.normenia.management.managment_new.ManagementClassTeacherWiseReportActivity;
import com.normenia.management.managment_new.ManagementFeeDetailsActivity;
import com.normenia.management.managment_new.ManagementHomeWorkActivity;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.management.managment_new.ManagementLibraryActivity;
import com.normenia.management.managment_new.ManagementNoticeBoardActvity;
import com.normenia.management.managment_new.ManagementProfileActivity;
import com.normenia.management.managment_new.ManagementSchoolBusActivity;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.normenia.management.managment_new.ManagementTimeTable;
import com.normenia.management.managment_new.SentMessagesActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.normenia.staff.staff_new.StaffClassProgressReportActivity;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.staff.staff_new.StaffInboxStudentListActivity;
import com.normenia.staff.staff_new.StaffProgressReportEntryActivity;
import com.normenia.staff.staff_new.StaffTimeTableActtivity;
import com.normenia.staff.staff_new.SyllabusActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.BusDetails;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.DriverDetails;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.HomeworksActivity;
import com.normenia.student.students_new.InboxActivity;
import com.normenia.student.students_new.KnowledgeBankActivity;
import com.normenia.student.students_new.ProgressReportSubjectsActivity;
import com.normenia.student.students_new.ProjectWorkActivity;
import com.normenia.student.students_new.StudentBusLoader;
import com.normenia.student.students_new.ThoughtsOfTheDayActivity;
import com.normenia.student.students_new.library.LibraryDashboard;

import java.util.Locale;

/**
 * Opens the screen of a dashboard module: a tile, a drawer row, or a notification's "type".
 * A type is the module's label in lower case without spaces or signs ("Notice Board" is
 * "noticeboard").
 */
public class DashboardOnClick {

    /**
     * Example: "Today's Thoughts" becomes "today's thoughts" and then "todaysthoughts". Digits are
     * dropped too, so "Class 10 Test" gives "classtest". Locale.ENGLISH keeps the result the same
     * on any device language, and a null label throws.
     */
    public static String typeOf(String label) {
        return label.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z]", "");
    }

    /**
     * The screen for this type and the user's role, or null where the module has none.
     */
    static Class<? extends Activity> screenFor(Activity activity, String type) {
        // loginType is compared as text with equals, so only the exact strings "1", "2", "3", "4"
        // and "7" match a branch; any other value gets null wherever a case tests the role.
        String loginType = MyFunctions.getSharedPrefs(activity, "loginType", "4");
        // Each case string must equal typeOf of its label exactly, so a label that reduces to any
        // other text falls through to default and nothing opens.
        switch (type) {
            case "attendance":
                // Only "4", "1" and "2" get a screen here. For "3" this case is null; the class
                // attendance screen is reached through classattendance instead.
                return loginType.equals("4") ? AttendanceViewActivity.class : loginType.equals("1") || loginType.equals("2") ? ManagementAttendanceActivity.class : null;
            case "classattendance":
                // Cases that return a class with no role test, like this one, open the same screen
                // for every loginType.
                return AttendenceActivity.class;
            case "homework":
                return loginType.equals("3") ? StaffHomeworkActivity.class : loginType.equals("4") ? HomeworksActivity.class : null;
            case "classtest":
                return loginType.equals("3") ? StaffClassProgressReportActivity.class : null;
            case "timetable":
                return loginType.equals("3") ? StaffTimeTableActtivity.class : loginType.equals("4") ? TimeTable.class : loginType.equals("1") || loginType.equals("2") ? ManagementTimeTable.class : null;
            case "assesment":
                return loginType.equals("4") ? AssessmentActivity.class : null;
            case "holidaylist":
                return HolidaysListActivity.class;
            case "progressreport":
                return loginType.equals("3") ? StaffProgressReportEntryActivity.class : loginType.equals("4") ? ProgressReportSubjectsActivity.class : loginType.equals("1") || loginType.equals("2") ? ManagementClassProgressReportActivity.class : null;
            case "gallery":
                return AlbumsListActivity.class;
            case "feesdetails":
                // For "1" and "2" this returns the same class progress report screen as
                // progressreport and subjectallocation do.
                return loginType.equals("4") ? FeesListActivity.class : loginType.equals("1") || loginType.equals("2") ? ManagementClassProgressReportActivity.class : null;
            case "settings":
                return StudentSettings.class;
            case "news":
                return News.class;
            case "noticeboard":
                // Never null: every loginType other than "1" and "2", including "3" and "7", gets
                // NoticeBoardActivity.
                return loginType.equals("1") || loginType.equals("2") ? ManagementNoticeBoardActvity.class : NoticeBoardActivity.class;
            case "articles":
                return loginType.equals("1") || loginType.equals("2") ? ManagementInfotainmentActivity.class : KnowledgeBankActivity.class;
            case "homeworkreport":
                return loginType.equals("1") || loginType.equals("2") ? ManagementHomeWorkActivity.class : null;
            case "staffdirectory":
                return loginType.equals("1") || loginType.equals("2") ? ManagementStaffListActivity.class : null;
            case "feecollection":
                return loginType.equals("1") || loginType.equals("2") ? ManagementFeeDetailsActivity.class : null;
            case "todaysthoughts":
                return ThoughtsOfTheDayActivity.class;
            case "inbox":
                return loginType.equals("3") ? StaffInboxStudentListActivity.class : loginType.equals("4") ? InboxActivity.class : null;
            case "sentmessages":
                return loginType.equals("1") || loginType.equals("2") || loginType.equals("3") ? SentMessagesActivity.class : null;
            case "profile":
                // "7" gets a screen only here and for bustracker; in every other role-tested case
                // it falls to null.
                return loginType.equals("1") || loginType.equals("2") || loginType.equals("7") ? ManagementProfileActivity.class : null;
            case "projectwork":
                return loginType.equals("4") ? ProjectWorkActivity.class : null;
            case "competitions":
                return CompetitionsActivity.class;
            case "contactus":
                return ContactUs.class;
            case "syllabus":
                return loginType.equals("3") ? SyllabusActivity.class : null;
            case "classtestreport":
                return loginType.equals("1") || loginType.equals("2") ? ManagementClassTeacherWiseReportActivity.class : null;
            case "subjectallocation":
                return loginType.equals("1") || loginType.equals("2") ? ManagementClassProgressReportActivity.class : null;
            case "students":
                return loginType.equals("1") || loginType.equals("2") ? ManagementStudentListActivity.class : null;
            case "smartclass":
                return loginType.equals("1") || loginType.equals("2") ? ManagementAndStaffSmartClass_ClassList.class : null;
            case "aboutus":
                return AboutUs.class;
            case "bustracker":
                return loginType.equals("1") || loginType.equals("2") || loginType.equals("7") ? ManagementSchoolBusActivity.class : null;
            case "busdetails":
                return loginType.equals("4") ? BusDetails.class : null;
            case "driverdetails":
                return loginType.equals("4") ? DriverDetails.class : null;
            case "library":
                // Like noticeboard and articles, this always returns a screen: the management one
                // for "1" and "2", LibraryDashboard for everyone else.
                return loginType.equals("1") || loginType.equals("2") ? ManagementLibraryActivity.class : LibraryDashboard.class;
            default:
                // A type missing from the switch, and a label not reduced by typeOf first, both
                // end here.
                return null;
        }
    }

    public static void openActivity(Activity activity, String type) {
        Class<? extends Activity> screen = screenFor(activity, type);
        // The checks compare class objects by identity, and screenFor returns HomeworksActivity
        // only when loginType is "4", so only that role writes the preference. It is written
        // before startActivity, so the new screen can read it when it opens.
        if (screen == HomeworksActivity.class) {
            // The homework tabs read which module opened them: here the student's own homework.
            MyFunctions.setSharedPrefs(activity, "CURRENT_MODULE", "Home Work");
        }
        if (screen == ManagementFeeDetailsActivity.class) {
            // The fee collection is of one schedule: the user picks it first.
            FeeSchedulePicker.pick(activity);
            // Returns so this method starts no Intent for ManagementFeeDetailsActivity; what
            // follows the pick is left to FeeSchedulePicker.
            return;
        }
        if (screen == BusDetails.class || screen == DriverDetails.class) {
            // Both read the student's bus as a sticky event: it is loaded first.
            StudentBusLoader.open(activity, screen);
            return;
        }
        // A null screen does nothing and shows no message. Example: with loginType "3", the label
        // "Project Work" reduces to "projectwork", screenFor returns null, and the tap opens
        // nothing.
        if (screen != null) {
            activity.startActivity(new Intent(activity, screen));
        }
    }
}
