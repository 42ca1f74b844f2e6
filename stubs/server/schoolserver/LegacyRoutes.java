package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The older screens: split-up marks of a subject in an exam ("exam_splitups" of legacy.json), the
 * class-test history of a subject (the marked "class_tests"), the older password change, student
 * profile, thought and competition calls; the fee receipt of one payment as an HTML page; and the
 * pictures under image_base_url: one plain placeholder (pictures/*.png) per kind of picture, by the
 * path's folder, served for every path of that kind. Any other path is a 404.
 */
final class LegacyRoutes {

    /** The folder of a picture path, under images/, and the placeholder of its kind. */
    private static final Map<String, String> PICTURES = new LinkedHashMap<>();

    static {
        PICTURES.put("albums/", "album");
        PICTURES.put("news/", "news");
        PICTURES.put("notices/", "notice");
        PICTURES.put("articles/", "article");
        PICTURES.put("photos/", "photo");
        PICTURES.put("management/", "photo");
        PICTURES.put("uploads/categories/", "category");
        PICTURES.put("smartclass/", "smartclass");
    }

    private LegacyRoutes() {
    }

    private static String str(JsonObject o, String key) {
        return SchoolServer.str(o, key);
    }

    private static byte[] resource(String name) {
        try (InputStream in = LegacyRoutes.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The marked class tests of the student's section in a subject, oldest first. */
    static List<JsonObject> testsOf(SchoolServer s, String sectionId, String subjectId) {
        List<JsonObject> tests = new ArrayList<>();
        for (JsonElement e : s.list("class_tests")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "section_id").equals(sectionId) && str(t, "subject_id").equals(subjectId) && t.getAsJsonArray("marks").size() > 0) {
                tests.add(t);
            }
        }
        tests.sort(Comparator.comparing(t -> ManagementRoutes.day(t.get("conducted_on"))));
        return tests;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The receipt of one payment, with what the student owes on its term after all payments. */
    static String receipt(SchoolServer s, JsonObject payment) {
        JsonObject school = s.school().getAsJsonObject("school");
        JsonObject st = SchoolServer.find(s.list("students"), "student_id", str(payment, "student_id"));
        JsonObject section = SchoolServer.find(s.list("sections"), "section_id", str(st, "section_id"));
        JsonObject cls = SchoolServer.find(s.list("classes"), "class_id", str(section, "class_id"));
        JsonObject term = SchoolServer.find(s.list("fee_terms"), "term_id", str(payment, "term_id"));
        double amount = payment.get("amount").getAsDouble();
        double due = term.get("amount").getAsDouble();
        double paid = FeesRoutes.paid(s, str(payment, "student_id"), str(payment, "term_id"));
        StringBuilder b = new StringBuilder("<html><body><h2>").append(html(str(school, "name"))).append("</h2><p>")
                .append(html(str(school, "address"))).append("</p><h3>Fee Receipt</h3><table>");
        String[][] rows = {
                {"Receipt No", str(payment, "payment_id")},
                {"Date", FeesRoutes.shown(payment.get("date"))},
                {"Student", str(st, "name")},
                {"Admission No", str(st, "admission_no")},
                {"Class", str(cls, "class_name") + " - " + str(section, "section_name")},
                {"Term", str(term, "term_name")},
                {"Mode", str(payment, "type") + (str(payment, "bank_name").isEmpty() ? "" : " (" + str(payment, "bank_name") + ")")},
                {"Amount Paid", "Rs. " + StudentDailyRoutes.number(amount)},
                {"Term Fee", "Rs. " + StudentDailyRoutes.number(due)},
                {"Balance", "Rs. " + StudentDailyRoutes.number(Math.max(0, due - paid))},
                {"Received By", str(payment, "counter_name")}};
        for (String[] row : rows) {
            b.append("<tr><td>").append(html(row[0])).append("</td><td>").append(html(row[1])).append("</td></tr>");
        }
        return b.append("</table></body></html>").toString();
    }

    static void register(final SchoolServer s) {
        s.page("images/", new SchoolServer.PageRoute() {
            @Override
            public SchoolServer.Page handle(SchoolServer.Call call) {
                String path = call.path.substring("images/".length());
                for (Map.Entry<String, String> kind : PICTURES.entrySet()) {
                    if (path.startsWith(kind.getKey()) && path.length() > kind.getKey().length()) {
                        return new SchoolServer.Page("image/png", resource("pictures/" + kind.getValue() + ".png"));
                    }
                }
                return null;
            }
        });
        s.page("fee_receipt.php", new SchoolServer.PageRoute() {
            @Override
            public SchoolServer.Page handle(SchoolServer.Call call) {
                JsonObject payment = SchoolServer.find(s.list("fee_payments"), "payment_id", call.get("collection_id"));
                return payment == null ? null : new SchoolServer.Page("text/html; charset=utf-8", receipt(s, payment).getBytes(StandardCharsets.UTF_8));
            }
        });
        // One object whose fields list the split-ups comma-separated, in the same order.
        s.route("getExamSplitMarkDetails.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                for (JsonElement e : s.list("exam_splitups")) {
                    JsonObject split = e.getAsJsonObject();
                    if (!str(split, "exam_id").equals(call.get("exam_id")) || !str(split, "subject_id").equals(call.get("subject_id"))
                            || !str(split, "student_id").equals(call.get("student_id"))) {
                        continue;
                    }
                    List<String> ids = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    List<String> marks = new ArrayList<>();
                    List<String> maxMarks = new ArrayList<>();
                    double got = 0;
                    double max = 0;
                    for (JsonElement p : split.getAsJsonArray("parts")) {
                        JsonObject part = p.getAsJsonObject();
                        ids.add(str(part, "title_id"));
                        titles.add(str(part, "title"));
                        marks.add(str(part, "mark"));
                        maxMarks.add(str(part, "max_mark"));
                        got += str(part, "mark").matches("[0-9.]+") ? Double.parseDouble(str(part, "mark")) : 0;
                        max += Double.parseDouble(str(part, "max_mark"));
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("exam_splitup_title_id", String.join(",", ids));
                    row.addProperty("title", String.join(",", titles));
                    row.addProperty("mark", String.join(",", marks));
                    row.addProperty("max_mark", String.join(",", maxMarks));
                    row.addProperty("grade", StudentDailyRoutes.grade(100 * got / max));
                    JsonArray list = new JsonArray();
                    list.add(row);
                    return SchoolServer.ok(list);
                }
                return SchoolServer.refuse("No split-up marks for this subject in this exam");
            }
        });
        // The subjects of the student's section that have marked class tests.
        s.route("listSubjectsByStudentId.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject st = StudentDailyRoutes.student(s, call.get("student_id"));
                if (st == null) {
                    return SchoolServer.refuse("Student not found");
                }
                JsonArray list = new JsonArray();
                for (JsonElement e : s.list("subjects")) {
                    String subjectId = str(e.getAsJsonObject(), "subject_id");
                    if (!testsOf(s, str(st, "section_id"), subjectId).isEmpty()) {
                        JsonObject row = new JsonObject();
                        row.addProperty("subject_id", subjectId);
                        row.addProperty("subject_name", StudentDailyRoutes.subjectName(s, subjectId));
                        list.add(row);
                    }
                }
                return StaffRoutes.list(list, "No class tests yet");
            }
        });
        // The student's mark in each marked test of the subject, oldest first; "AB" when absent.
        s.route("getClassTestHistoryByStudentID.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject st = StudentDailyRoutes.student(s, call.get("StudentId"));
                if (st == null) {
                    return SchoolServer.refuse("Student not found");
                }
                JsonArray list = new JsonArray();
                for (JsonObject test : testsOf(s, str(st, "section_id"), call.get("SubjectId"))) {
                    JsonObject mark = SchoolServer.find(test.getAsJsonArray("marks"), "student_id", str(st, "student_id"));
                    if (mark != null) {
                        JsonObject row = new JsonObject();
                        row.addProperty("mark", str(mark, "is_absent").equals("1") ? "AB" : str(mark, "marks_obtained"));
                        list.add(row);
                    }
                }
                return StaffRoutes.list(list, "No class test marks for this subject");
            }
        });
        s.route("changePassword.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject account = DashboardRoutes.account(s, call.get("user_detail_id"), call.get("user_type_id"));
                if (account == null || !account.get("active").getAsBoolean()) {
                    return SchoolServer.refuse("User not found");
                }
                if (!account.get("password").getAsString().equals(call.get("old_password"))) {
                    return SchoolServer.refuse("Old password is incorrect");
                }
                account.addProperty("password", call.get("new_password"));
                return SchoolServer.answer(true, "Your password has been changed");
            }
        });
        s.route("getStudentProfile.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject st = StudentDailyRoutes.student(s, call.get("student_id"));
                if (st == null) {
                    return SchoolServer.refuse("Student not found");
                }
                if (!call.get("academic_id").equals(str(s.school().getAsJsonObject("school"), "academic_id"))) {
                    return SchoolServer.refuse("No profile for this academic year");
                }
                JsonObject section = SchoolServer.find(s.list("sections"), "section_id", str(st, "section_id"));
                JsonObject p = new JsonObject();
                p.addProperty("roll_number", str(st, "roll_number"));
                p.addProperty("father_name", str(st, "father_name"));
                p.addProperty("father_mobile_phone", str(st, "father_mobile"));
                p.addProperty("mother_name", str(st, "mother_name"));
                p.addProperty("mother_mobile_number", str(st, "mother_mobile"));
                p.addProperty("communication_address", str(st, "address"));
                p.addProperty("standard_description", str(SchoolServer.find(s.list("classes"), "class_id", str(section, "class_id")), "class_name"));
                p.addProperty("section_description", str(section, "section_name"));
                p.addProperty("image_path", str(st, "image"));
                JsonArray list = new JsonArray();
                list.add(p);
                return SchoolServer.ok(list);
            }
        });
        s.route("TodayThoughtDetails.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject thought = SchoolServer.find(s.list("thoughts"), "thought_id", call.get("todaysId"));
                if (thought == null) {
                    return SchoolServer.refuse("Thought not found");
                }
                JsonObject row = new JsonObject();
                row.addProperty("description", str(thought, "description"));
                JsonArray list = new JsonArray();
                list.add(row);
                return SchoolServer.ok(list);
            }
        });
            // The competitions of the school's academic year for a student, newest first.
        s.route("api/getCompetitions", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (StudentDailyRoutes.student(s, call.get("student_id")) == null) {
                    return SchoolServer.refuse("Student not found");
                }
                if (!call.get("academic_id").equals(str(s.school().getAsJsonObject("school"), "academic_id"))) {
                    return SchoolServer.refuse("No competitions in this academic year");
                }
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : s.list("competitions")) {
                    all.add(e.getAsJsonObject());
                }
                all.sort(Comparator.comparing((JsonObject c) -> ManagementRoutes.day(c.get("date"))).reversed());
                JsonArray list = new JsonArray();
                for (JsonObject c : all) {
                    JsonObject row = new JsonObject();
                    row.addProperty("competition_id", str(c, "competition_id"));
                    row.addProperty("title", str(c, "name"));
                    row.addProperty("description", str(c, "description"));
                    row.addProperty("date_of_competition", ManagementRoutes.day(c.get("date")));
                    row.addProperty("status", str(c, "status"));
                    list.add(row);
                }
                return StaffRoutes.list(list, "Competitions not available");
            }
        });
    }
}
