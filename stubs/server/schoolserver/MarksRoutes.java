package schoolserver;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Class-test marks: the students of a test's section with their stored marks, and the subject
 * teacher saving the marks of a test. Marks live in "class_tests" (each test's "marks": student_id,
 * marks_obtained, is_absent "1" for an absent student, whose marks are "0"), where the class-test
 * report and the student's progress report read them; saving stamps "marks_punched_on".
 * Also the class tests of one section and subject with their status, and a teacher setting a new
 * class test for a class-subject allocated to them.
 */
final class MarksRoutes {

    private MarksRoutes() {
    }

    /** The test asked for when the caller may see it, else the refusal (an object with "success"). */
    static JsonObject testFor(SchoolServer s, SchoolServer.Call call, String... types) {
        JsonObject account = ManagementRoutes.caller(s, call);
        String why = ManagementRoutes.refusal(account, types);
        if (why != null) {
            return SchoolServer.refuse(why);
        }
        JsonObject test = find(s.list("class_tests"), "test_id", call.get("test_id"));
        if (test == null) {
            return SchoolServer.refuse("Class test not found.");
        }
        if (str(account, "userTypeId").equals("3") && !str(test, "staff_id").equals(str(account, "userDetailsId"))) {
            return SchoolServer.refuse("Only the teacher of this class test can enter its marks.");
        }
        if (ManagementRoutes.day(test.get("conducted_on")).compareTo(LocalDate.now().toString()) > 0) {
            return SchoolServer.refuse("This test has not been conducted yet.");
        }
        return test;
    }

    static JsonObject markOf(JsonObject test, String studentId) {
        return find(test.getAsJsonArray("marks"), "student_id", studentId);
    }

    /** Where a test stands today: not conducted yet, conducted without marks, or marked. */
    static String status(JsonObject test) {
        if (ManagementRoutes.day(test.get("conducted_on")).compareTo(LocalDate.now().toString()) > 0) {
            return "Test Not Conducted";
        }
        return test.getAsJsonArray("marks").size() == 0 ? "Marks Unpunched" : "Marks Available";
    }

    /** Whether the staff member teaches the subject in the section. */
    static boolean teaches(SchoolServer s, String staffId, String sectionId, String subjectId) {
        for (JsonObject a : StaffRoutes.allocationsOf(s, staffId)) {
            if (str(a, "section_id").equals(sectionId) && str(a, "subject_id").equals(subjectId)) {
                return true;
            }
        }
        return false;
    }

    /** A class-test row of the teacher's list, with its status and the highest and average marks. */
    static JsonObject listRow(JsonObject t) {
        double highest = 0, sum = 0;
        int present = 0;
        for (JsonElement m : t.getAsJsonArray("marks")) {
            JsonObject mark = m.getAsJsonObject();
            if (!str(mark, "is_absent").equals("1")) {
                highest = Math.max(highest, mark.get("marks_obtained").getAsDouble());
                sum += mark.get("marks_obtained").getAsDouble();
                present++;
            }
        }
        String punched = str(t, "marks_punched_on");
        JsonObject row = new JsonObject();
        row.add("test_id", t.get("test_id"));
        row.add("test_name", t.get("test_name"));
        row.addProperty("topic_covered", str(t, "topic_covered"));
        row.addProperty("max_mark", t.get("max_mark").getAsInt());
        row.addProperty("status", status(t));
        row.addProperty("conducted_on", ManagementRoutes.day(t.get("conducted_on")));
        row.addProperty("published_on", punched.isEmpty() ? ManagementRoutes.day(t.get("published_on")) : ManagementRoutes.dateTime(t.get("marks_punched_on")));
        row.addProperty("highest_mark", present == 0 ? "-" : StudentDailyRoutes.number(highest));
        row.addProperty("avg_mark", present == 0 ? "-" : StudentDailyRoutes.number(sum / present));
        return row;
    }

