package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Management's reports reached from its home tiles: the infotainment articles (the same
 * "articles" as NewsRoutes, newest first) and the staff-wise homework counts of a day, from the
 * "allocations" each teacher handles and the "homework" given on that day. The notice board by
 * category is NewsRoutes' NewsFeedsList_v4.php (management sees every notice). Only management
 * (user types 1 and 2) gets an answer.
 */
final class ManagementReportRoutes {

    private ManagementReportRoutes() {
    }

    static void register(final SchoolServer s) {
        s.route("api/getArticlesList", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                JsonArray items = new JsonArray();
                for (JsonObject a : NewsRoutes.page(s.list("articles"), "article_id", "0")) {
                    JsonObject row = new JsonObject();
                    row.add("article_tittle", a.get("title"));
                    row.add("article_description", a.get("description"));
                    row.addProperty("category_name", SchoolServer.str(a, "category_name"));
                    row.addProperty("category_image", SchoolServer.str(a, "category_image"));
                    row.addProperty("article_image", SchoolServer.str(a, "article_image"));
                    row.addProperty("updated_date", ManagementRoutes.dateTime(a.get("date")));
                    row.addProperty("attachment_url", SchoolServer.str(a, "attachment_url"));
                    items.add(row);
                }
                return items.size() == 0 ? SchoolServer.refuse("No articles have been posted yet.") : SchoolServer.ok(items);
            }
        });
        // Per teacher with allocations: total = the subject-sections handled, punched = those given
        // homework by the teacher on the day, not punched = the rest, no homework = the teacher's
        // sections that got no homework from anyone that day.
        s.route("homeworkCountStaffwise.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String why = ManagementRoutes.refusal(ManagementRoutes.caller(s, call), "1", "2");
                if (why != null) {
                    return SchoolServer.refuse(why);
                }
                String date = call.get("date");
                if (!ManagementRoutes.isDate(date)) {
                    return SchoolServer.refuse("Please choose a valid date.");
                }
                JsonArray given = ManagementRoutes.onDay(s.list("homework"), "date", date);
                Set<String> sectionsWithHomework = new HashSet<>();
                for (JsonElement e : given) {
                    sectionsWithHomework.add(e.getAsJsonObject().get("section_id").getAsString());
                }
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.list("staff")) {
                    JsonObject staff = e.getAsJsonObject();
                    String staffId = staff.get("staff_id").getAsString();
                    int total = 0;
                    int punched = 0;
                    Set<String> sections = new HashSet<>();
                    for (JsonElement a : s.list("allocations")) {
                        JsonObject alloc = a.getAsJsonObject();
                        if (!alloc.get("staff_id").getAsString().equals(staffId)) {
                            continue;
                        }
                        total++;
                        sections.add(alloc.get("section_id").getAsString());
                        for (JsonElement h : given) {
                            JsonObject hw = h.getAsJsonObject();
                            if (hw.get("staff_id").getAsString().equals(staffId)
                                    && hw.get("section_id").getAsString().equals(alloc.get("section_id").getAsString())
                                    && hw.get("subject_id").getAsString().equals(alloc.get("subject_id").getAsString())) {
                                punched++;
                                break;
                            }
                        }
                    }
                    if (total == 0) {
                        continue;
                    }
                    sections.removeAll(sectionsWithHomework);
                    JsonObject row = new JsonObject();
                    row.addProperty("staff_id", Integer.parseInt(staffId));
                    row.addProperty("image_path", SchoolServer.str(staff, "image"));
                    row.add("first_name", staff.get("name"));
                    row.addProperty("total_hw_count", total);
                    row.addProperty("punched_hw_count", punched);
                    row.addProperty("no_homework_count", sections.size());
                    row.addProperty("not_punched_hw_count", total - punched);
                    rows.add(row);
                }
                return SchoolServer.ok(rows);
            }
        });
    }
}
