/*
 * Registers handlers on a SchoolServer that answer a student's homework, exam, mark, holiday,
 * class-test and leave calls from the server's in-memory lists. Most handlers first find the
 * student and refuse with a message when none matches; the holiday call instead checks the
 * caller's role through ManagementRoutes. Rows are then filtered by section, class or academic
 * year, sorted by date, and grouped by day, subject or month into JSON. The leave call compares an
 * MD5 of LEAVE_SALT and its fields with auth_token, then checks the dates and any overlapping
 * leave of that student. Only after those checks does it append a new leave, numbered one past the
 * highest leave_id, to the shared "leaves" list.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A student's day-to-day calls: homework of the student's section (by day and by subject), the
 * exams of the student's class with the marks in each ("exams"), the school's holidays of the
 * academic year ("holidays"), the student's class-test results ("class_tests") and leave
 * applications ("leaves", the list the staff leave tab reads).
 */
final class StudentDailyRoutes {

    /** Salt of requestLeave.php's auth_token (ApplyLeave). */
    static final String LEAVE_SALT = "AUTH_SALT_PLACEHOLDER";

    private StudentDailyRoutes() {
    }

    static String str(JsonObject o, String key) {
        return SchoolServer.str(o, key);
    }

    static JsonObject student(SchoolServer s, String studentId) {
        return studentId.isEmpty() ? null : SchoolServer.find(s.list("students"), "student_id", studentId);
    }

    static String subjectName(SchoolServer s, String subjectId) {
        return str(SchoolServer.find(s.list("subjects"), "subject_id", subjectId), "subject_name");
    }

    /** The section asked for: the student's own ("is_student" "1") or the id sent itself ("0"); null when unknown. */
    static String sectionAsked(SchoolServer s, SchoolServer.Call call) {
        if (call.get("is_student").equals("0")) {
            return SchoolServer.find(s.list("sections"), "section_id", call.get("student_id")) == null ? null : call.get("student_id");
        }
        JsonObject st = student(s, call.get("student_id"));
        return st == null ? null : str(st, "section_id");
    }