    static void register(final SchoolServer s) {
        s.route("api/getClassTestsByStaffId", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject account = ManagementRoutes.caller(s, call);
                String why = ManagementRoutes.refusal(account, "1", "2", "3");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                String section = call.get("section_id");
                String subject = call.get("subject_id");
                if (str(account, "userTypeId").equals("3") && !teaches(s, str(account, "userDetailsId"), section, subject)) {
                    return SchoolServer.refuse("This class and subject are not allocated to you.");
                }
                List<JsonObject> tests = new ArrayList<>();
                for (JsonElement e : s.list("class_tests")) {
                    JsonObject t = e.getAsJsonObject();
                    if (str(t, "section_id").equals(section) && str(t, "subject_id").equals(subject)) {
                        tests.add(t);
                    }
                }
                // the latest test first
                tests.sort(new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return ManagementRoutes.day(b.get("conducted_on")).compareTo(ManagementRoutes.day(a.get("conducted_on")));
                    }
                });
                JsonArray rows = new JsonArray();
                for (JsonObject t : tests) {
                    rows.add(listRow(t));
                }
                return SchoolServer.ok(rows);
            }
        });
        s.route("api/getNewTest", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject account = ManagementRoutes.caller(s, call);
                String why = ManagementRoutes.refusal(account, "3");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                String staffId = str(account, "userDetailsId");
                if (!teaches(s, staffId, call.get("section_id"), call.get("subject_id"))) {
                    return SchoolServer.refuse("This class and subject are not allocated to you.");
                }
                String name = call.get("test_name").trim();
                if (name.isEmpty() || call.get("topic_covered").trim().isEmpty()) {
                    return SchoolServer.refuse("Please give the test name and the covered topics.");
                }
                int max, pass;
                try {
                    max = Integer.parseInt(call.get("max_mark").trim());
                    pass = Integer.parseInt(call.get("pass_mark").trim());
                } catch (NumberFormatException ex) {
                    return SchoolServer.refuse("Max marks and pass marks must be whole numbers.");
                }
                if (max <= 0) {
                    return SchoolServer.refuse("Max marks must be more than 0.");
                }
                if (pass < 0 || pass > max) {
                    return SchoolServer.refuse("Pass marks must be between 0 and the max marks.");
                }
                String conducted = call.get("conducted_on");
                String published = call.get("published_on");
                try {
                    LocalDate.parse(conducted);
                    LocalDate.parse(published);
                } catch (DateTimeParseException ex) {
                    return SchoolServer.refuse("Please pick the test and publish dates.");
                }
                int last = 0;
                for (JsonElement e : s.list("class_tests")) {
                    last = Math.max(last, Integer.parseInt(str(e.getAsJsonObject(), "test_id")));
                }
                JsonObject test = new JsonObject();
                test.addProperty("test_id", String.valueOf(last + 1));
                test.addProperty("test_name", name);
                test.addProperty("section_id", call.get("section_id"));
                test.addProperty("subject_id", call.get("subject_id"));
                test.addProperty("staff_id", staffId);
                test.addProperty("max_mark", String.valueOf(max));
                test.addProperty("pass_mark", String.valueOf(pass));
                test.addProperty("topic_covered", call.get("topic_covered").trim());
                test.addProperty("created_on", LocalDate.now().toString());
                test.addProperty("conducted_on", conducted);
                test.addProperty("published_on", published);
                test.addProperty("notification", call.get("notification").equals("1") ? "1" : "0");
                test.addProperty("marks_punched_on", "");
                test.add("marks", new JsonArray());
                s.list("class_tests").add(test);
                JsonObject answer = SchoolServer.ok(listRow(test));
                answer.addProperty("message", "New Test Added Successfully");
                return answer;
            }
        });
        s.route("api/getAllStudentsMarkByClassTest", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject test = testFor(s, call, "1", "2", "3");
                if (test.has("success")) {
                    return test;
                }
                JsonArray rows = new JsonArray();
                for (JsonObject st : StaffRoutes.studentsOf(s, str(test, "section_id"))) {
                    JsonObject mark = markOf(test, str(st, "student_id"));
                    JsonObject row = new JsonObject();
                    row.add("studentId", st.get("student_id"));
                    row.add("firstName", st.get("name"));
                    row.addProperty("rollNumber", Integer.parseInt(str(st, "roll_number")));
                    row.addProperty("marksObtained", str(mark, "marks_obtained"));
                    row.addProperty("isAbsent", str(mark, "is_absent").equals("1") ? "1" : "0");
                    rows.add(row);
                }
                if (rows.size() == 0) {
                    return SchoolServer.refuse("No students in this class.");
                }
                JsonObject p = new JsonObject();
                p.add("studensDatas", rows);
                return SchoolServer.ok(p);
            }
        });
        s.route("api/getSaveClassTestMarks", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject test = testFor(s, call, "3");
                if (test.has("success")) {
                    return test;
                }
                JsonArray sent = call.body == null ? null : call.body.getAsJsonArray("student_details");
                if (sent == null || sent.size() == 0) {
                    return SchoolServer.refuse("No marks to save.");
                }
                double max = test.get("max_mark").getAsDouble();
                JsonArray marks = new JsonArray();
                for (JsonElement e : sent) {
                    JsonObject d = e.getAsJsonObject();
                    JsonObject st = find(s.list("students"), "student_id", str(d, "student_id"));
                    if (st == null || !str(st, "section_id").equals(str(test, "section_id"))) {
                        return SchoolServer.refuse("A student is not in this class.");
                    }
                    boolean absent = str(d, "is_absent").equals("1");
                    double obtained = 0;
                    if (!absent) {
                        try {
                            obtained = Double.parseDouble(str(d, "obtained_marks").trim());
                        } catch (NumberFormatException ex) {
                            return SchoolServer.refuse("Please enter the marks of " + str(st, "name") + ".");
                        }
                        if (obtained < 0 || obtained > max) {
                            return SchoolServer.refuse("The marks of " + str(st, "name") + " must be between 0 and "
                                    + StudentDailyRoutes.number(max) + ".");
                        }
                    }
                    JsonObject mark = new JsonObject();
                    mark.add("student_id", st.get("student_id"));
                    mark.addProperty("marks_obtained", StudentDailyRoutes.number(obtained));
                    if (absent) {
                        mark.addProperty("is_absent", "1");
                    }
                    marks.add(mark);
                }
                test.add("marks", marks);
                test.addProperty("marks_punched_on", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                JsonObject p = new JsonObject();
                p.add("test_id", test.get("test_id"));
                p.addProperty("students", marks.size());
                JsonObject answer = SchoolServer.ok(p);
                answer.addProperty("message", "Marks saved successfully");
                return answer;
            }
        });
    }
}
