package schoolserver;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Class-test marks: the students of a test's section with their stored marks, and the subject
 * teacher saving the marks of a test. Marks live in "class_tests" (each test's "marks": student_id,
 * marks_obtained, is_absent "1" for an absent student, whose marks are "0"), where the class-test
 * report and the student's progress report read them; saving stamps "marks_punched_on".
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

    static void register(final SchoolServer s) {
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
