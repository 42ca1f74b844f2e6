package schoolserver;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Project works, competitions (with registering for one) and the school's contact details, from
 * the same project_works, competitions and school the management brief reads.
 */
final class InfoRoutes {

    private InfoRoutes() {
    }

    static void register(final SchoolServer s) {
        // ProjectWorkActivity: the project works of the student's section.
        s.route("getProjectList.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject student = find(s.list("students"), "student_id", call.get("student_id"));
                if (student == null) {
                    return SchoolServer.refuse("No student with this id");
                }
                JsonArray out = new JsonArray();
                for (JsonElement e : s.list("project_works")) {
                    JsonObject w = e.getAsJsonObject();
                    if (!str(w, "section_id").equals(str(student, "section_id"))) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("subject_id", Integer.parseInt(str(w, "subject_id")));
                    row.addProperty("subject_name", StudentRoutes.subjectName(s, str(w, "subject_id")));
                    row.addProperty("project_id", str(w, "project_id"));
                    row.addProperty("image_url", str(w, "image_url"));
                    row.addProperty("attachment_url", str(w, "attachment_url"));
                    row.addProperty("project_description", str(w, "description"));
                    row.addProperty("submission_date", ManagementRoutes.day(w.get("submission_date")));
                    row.addProperty("start_date", ManagementRoutes.day(w.get("date")));
                    row.addProperty("team_members", str(w, "team_members"));
                    row.addProperty("reference_link", str(w, "reference_link"));
                    out.add(row);
                }
                return SchoolServer.ok(out);
            }
        });

        // CompetitionsActivity: the competitions, newest first, ten from startCount on.
        s.route("v4/loadAllCompetitions.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                int start;
                try {
                    start = Integer.parseInt(call.get("startCount"));
                } catch (NumberFormatException e) {
                    return SchoolServer.refuse("Wrong start count");
                }
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : s.list("competitions")) {
                    all.add(e.getAsJsonObject());
                }
                Collections.sort(all, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return ManagementRoutes.day(b.get("date")).compareTo(ManagementRoutes.day(a.get("date")));
                    }
                });
                JsonArray out = new JsonArray();
                for (int i = start; i < all.size() && i < start + 10; i++) {
                    JsonObject c = all.get(i);
                    JsonObject row = new JsonObject();
                    row.addProperty("competition_id", str(c, "competition_id"));
                    row.addProperty("title", str(c, "name"));
                    row.addProperty("description", str(c, "description"));
                    row.addProperty("img_url", str(c, "img_url"));
                    row.addProperty("date_of_competition", ManagementRoutes.day(c.get("date")));
                    row.addProperty("IsRegistrationBtnShow", str(c, "status").equals("Announced") ? "1" : "0");
                    out.add(row);
                }
                if (out.size() == 0) {
                    return SchoolServer.refuse("No competitions found");
                }
                return SchoolServer.ok(out);
            }
        });

        // CompetitionsDescFragment: registers the student for an announced competition, once.
        s.route("registerCompetition.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject c = find(s.list("competitions"), "competition_id", call.get("competition_id"));
                String studentId = call.get("student_id");
                if (c == null || find(s.list("students"), "student_id", studentId) == null) {
                    return SchoolServer.refuse("No such competition or student");
                }
                if (!str(c, "status").equals("Announced")) {
                    return SchoolServer.refuse("Registration for " + str(c, "name") + " is closed");
                }
                if (!c.has("registrations")) {
                    c.add("registrations", new JsonArray());
                }
                JsonArray registrations = c.getAsJsonArray("registrations");
                if (registrations.contains(new JsonPrimitive(studentId))) {
                    return SchoolServer.refuse("You have already registered for " + str(c, "name"));
                }
                registrations.add(studentId);
                return SchoolServer.answer(true, "You are registered for " + str(c, "name"));
            }
        });

        // AboutUs and ContactUs: the school's address and contacts.
        s.route("api/getSchoolDetails", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject school = s.school().getAsJsonObject("school");
                JsonObject row = new JsonObject();
                for (String key : new String[]{"address", "email_id", "phone_number", "website_address", "latitude", "longitude"}) {
                    row.addProperty(key, str(school, key));
                }
                JsonArray out = new JsonArray();
                out.add(row);
                return SchoolServer.ok(out);
            }
        });
    }
}
