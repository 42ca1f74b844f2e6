package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The management's fee collection reports, computed from fee_terms (the schedules, each due from
 * every student) and fee_payments (each taken at a counter, counter_login_id / counter_name):
 * a schedule's totals at a counter, one section's totals with each student's share, and one
 * day's payments at a counter.
 */
final class FeeReportRoutes {

    private FeeReportRoutes() {
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static boolean atCounter(JsonObject payment, String counter) {
        return SchoolServer.str(payment, "counter_login_id").equals(counter);
    }

    static double fineOf(JsonObject payment) {
        return payment.has("fine") ? payment.get("fine").getAsDouble() : 0;
    }

    /** A schedule's totals over these students; collected and fine collected at the counter only. */
    static JsonObject totals(SchoolServer s, JsonObject term, List<JsonObject> students, String counter) {
        String termId = term.get("term_id").getAsString();
        double amount = term.get("amount").getAsDouble();
        double receivable = 0, pending = 0, collected = 0, fineCollected = 0;
        int paidUp = 0;
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject st : students) {
            String id = st.get("student_id").getAsString();
            ids.add(id);
            double paid = FeesRoutes.paid(s, id, termId);
            int fine = FeesRoutes.fine(term, paid);
            receivable += amount + fine;
            pending += Math.max(0, amount + fine - paid);
            paidUp += paid >= amount ? 1 : 0;
        }
        for (JsonElement e : s.list("fee_payments")) {
            JsonObject p = e.getAsJsonObject();
            if (SchoolServer.str(p, "term_id").equals(termId) && ids.contains(SchoolServer.str(p, "student_id"))
                    && (counter == null || atCounter(p, counter))) {
                collected += p.get("amount").getAsDouble();
                fineCollected += fineOf(p);
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("tot_allocated", money(amount * students.size()));
        t.addProperty("tot_receivable", money(receivable));
        t.addProperty("tot_collected", money(collected));
        t.addProperty("tot_fine_collected", money(fineCollected));
        t.addProperty("per_collected", receivable == 0 ? "0.00" : money(collected * 100 / receivable));
        t.addProperty("tot_insta_charge", "0");
        t.addProperty("tot_insta_waiver", "0");
        t.addProperty("tot_concession", "0");
        t.addProperty("tot_pending", money(pending));
        t.addProperty("tot_student", students.size());
        t.addProperty("tot_collected_student", paidUp);
        return t;
    }

    static List<JsonObject> all(JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static boolean knownCounter(SchoolServer s, String counter) {
        for (JsonElement e : s.list("fee_payments")) {
            if (atCounter(e.getAsJsonObject(), counter)) {
                return true;
            }
        }
        return false;
    }

    static void register(final SchoolServer s) {
        s.route("api/getAllPaymentSchedule", new SchoolServer.Route() {
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray out = new JsonArray();
                for (JsonObject term : all(s.list("fee_terms"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("fees_payment_schedule_master_id", term.get("term_id").getAsInt());
                    row.add("payment_schedule_title", term.get("term_name"));
                    out.add(row);
                }
                return out.size() == 0 ? SchoolServer.refuse("No fee schedules") : SchoolServer.ok(out);
            }
        });

        s.route("api/getCounters", new SchoolServer.Route() {
            public JsonObject handle(SchoolServer.Call call) {
                JsonArray out = new JsonArray();
                Set<String> seen = new LinkedHashSet<>();
                for (JsonObject p : all(s.list("fee_payments"))) {
                    String id = SchoolServer.str(p, "counter_login_id");
                    if (!id.isEmpty() && seen.add(id)) {
                        JsonObject row = new JsonObject();
                        row.addProperty("counter_login_id", Integer.parseInt(id));
                        row.add("first_name", p.get("counter_name"));
                        out.add(row);
                    }
                }
                return out.size() == 0 ? SchoolServer.refuse("No fee counters") : SchoolServer.ok(out);
            }
        });

        s.route("api/getFeesDetailSchedule", new SchoolServer.Route() {
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject term = SchoolServer.find(s.list("fee_terms"), "term_id", call.get("schedule_id"));
                if (term == null) {
                    return SchoolServer.refuse("No such fee schedule");
                } else if (!knownCounter(s, call.get("counter_login_id"))) {
                    return SchoolServer.refuse("No such counter");
                }
                return SchoolServer.ok(totals(s, term, all(s.list("students")), call.get("counter_login_id")));
            }
        });

        s.route("api/getFeeDetailsByScheduleAndClass", new SchoolServer.Route() {
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject term = SchoolServer.find(s.list("fee_terms"), "term_id", call.get("schedule_id"));
                String section = call.get("class_id");
                if (term == null) {
                    return SchoolServer.refuse("No such fee schedule");
                } else if (SchoolServer.find(s.list("sections"), "section_id", section) == null) {
                    return SchoolServer.refuse("No such class");
                }
                List<JsonObject> students = StaffRoutes.studentsOf(s, section);
                JsonObject p = totals(s, term, students, null);
                JsonArray rows = new JsonArray();
                double amount = term.get("amount").getAsDouble();
                for (JsonObject st : students) {
                    double paid = FeesRoutes.paid(s, st.get("student_id").getAsString(), term.get("term_id").getAsString());
                    JsonObject row = new JsonObject();
                    row.addProperty("student_id", st.get("student_id").getAsInt());
                    row.add("first_name", st.get("name"));
                    row.addProperty("tot_allocated", money(amount));
                    row.addProperty("tot_collected", money(paid));
                    row.addProperty("tot_pending", money(Math.max(0, amount + FeesRoutes.fine(term, paid) - paid)));
                    rows.add(row);
                }
                p.add("students_splitups", rows);
                return SchoolServer.ok(p);
            }
        });

        s.route("api/getStudentFeesCollection", new SchoolServer.Route() {
            public JsonObject handle(SchoolServer.Call call) {
                String date = call.get("date");
                String counter = call.get("counter_login_id");
                if (!knownCounter(s, counter)) {
                    return SchoolServer.refuse("No such counter");
                }
                JsonArray rows = new JsonArray();
                Set<String> students = new LinkedHashSet<>();
                double received = 0, fine = 0;
                for (JsonObject p : all(s.list("fee_payments"))) {
                    if (!atCounter(p, counter) || !ManagementRoutes.day(p.get("date")).equals(date)) {
                        continue;
                    }
                    JsonObject st = SchoolServer.find(s.list("students"), "student_id", SchoolServer.str(p, "student_id"));
                    JsonObject term = SchoolServer.find(s.list("fee_terms"), "term_id", SchoolServer.str(p, "term_id"));
                    String[] cls = ManagementRoutes.classOf(s, st.get("section_id").getAsString());
                    JsonObject row = new JsonObject();
                    row.add("first_name", st.get("name"));
                    row.addProperty("amount", money(p.get("amount").getAsDouble()));
                    row.addProperty("class_name", cls[0] + "-" + cls[1]);
                    row.add("payment_schedule_title", term.get("term_name"));
                    row.addProperty("student_id", st.get("student_id").getAsInt());
                    rows.add(row);
                    students.add(st.get("student_id").getAsString());
                    received += p.get("amount").getAsDouble();
                    fine += fineOf(p);
                }
                if (rows.size() == 0) {
                    return SchoolServer.refuse("No fees collected at this counter on this day");
                }
                JsonObject out = new JsonObject();
                out.addProperty("tot_student", students.size());
                out.addProperty("tot_received", money(received));
                out.addProperty("tot_fine", money(fine));
                out.add("students_list", rows);
                return SchoolServer.ok(out);
            }
        });
    }
}
