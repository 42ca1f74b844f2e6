package schoolserver;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The smart class: a chapter's notes, tutorials, presentations and tips (smart_class_chapters), and
 * its tests (smart_class_tests): the questions without their key, a submitted test scored against
 * the key and kept (smart_class_test_attempts) with its points in smart_class_scores, so that the
 * test shows as taken and the scores, badges and ranks count it.
 * Its own sample data is in smart_class.json.
 */
final class SmartClassRoutes {

    /** Salt of a chapter's and a test's auth_token (IStudyNotesRequest, ChapterTetQuestionRequest). */
    static final String SALT = "<smart-class-salt>";

    private SmartClassRoutes() {
    }

    /** Null when the call's user_id and auth_token agree for this chapter or test id, else the refusal. */
    static JsonObject refused(SchoolServer s, SchoolServer.Call call, String id) {
        if (call.get("user_id").isEmpty() || !StudentRoutes.md5(SALT + call.get("user_id") + id).equals(call.get("auth_token"))) {
            return SchoolServer.refuse("Authentication failed");
        }
        return StudentRoutes.smartStudent(s, call.get("user_id")) == null ? SchoolServer.refuse("Student not found") : null;
    }

    /** A route that answers only when refused(...) passes for the call's chapter or test id. */
    abstract static class Signed implements SchoolServer.Route {
        final SchoolServer s;
        final String idKey;

        Signed(SchoolServer s, String idKey) {
            this.s = s;
            this.idKey = idKey;
        }

        @Override
        public final JsonObject handle(SchoolServer.Call call) {
            JsonObject refused = refused(s, call, call.get(idKey));
            return refused != null ? refused : answer(call);
        }

        abstract JsonObject answer(SchoolServer.Call call);
    }

