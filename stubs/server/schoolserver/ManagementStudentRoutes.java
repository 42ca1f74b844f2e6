package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

/**
 * Management's class tests and progress, the students hub, timetables, subject allocation and the smart-class picker.
 * Its own sample data, if any, is in management_students.json: conduct, communication and
 * achievement messages to students (in "inbox") and their categories ("student_message_categories").
 */
final class ManagementStudentRoutes {

    private ManagementStudentRoutes() {
    }

    /** The message categories of each kind of a student's messages. */
    static List<String> categoriesOf(String type) {
        switch (type) {
            case "CONDUCT":
                return Arrays.asList("Homework", "Uniform", "Discipline");
            case "COMMUNICATION":
                return Arrays.asList("Intimation", "Greetings", "Others", "General");
            case "ACHIEVEMENTS":
                return Arrays.asList("Achievement");
            default:
                return null;
        }
    }

    /** A message category by id, from the inbox's categories or the student messages' own. */
    static JsonObject category(SchoolServer s, String id) {
        JsonObject cat = find(s.list("message_categories"), "message_category_id", id);
        return cat != null ? cat : find(s.list("student_message_categories"), "message_category_id", id);
    }

    static void register(final SchoolServer s) {
        s.route("api/getListStudents", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String sectionId = call.get("section_id");
                if (find(s.list("sections"), "section_id", sectionId) == null) {
                    return SchoolServer.refuse("Please select the Section.");
                }
                String[] cls = ManagementRoutes.classOf(s, sectionId);
                JsonArray rows = new JsonArray();
                for (JsonObject st : StaffRoutes.studentsOf(s, sectionId)) {
                    JsonObject account = find(s.list("accounts"), "userDetailsId", str(st, "student_id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("student_id", Integer.parseInt(str(st, "student_id")));
                    row.addProperty("first_name", str(st, "name"));
                    row.addProperty("admission_number", str(st, "admission_no"));
                    row.addProperty("image_path", SchoolServer.picture(str(st, "image")));
                    row.addProperty("standard_description", cls[0]);
                    row.addProperty("section_description", cls[1]);
                    row.addProperty("smart_class_user_id", account == null ? "" : str(account, "smartClassUserId"));
                    rows.add(row);
                }
                return StaffRoutes.list(rows, "No students in this section.");
            }
        });
        s.route("api/getSubjectStaffAllocation", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("allocations")) {
                    JsonObject a = e.getAsJsonObject();
                    if (str(a, "section_id").equals(call.get("section_id"))) {
                        JsonObject row = StaffRoutes.allocationRow(s, a);
                        row.addProperty("standard_id", str(row, "standard_id"));
                        row.addProperty("first_name", str(find(s.list("staff"), "staff_id", str(a, "staff_id")), "name"));
                        rows.add(row);
                    }
                }
                return StaffRoutes.list(rows, "No subjects are allocated in this section.");
            }
        });
        s.route("api/getClassTestSection", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (find(s.list("sections"), "section_id", call.get("section_id")) == null
                        || find(s.list("subjects"), "subject_id", call.get("subject_id")) == null) {
                    return SchoolServer.refuse("Please choose a section and a subject.");
                }
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("class_tests")) {
                    JsonObject t = e.getAsJsonObject();
                    if (!str(t, "section_id").equals(call.get("section_id")) || !str(t, "subject_id").equals(call.get("subject_id"))
                            || t.getAsJsonArray("marks").size() == 0) {
                        continue;
                    }
                    double sum = 0;
                    double highest = 0;
                    int present = 0;
                    for (JsonElement m : t.getAsJsonArray("marks")) {
                        JsonObject mark = m.getAsJsonObject();
                        if (!str(mark, "is_absent").equals("1")) {
                            sum += mark.get("marks_obtained").getAsDouble();
                            highest = Math.max(highest, mark.get("marks_obtained").getAsDouble());
                            present++;
                        }
                    }
                    String average = StudentDailyRoutes.number(present == 0 ? 0 : sum / present);
                    JsonObject row = new JsonObject();
                    row.addProperty("subject_id", str(t, "subject_id"));
                    row.addProperty("subject_name", StudentDailyRoutes.subjectName(s, str(t, "subject_id")));
                    row.addProperty("test_name", str(t, "test_name"));
                    row.addProperty("conducted_on", ManagementRoutes.day(t.get("conducted_on")));
                    row.addProperty("published_on", ManagementRoutes.day(t.get("marks_punched_on")));
                    row.addProperty("max_mark", str(t, "max_mark"));
                    row.addProperty("is_absent", "0");
                    // The class's own mark of a test: its average.
                    row.addProperty("marks_obtained", average);
                    row.addProperty("highest_mark", StudentDailyRoutes.number(highest));
                    row.addProperty("avg_mark", average);
                    row.addProperty("topic_covered", str(t, "topic_covered"));
                    rows.add(row);
                }
                return SchoolServer.ok(rows);
            }
        });
        s.route("api/getFilteredInboxMessages", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                List<String> categories = categoriesOf(call.get("type"));
                if (categories == null) {
                    return SchoolServer.refuse("Unknown kind of messages.");
                }
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("inbox")) {
                    JsonObject m = e.getAsJsonObject();
                    JsonObject cat = category(s, str(m, "message_category_id"));
                    if (str(m, "to_user_id").equals(call.get("student_id")) && str(m, "to_user_type_id").equals("4")
                            && categories.contains(str(cat, "message_category_name"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("sent_at", ManagementRoutes.dateTime(m.get("sent_at")));
                        row.addProperty("message_category_name", str(cat, "message_category_name"));
                        row.addProperty("message", str(m, "message"));
                        row.addProperty("category_image", str(cat, "category_image"));
                        row.addProperty("attachment_url", str(m, "attachment_url"));
                        rows.add(row);
                    }
                }
                return SchoolServer.ok(rows);
            }
        });
    }
}
