package schoolserver;

import static schoolserver.SchoolServer.find;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * Management's calls: the day's briefing, the class test report of a day (also asked by staff,
 * who see only their own tests), the management / transport user's profile, and the school's
 * photo albums and videos. Sample dates in school.json may be written relative to the real day
 * ("today", "today-1", "today+2", optionally followed by a time); stored writes carry real dates.
 */
final class ManagementRoutes {

    private ManagementRoutes() {
    }

    /** A stored date ("yyyy-MM-dd..." or "today[+-n]...") as "yyyy-MM-dd"; "" when empty. */
    static String day(JsonElement value) {
        String v = value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        if (!v.startsWith("today")) {
            return v.length() >= 10 ? v.substring(0, 10) : v;
        }
        String offset = v.substring(5).split(" ")[0];
        return LocalDate.now().plusDays(offset.isEmpty() ? 0 : Integer.parseInt(offset.replace("+", ""))).toString();
    }

    /** A stored date-time with its relative day made real: "today-1 13:05:00" -> "2026-12-17 13:05:00". */
    static String dateTime(JsonElement value) {
        String v = value.getAsString().trim();
        int space = v.indexOf(' ');
        return day(value) + (space > 0 ? v.substring(space) : "");
    }

    /** The records of a list whose date field falls on the day. */
    static JsonArray onDay(JsonArray list, String field, String date) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (day(e.getAsJsonObject().get(field)).equals(date)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The account that sent the call, or null when the login id is unknown. */
    static JsonObject caller(SchoolServer s, SchoolServer.Call call) {
        return find(s.list("accounts"), "loginId", call.get("login_id"));
    }

    /** Why the caller may not have an answer, or null when it may (its type among the allowed). */
    static String refusal(JsonObject account, String... types) {
        if (account == null) {
            return "Unknown user. Please login again.";
        }
        if (!account.get("active").getAsBoolean()) {
            return "Your account is inactive. Please contact the school office.";
        }
        for (String t : types) {
            if (t.equals(account.get("userTypeId").getAsString())) {
                return null;
            }
        }
        return "You are not allowed to view this report.";
    }

    static boolean isDate(String date) {
        try {
            LocalDate.parse(date);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** Standard and section names of a section id: {"VIII", "A"}. */
    static String[] classOf(SchoolServer s, String sectionId) {
        JsonObject section = find(s.list("sections"), "section_id", sectionId);
        JsonObject cls = find(s.list("classes"), "class_id", section.get("class_id").getAsString());
        return new String[]{cls.get("class_name").getAsString(), section.get("section_name").getAsString()};
    }

    /** Share of the school's sections given homework on the day, as "50%". */
    static String homeworkPercent(SchoolServer s, String date) {
        java.util.Set<String> sections = new java.util.HashSet<>();
        for (JsonElement e : onDay(s.list("homework"), "date", date)) {
            sections.add(e.getAsJsonObject().get("section_id").getAsString());
        }
        return Math.round(sections.size() * 100.0 / s.list("sections").size()) + "%";
    }

    static JsonObject briefing(SchoolServer s, String date) {
        JsonObject p = new JsonObject();
        int present = 0;
        for (JsonElement e : onDay(s.list("attendance"), "date", date)) {
            present += e.getAsJsonObject().get("status").getAsString().equals("P") ? 1 : 0;
        }
        JsonObject students = new JsonObject();
        students.addProperty("tot_stu_present", present);
        p.add("student_attendance", students);
        int away = 0;
        for (JsonElement e : onDay(s.list("staff_attendance"), "date", date)) {
            String status = e.getAsJsonObject().get("status").getAsString();
            away += status.equals("Absent") || status.equals("Leave") ? 1 : 0;
        }
        JsonObject staff = new JsonObject();
        staff.addProperty("tot_staff_absent", away);
        p.add("staff_attendance", staff);

        JsonObject homework = new JsonObject();
        JsonObject today = new JsonObject();
        today.addProperty("homework_percent", homeworkPercent(s, date));
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("homework_percent", homeworkPercent(s, LocalDate.parse(date).minusDays(1).toString()));
        homework.add("today", today);
        homework.add("yesterday", yesterday);
        p.add("homework", homework);

        JsonObject notices = new JsonObject();
        for (String category : new String[]{"public", "class", "staff"}) {
            notices.add(category, new JsonArray());
        }
        for (JsonElement e : onDay(s.list("notices"), "date", date)) {
            JsonObject n = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("notice_id", n.get("notice_id"));
            row.add("title", n.get("title"));
            notices.getAsJsonArray(n.get("category").getAsString()).add(row);
        }
        p.add("notice_board_details", notices);

        JsonArray albums = new JsonArray();
        for (JsonElement e : onDay(s.list("albums"), "date", date)) {
            JsonObject a = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("album_id", a.get("album_id"));
            row.add("title", a.get("title"));
            row.addProperty("img_cnt", String.valueOf(a.getAsJsonArray("images").size()));
            row.addProperty("img_url", a.getAsJsonArray("images").size() == 0 ? "" : a.getAsJsonArray("images").get(0).getAsString());
            albums.add(row);
        }
        p.add("image_gallery_details", albums);

        JsonArray videos = new JsonArray();
        for (JsonElement e : onDay(s.list("videos"), "date", date)) {
            JsonObject v = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("title", v.get("title"));
            row.add("video_url", v.get("video_url"));
            row.addProperty("created_datetime", dateTime(v.get("date")));
            videos.add(row);
        }
        p.add("video_gallery_details", videos);

        JsonArray projects = new JsonArray();
        for (JsonElement e : onDay(s.list("project_works"), "date", date)) {
            JsonObject w = e.getAsJsonObject();
            String[] cls = classOf(s, w.get("section_id").getAsString());
            JsonObject row = new JsonObject();
            row.add("project_id", w.get("project_id"));
            row.add("title", w.get("title"));
            row.addProperty("standard_description", cls[0]);
            row.addProperty("section_description", cls[1]);
            projects.add(row);
        }
        p.add("project_work_details", projects);

        JsonArray competitions = new JsonArray();
        for (JsonElement e : onDay(s.list("competitions"), "date", date)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("competition_name", c.get("name"));
            row.add("status", c.get("status"));
            competitions.add(row);
        }
        p.add("competition_details", competitions);

        JsonArray fees = new JsonArray();
        int studentCount = s.list("students").size();
        for (JsonElement e : s.list("fee_terms")) {
            JsonObject term = e.getAsJsonObject();
            double collected = 0;
            double collectedToday = 0;
            for (JsonElement pe : s.list("fee_payments")) {
                JsonObject pay = pe.getAsJsonObject();
                String payDay = day(pay.get("date"));
                if (pay.get("term_id").getAsString().equals(term.get("term_id").getAsString()) && payDay.compareTo(date) <= 0) {
                    collected += pay.get("amount").getAsDouble();
                    collectedToday += payDay.equals(date) ? pay.get("amount").getAsDouble() : 0;
                }
            }
            JsonObject row = new JsonObject();
            row.add("term_name", term.get("term_name"));
            row.addProperty("tot_allocated", term.get("amount").getAsDouble() * studentCount);
            row.addProperty("tot_collected", collected);
            row.addProperty("collected_today", collectedToday);
            fees.add(row);
        }
        p.add("fee_details", fees);

        JsonArray inbox = new JsonArray();
        for (JsonElement e : onDay(s.list("inbox"), "sent_at", date)) {
            JsonObject m = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("message_id", m.get("message_id"));
            row.addProperty("sent_at", dateTime(m.get("sent_at")));
            inbox.add(row);
        }
        p.add("inbox_details", inbox);
        return p;
    }

    /** A class test as the report lists it, with its highest mark ("-" before marks) or max mark. */
    static JsonObject testRow(SchoolServer s, JsonObject test, boolean withMax) {
        String[] cls = classOf(s, test.get("section_id").getAsString());
        JsonObject row = new JsonObject();
        row.add("subject_name", find(s.list("subjects"), "subject_id", test.get("subject_id").getAsString()).get("subject_name"));
        row.addProperty("standard_description", cls[0]);
        row.addProperty("section_description", cls[1]);
        if (withMax) {
            row.add("max_mark", test.get("max_mark"));
        } else {
            double highest = -1;
            for (JsonElement m : test.getAsJsonArray("marks")) {
                highest = Math.max(highest, m.getAsJsonObject().get("marks_obtained").getAsDouble());
            }
            row.addProperty("highest_mark", highest < 0 ? "-" : String.valueOf(Math.round(highest)));
        }
        return row;
    }

    static JsonObject classTestReport(SchoolServer s, String date, String staffId) {
        JsonArray scheduled = new JsonArray();
        JsonArray added = new JsonArray();
        JsonArray punched = new JsonArray();
        int notPunched = 0;
        for (JsonElement e : s.list("class_tests")) {
            JsonObject t = e.getAsJsonObject();
            if (staffId != null && !t.get("staff_id").getAsString().equals(staffId)) {
                continue;
            }
            String conducted = day(t.get("conducted_on"));
            if (conducted.equals(date)) {
                scheduled.add(testRow(s, t, false));
            }
            if (day(t.get("created_on")).equals(date)) {
                added.add(testRow(s, t, true));
            }
            if (day(t.get("marks_punched_on")).equals(date)) {
                punched.add(testRow(s, t, false));
            }
            if (conducted.compareTo(date) <= 0 && t.getAsJsonArray("marks").size() == 0) {
                notPunched++;
            }
        }
        JsonObject p = new JsonObject();
        p.add("tests_scheduled", scheduled);
        p.add("tests_newly_added", added);
        p.add("tests_mark_punched_today", punched);
        p.addProperty("tests_mark_not_punched_count", notPunched);
        return p;
    }

    static void register(final SchoolServer s) {
        s.route("api/getManageBriefingDetails", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = refusal(caller(s, call), "1", "2");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                if (!isDate(call.get("date"))) {
                    return SchoolServer.refuse("Please choose a valid date.");
                }
                return SchoolServer.ok(briefing(s, call.get("date")));
            }
        });
        s.route("api/getAdminClassTestReport", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject account = caller(s, call);
                String why = refusal(account, "1", "2", "3");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                if (!isDate(call.get("date"))) {
                    return SchoolServer.refuse("Please choose a valid date.");
                }
                boolean staff = account.get("userTypeId").getAsString().equals("3");
                return SchoolServer.ok(classTestReport(s, call.get("date"), staff ? account.get("userDetailsId").getAsString() : null));
            }
        });
        s.route("api/getProfileDetails", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject account = caller(s, call);
                String why = refusal(account, "1", "2", "7");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                String type = account.get("userTypeId").getAsString();
                String id = account.get("userDetailsId").getAsString();
                JsonObject person = find(s.list(type.equals("7") ? "transport_users" : "management"), "id", id);
                JsonObject extra = null;
                for (JsonElement e : s.list("admin_profiles")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("user_type_id").getAsString().equals(type) && a.get("user_id").getAsString().equals(id)) {
                        extra = a;
                    }
                }
                if (person == null || extra == null) {
                    return SchoolServer.refuse("Profile not found.");
                }
                JsonObject p = new JsonObject();
                p.add("first_name", person.get("name"));
                p.add("designtion", person.get("designation"));
                p.add("email_id", person.has("email") ? person.get("email") : null);
                for (String key : new String[]{"date_of_birth", "date_of_joining", "father_or_guardian_name", "marital_status", "emergency_contact", "address", "image_path"}) {
                    p.add(key, extra.get(key));
                }
                return SchoolServer.ok(p);
            }
        });
        s.route("v4/getAlbumTitles.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray albums = new JsonArray();
                for (JsonElement e : s.list("albums")) {
                    JsonObject a = e.getAsJsonObject();
                    JsonArray images = a.getAsJsonArray("images");
                    JsonObject row = new JsonObject();
                    row.add("advertisement_id", a.get("album_id"));
                    row.add("title", a.get("title"));
                    row.add("description", a.get("description"));
                    row.addProperty("img_cnt", String.valueOf(images.size()));
                    row.addProperty("img_url", images.size() == 0 ? "" : images.get(0).getAsString());
                    albums.add(row);
                }
                return SchoolServer.ok(albums);
            }
        });
        s.route("v4/getAlbumImages.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject album = find(s.list("albums"), "album_id", call.get("album_id"));
                if (album == null) {
                    return SchoolServer.refuse("Album not found");
                }
                JsonArray photos = new JsonArray();
                for (JsonElement e : album.getAsJsonArray("images")) {
                    JsonObject row = new JsonObject();
                    row.add("img_url", e);
                    photos.add(row);
                }
                return SchoolServer.ok(photos);
            }
        });
        s.route("getVideos.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray videos = new JsonArray();
                for (JsonElement e : s.list("videos")) {
                    JsonObject v = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("video_url", v.get("video_url"));
                    row.add("title", v.get("title"));
                    row.add("description", v.get("description"));
                    row.addProperty("created_datetime", dateTime(v.get("date")));
                    videos.add(row);
                }
                return SchoolServer.ok(videos);
            }
        });
    }
}
