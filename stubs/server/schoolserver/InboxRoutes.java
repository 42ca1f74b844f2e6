package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

/**
 * Inbox: a user's received messages (list "inbox"), the message categories, the classes and
 * sections a staff member teaches (allocations), and a staff member's message to chosen students.
 */
final class InboxRoutes {

    private InboxRoutes() {
    }

    static void register(final SchoolServer s) {
        s.route("getInboxMessages.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonElement e : s.list("inbox")) {
                    JsonObject m = e.getAsJsonObject();
                    if (str(m, "to_user_id").equals(call.get("user_id")) && str(m, "to_user_type_id").equals(call.get("user_type_id"))) {
                        mine.add(m);
                    }
                }
                mine.sort(new java.util.Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return ManagementRoutes.dateTime(b.get("sent_at")).compareTo(ManagementRoutes.dateTime(a.get("sent_at")));
                    }
                });
                JsonArray rows = new JsonArray();
                for (JsonObject m : mine) {
                    JsonObject cat = find(s.list("message_categories"), "message_category_id", str(m, "message_category_id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("msg_id", Integer.parseInt(str(m, "message_id")));
                    row.addProperty("message", str(m, "message"));
                    row.addProperty("sent_at", ManagementRoutes.dateTime(m.get("sent_at")));
                    row.addProperty("image_path", str(m, "image_path"));
                    row.addProperty("attachment_url", str(m, "attachment_url"));
                    row.addProperty("category_image", str(cat, "category_image"));
                    row.addProperty("message_category_name", str(cat, "message_category_name"));
                    rows.add(row);
                }
                return StaffRoutes.list(rows, "No messages in your inbox.");
            }
        });
        s.route("getMessageCategories.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                return StaffRoutes.list(s.list("message_categories"), "No message categories.");
            }
        });
        s.route("StaffGetHandlingStandards.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray out = new JsonArray();
                for (JsonElement c : s.list("classes")) {
                    String classId = str(c.getAsJsonObject(), "class_id");
                    if (taughtSections(s, call.get("staff_id"), classId).size() > 0) {
                        out.add(StaffRoutes.classRow("standard_id", classId, "standard_description", str(c.getAsJsonObject(), "class_name")));
                    }
                }
                return StaffRoutes.list(out, "You teach no class.");
            }
        });
        s.route("StaffGetHandlingSectionByStd.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                return StaffRoutes.list(taughtSections(s, call.get("staff_id"), call.get("standard_id")), "You teach no section of this class.");
            }
        });
        s.route("sendInboxMessage.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String senderType = call.get("from_user_type_id");
                boolean staff = "3".equals(senderType) && find(s.list("staff"), "staff_id", call.get("from_user_id")) != null;
                boolean management = ("1".equals(senderType) || "2".equals(senderType)) && find(s.list("management"), "id", call.get("from_user_id")) != null;
                if (!staff && !management) {
                    return SchoolServer.refuse("Only staff and management can send messages here.");
                }
                if (find(s.list("message_categories"), "message_category_id", call.get("message_category_id")) == null) {
                    return SchoolServer.refuse("Please select a category");
                }
                String text = call.get("message") == null ? "" : call.get("message").trim();
                if (text.isEmpty()) {
                    return SchoolServer.refuse("Please type a message");
                }
                List<String> to = new ArrayList<>();
                for (String id : (call.get("student_ids") == null ? "" : call.get("student_ids")).split(",")) {
                    if (!id.trim().isEmpty()) {
                        if (find(s.list("students"), "student_id", id.trim()) == null) {
                            return SchoolServer.refuse("No such student: " + id.trim());
                        }
                        to.add(id.trim());
                    }
                }
                if (to.isEmpty()) {
                    return SchoolServer.refuse("No Students selected. Please select a student");
                }
                int next = 0;
                for (JsonElement e : s.list("inbox")) {
                    next = Math.max(next, Integer.parseInt(str(e.getAsJsonObject(), "message_id")));
                }
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                for (String id : to) {
                    JsonObject m = new JsonObject();
                    m.addProperty("message_id", String.valueOf(++next));
                    m.addProperty("from_user_id", call.get("from_user_id"));
                    m.addProperty("from_user_type_id", senderType);
                    m.addProperty("to_user_id", id);
                    m.addProperty("to_user_type_id", "4");
                    m.addProperty("message", text);
                    m.addProperty("sent_at", now);
                    m.addProperty("message_category_id", call.get("message_category_id"));
                    s.list("inbox").add(m);
                }
                return SchoolServer.answer(true, "Message sent to " + to.size() + (to.size() == 1 ? " student." : " students."));
            }
        });
    }

    /** Sections of a class where the staff member teaches a subject. */
    static JsonArray taughtSections(SchoolServer s, String staffId, String classId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("sections")) {
            JsonObject sec = e.getAsJsonObject();
            if (str(sec, "class_id").equals(classId)
                    && find(allocationsOf(s, staffId), "section_id", str(sec, "section_id")) != null) {
                out.add(StaffRoutes.classRow("section_id", str(sec, "section_id"), "section_description", str(sec, "section_name")));
            }
        }
        return out;
    }

    static JsonArray allocationsOf(SchoolServer s, String staffId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("allocations")) {
            if (str(e.getAsJsonObject(), "staff_id").equals(staffId)) {
                out.add(e);
            }
        }
        return out;
    }
}
