/*
 * Registers handlers on a SchoolServer for a student's profile, dashboard switches and smart-class
 * data, reading the server's students, sections, classes, accounts, subjects and
 * smart_class_subjects lists. The score, earned, badge and rank answers are all built from
 * smart_class_scores through scoresOf, which finds each score's subject by searching the
 * smart-class subjects for the score's chapter. The subject list and the QR calls require
 * auth_token to equal an MD5 of a salt followed by user_id. Once that check passes, the licence
 * call and the QR-scan call still always refuse. QrUserLog accepts only the Basic or Premium plan
 * and appends a timestamped entry to smart_class_qr_logs.
 */
package schoolserver;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The student's profile tab and smart class: the profile, the dashboard switches, the smart-class
 * subjects with their chapters, scores, badges and ranks (all summed from smart_class_scores), and
 * the smart class's licence check, where this stand-in, as a licence server, accepts no pack or
 * QR code.
 */
final class StudentRoutes {

    /** Salt of the QR calls' auth_token (StudentIstudyQrcodeFragment). */
    static final String QR_SALT = "YOUR_AUTH_SALT";
    /** Salt of the subject list's auth_token (IStudyRequest, as IStudyActivity hashes it). */
    static final String ISTUDY_SALT = "SMART_CLASS_SALT_PLACEHOLDER";

    private StudentRoutes() {
    }

    static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The student of this smart-class user id, or null. */
    static JsonObject smartStudent(SchoolServer s, String smartClassUserId) {
        return smartClassUserId.isEmpty() ? null : find(s.list("students"), "smart_class_user_id", smartClassUserId);
    }

    static String classOf(SchoolServer s, JsonObject student) {
        return str(find(s.list("sections"), "section_id", str(student, "section_id")), "class_id");
    }

