package schoolserver;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A class section's week in the active timetable (time_tables, timetable_periods): asked for by
 * a student (their own section) or by section (management, staff).
 */
final class TimeTableRoutes {

    private TimeTableRoutes() {
    }

    /** The section's periods in the active timetables, day by day, or a refusal when it has none. */
    static JsonObject week(SchoolServer s, String sectionId) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (String d : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"}) {
            days.put(d, new JsonArray());
        }
        for (JsonElement e : s.list("timetable_periods")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject table = find(s.list("time_tables"), "time_table_id", str(p, "time_table_id"));
            if (table != null && table.get("active").getAsBoolean() && str(p, "section_id").equals(sectionId)) {
                JsonObject period = new JsonObject();
                period.add("period_name", p.get("period_name"));
                period.addProperty("subject_name", str(find(s.list("subjects"), "subject_id", str(p, "subject_id")), "subject_name"));
                period.addProperty("teacher_name", str(find(s.list("staff"), "staff_id", str(p, "staff_id")), "name"));
                period.add("start_time", p.get("start_time"));
                period.add("end_time", p.get("end_time"));
                days.get(str(p, "day_name")).add(period);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> d : days.entrySet()) {
            if (d.getValue().size() > 0) {
                JsonObject day = new JsonObject();
                day.addProperty("day_name", d.getKey());
                day.add("periods", d.getValue());
                list.add(day);
            }
        }
        return list.size() == 0 ? SchoolServer.refuse("No timetable has been published for this class yet.") : SchoolServer.ok(list);
    }

    static void register(final SchoolServer s) {
        s.route("api/getStudentTimeTable", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject account = ManagementRoutes.caller(s, call);
                String why = ManagementRoutes.refusal(account, "1", "2", "3", "4");
                if (why == null && "4".equals(str(account, "userTypeId")) && !str(account, "userDetailsId").equals(call.get("student_id"))) {
                    why = "You are not allowed to view this timetable.";
                }
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                JsonObject student = find(s.list("students"), "student_id", call.get("student_id"));
                return student == null ? SchoolServer.refuse("Student not found.") : week(s, str(student, "section_id"));
            }
        });
        s.route("api/getClassTimeTable", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2", "3");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                if (find(s.list("sections"), "section_id", call.get("section_id")) == null) {
                    return SchoolServer.refuse("Class section not found.");
                }
                return week(s, call.get("section_id"));
            }
        });
    }
}