    static JsonObject attempt(SchoolServer s, String userId, String testId) {
        for (JsonElement e : s.list("smart_class_test_attempts")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "smart_class_user_id").equals(userId) && str(a, "test_id").equals(testId)) {
                return a;
            }
        }
        return null;
    }

    static JsonArray list(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    static void register(final SchoolServer s) {
        s.route("smartclass/getAllChapterTutorial", new Signed(s, "chapter_id") {
            @Override
            JsonObject answer(SchoolServer.Call call) {
                JsonObject chapter = find(s.list("smart_class_chapters"), "chapter_id", call.get("chapter_id"));
                if (chapter == null) {
                    return SchoolServer.refuse("Chapter not found");
                }
                JsonObject p = new JsonObject();
                for (String kind : new String[]{"presentation", "revision_notes", "school", "points_to_remember", "youtube_tutorials"}) {
                    p.add(kind, list(chapter, kind));
                }
                return SchoolServer.ok(p);
            }
        });
        s.route("smartclass/getPresentations", new Signed(s, "chapter_id") {
            @Override
            JsonObject answer(SchoolServer.Call call) {
                JsonArray slides = list(find(s.list("smart_class_chapters"), "chapter_id", call.get("chapter_id")), "presentation");
                return slides.size() == 0 ? SchoolServer.refuse("No presentation for this chapter") : SchoolServer.ok(slides);
            }
        });
        s.route("smartclass/getPointsToRemember", new Signed(s, "chapter_id") {
            @Override
            JsonObject answer(SchoolServer.Call call) {
                JsonArray tips = list(find(s.list("smart_class_chapters"), "chapter_id", call.get("chapter_id")), "points_to_remember");
                if (tips.size() == 0) {
                    return SchoolServer.refuse("No tips for this chapter");
                }
                JsonObject p = new JsonObject();
                p.add("contents", tips);
                JsonArray out = new JsonArray();
                out.add(p);
                return SchoolServer.ok(out);
            }
        });
        s.route("smartclass/getChapterTest", new Signed(s, "chapter_id") {
            @Override
            JsonObject answer(SchoolServer.Call call) {
                JsonArray out = new JsonArray();
                for (JsonElement e : s.list("smart_class_tests")) {
                    JsonObject test = e.getAsJsonObject();
                    if (!str(test, "chapter_id").equals(call.get("chapter_id"))) {
                        continue;
                    }
                    JsonObject a = attempt(s, call.get("user_id"), str(test, "test_id"));
                    int questions = list(test, "questions").size();
                    int attempted = a == null ? 0 : a.get("attempted").getAsInt();
                    int time = a == null ? 0 : a.get("time_taken_in_sec").getAsInt();
                    JsonObject p = new JsonObject();
                    p.addProperty("test_id", str(test, "test_id"));
                    p.addProperty("test_name", str(test, "test_name"));
                    p.addProperty("time_allowed", str(test, "time_allowed"));
                    p.addProperty("is_test_taken", a == null ? "0" : "1");
                    p.addProperty("correct_answers_percentage", a == null ? "0" : String.valueOf(a.get("correct").getAsInt() * 100 / questions));
                    p.addProperty("questions_attempted", String.valueOf(attempted));
                    p.addProperty("average_time", String.valueOf(attempted == 0 ? 0.0 : (double) time / attempted));
                    p.addProperty("total_marks", a == null ? "0" : str(a, "total_marks"));
                    p.addProperty("time_taken_in_sec", String.valueOf(time));
                    p.addProperty("time_bonus_marks", a == null ? "0" : str(a, "time_bonus_marks"));
                    out.add(p);
                }
                return out.size() == 0 ? SchoolServer.refuse("No tests for this chapter") : SchoolServer.ok(out);
            }
        });
        s.route("smartclass/getChapterQuestions", new Signed(s, "test_id") {
            @Override
            JsonObject answer(SchoolServer.Call call) {
                JsonObject test = find(s.list("smart_class_tests"), "test_id", call.get("test_id"));
                if (test == null) {
                    return SchoolServer.refuse("Test not found");
                }
                JsonArray out = new JsonArray();
                for (JsonElement e : list(test, "questions")) {
                    JsonObject q = e.getAsJsonObject();
                    JsonObject p = new JsonObject();
                    p.addProperty("ques_id", str(q, "ques_id"));
                    p.addProperty("statement", str(q, "statement"));
                    p.add("attachment", list(q, "attachment"));
                    JsonArray answers = new JsonArray();
                    for (JsonElement ans : list(q, "answers")) {
                        JsonObject o = ans.getAsJsonObject().deepCopy();
                        o.addProperty("is_selected", false);
                        answers.add(o);
                    }
                    p.add("answer", answers);
                    out.add(p);
                }
                return SchoolServer.ok(out);
            }
        });
        s.route("smartclass/submitChapterTest", new Signed(s, "test_id") {
            @Override
            JsonObject answer(SchoolServer.Call call) {
                JsonObject test = find(s.list("smart_class_tests"), "test_id", call.get("test_id"));
                if (test == null) {
                    return SchoolServer.refuse("Test not found");
                }
                if (attempt(s, call.get("user_id"), call.get("test_id")) != null) {
                    return SchoolServer.refuse("This test has already been submitted");
                }
                JsonArray sent = call.body.has("answers") ? call.body.getAsJsonArray("answers") : new JsonArray();
                JsonArray answers = new JsonArray();
                int correct = 0, attempted = 0;
                for (JsonElement e : list(test, "questions")) {
                    JsonObject q = e.getAsJsonObject();
                    JsonObject given = find(sent, "question_id", str(q, "ques_id"));
                    String chosen = given != null && str(given, "is_answered").equals("1") ? str(given, "answer_id") : "";
                    attempted += chosen.isEmpty() ? 0 : 1;
                    correct += chosen.equals(str(q, "correct_answer_id")) ? 1 : 0;
                    JsonObject a = new JsonObject();
                    a.addProperty("question_id", str(q, "ques_id"));
                    a.addProperty("answer_id", chosen);
                    answers.add(a);
                }
                int questions = list(test, "questions").size();
                int time = Integer.parseInt(call.get("time_taken_in_sec").isEmpty() ? "0" : call.get("time_taken_in_sec"));
                int bonus = correct > 0 && time * 2 <= Integer.parseInt(str(test, "time_allowed")) ? 5 : 0;
                int marks = correct * 10 + bonus;
                int percent = correct * 100 / questions;
                JsonObject attempt = new JsonObject();
                attempt.addProperty("smart_class_user_id", call.get("user_id"));
                attempt.addProperty("test_id", call.get("test_id"));
                attempt.addProperty("time_taken_in_sec", time);
                attempt.addProperty("correct", correct);
                attempt.addProperty("attempted", attempted);
                attempt.addProperty("time_bonus_marks", String.valueOf(bonus));
                attempt.addProperty("total_marks", String.valueOf(marks));
                attempt.add("answers", answers);
                s.list("smart_class_test_attempts").add(attempt);
                JsonObject score = new JsonObject();
                score.addProperty("smart_class_user_id", call.get("user_id"));
                score.addProperty("chapter_id", str(test, "chapter_id"));
                score.addProperty("marks", marks);
                score.addProperty("badge", percent >= 80 ? "gold" : percent >= 60 ? "silver" : percent >= 40 ? "bronze" : "");
                score.addProperty("champion", percent == 100);
                score.addProperty("added_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                s.list("smart_class_scores").add(score);
                return SchoolServer.answer(true, "Test submitted");
            }
        });
        s.route("smartclass/getTestResult", new Signed(s, "test_id") {
            @Override
            JsonObject answer(SchoolServer.Call call) {
                JsonObject test = find(s.list("smart_class_tests"), "test_id", call.get("test_id"));
                JsonObject a = attempt(s, call.get("user_id"), call.get("test_id"));
                if (test == null || a == null) {
                    return SchoolServer.refuse("This test has not been taken");
                }
                JsonArray details = new JsonArray();
                for (JsonElement e : list(test, "questions")) {
                    JsonObject q = e.getAsJsonObject();
                    JsonObject d = new JsonObject();
                    d.addProperty("statement", str(q, "statement"));
                    d.addProperty("correct_answer_id", str(q, "correct_answer_id"));
                    d.addProperty("selected_answer_id", str(find(a.getAsJsonArray("answers"), "question_id", str(q, "ques_id")), "answer_id"));
                    details.add(d);
                }
                JsonObject p = new JsonObject();
                p.add("answer_details", details);
                return SchoolServer.ok(p);
            }
        });
    }
}
