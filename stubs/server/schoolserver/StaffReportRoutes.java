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
import java.util.Locale;

/**
 * Staff: consolidated attendance, a student's marks, topic progress, progress-report entry and the inbox list.
 * Its own sample data is in staff_reports.json: the topics taught per section and subject
 * ("topics": topic_description, start_date, topic_status) and messages the management sent to
 * staff (appended to "inbox"). The consolidated report counts the days of "attendance"; a
 * student's marks of a class test are the ones in "class_tests".
 */
final class StaffReportRoutes {

    private StaffReportRoutes() {
    }

    /** A date as the pickers write it ("2026-3-5") or padded; null when it is neither. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    static void register(final SchoolServer s) {
        s.route("api/getConsolidatedAttendanceReport", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String sectionId = call.get("section_id");
                if (find(s.list("sections"), "section_id", sectionId) == null) {
                    return SchoolServer.refuse("Please choose a class.");
                }
                LocalDate from = date(call.get("start_date"));
                LocalDate to = date(call.get("end_date"));
                if (from == null || to == null) {
                    return SchoolServer.refuse("Please choose the start and end dates.");
                }
                if (from.isAfter(to)) {
                    return SchoolServer.refuse("The start date is after the end date.");
                }
                JsonArray rows = new JsonArray();
                int marked = 0;
                for (JsonObject st : StaffRoutes.studentsOf(s, sectionId)) {
                    int present = 0, absent = 0, leave = 0;
                    for (JsonElement e : s.list("attendance")) {
                        JsonObject r = e.getAsJsonObject();
                        if (!str(r, "student_id").equals(str(st, "student_id"))) {
                            continue;
                        }
                        LocalDate day = LocalDate.parse(StaffRoutes.day(r.get("date")));
                        if (day.isBefore(from) || day.isAfter(to)) {
                            continue;
                        }
                        boolean here = StaffRoutes.half(r, "forenoon").equals("1") || StaffRoutes.half(r, "afternoon").equals("1");
                        String status = here ? "P" : str(r, "status");
                        present += status.equals("P") ? 1 : 0;
                        leave += status.equals("L") ? 1 : 0;
                        absent += status.equals("A") ? 1 : 0;
                    }
                    int total = present + absent + leave;
                    marked += total;
                    JsonObject row = new JsonObject();
                    row.add("student_id", st.get("student_id"));
                    row.add("student_name", st.get("name"));
                    row.add("roll_number", st.get("roll_number"));
                    row.addProperty("total_days", total);
                    row.addProperty("present_days", present);
                    row.addProperty("absent_days", absent);
                    row.addProperty("leave_days", leave);
                    row.addProperty("percentage", total == 0 ? "0" : StudentDailyRoutes.number(present * 100.0 / total));
                    rows.add(row);
                }
                if (rows.size() == 0) {
                    return SchoolServer.refuse("No students in this class.");
                }
                return marked == 0 ? SchoolServer.refuse("No attendance marked between these dates.") : SchoolServer.ok(rows);
            }
        });
        s.route("StaffGetHandlingSubjects.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String staffId = call.get("staff_id");
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("allocations")) {
                    JsonObject a = e.getAsJsonObject();
                    if (str(a, "section_id").equals(call.get("section_id")) && (staffId.equals("-1") || str(a, "staff_id").equals(staffId))
                            && find(rows, "subject_id", str(a, "subject_id")) == null) {
                        JsonObject subject = find(s.list("subjects"), "subject_id", str(a, "subject_id"));
                        rows.add(StaffRoutes.classRow("subject_id", str(subject, "subject_id"), "subject_name", str(subject, "subject_name")));
                    }
                }
                return StaffRoutes.list(rows, "No subjects are taught in this section.");
            }
        });
        s.route("StaffGetTopicDetails.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("topics")) {
                    JsonObject t = e.getAsJsonObject();
                    if (str(t, "section_id").equals(call.get("section_id")) && str(t, "subject_id").equals(call.get("subject_id"))) {
                        JsonObject row = new JsonObject();
                        row.add("topic_description", t.get("topic_description"));
                        row.addProperty("start_date", StaffRoutes.day(t.get("start_date")));
                        row.add("topic_status", t.get("topic_status"));
                        rows.add(row);
                    }
                }
                return StaffRoutes.list(rows, "No topics entered for this subject yet.");
            }
        });
        s.route("getClassTestMarksByStudentId.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject test = find(s.list("class_tests"), "test_id", call.get("exam_id"));
                JsonObject student = find(s.list("students"), "student_id", call.get("student_id"));
                if (test == null || student == null) {
                    return SchoolServer.refuse("Please choose a student and a class test.");
                }
                if (!str(student, "section_id").equals(str(test, "section_id"))) {
                    return SchoolServer.refuse(str(student, "name") + " did not write this class test.");
                }
                JsonObject row = new JsonObject();
                row.add("mark_id", test.get("test_id"));
                row.addProperty("mark", str(MarksRoutes.markOf(test, str(student, "student_id")), "marks_obtained"));
                row.add("subject_id", test.get("subject_id"));
                row.add("subject_name", find(s.list("subjects"), "subject_id", str(test, "subject_id")).get("subject_name"));
                JsonArray rows = new JsonArray();
                rows.add(row);
                return SchoolServer.ok(rows);
            }
        });
        s.route("staffClassMarkUpdate.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (!call.get("user_type_id").equals("3")) {
                    return SchoolServer.refuse("Only staff can enter class-test marks.");
                }
                JsonObject student = find(s.list("students"), "student_id", call.get("stu_id"));
                if (student == null) {
                    return SchoolServer.refuse("Please choose a student.");
                }
                String[] marks = call.get("marks_csf").split(",", -1);
                String[] ids = call.get("marks_ids_csf").split(",", -1);
                if (ids.length < 2 || marks.length != ids.length) {
                    return SchoolServer.refuse("No marks to save.");
                }
                // Every mark is checked before any is stored.
                for (int i = 0; i < ids.length - 1; i++) {
                    JsonObject test = find(s.list("class_tests"), "test_id", ids[i]);
                    if (test == null || !str(test, "section_id").equals(str(student, "section_id"))) {
                        return SchoolServer.refuse("Class test not found.");
                    }
                    if (!str(test, "staff_id").equals(call.get("user_detail_id"))) {
                        return SchoolServer.refuse("Only the teacher of " + str(test, "test_name") + " can enter its marks.");
                    }
                    double max = test.get("max_mark").getAsDouble();
                    double mark;
                    try {
                        mark = Double.parseDouble(marks[i].trim());
                    } catch (NumberFormatException e) {
                        return SchoolServer.refuse("Please enter the marks of " + str(test, "test_name") + ".");
                    }
                    if (mark < 0 || mark > max) {
                        return SchoolServer.refuse("The marks of " + str(test, "test_name") + " must be between 0 and " + StudentDailyRoutes.number(max) + ".");
                    }
                }
                for (int i = 0; i < ids.length - 1; i++) {
                    JsonObject test = find(s.list("class_tests"), "test_id", ids[i]);
                    JsonObject mark = MarksRoutes.markOf(test, str(student, "student_id"));
                    if (mark == null) {
                        mark = new JsonObject();
                        mark.add("student_id", student.get("student_id"));
                        test.getAsJsonArray("marks").add(mark);
                    }
                    mark.addProperty("marks_obtained", StudentDailyRoutes.number(Double.parseDouble(marks[i].trim())));
                    mark.remove("is_absent");
                    test.addProperty("marks_punched_on", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)));
                }
                return SchoolServer.answer(true, "Marks updated for " + str(student, "name") + ".");
            }
        });
    }
}
