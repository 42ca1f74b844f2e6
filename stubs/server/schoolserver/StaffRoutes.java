package schoolserver;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Staff calls: the day's brief, the staff profile, a section's attendance of a day (view and
 * marking), leave applications, a student's attendance figures, the academic year, standards and
 * sections a staff member is in charge of, allocations, and homework (lists and giving). Attendance
 * records ("attendance") hold a status P / A / L and, once marked through the app, forenoon and
 * afternoon marks ("1" present, "0" absent, "2" leave).
 */
final class StaffRoutes {

    private StaffRoutes() {
    }

    static String day(JsonElement value) {
        return ManagementRoutes.day(value);
    }

    /** A forenoon or afternoon mark of a record: as marked, or from its day status. */
    static String half(JsonObject record, String key) {
        if (record.has(key)) {
            return record.get(key).getAsString();
        }
        String status = str(record, "status");
        return status.equals("P") ? "1" : status.equals("L") ? "2" : "0";
    }

    static List<JsonObject> studentsOf(SchoolServer s, String sectionId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("students")) {
            if (str(e.getAsJsonObject(), "section_id").equals(sectionId)) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(new java.util.Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.parseInt(str(a, "roll_number")) - Integer.parseInt(str(b, "roll_number"));
            }
        });
        return out;
    }

    static JsonObject allocationRow(SchoolServer s, JsonObject allocation) {
        String[] cls = ManagementRoutes.classOf(s, str(allocation, "section_id"));
        JsonObject section = find(s.list("sections"), "section_id", str(allocation, "section_id"));
        JsonObject row = new JsonObject();
        row.addProperty("standard_id", Integer.parseInt(str(section, "class_id")));
        row.addProperty("standard_description", cls[0]);
        row.addProperty("section_id", Integer.parseInt(str(allocation, "section_id")));
        row.addProperty("section_description", cls[1]);
        row.addProperty("subject_id", Integer.parseInt(str(allocation, "subject_id")));
        row.add("subject_name", find(s.list("subjects"), "subject_id", str(allocation, "subject_id")).get("subject_name"));
        return row;
    }

    static List<JsonObject> allocationsOf(SchoolServer s, String staffId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("allocations")) {
            if (str(e.getAsJsonObject(), "staff_id").equals(staffId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The section's attendance rows of the day, or null when it was not marked. */
    static JsonArray attendanceRows(SchoolServer s, String sectionId, String date) {
        JsonArray rows = new JsonArray();
        for (JsonObject student : studentsOf(s, sectionId)) {
            for (JsonElement e : s.list("attendance")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "student_id").equals(str(student, "student_id")) && day(r.get("date")).equals(date)) {
                    JsonObject row = new JsonObject();
                    row.add("student_id", student.get("student_id"));
                    row.add("first_name", student.get("name"));
                    row.add("image_path", student.get("image"));
                    row.addProperty("forenoon", half(r, "forenoon"));
                    row.addProperty("afternoon", half(r, "afternoon"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    static JsonObject viewAttendance(SchoolServer s, String sectionId, String date) {
        if (find(s.list("sections"), "section_id", sectionId) == null) {
            return SchoolServer.refuse("Please choose a class.");
        }
        if (studentsOf(s, sectionId).isEmpty()) {
            return SchoolServer.refuse("No students in this class.");
        }
        JsonArray rows = attendanceRows(s, sectionId, date);
        return rows.size() == 0 ? SchoolServer.refuse("Attendance not Marked for this date.") : SchoolServer.ok(rows);
    }

    static JsonObject classRow(String idKey, String id, String descKey, String desc) {
        JsonObject row = new JsonObject();
        row.addProperty(idKey, id);
        row.addProperty(descKey, desc);
        return row;
    }

    /** Standards whose sections have this class teacher (all of them for null). */
    static JsonArray standards(SchoolServer s, String staffId) {
        JsonArray out = new JsonArray();
        for (JsonElement c : s.list("classes")) {
            String classId = str(c.getAsJsonObject(), "class_id");
            if (sections(s, staffId, classId).size() > 0) {
                out.add(classRow("standard_id", classId, "standard_description", str(c.getAsJsonObject(), "class_name")));
            }
        }
        return out;
    }

    static JsonArray sections(SchoolServer s, String staffId, String classId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("sections")) {
            JsonObject sec = e.getAsJsonObject();
            if (str(sec, "class_id").equals(classId) && (staffId == null || str(sec, "class_teacher_id").equals(staffId))) {
                out.add(classRow("section_id", str(sec, "section_id"), "section_description", str(sec, "section_name")));
            }
        }
        return out;
    }

    static JsonObject list(JsonArray rows, String empty) {
        return rows.size() == 0 ? SchoolServer.refuse(empty) : SchoolServer.ok(rows);
    }

    /** The staff caller of a Retrofit call, or the refusal to answer. */
    static Object staffCaller(SchoolServer s, SchoolServer.Call call) {
        JsonObject account = ManagementRoutes.caller(s, call);
        String why = ManagementRoutes.refusal(account, "3");
        return why != null ? SchoolServer.refuse(why) : account;
    }

    static void register(final SchoolServer s) {
        s.route("api/getStaffBriefingDetails", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                Object who = staffCaller(s, call);
                if (who instanceof JsonObject && ((JsonObject) who).has("success")) {
                    return (JsonObject) who;
                }
                String date = call.get("date");
                if (!ManagementRoutes.isDate(date)) {
                    return SchoolServer.refuse("Please choose a valid date.");
                }
                JsonArray attendance = new JsonArray();
                JsonArray homework = new JsonArray();
                for (JsonObject a : allocationsOf(s, str((JsonObject) who, "userDetailsId"))) {
                    String section = str(a, "section_id");
                    JsonObject row = allocationRow(s, a);
                    JsonObject att = row.deepCopy();
                    att.addProperty("status", attendanceRows(s, section, date).size() > 0 ? "Attendance punched" : "Attendance not punched");
                    attendance.add(att);
                    boolean given = false;
                    for (JsonElement h : ManagementRoutes.onDay(s.list("homework"), "date", date)) {
                        JsonObject hw = h.getAsJsonObject();
                        given |= str(hw, "section_id").equals(section) && str(hw, "subject_id").equals(str(a, "subject_id"));
                    }
                    JsonObject hw = row.deepCopy();
                    hw.addProperty("status", given ? "Homework punched" : "Homework not punched");
                    homework.add(hw);
                }
                JsonObject p = new JsonObject();
                p.add("attendance_details", attendance);
                p.add("homework_details", homework);
                return SchoolServer.ok(p);
            }
        });
        s.route("api/getTeacherDetailss", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2", "3");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                JsonObject staff = find(s.list("staff"), "staff_id", call.get("staff_id"));
                if (staff == null) {
                    return SchoolServer.refuse("Staff details not found.");
                }
                JsonObject extra = find(s.list("staff_profiles"), "staff_id", call.get("staff_id"));
                JsonObject p = new JsonObject();
                p.addProperty("staff_id", Integer.parseInt(call.get("staff_id")));
                p.add("first_name", staff.get("name"));
                p.add("image_path", staff.get("image"));
                p.add("designation", staff.get("designation"));
                p.add("phone_number", staff.get("mobile"));
                p.add("emailId", staff.get("email"));
                p.add("date_of_birth", staff.get("dob"));
                p.add("dateOfJoining", staff.get("joining_date"));
                p.add("permanentAddress", staff.get("address"));
                p.addProperty("emergency_mobile_number", extra == null ? "" : str(extra, "emergency_mobile_number"));
                p.addProperty("fatherName", extra == null ? "" : str(extra, "father_name"));
                p.addProperty("marital_status", extra == null ? "" : str(extra, "marital_status"));
                String incharge = "No class in charge";
                JsonObject section = find(s.list("sections"), "class_teacher_id", call.get("staff_id"));
                if (section != null) {
                    String[] cls = ManagementRoutes.classOf(s, str(section, "section_id"));
                    incharge = cls[0] + " - " + cls[1];
                }
                p.addProperty("incharge_class", incharge);
                JsonArray list = new JsonArray();
                list.add(p);
                return SchoolServer.ok(list);
            }
        });
        s.route("CurrentAcademicYear.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String[] years = s.school().getAsJsonObject("school").get("academic_year").getAsString().split("-");
                JsonObject y = new JsonObject();
                y.addProperty("from_year", years[0] + "-04-01");
                y.addProperty("to_year", years[1] + "-03-31");
                JsonArray list = new JsonArray();
                list.add(y);
                return SchoolServer.ok(list);
            }
        });
        s.route("StaffGetInchargeStandards.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                return list(standards(s, call.get("staff_id")), "No class is in your charge.");
            }
        });
        s.route("StaffGetInchargeSectionByStd.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                return list(sections(s, call.get("staff_id"), call.get("standard_id")), "No section is in your charge.");
            }
        });
        s.route("getAllStandardsInSchool.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                return list(standards(s, null), "No standards in the school.");
            }
        });
        s.route("getAllSectionByStandardId.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                return list(sections(s, null, call.get("standard_id")), "No sections in this standard.");
            }
        });
        s.route("StaffViewStudentAttendanceDetails.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                return viewAttendance(s, call.get("section_id"), call.get("date"));
            }
        });
        s.route("api/getStaffViewStudentAttendenceDetails", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                return viewAttendance(s, call.get("section_id"), call.get("date"));
            }
        });
        s.route("listStudents.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray rows = new JsonArray();
                for (JsonObject st : studentsOf(s, call.get("section_id"))) {
                    JsonObject row = new JsonObject();
                    row.add("student_id", st.get("student_id"));
                    row.add("first_name", st.get("name"));
                    row.add("image_path", st.get("image"));
                    row.add("roll_number", st.get("roll_number"));
                    rows.add(row);
                }
                return list(rows, "No students in this class.");
            }
        });
        s.route("getLeaveStudentsList.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String date = call.get("date");
                JsonArray rows = new JsonArray();
                for (JsonObject st : studentsOf(s, call.get("section_id"))) {
                    for (JsonElement e : s.list("leaves")) {
                        JsonObject l = e.getAsJsonObject();
                        if (str(l, "student_id").equals(str(st, "student_id")) && day(l.get("from_date")).compareTo(date) <= 0 && day(l.get("to_date")).compareTo(date) >= 0) {
                            JsonObject row = new JsonObject();
                            row.add("student_id", st.get("student_id"));
                            row.add("first_name", st.get("name"));
                            row.add("image_path", st.get("image"));
                            row.add("roll_number", st.get("roll_number"));
                            row.add("reason", l.get("reason"));
                            row.addProperty("date_of_application", day(l.get("date_of_application")));
                            rows.add(row);
                        }
                    }
                }
                return list(rows, "No leave applications for this date.");
            }
        });
        s.route("api/markStudentAttendance", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                Object who = staffCaller(s, call);
                if (who instanceof JsonObject && ((JsonObject) who).has("success")) {
                    return (JsonObject) who;
                }
                String sectionId = call.get("section_id");
                String date = call.get("date");
                JsonObject section = find(s.list("sections"), "section_id", sectionId);
                if (section == null || !str(section, "class_teacher_id").equals(str((JsonObject) who, "userDetailsId"))) {
                    return SchoolServer.refuse("Only the class teacher can mark this class's attendance.");
                }
                if (!ManagementRoutes.isDate(date) || LocalDate.parse(date).isAfter(LocalDate.now())) {
                    return SchoolServer.refuse("You cannot mark attendance for a future date.");
                }
                JsonArray marks = call.body.getAsJsonArray("students");
                if (marks == null || marks.size() == 0) {
                    return SchoolServer.refuse("No students to mark.");
                }
                JsonArray attendance = s.list("attendance");
                for (int i = attendance.size() - 1; i >= 0; i--) {
                    JsonObject r = attendance.get(i).getAsJsonObject();
                    if (str(r, "section_id").equals(sectionId) && day(r.get("date")).equals(date)) {
                        attendance.remove(i);
                    }
                }
                for (JsonElement e : marks) {
                    JsonObject m = e.getAsJsonObject();
                    JsonObject r = new JsonObject();
                    r.add("student_id", m.get("student_id"));
                    r.addProperty("section_id", sectionId);
                    r.addProperty("date", date);
                    boolean present = str(m, "forenoon").equals("1") || str(m, "afternoon").equals("1");
                    r.addProperty("status", present ? "P" : "A");
                    r.add("forenoon", m.get("forenoon"));
                    r.add("afternoon", m.get("afternoon"));
                    attendance.add(r);
                }
                return SchoolServer.answer(true, "Attendance saved successfully");
            }
        });
        s.route("api/getStudentAttendanceDetails", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2", "3", "4");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                if (find(s.list("students"), "student_id", call.get("student_id")) == null) {
                    return SchoolServer.refuse("Student not found.");
                }
                int month = call.get("month").isEmpty() ? 0 : Integer.parseInt(call.get("month"));
                int present = 0, absent = 0, leave = 0;
                for (JsonElement e : s.list("attendance")) {
                    JsonObject r = e.getAsJsonObject();
                    if (str(r, "student_id").equals(call.get("student_id")) && (month <= 0 || LocalDate.parse(day(r.get("date"))).getMonthValue() == month)) {
                        String st = half(r, "forenoon").equals("1") || half(r, "afternoon").equals("1") ? "P" : str(r, "status");
                        present += st.equals("P") ? 1 : 0;
                        leave += st.equals("L") ? 1 : 0;
                        absent += st.equals("A") ? 1 : 0;
                    }
                }
                int total = present + absent + leave;
                if (total == 0) {
                    return SchoolServer.refuse("No attendance found for this month.");
                }
                JsonObject p = new JsonObject();
                p.addProperty("total_working_days", total);
                p.addProperty("present_days", present);
                p.addProperty("present_percentage", present * 100.0 / total);
                p.addProperty("total_absent", absent);
                p.addProperty("total_absent_percentage", absent * 100.0 / total);
                p.addProperty("total_leave", leave);
                p.addProperty("total_leave_percentage", leave * 100.0 / total);
                p.addProperty("total_holidays", ManagementAttendanceRoutes.holidays(s, month));
                JsonArray list = new JsonArray();
                list.add(p);
                return SchoolServer.ok(list);
            }
        });
        s.route("api/listAllSubjectsByStudents", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject student = find(s.list("students"), "student_id", call.get("student_id"));
                if (student == null) {
                    return SchoolServer.refuse("Student not found.");
                }
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("allocations")) {
                    JsonObject a = e.getAsJsonObject();
                    if (str(a, "section_id").equals(str(student, "section_id"))) {
                        rows.add(find(s.list("subjects"), "subject_id", str(a, "subject_id")));
                    }
                }
                return list(rows, "No subjects found.");
            }
        });
        s.route("api/getStaffAllocation", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray rows = new JsonArray();
                for (JsonObject a : allocationsOf(s, call.get("staff_id"))) {
                    rows.add(allocationRow(s, a));
                }
                return list(rows, "No classes are allocated to you.");
            }
        });
        s.route("api/getHomeworksByStaff", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                Map<String, Map<String, JsonArray>> months = new LinkedHashMap<>();
                for (JsonObject hw : homeworkOf(s, call.get("staff_id"))) {
                    String date = day(hw.get("date"));
                    LocalDate d = LocalDate.parse(date);
                    String month = d.getMonth().getDisplayName(TextStyle.FULL, Locale.US) + " " + d.getYear();
                    String[] cls = ManagementRoutes.classOf(s, str(hw, "section_id"));
                    JsonObject row = new JsonObject();
                    row.add("homework_id", hw.get("homework_id"));
                    row.add("title", hw.get("title"));
                    row.addProperty("description", str(hw, "description"));
                    row.add("subject_name", find(s.list("subjects"), "subject_id", str(hw, "subject_id")).get("subject_name"));
                    row.addProperty("standard", cls[0]);
                    row.addProperty("section", cls[1]);
                    if (!months.containsKey(month)) {
                        months.put(month, new LinkedHashMap<String, JsonArray>());
                    }
                    if (!months.get(month).containsKey(date)) {
                        months.get(month).put(date, new JsonArray());
                    }
                    months.get(month).get(date).add(row);
                }
                JsonArray groups = new JsonArray();
                for (Map.Entry<String, Map<String, JsonArray>> m : months.entrySet()) {
                    JsonArray dates = new JsonArray();
                    for (Map.Entry<String, JsonArray> d : m.getValue().entrySet()) {
                        JsonObject day = new JsonObject();
                        day.addProperty("date", d.getKey());
                        day.add("home_works", d.getValue());
                        dates.add(day);
                    }
                    JsonObject g = new JsonObject();
                    g.addProperty("month", m.getKey());
                    g.add("dates", dates);
                    groups.add(g);
                }
                JsonObject p = new JsonObject();
                p.add("hw_by_date", groups);
                return groups.size() == 0 ? SchoolServer.refuse("No homework given yet.") : SchoolServer.ok(p);
            }
        });
        s.route("api/getClassHomeworksByStaff", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                Map<String, JsonObject> classes = new LinkedHashMap<>();
                for (JsonObject hw : homeworkOf(s, call.get("staff_id"))) {
                    String key = str(hw, "section_id") + "/" + str(hw, "subject_id");
                    JsonObject group = classes.get(key);
                    if (group == null) {
                        String[] cls = ManagementRoutes.classOf(s, str(hw, "section_id"));
                        JsonObject c = new JsonObject();
                        c.add("subject_name", find(s.list("subjects"), "subject_id", str(hw, "subject_id")).get("subject_name"));
                        c.addProperty("standard", cls[0]);
                        c.addProperty("section", cls[1]);
                        group = new JsonObject();
                        group.add("class", c);
                        group.add("home_works", new JsonArray());
                        classes.put(key, group);
                    }
                    JsonObject row = new JsonObject();
                    row.add("homework_id", hw.get("homework_id"));
                    row.addProperty("date", day(hw.get("date")));
                    row.add("title", hw.get("title"));
                    row.addProperty("description", str(hw, "description"));
                    group.getAsJsonArray("home_works").add(row);
                }
                JsonArray groups = new JsonArray();
                for (JsonObject g : classes.values()) {
                    groups.add(g);
                }
                JsonObject p = new JsonObject();
                p.add("hw_by_class", groups);
                return groups.size() == 0 ? SchoolServer.refuse("No homework given yet.") : SchoolServer.ok(p);
            }
        });
        s.route("api/addHomework", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                Object who = staffCaller(s, call);
                if (who instanceof JsonObject && ((JsonObject) who).has("success")) {
                    return (JsonObject) who;
                }
                String staffId = str((JsonObject) who, "userDetailsId");
                boolean teaches = false;
                for (JsonObject a : allocationsOf(s, staffId)) {
                    teaches |= str(a, "section_id").equals(call.get("section_id")) && str(a, "subject_id").equals(call.get("subject_id"));
                }
                if (!teaches) {
                    return SchoolServer.refuse("You do not teach this subject in this class.");
                }
                if (!ManagementRoutes.isDate(call.get("date"))) {
                    return SchoolServer.refuse("Please choose a valid date.");
                }
                if (call.get("title").trim().isEmpty()) {
                    return SchoolServer.refuse("Please enter the homework title.");
                }
                int id = 0;
                for (JsonElement e : s.list("homework")) {
                    id = Math.max(id, Integer.parseInt(str(e.getAsJsonObject(), "homework_id")));
                }
                JsonObject hw = new JsonObject();
                hw.addProperty("homework_id", String.valueOf(id + 1));
                hw.addProperty("section_id", call.get("section_id"));
                hw.addProperty("subject_id", call.get("subject_id"));
                hw.addProperty("staff_id", staffId);
                hw.addProperty("title", call.get("title").trim());
                hw.addProperty("description", call.get("description").trim());
                hw.addProperty("date", call.get("date"));
                s.list("homework").add(hw);
                return SchoolServer.answer(true, "Homework added successfully");
            }
        });
    }

    /** A staff member's homework, newest day first. */
    static List<JsonObject> homeworkOf(SchoolServer s, String staffId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("homework")) {
            if (str(e.getAsJsonObject(), "staff_id").equals(staffId)) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(new java.util.Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return day(b.get("date")).compareTo(day(a.get("date")));
            }
        });
        return out;
    }
}