    /** The smart-class subjects of the student's class. */
    static List<JsonObject> subjectsOf(SchoolServer s, JsonObject student) {
        List<JsonObject> out = new ArrayList<>();
        String classId = classOf(s, student);
        for (JsonElement e : s.list("smart_class_subjects")) {
            if (str(e.getAsJsonObject(), "class_id").equals(classId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static String subjectName(SchoolServer s, String subjectId) {
        return str(find(s.list("subjects"), "subject_id", subjectId), "subject_name");
    }

    /** The smart-class subject holding this chapter, or null. */
    static JsonObject subjectOfChapter(SchoolServer s, String chapterId) {
        for (JsonElement e : s.list("smart_class_subjects")) {
            if (find(e.getAsJsonObject().getAsJsonArray("chapters"), "chapter_id", chapterId) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String chapterName(JsonObject subject, String chapterId) {
        return str(find(subject.getAsJsonArray("chapters"), "chapter_id", chapterId), "chapter_name");
    }

    /** The scores of a smart-class user, in subjectId ("" or "0" for every subject). */
    static List<JsonObject> scoresOf(SchoolServer s, String smartClassUserId, String subjectId) {
        List<JsonObject> out = new ArrayList<>();
        boolean all = subjectId.isEmpty() || subjectId.equals("0");
        for (JsonElement e : s.list("smart_class_scores")) {
            JsonObject score = e.getAsJsonObject();
            if (str(score, "smart_class_user_id").equals(smartClassUserId)
                    && (all || str(subjectOfChapter(s, str(score, "chapter_id")), "subject_id").equals(subjectId))) {
                out.add(score);
            }
        }
        return out;
    }

    /** A score's chapter and subject names, as the badge and points lists show them. */
    static JsonObject chapterEntry(SchoolServer s, JsonObject score) {
        JsonObject subject = subjectOfChapter(s, str(score, "chapter_id"));
        JsonObject o = new JsonObject();
        o.addProperty("chapter_name", chapterName(subject, str(score, "chapter_id")));
        o.addProperty("subject_name", subjectName(s, str(subject, "subject_id")));
        return o;
    }

    static int total(List<JsonObject> scores) {
        int sum = 0;
        for (JsonObject score : scores) {
            sum += score.get("marks").getAsInt();
        }
        return sum;
    }

    /** The account of a smart-class user, or null. */
    static JsonObject smartAccount(SchoolServer s, String smartClassUserId) {
        return smartClassUserId.isEmpty() ? null : find(s.list("accounts"), "smartClassUserId", smartClassUserId);
    }

    /** Null when the call's user_id and auth_token agree under this salt, else the refusal. */
    static JsonObject checkToken(SchoolServer.Call call, String salt) {
        if (call.get("user_id").isEmpty() || !md5(salt + call.get("user_id")).equals(call.get("auth_token"))) {
            return SchoolServer.refuse("Authentication failed");
        }
        return null;
    }

    /** The refusal of a QR call whose token is wrong or whose smart class user is unknown, else null. */
    static JsonObject qrRefusal(SchoolServer s, SchoolServer.Call call) {
        JsonObject refused = checkToken(call, QR_SALT);
        return refused != null || smartAccount(s, call.get("user_id")) != null ? refused : SchoolServer.refuse("Unknown smart class user");
    }

    static void register(final SchoolServer s) {
        s.route("api/getStudentProfile", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject st = find(s.list("students"), "student_id", call.get("student_id"));
                if (st == null) {
                    return SchoolServer.refuse("Student not found");
                }
                JsonObject section = find(s.list("sections"), "section_id", str(st, "section_id"));
                JsonObject p = new JsonObject();
                p.addProperty("admission_number", str(st, "admission_no"));
                p.addProperty("first_name", str(st, "name"));
                p.addProperty("father_mail_id", str(st, "father_email"));
                p.addProperty("aadhar_card_no", str(st, "aadhar_no"));
                p.addProperty("date_of_birth", str(st, "dob"));
                p.addProperty("father_name", str(st, "father_name"));
                p.addProperty("mother_name", str(st, "mother_name"));
                p.addProperty("father_mobile_phone", str(st, "father_mobile"));
                p.addProperty("roll_number", str(st, "roll_number"));
                p.addProperty("permanent_address", str(st, "address"));
                p.addProperty("standard_description", str(find(s.list("classes"), "class_id", str(section, "class_id")), "class_name"));
                p.addProperty("section_description", str(section, "section_name"));
                p.addProperty("image_path", str(st, "image"));
                JsonArray list = new JsonArray();
                list.add(p);
                return SchoolServer.ok(list);
            }
        });
        s.route("api/getDashboardParameters", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject a = call.get("from_user_id").isEmpty() ? null : find(s.list("accounts"), "userDetailsId", call.get("from_user_id"));
                // Management asks by a student's id, which may have no login account.
                JsonObject st = a != null ? null : find(s.list("students"), "student_id", call.get("from_user_id"));
                if (a == null && st == null) {
                    return SchoolServer.refuse("User not found");
                }
                JsonObject p = new JsonObject();
                p.addProperty("is_qr_code_activated", a == null ? "0" : str(a, "is_qr_code_activated"));
                p.addProperty("is_smart_class_activated", a == null ? "0" : str(a, "is_smart_class_activated"));
                p.addProperty("smart_class_user_id", a == null ? str(st, "smart_class_user_id") : str(a, "smartClassUserId"));
                JsonArray list = new JsonArray();
                list.add(p);
                return SchoolServer.ok(list);
            }
        });
        s.route("smartclass/getIStudyListDetails", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject refused = checkToken(call, ISTUDY_SALT);
                if (refused != null) {
                    return refused;
                }
                JsonObject st = smartStudent(s, call.get("user_id"));
                if (st == null) {
                    return SchoolServer.refuse("Student not found");
                }
                if (!str(smartAccount(s, call.get("user_id")), "is_smart_class_activated").equals("1")) {
                    return SchoolServer.refuse("Smart Class is not activated");
                }
                JsonArray list = new JsonArray();
                for (JsonObject subject : subjectsOf(s, st)) {
                    JsonObject p = new JsonObject();
                    p.addProperty("subject_id", str(subject, "subject_id"));
                    p.addProperty("subject_name", subjectName(s, str(subject, "subject_id")));
                    p.add("chapters", subject.getAsJsonArray("chapters"));
                    list.add(p);
                }
                return SchoolServer.ok(list);
            }
        });
        s.route("smartclass/getSubjectsOnly", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject st = smartStudent(s, call.get("user_id"));
                if (st == null) {
                    return SchoolServer.refuse("Student not found");
                }
                JsonArray list = new JsonArray();
                for (JsonObject subject : subjectsOf(s, st)) {
                    JsonObject p = new JsonObject();
                    p.addProperty("subject_id", Integer.parseInt(str(subject, "subject_id")));
                    p.addProperty("subject_name", subjectName(s, str(subject, "subject_id")));
                    list.add(p);
                }
                return SchoolServer.ok(list);
            }
        });
        s.route("smartclass/getScoreDetails", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (smartStudent(s, call.get("student_id")) == null) {
                    return SchoolServer.refuse("Student not found");
                }
                List<JsonObject> scores = scoresOf(s, call.get("student_id"), "");
                int gold = 0, silver = 0, bronze = 0, champion = 0;
                for (JsonObject score : scores) {
                    String badge = str(score, "badge");
                    gold += badge.equals("gold") ? 1 : 0;
                    silver += badge.equals("silver") ? 1 : 0;
                    bronze += badge.equals("bronze") ? 1 : 0;
                    champion += score.get("champion").getAsBoolean() ? 1 : 0;
                }
                JsonObject p = new JsonObject();
                p.addProperty("total_marks", String.valueOf(total(scores)));
                p.addProperty("no_of_gold", String.valueOf(gold));
                p.addProperty("no_of_silver", String.valueOf(silver));
                p.addProperty("no_of_bronze", String.valueOf(bronze));
                p.addProperty("no_of_champion", String.valueOf(champion));
                return SchoolServer.ok(p);
            }
        });
        s.route("smartclass/getEarned", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (smartStudent(s, call.get("student_id")) == null) {
                    return SchoolServer.refuse("Student not found");
                }
                JsonArray list = new JsonArray();
                for (JsonObject score : scoresOf(s, call.get("student_id"), "")) {
                    JsonObject p = chapterEntry(s, score);
                    p.addProperty("added_at", str(score, "added_at"));
                    p.addProperty("total_marks", str(score, "marks"));
                    list.add(p);
                }
                return list.size() == 0 ? SchoolServer.refuse("No points earned yet") : SchoolServer.ok(list);
            }
        });
        s.route("smartclass/getBadges", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (smartStudent(s, call.get("student_id")) == null) {
                    return SchoolServer.refuse("Student not found");
                }
                JsonObject p = new JsonObject();
                for (String kind : new String[]{"gold", "silver", "bronze", "champion"}) {
                    p.add(kind, new JsonArray());
                }
                for (JsonObject score : scoresOf(s, call.get("student_id"), "")) {
                    if (!str(score, "badge").isEmpty()) {
                        p.getAsJsonArray(str(score, "badge")).add(chapterEntry(s, score));
                    }
                    if (score.get("champion").getAsBoolean()) {
                        p.getAsJsonArray("champion").add(chapterEntry(s, score));
                    }
                }
                return SchoolServer.ok(p);
            }
        });
        s.route("smartclass/getRank", new SchoolServer.Route() {
            @Override
            public JsonObject handle(final SchoolServer.Call call) {
                JsonObject me = smartStudent(s, call.get("student_id"));
                if (me == null) {
                    return SchoolServer.refuse("Student not found");
                }
                boolean classWise = !call.get("ranking_type").equals("2");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : s.list("students")) {
                    JsonObject st = e.getAsJsonObject();
                    if (classWise && !str(st, "section_id").equals(str(me, "section_id"))) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("student_name", str(st, "name"));
                    row.addProperty("grand_total", total(scoresOf(s, str(st, "smart_class_user_id"), call.get("subject_id"))));
                    rows.add(row);
                }
                Collections.sort(rows, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        int byTotal = b.get("grand_total").getAsInt() - a.get("grand_total").getAsInt();
                        return byTotal != 0 ? byTotal : str(a, "student_name").compareTo(str(b, "student_name"));
                    }
                });
                JsonArray list = new JsonArray();
                for (JsonObject row : rows) {
                    list.add(row);
                }
                return SchoolServer.ok(list);
            }
        });
        s.route("smartclass/checkValiditySmartClass", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject refused = qrRefusal(s, call);
                // The licence check stays in force: this stand-in never finds a valid pack.
                return refused != null ? refused : SchoolServer.refuse("Scan the QR code to unlock Smart Class");
            }
        });
        s.route("smartclass/ScannedQrCode", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject refused = qrRefusal(s, call);
                // A licence server: this stand-in accepts no code.
                return refused != null ? refused : SchoolServer.refuse("Invalid QR Code");
            }
        });
        s.route("smartclass/QrUserLog", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject refused = qrRefusal(s, call);
                if (refused != null) {
                    return refused;
                }
                if (!call.get("plan").equals("Basic") && !call.get("plan").equals("Premium")) {
                    return SchoolServer.refuse("Unknown plan");
                }
                JsonObject log = new JsonObject();
                log.addProperty("smart_class_user_id", call.get("user_id"));
                log.addProperty("plan", call.get("plan"));
                log.addProperty("logged_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                s.list("smart_class_qr_logs").add(log);
                return SchoolServer.answer(true, "Logged");
            }
        });
    }
}
