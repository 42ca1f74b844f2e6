/*
 * Registers three management report routes on the SchoolServer. Each route first passes the caller
 * from ManagementRoutes.caller to ManagementRoutes.refusal with user types "1" and "2", and the
 * two day reports then also check dateRefusal before any data is read. The reports read the
 * server's named lists on every call and only build answers; nothing is written back. The month
 * report counts marks by status through studentStatus and inMonth, where month 0 matches any dated
 * record. It then turns those counts into percentages through figures and percent, which keep a
 * zero total from being divided by.
 */
package schoolserver;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Management's attendance and homework dashboards and their reports: a date's staff attendance
 * (forenoon / afternoon, from "staff_attendance"), a date's class-wise student attendance (from
 * "attendance", as staff mark it), and a month's figures of both, of the homework given against
 * the teachers' allocations and of today's fee collection. Only management (user types 1 and 2)
 * gets an answer. Its own sample data is in management_attendance.json.
 */
final class ManagementAttendanceRoutes {

    private ManagementAttendanceRoutes() {
    }

    /** A staff record's status as the report names it: "P" is "Present". */
    static String staffStatus(String status) {
        return status.equals("P") ? "Present" : status;
    }

    /** A student's attendance record of a day as P, A or L (a half day present counts present). */
    static String studentStatus(JsonObject r) {
        String fn = StaffRoutes.half(r, "forenoon");
        String an = StaffRoutes.half(r, "afternoon");
        if (fn.equals("1") || an.equals("1")) {
            return "P";
        }
        return fn.equals("2") || an.equals("2") || str(r, "status").equals("L") ? "L" : "A";
    }

    static boolean inMonth(String day, int month) {
        return !day.isEmpty() && (month <= 0 || LocalDate.parse(day).getMonthValue() == month);
    }

    /** Why a report of this date is not given, or null. */
    static String dateRefusal(String date) {
        if (!ManagementRoutes.isDate(date)) {
            return "Please choose a valid date.";
        }
        if (LocalDate.parse(date).isAfter(LocalDate.now())) {
            return "Attendance cannot be viewed for a future date.";
        }
        return null;
    }

    /** A month's figures: marks present / absent / on leave, and holidays among the days. */
    static JsonObject figures(int present, int absent, int leave, int days, int holidays) {
        int marks = Math.max(1, present + absent + leave);
        JsonObject o = new JsonObject();
        o.addProperty("total_working_days", days);
        o.addProperty("present_days", present);
        o.addProperty("present_percentage", present * 100.0 / marks);
        o.addProperty("total_absent", absent);
        o.addProperty("total_absent_percentage", absent * 100.0 / marks);
        o.addProperty("total_leave", leave);
        o.addProperty("total_leave_percentage", leave * 100.0 / marks);
        o.addProperty("total_holidays", holidays);
        o.addProperty("holiday_percentage", days + holidays == 0 ? 0 : holidays * 100.0 / (days + holidays));
        return o;
    }

