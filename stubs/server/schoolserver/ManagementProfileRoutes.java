/*
 * Registers four routes on the SchoolServer, and only addNoticeBoard checks the caller; the other
 * three answer any call. Rows are built by looking up ids across the server's lists with find and
 * str. The two listing routes order their rows by comparing "date" strings newest first before
 * StaffRoutes.list wraps them with the message for an empty result. A new notice takes one more
 * than the largest notice_id already stored, and it is appended to "notices".
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

/**
 * Management's own profile (ManagementRoutes' getProfileDetails), a teacher's profile page and
 * lesson plans, new notices and sent messages. Its own sample data is in management_profile.json:
 * "staff_codes" (a staff member's code and mother's name) and "lesson_plans".
 */
final class ManagementProfileRoutes {

    private ManagementProfileRoutes() {
    }

    static void register(final SchoolServer s) {
        s.route("viewTeachersProfile.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject staff = find(s.list("staff"), "staff_id", call.get("staff_id"));
                if (staff == null) {
                    return SchoolServer.refuse("No such staff member.");
                }
                JsonObject profile = find(s.list("staff_profiles"), "staff_id", call.get("staff_id"));
                JsonObject code = find(s.list("staff_codes"), "staff_id", call.get("staff_id"));
                JsonObject row = new JsonObject();
                row.addProperty("staff_code", str(code, "staff_code"));
                row.addProperty("designation", str(staff, "designation"));
                row.addProperty("qualification", str(staff, "qualification"));
                row.addProperty("date_of_joining", str(staff, "joining_date"));
                row.addProperty("father_name", str(profile, "father_name"));
                row.addProperty("mother_name", str(code, "mother_name"));
                row.addProperty("address", str(staff, "address"));
                row.addProperty("mobile_number", str(staff, "mobile"));
                JsonArray rows = new JsonArray();
                rows.add(row);
                return SchoolServer.ok(rows);
            }
        });
        s.route("getStaffLessonPlans.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("lesson_plans")) {
                    JsonObject plan = e.getAsJsonObject();
                    if (!str(plan, "staff_id").equals(call.get("staff_id"))) {
                        continue;
                    }
                    JsonObject section = find(s.list("sections"), "section_id", str(plan, "section_id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("topic", str(plan, "topic"));
                    row.addProperty("standard_description", str(find(s.list("classes"), "class_id", str(section, "class_id")), "class_name"));
                    row.addProperty("section_description", str(section, "section_name"));
                    row.addProperty("subject_name", str(find(s.list("subjects"), "subject_id", str(plan, "subject_id")), "subject_name"));
                    row.addProperty("date", ManagementRoutes.day(plan.get("date")));
                    rows.add(row);
                }
                return StaffRoutes.list(newestFirst(rows), "No lesson plans for this teacher yet.");
            }
        });
        s.route("addNoticeBoard.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                String type = call.get("notice_type");
                if (call.get("title").trim().isEmpty() || call.get("description").trim().isEmpty()) {
                    return SchoolServer.refuse("Please enter the title and the description.");
                }
                if (!type.matches("public|staff|class")) {
                    return SchoolServer.refuse("Please select a category");
                }
                if (!ManagementRoutes.isDate(call.get("publish_date"))) {
                    return SchoolServer.refuse("Please choose a valid publish date.");
                }
                if (!call.get("expiry_date").isEmpty() && call.get("expiry_date").compareTo(call.get("publish_date")) < 0) {
                    return SchoolServer.refuse("The notice can't expire before it is published.");
                }
                StringBuilder sections = new StringBuilder();
                if (type.equals("class")) {
                    for (JsonElement e : StaffRoutes.sections(s, null, call.get("standard_id"))) {
                        sections.append(sections.length() == 0 ? "" : ",").append(str(e.getAsJsonObject(), "section_id"));
                    }
                    if (sections.length() == 0) {
                        return SchoolServer.refuse("Please choose a class.");
                    }
                }
                int next = 0;
                for (JsonElement e : s.list("notices")) {
                    next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), "notice_id")));
                }
                JsonObject notice = new JsonObject();
                notice.addProperty("notice_id", String.valueOf(next + 1));
                notice.addProperty("title", call.get("title").trim());
                notice.addProperty("category", type);
                notice.addProperty("section_id", sections.toString());
                notice.addProperty("date", call.get("publish_date"));
                notice.addProperty("expiry_date", call.get("expiry_date"));
                notice.addProperty("description", call.get("description").trim());
                notice.addProperty("important", call.get("is_important").equals("1"));
                notice.addProperty("send_sms", call.get("send_sms").equals("1"));
                notice.addProperty("attachment_url", call.get("attachment").isEmpty() ? "" : "uploads/notices/" + (next + 1) + "/" + call.get("attachment_name"));
                s.list("notices").add(notice);
                return SchoolServer.answer(true, "Notice posted.");
            }
        });
        // One row per message sent, with everyone it went to; a message to several students is
        // stored once for each of them with the same text and time.
        s.route("getSentMessages.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                Map<String, JsonObject> sent = new LinkedHashMap<>();
                for (JsonElement e : s.list("inbox")) {
                    JsonObject m = e.getAsJsonObject();
                    if (!str(m, "from_user_id").equals(call.get("from_user_id")) || !str(m, "from_user_type_id").equals(call.get("from_user_type_id"))) {
                        continue;
                    }
                    String key = str(m, "sent_at") + "\n" + str(m, "message_category_id") + "\n" + str(m, "message");
                    JsonObject row = sent.get(key);
                    if (row == null) {
                        JsonObject cat = find(s.list("message_categories"), "message_category_id", str(m, "message_category_id"));
                        row = new JsonObject();
                        row.addProperty("message", str(m, "message"));
                        row.addProperty("date", ManagementRoutes.dateTime(m.get("sent_at")));
                        row.addProperty("image_path", str(m, "image_path"));
                        row.addProperty("attachment_url", str(m, "attachment_url"));
                        row.addProperty("category_image", str(cat, "category_image"));
                        row.addProperty("message_category_name", cat == null ? "General" : str(cat, "message_category_name"));
                        row.add("user_details", new JsonArray());
                        sent.put(key, row);
                    }
                    row.getAsJsonArray("user_details").add(recipient(s, str(m, "to_user_id"), str(m, "to_user_type_id")));
                }
                JsonArray out = new JsonArray();
                for (JsonObject row : sent.values()) {
                    out.add(row);
                }
                return StaffRoutes.list(newestFirst(out), "You have not sent any messages yet.");
            }
        });
    }

    /** The rows by their "date", newest first. */
    static JsonArray newestFirst(JsonArray rows) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : rows) {
            sorted.add(e.getAsJsonObject());
        }
        sorted.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        JsonArray out = new JsonArray();
        for (JsonObject row : sorted) {
            out.add(row);
        }
        return out;
    }

    /** Who a message went to: a student with its class and section, or a staff member. */
    static JsonObject recipient(SchoolServer s, String id, String type) {
        JsonObject who = new JsonObject();
        if (type.equals("4")) {
            JsonObject student = find(s.list("students"), "student_id", id);
            JsonObject section = find(s.list("sections"), "section_id", str(student, "section_id"));
            who.addProperty("name", str(student, "name"));
            who.addProperty("imagePath", str(student, "image"));
            who.addProperty("standard", str(find(s.list("classes"), "class_id", str(section, "class_id")), "class_name"));
            who.addProperty("section", str(section, "section_name"));
        } else {
            JsonObject staff = find(s.list("staff"), "staff_id", id);
            who.addProperty("name", str(staff, "name"));
            who.addProperty("imagePath", str(staff, "image"));
            who.addProperty("standard", str(staff, "designation"));
            who.addProperty("section", "");
        }
        return who;
    }
}
