package schoolserver;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The management's staff directory (every staff member with the class they are in charge of) and
 * a staff member's week in a timetable (time_tables, timetable_periods).
 */
final class DirectoryRoutes {

    private DirectoryRoutes() {
    }

    /** A staff member as the directory lists them, with the details their profile page shows. */
    static JsonObject teacher(SchoolServer s, JsonObject staff) {
        String id = str(staff, "staff_id");
        JsonObject extra = find(s.list("staff_profiles"), "staff_id", id);
        JsonObject p = new JsonObject();
        p.addProperty("staff_id", Integer.parseInt(id));
        p.add("first_name", staff.get("name"));
        p.add("image_path", staff.get("image"));
        p.add("designation", staff.get("designation"));
        p.add("staff_catogories", staff.get("category"));
        p.add("phone_number", staff.get("mobile"));
        p.add("emailId", staff.get("email"));
        p.add("date_of_birth", staff.get("dob"));
        p.add("dateOfJoining", staff.get("joining_date"));
        p.add("permanentAddress", staff.get("address"));
        p.addProperty("fatherName", str(extra, "father_name"));
        p.addProperty("marital_status", str(extra, "marital_status"));
        p.addProperty("emergency_mobile_number", str(extra, "emergency_mobile_number"));
        JsonObject section = find(s.list("sections"), "class_teacher_id", id);
        p.addProperty("is_incharge", section == null ? "0" : "1");
        if (section != null) {
            String[] cls = ManagementRoutes.classOf(s, str(section, "section_id"));
            p.addProperty("standard_description", cls[0]);
            p.addProperty("section_description", cls[1]);
        }
        return p;
    }

    static JsonObject allTeachers(SchoolServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("staff")) {
            list.add(teacher(s, e.getAsJsonObject()));
        }
        return SchoolServer.ok(list);
    }

    static void register(final SchoolServer s) {
        s.route("api/getListAllTeachers", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2");
                return why != null ? SchoolServer.refuse(why) : allTeachers(s);
            }
        });
        s.route("api/getListAllTeachersSub", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject account = ManagementRoutes.caller(s, call);
                String why = ManagementRoutes.refusal(account, "1", "2");
                if (why == null && !"1".equals(str(account, "is_sub_admin"))) {
                    why = "Only a sub-admin may use this list.";
                }
                return why != null ? SchoolServer.refuse(why) : allTeachers(s);
            }
        });
        s.route("api/getActiveTimetable", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray list = new JsonArray();
                for (JsonElement e : s.list("time_tables")) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("active").getAsBoolean()) {
                        JsonObject p = new JsonObject();
                        p.addProperty("time_table_id", Integer.parseInt(str(t, "time_table_id")));
                        p.add("time_table_name", t.get("time_table_name"));
                        list.add(p);
                    }
                }
                return list.size() == 0 ? SchoolServer.refuse("No active timetable.") : SchoolServer.ok(list);
            }
        });
        s.route("api/getStaffTimeTable", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2", "3");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                if (find(s.list("time_tables"), "time_table_id", call.get("time_table_id")) == null) {
                    return SchoolServer.refuse("Timetable not found.");
                }
                Map<String, JsonArray> days = new LinkedHashMap<>();
                for (String d : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"}) {
                    days.put(d, new JsonArray());
                }
                for (JsonElement e : s.list("timetable_periods")) {
                    JsonObject p = e.getAsJsonObject();
                    if (str(p, "time_table_id").equals(call.get("time_table_id")) && str(p, "staff_id").equals(call.get("staff_id"))) {
                        String[] cls = ManagementRoutes.classOf(s, str(p, "section_id"));
                        JsonObject period = new JsonObject();
                        period.add("period_name", p.get("period_name"));
                        period.addProperty("subject_name", str(find(s.list("subjects"), "subject_id", str(p, "subject_id")), "subject_name"));
                        period.addProperty("class", cls[0] + "-" + cls[1]);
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
                return list.size() == 0 ? SchoolServer.refuse("No periods in this timetable.") : SchoolServer.ok(list);
            }
        });
    }
}