    static int holidays(SchoolServer s, int month) {
        Set<String> days = new HashSet<>();
        for (JsonElement e : s.list("holidays")) {
            JsonObject h = e.getAsJsonObject();
            LocalDate from = LocalDate.parse(ManagementRoutes.day(h.get("date")));
            String end = ManagementRoutes.day(h.get("end_date"));
            LocalDate to = end.isEmpty() ? from : LocalDate.parse(end);
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                if (inMonth(d.toString(), month)) {
                    days.add(d.toString());
                }
            }
        }
        return days.size();
    }

    static double percent(int part, int whole) {
        return whole == 0 ? 0 : part * 100.0 / whole;
    }

    static void register(final SchoolServer s) {
        s.route("allStaffAttendanceReport.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2");
                if (why == null) {
                    why = dateRefusal(call.get("date"));
                }
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                JsonArray marked = ManagementRoutes.onDay(s.list("staff_attendance"), "date", call.get("date"));
                if (marked.size() == 0) {
                    return SchoolServer.refuse("Staff attendance is not marked for this date.");
                }
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("staff")) {
                    JsonObject staff = e.getAsJsonObject();
                    JsonObject r = find(marked, "staff_id", str(staff, "staff_id"));
                    String status = r == null ? "Absent" : staffStatus(str(r, "status"));
                    JsonObject row = new JsonObject();
                    row.addProperty("staff_id", staff.get("staff_id").getAsInt());
                    row.add("first_name", staff.get("name"));
                    row.addProperty("Forenoon", r != null && r.has("forenoon") ? staffStatus(str(r, "forenoon")) : status);
                    row.addProperty("Afternoon", r != null && r.has("afternoon") ? staffStatus(str(r, "afternoon")) : status);
                    row.addProperty("image_path", str(staff, "image"));
                    rows.add(row);
                }
                return SchoolServer.ok(rows);
            }
        });
        s.route("AttendanceClassReport.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2");
                if (why == null) {
                    why = dateRefusal(call.get("date"));
                }
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                JsonArray marked = ManagementRoutes.onDay(s.list("attendance"), "date", call.get("date"));
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("sections")) {
                    JsonObject section = e.getAsJsonObject();
                    String sectionId = str(section, "section_id");
                    List<JsonObject> students = StaffRoutes.studentsOf(s, sectionId);
                    int present = 0, absent = 0, leave = 0;
                    for (JsonElement m : marked) {
                        JsonObject r = m.getAsJsonObject();
                        if (str(r, "section_id").equals(sectionId)) {
                            String st = studentStatus(r);
                            present += st.equals("P") ? 1 : 0;
                            absent += st.equals("A") ? 1 : 0;
                            leave += st.equals("L") ? 1 : 0;
                        }
                    }
                    String[] cls = ManagementRoutes.classOf(s, sectionId);
                    JsonObject teacher = find(s.list("staff"), "staff_id", str(section, "class_teacher_id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("section_id", Integer.parseInt(sectionId));
                    row.addProperty("class", cls[0] + "-" + cls[1]);
                    row.addProperty("total_strength", students.size());
                    row.addProperty("present", present);
                    row.addProperty("absent", absent);
                    row.addProperty("leave", leave);
                    row.addProperty("staff_name", str(teacher, "name"));
                    row.addProperty("image_path", str(teacher, "image"));
                    row.addProperty("is_punched", present + absent + leave > 0 ? 1 : 0);
                    rows.add(row);
                }
                return SchoolServer.ok(rows);
            }
        });
        // A month (1-12, 0 for all) of the school: students' and staff's attendance marks, the
        // homework against the allocations on each school day (a day with attendance marked), and
        // today's fee collection.
        s.route("managementAttendanceReport.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                int month;
                try {
                    month = Integer.parseInt(call.get("month"));
                } catch (NumberFormatException e) {
                    return SchoolServer.refuse("Please choose a month.");
                }
                int holidays = holidays(s, month);
                Set<String> schoolDays = new HashSet<>();
                int present = 0, absent = 0, leave = 0;
                for (JsonElement e : s.list("attendance")) {
                    JsonObject r = e.getAsJsonObject();
                    String day = ManagementRoutes.day(r.get("date"));
                    if (inMonth(day, month)) {
                        schoolDays.add(day);
                        String st = studentStatus(r);
                        present += st.equals("P") ? 1 : 0;
                        absent += st.equals("A") ? 1 : 0;
                        leave += st.equals("L") ? 1 : 0;
                    }
                }
                if (schoolDays.isEmpty()) {
                    return SchoolServer.refuse("No attendance found for this month.");
                }
                Set<String> staffDays = new HashSet<>();
                int staffPresent = 0, staffAbsent = 0, staffLeave = 0;
                for (JsonElement e : s.list("staff_attendance")) {
                    JsonObject r = e.getAsJsonObject();
                    String day = ManagementRoutes.day(r.get("date"));
                    if (inMonth(day, month)) {
                        staffDays.add(day);
                        String st = str(r, "status");
                        staffAbsent += st.equals("Absent") ? 1 : 0;
                        staffLeave += st.equals("Leave") ? 1 : 0;
                        staffPresent += st.equals("Absent") || st.equals("Leave") ? 0 : 1;
                    }
                }
                int slots = s.list("allocations").size() * schoolDays.size();
                int assigned = 0, given = 0;
                Set<String> done = new HashSet<>();
                for (JsonElement e : s.list("homework")) {
                    JsonObject hw = e.getAsJsonObject();
                    String day = ManagementRoutes.day(hw.get("date"));
                    if (!inMonth(day, month)) {
                        continue;
                    }
                    given++;
                    String key = str(hw, "staff_id") + "/" + str(hw, "section_id") + "/" + str(hw, "subject_id");
                    for (JsonElement a : s.list("allocations")) {
                        JsonObject alloc = a.getAsJsonObject();
                        String slot = str(alloc, "staff_id") + "/" + str(alloc, "section_id") + "/" + str(alloc, "subject_id");
                        if (slot.equals(key) && schoolDays.contains(day) && done.add(slot + "/" + day)) {
                            assigned++;
                        }
                    }
                }
                int extra = given - assigned;
                JsonObject homework = new JsonObject();
                homework.addProperty("total", slots);
                homework.addProperty("assigned", assigned);
                homework.addProperty("assigned_percentage", percent(assigned, slots));
                homework.addProperty("unpunched", slots - assigned);
                homework.addProperty("unpunched_percentage", percent(slots - assigned, slots));
                homework.addProperty("homework", given);
                homework.addProperty("homework_percentage", percent(given, slots));
                homework.addProperty("extra", extra);
                homework.addProperty("extra_percentage", percent(extra, slots));

                String today = LocalDate.now().toString();
                double received = 0;
                Set<String> payers = new HashSet<>();
                for (JsonElement e : s.list("fee_payments")) {
                    JsonObject p = e.getAsJsonObject();
                    if (ManagementRoutes.day(p.get("date")).equals(today)) {
                        received += p.get("amount").getAsDouble();
                        payers.add(str(p, "student_id"));
                    }
                }
                JsonObject collection = new JsonObject();
                collection.addProperty("tot_received", FeeReportRoutes.money(received));
                collection.addProperty("tot_student", payers.size());

                JsonObject p = new JsonObject();
                p.add("students", figures(present, absent, leave, schoolDays.size(), holidays));
                p.add("staff", figures(staffPresent, staffAbsent, staffLeave, staffDays.size(), holidays));
                p.add("homework", homework);
                p.add("todays_collection", collection);
                return SchoolServer.ok(p);
            }
        });
    }
}