    /** The section's homework, newest day first. */
    static List<JsonObject> homeworkOf(SchoolServer s, String sectionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("homework")) {
            if (str(e.getAsJsonObject(), "section_id").equals(sectionId)) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return ManagementRoutes.day(b.get("date")).compareTo(ManagementRoutes.day(a.get("date")));
            }
        });
        return out;
    }

    static JsonObject homeworkRow(JsonObject hw) {
        JsonObject row = new JsonObject();
        row.add("homework_id", hw.get("homework_id"));
        row.add("title", hw.get("title"));
        row.addProperty("homeworkDescription", str(hw, "description"));
        row.addProperty("image_path", str(hw, "image"));
        row.addProperty("attachment", str(hw, "attachment"));
        return row;
    }

    static String grade(double percent) {
        return percent >= 91 ? "A1" : percent >= 81 ? "A2" : percent >= 71 ? "B1" : percent >= 61 ? "B2"
                : percent >= 51 ? "C1" : percent >= 41 ? "C2" : percent >= 33 ? "D" : "E";
    }

    static String number(double value) {
        return value == Math.rint(value) ? String.valueOf(Math.round(value)) : String.format(Locale.US, "%.1f", value);
    }

    static void register(final SchoolServer s) {
        s.route("api/getDatewiseHomeworks", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String section = sectionAsked(s, call);
                if (section == null) {
                    return SchoolServer.refuse("Student not found.");
                }
                DateTimeFormatter label = DateTimeFormatter.ofPattern("dd, MMM yyyy(EEEE)", Locale.US);
                Map<String, JsonArray> days = new LinkedHashMap<>();
                for (JsonObject hw : homeworkOf(s, section)) {
                    String day = LocalDate.parse(ManagementRoutes.day(hw.get("date"))).format(label);
                    if (!days.containsKey(day)) {
                        days.put(day, new JsonArray());
                    }
                    JsonObject row = homeworkRow(hw);
                    row.addProperty("subject_name", subjectName(s, str(hw, "subject_id")));
                    days.get(day).add(row);
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonArray> d : days.entrySet()) {
                    JsonObject day = new JsonObject();
                    day.addProperty("date", d.getKey());
                    day.add("homeworks", d.getValue());
                    list.add(day);
                }
                JsonObject p = new JsonObject();
                p.add("hwByDate", list);
                return list.size() == 0 ? SchoolServer.refuse("No homework found.") : SchoolServer.ok(p);
            }
        });
        s.route("api/getSubjectWiseHomeworks", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String section = sectionAsked(s, call);
                if (section == null) {
                    return SchoolServer.refuse("Student not found.");
                }
                Map<String, JsonObject> subjects = new LinkedHashMap<>();
                for (JsonElement e : s.list("subjects")) {
                    String id = str(e.getAsJsonObject(), "subject_id");
                    for (JsonObject hw : homeworkOf(s, section)) {
                        if (!str(hw, "subject_id").equals(id)) {
                            continue;
                        }
                        if (!subjects.containsKey(id)) {
                            JsonObject g = new JsonObject();
                            g.addProperty("subject_id", id);
                            g.addProperty("subject_name", subjectName(s, id));
                            g.add("homeWorks", new JsonArray());
                            subjects.put(id, g);
                        }
                        JsonObject row = homeworkRow(hw);
                        row.addProperty("date", ManagementRoutes.day(hw.get("date")));
                        subjects.get(id).getAsJsonArray("homeWorks").add(row);
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject g : subjects.values()) {
                    list.add(g);
                }
                JsonObject p = new JsonObject();
                p.add("hwBySubjects", list);
                return list.size() == 0 ? SchoolServer.refuse("No homework found.") : SchoolServer.ok(p);
            }
        });
        s.route("api/getExamList", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject st = student(s, call.get("student_id"));
                if (st == null) {
                    return SchoolServer.refuse("Student not found.");
                }
                String classId = StudentRoutes.classOf(s, st);
                JsonArray list = new JsonArray();
                for (JsonElement e : s.list("exams")) {
                    if (str(e.getAsJsonObject(), "class_id").equals(classId)) {
                        JsonObject row = new JsonObject();
                        row.add("exam_details", e.getAsJsonObject().get("exam_details"));
                        list.add(row);
                    }
                }
                return StaffRoutes.list(list, "No exams found.");
            }
        });
        s.route("api/getStudentMarks", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject st = student(s, call.get("student_id"));
                if (st == null) {
                    return SchoolServer.refuse("Student not found.");
                }
                String classId = StudentRoutes.classOf(s, st);
                JsonArray list = new JsonArray();
                for (JsonElement e : s.list("exams")) {
                    JsonObject exam = e.getAsJsonObject();
                    if (!str(exam, "class_id").equals(classId) || !str(exam, "exam_details").equals(call.get("exam_details"))) {
                        continue;
                    }
                    for (JsonElement m : exam.getAsJsonArray("marks")) {
                        JsonObject mark = m.getAsJsonObject();
                        if (str(mark, "student_id").equals(call.get("student_id"))) {
                            JsonObject row = new JsonObject();
                            row.addProperty("subject_name", subjectName(s, str(mark, "subject_id")));
                            row.add("exam_id", exam.get("exam_id"));
                            row.add("subject_id", mark.get("subject_id"));
                            row.add("mark", mark.get("mark"));
                            row.add("max_mark", mark.get("max_mark"));
                            row.addProperty("grade", grade(100 * mark.get("mark").getAsDouble() / mark.get("max_mark").getAsDouble()));
                            list.add(row);
                        }
                    }
                }
                return StaffRoutes.list(list, "No Mark Details Found");
            }
        });
        s.route("api/getHolidaysList", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2", "3", "4", "7");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                List<JsonObject> holidays = new ArrayList<>();
                for (JsonElement e : s.list("holidays")) {
                    if (str(e.getAsJsonObject(), "academic_id").equals(call.get("academic_id"))) {
                        holidays.add(e.getAsJsonObject());
                    }
                }
                if (holidays.isEmpty()) {
                    return SchoolServer.refuse("No holidays found for this academic year.");
                }
                holidays.sort(new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return str(a, "date").compareTo(str(b, "date"));
                    }
                });
                DateTimeFormatter monthName = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);
                Map<String, JsonArray> months = new LinkedHashMap<>();
                for (JsonObject h : holidays) {
                    String month = LocalDate.parse(str(h, "date")).format(monthName);
                    if (!months.containsKey(month)) {
                        months.put(month, new JsonArray());
                    }
                    JsonObject row = new JsonObject();
                    row.add("title", h.get("title"));
                    row.add("date", h.get("date"));
                    row.addProperty("end_date", str(h, "end_date"));
                    months.get(month).add(row);
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonArray> m : months.entrySet()) {
                    JsonObject month = new JsonObject();
                    month.addProperty("month", m.getKey());
                    month.addProperty("image", "");
                    month.add("holidays", m.getValue());
                    list.add(month);
                }
                JsonObject answer = SchoolServer.ok(list);
                answer.addProperty("count", String.valueOf(holidays.size()));
                return answer;
            }
        });
        s.route("api/getClassTestsByStudents", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject st = student(s, call.get("student_id"));
                if (st == null) {
                    return SchoolServer.refuse("Student not found.");
                }
                String subjectId = call.get("subject_id");
                boolean all = subjectId.isEmpty() || subjectId.equals("0");
                List<JsonObject> tests = new ArrayList<>();
                for (JsonElement e : s.list("class_tests")) {
                    JsonObject t = e.getAsJsonObject();
                    if (str(t, "section_id").equals(str(st, "section_id")) && (all || str(t, "subject_id").equals(subjectId))
                            && t.getAsJsonArray("marks").size() > 0) {
                        tests.add(t);
                    }
                }
                tests.sort(new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return ManagementRoutes.day(b.get("conducted_on")).compareTo(ManagementRoutes.day(a.get("conducted_on")));
                    }
                });
                JsonArray list = new JsonArray();
                for (JsonObject t : tests) {
                    double highest = 0, sum = 0;
                    int present = 0;
                    String obtained = "0", absent = "1";
                    for (JsonElement m : t.getAsJsonArray("marks")) {
                        JsonObject mark = m.getAsJsonObject();
                        boolean away = str(mark, "is_absent").equals("1");
                        if (!away) {
                            highest = Math.max(highest, mark.get("marks_obtained").getAsDouble());
                            sum += mark.get("marks_obtained").getAsDouble();
                            present++;
                        }
                        if (str(mark, "student_id").equals(str(st, "student_id"))) {
                            obtained = str(mark, "marks_obtained");
                            absent = away ? "1" : "0";
                        }
                    }
                    JsonObject row = new JsonObject();
                    row.add("subject_id", t.get("subject_id"));
                    row.addProperty("subject_name", subjectName(s, str(t, "subject_id")));
                    row.add("test_name", t.get("test_name"));
                    row.addProperty("conducted_on", ManagementRoutes.day(t.get("conducted_on")));
                    row.addProperty("published_on", ManagementRoutes.day(t.get("marks_punched_on")));
                    row.add("max_mark", t.get("max_mark"));
                    row.addProperty("is_absent", absent);
                    row.addProperty("marks_obtained", obtained);
                    row.addProperty("highest_mark", number(highest));
                    row.addProperty("avg_mark", number(present == 0 ? 0 : sum / present));
                    row.addProperty("topic_covered", str(t, "topic_covered"));
                    list.add(row);
                }
                return StaffRoutes.list(list, "No class test results yet.");
            }
        });
        s.route("v4/requestLeave.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String studentId = call.get("student_id");
                String from = call.get("from_date");
                String to = call.get("to_date");
                String reason = call.get("reason");
                if (!StudentRoutes.md5(LEAVE_SALT + studentId + from + to + reason).equals(call.get("auth_token"))) {
                    return SchoolServer.refuse("Authentication failed");
                }
                if (student(s, studentId) == null) {
                    return SchoolServer.refuse("Student not found.");
                }
                if (!ManagementRoutes.isDate(from) || !ManagementRoutes.isDate(to) || to.compareTo(from) < 0) {
                    return SchoolServer.refuse("Please choose valid dates.");
                }
                if (LocalDate.parse(from).isBefore(LocalDate.now())) {
                    return SchoolServer.refuse("Leave cannot be applied for a past date.");
                }
                if (reason.trim().isEmpty()) {
                    return SchoolServer.refuse("Please enter the reason.");
                }
                int id = 0;
                for (JsonElement e : s.list("leaves")) {
                    JsonObject l = e.getAsJsonObject();
                    id = Math.max(id, Integer.parseInt(str(l, "leave_id")));
                    if (str(l, "student_id").equals(studentId) && ManagementRoutes.day(l.get("from_date")).compareTo(to) <= 0
                            && ManagementRoutes.day(l.get("to_date")).compareTo(from) >= 0) {
                        return SchoolServer.refuse("Leave already applied for these dates.");
                    }
                }
                JsonObject leave = new JsonObject();
                leave.addProperty("leave_id", String.valueOf(id + 1));
                leave.addProperty("student_id", studentId);
                leave.addProperty("from_date", from);
                leave.addProperty("to_date", to);
                leave.addProperty("reason", reason.trim());
                leave.addProperty("date_of_application", LocalDate.now().toString());
                s.list("leaves").add(leave);
                return SchoolServer.answer(true, "Leave applied successfully");
            }
        });
    }
}
