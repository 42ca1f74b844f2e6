package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The news feed, the notice board (each role sees its notices: management all, staff the public
 * and staff ones, a student the public ones and those of its section, transport the public ones;
 * only management sees one before its publish date or after its expiry date),
 * the thoughts of the day and the articles. Each call carries a token, the md5 of the salt the app
 * hashes for it; lists come newest first, ten at a time, a later page after the id sent as
 * startCount.
 */
final class NewsRoutes {

    static final String NEWS_SALT = "YOUR_API_SECRET";
    static final String NOTICE_SALT = "AUTH_TOKEN_PLACEHOLDER";
    /** The management notice board signs the same call with its own key. */
    static final String MANAGEMENT_NOTICE_SALT = "AUTH_KEY_PLACEHOLDER";
    static final String THOUGHT_SALT = "YOUR_AUTH_SECRET";
    static final String ARTICLE_SALT = "YOUR_AUTH_TOKEN_SECRET";
    static final int PAGE = 10;

    private NewsRoutes() {
    }

    static boolean tokenOk(SchoolServer.Call call, String salt) {
        return call.get("auth_token").equals(StudentRoutes.md5(salt));
    }

    /** The records newest first (by date, then id), those older than the startCount id when it isn't 0, at most a page. */
    static List<JsonObject> page(JsonArray list, final String idKey, String startCount) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : list) {
            all.add(e.getAsJsonObject());
        }
        Collections.sort(all, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int byDate = ManagementRoutes.dateTime(b.get("date")).compareTo(ManagementRoutes.dateTime(a.get("date")));
                return byDate != 0 ? byDate : Integer.parseInt(b.get(idKey).getAsString()) - Integer.parseInt(a.get(idKey).getAsString());
            }
        });
        int after = startCount.isEmpty() ? 0 : Integer.parseInt(startCount);
        boolean started = after == 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (started && out.size() < PAGE) {
                out.add(o);
            }
            started = started || o.get(idKey).getAsString().equals(String.valueOf(after));
        }
        return out;
    }

    /** Whether a user of this type (and, for a student, this section) sees the notice. */
    static boolean sees(JsonObject notice, String userType, String sectionId) {
        String category = notice.get("category").getAsString();
        // Only management sees a notice before its publish date or after it expired.
        String today = java.time.LocalDate.now().toString();
        String expiry = SchoolServer.str(notice, "expiry_date");
        if (!userType.matches("[12]") && (ManagementRoutes.day(notice.get("date")).compareTo(today) > 0 || (!expiry.isEmpty() && expiry.compareTo(today) < 0))) {
            return false;
        }
        switch (userType) {
            case "1":
            case "2":
                return true;
            case "3":
                return category.equals("public") || category.equals("staff");
            case "4":
                return category.equals("public") || (category.equals("class") && java.util.Arrays.asList(notice.get("section_id").getAsString().split(",")).contains(sectionId));
            default:
                return category.equals("public");
        }
    }

    static void register(final SchoolServer s) {
        s.route("api/getNewsFeeds", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (!tokenOk(call, NEWS_SALT)) {
                    return SchoolServer.refuse("Invalid request.");
                }
                JsonArray items = new JsonArray();
                for (JsonObject n : page(s.list("news"), "news_id", "0")) {
                    JsonObject row = new JsonObject();
                    row.add("news_id", n.get("news_id"));
                    row.add("news_title", n.get("title"));
                    row.add("news_description", n.get("description"));
                    row.addProperty("updated_date", ManagementRoutes.dateTime(n.get("date")));
                    row.add("attachment_url", n.get("attachment_url"));
                    row.add("image_url", n.get("image_url"));
                    items.add(row);
                }
                return items.size() == 0 ? SchoolServer.refuse("No news has been posted yet.") : SchoolServer.ok(items);
            }
        });
        s.route("NewsFeedsList_v4.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (!tokenOk(call, NOTICE_SALT) && !tokenOk(call, MANAGEMENT_NOTICE_SALT)) {
                    return SchoolServer.refuse("Invalid request.");
                }
                String userType = call.get("user_type_id");
                if (!userType.matches("[12347]")) {
                    return SchoolServer.refuse("Unknown user type.");
                }
                String sectionId = "";
                if (userType.equals("4")) {
                    JsonObject student = SchoolServer.find(s.list("students"), "student_id", call.get("stu_id"));
                    if (student == null) {
                        return SchoolServer.refuse("Unknown student.");
                    }
                    sectionId = student.get("section_id").getAsString();
                }
                JsonArray mine = new JsonArray();
                for (JsonElement e : s.list("notices")) {
                    if (sees(e.getAsJsonObject(), userType, sectionId)) {
                        mine.add(e);
                    }
                }
                JsonArray items = new JsonArray();
                for (JsonObject n : page(mine, "notice_id", call.get("startCount"))) {
                    String category = n.get("category").getAsString();
                    JsonObject row = new JsonObject();
                    row.add("id", n.get("notice_id"));
                    row.add("vboard_title", n.get("title"));
                    row.addProperty("vboard_description", SchoolServer.str(n, "description"));
                    row.addProperty("updated_date", ManagementRoutes.dateTime(n.get("date")));
                    row.addProperty("notice_type", category);
                    row.addProperty("notice_type_name", category.substring(0, 1).toUpperCase() + category.substring(1));
                    row.addProperty("attachment_url", SchoolServer.str(n, "attachment_url"));
                    row.addProperty("image", SchoolServer.str(n, "image"));
                    row.addProperty("is_important", n.has("important") && n.get("important").getAsBoolean() ? "1" : "0");
                    items.add(row);
                }
                JsonObject reply = SchoolServer.answer(true, items.size() == 0 ? "There are no notices for you yet." : "Success");
                reply.add("parameters", items);
                return reply;
            }
        });
        s.route("TodayThoughtList_v4.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (!tokenOk(call, THOUGHT_SALT)) {
                    return SchoolServer.refuse("Invalid request.");
                }
                JsonArray items = new JsonArray();
                for (JsonObject t : page(s.list("thoughts"), "thought_id", call.get("startCount"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", t.get("thought_id"));
                    row.add("title", t.get("title"));
                    row.add("description", t.get("description"));
                    row.addProperty("updated_date", ManagementRoutes.dateTime(t.get("date")));
                    items.add(row);
                }
                return SchoolServer.ok(items);
            }
        });
        s.route("ArticlesList_v4.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (!tokenOk(call, ARTICLE_SALT)) {
                    return SchoolServer.refuse("Invalid request.");
                }
                JsonArray items = new JsonArray();
                for (JsonObject a : page(s.list("articles"), "article_id", call.get("startCount"))) {
                    JsonObject row = new JsonObject();
                    row.add("id", a.get("article_id"));
                    row.add("article_tittle", a.get("title"));
                    row.add("article_description", a.get("description"));
                    row.addProperty("updated_date", ManagementRoutes.dateTime(a.get("date")));
                    items.add(row);
                }
                return SchoolServer.ok(items);
            }
        });
    }
}
