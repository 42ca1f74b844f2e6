package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A student's fees: the fee schedule (one entry per fee term of fee_terms, with what the student
 * paid in fee_payments), one term's components and payments, and the start of an online payment
 * through PayU (a transaction in fee_transactions, and the PayU hashes for it). A payment is
 * stored in fee_payments only when the school records one; starting a transaction stores none.
 */
final class FeesRoutes {

    /** Salt of the app's auth_token of these calls (FeesDetailsActivity). */
    static final String API_SALT = "YOUR_API_SALT";

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US);

    private FeesRoutes() {
    }

    static String hash(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
            return String.format("%0" + hash.length * 2 + "x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String shown(JsonElement date) {
        return LocalDate.parse(ManagementRoutes.day(date)).format(SHOWN);
    }

    /** What the student has paid against a term. */
    static double paid(SchoolServer s, String studentId, String termId) {
        double paid = 0;
        for (JsonElement e : s.list("fee_payments")) {
            JsonObject p = e.getAsJsonObject();
            if (SchoolServer.str(p, "student_id").equals(studentId) && SchoolServer.str(p, "term_id").equals(termId)) {
                paid += p.get("amount").getAsDouble();
            }
        }
        return paid;
    }

    /** The late fine a student owes on a term: the term's fine once its due date has passed unpaid. */
    static int fine(JsonObject term, double paid) {
        boolean overdue = LocalDate.now().toString().compareTo(ManagementRoutes.day(term.get("due_date"))) > 0;
        return overdue && paid < term.get("amount").getAsDouble() ? term.get("fine").getAsInt() : 0;
    }

    static String status(JsonObject term, double paid) {
        double amount = term.get("amount").getAsDouble();
        String today = LocalDate.now().toString();
        if (paid > amount) {
            return "Overpaid";
        } else if (paid == amount) {
            return "Paid";
        } else if (today.compareTo(ManagementRoutes.day(term.get("due_date"))) > 0) {
            return "Overdue";
        } else if (today.compareTo(ManagementRoutes.day(term.get("from_date"))) < 0) {
            return "Upcoming";
        }
        return "Unpaid";
    }

    /** The terms named by a comma list of ids; null when one is unknown or none is named. */
    static List<JsonObject> terms(SchoolServer s, String ids) {
        List<JsonObject> terms = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject term = SchoolServer.find(s.list("fee_terms"), "term_id", id.trim());
            if (term == null) {
                return null;
            }
            terms.add(term);
        }
        return terms;
    }

    static void register(final SchoolServer s) {
        s.route("api/getPaymentSchedule", new SchoolServer.Route() {
            public JsonObject handle(SchoolServer.Call call) {
                String studentId = call.get("student_id");
                if (SchoolServer.find(s.list("students"), "student_id", studentId) == null) {
                    return SchoolServer.refuse("No such student");
                }
                String view = SchoolServer.str(s.school().getAsJsonObject("school"), "fee_view");
                JsonArray out = new JsonArray();
                for (JsonElement e : s.list("fee_terms")) {
                    JsonObject term = e.getAsJsonObject();
                    String termId = term.get("term_id").getAsString();
                    double paid = paid(s, studentId, termId);
                    JsonObject row = new JsonObject();
                    row.addProperty("fees_payment_schedule_id", Integer.parseInt(termId));
                    row.add("payment_schedule_title", term.get("term_name"));
                    row.addProperty("status", status(term, paid));
                    row.add("amount", term.get("amount"));
                    row.addProperty("date", shown(term.get("from_date")) + " - " + shown(term.get("due_date")));
                    row.addProperty("fine", String.valueOf(fine(term, paid)));
                    row.addProperty("term_ids", termId);
                    row.addProperty("unpaid_term_ids", paid < term.get("amount").getAsDouble() ? termId : "");
                    row.addProperty("app_fee_view", view);
                    out.add(row);
                }
                return SchoolServer.ok(out);
            }
        });

        s.route("api/getPaymentScheduleDetails", new SchoolServer.Route() {
            public JsonObject handle(SchoolServer.Call call) {
                String studentId = call.get("student_id");
                String termIds = call.get("term_ids").isEmpty() ? call.get("fees_payment_schedule_id") : call.get("term_ids");
                List<JsonObject> terms = terms(s, termIds);
                if (SchoolServer.find(s.list("students"), "student_id", studentId) == null) {
                    return SchoolServer.refuse("No such student");
                } else if (terms == null) {
                    return SchoolServer.refuse("No such fee term");
                }
                double total = 0;
                double paid = 0;
                int fine = 0;
                JsonArray components = new JsonArray();
                JsonArray payments = new JsonArray();
                for (JsonObject term : terms) {
                    String termId = term.get("term_id").getAsString();
                    double termPaid = paid(s, studentId, termId);
                    total += term.get("amount").getAsDouble();
                    paid += termPaid;
                    fine += fine(term, termPaid);
                    components.addAll(term.getAsJsonArray("components"));
                    for (JsonElement e : s.list("fee_payments")) {
                        JsonObject p = e.getAsJsonObject();
                        if (SchoolServer.str(p, "student_id").equals(studentId) && SchoolServer.str(p, "term_id").equals(termId)) {
                            JsonObject row = new JsonObject();
                            row.addProperty("amount", p.get("amount").getAsDouble());
                            row.add("type", p.get("type"));
                            row.addProperty("date", shown(p.get("date")));
                            row.add("bank_name", p.get("bank_name"));
                            row.add("fees_collection_id", p.get("payment_id"));
                            payments.add(row);
                        }
                    }
                }
                JsonObject whole = new JsonObject();
                whole.addProperty("amount", total);
                whole.add("due_date", terms.get(terms.size() - 1).get("due_date"));
                whole.add("from_date", terms.get(0).get("from_date"));
                JsonObject school = s.school().getAsJsonObject("school");
                JsonObject p = new JsonObject();
                p.addProperty("status", status(whole, paid));
                p.addProperty("fine", fine);
                p.addProperty("total_insta_charge", "0");
                p.addProperty("rem_conc_amnt", "0");
                p.addProperty("total_insta_waiver_amount", "0");
                p.addProperty("final_payable", String.valueOf(total + fine));
                p.add("concessions", new JsonArray());
                p.add("payu_env", school.get("payu_env"));
                p.add("payu_mid", school.get("payu_mid"));
                p.add("components", components);
                p.add("payment", payments);
                p.addProperty("rem_amnt_to_pay", String.valueOf(Math.max(0, total + fine - paid)));
                p.addProperty("rem_amnt_to_pay_without_fine", String.valueOf(Math.max(0, total - paid)));
                return SchoolServer.ok(p);
            }
        });

        s.route("api/initializeTransaction", new SchoolServer.Route() {
            public JsonObject handle(SchoolServer.Call call) {
                String studentId = call.get("student_id");
                String scheduleId = call.get("fees_payment_schedule_id");
                String unpaid = call.get("unpaid_term_ids");
                if (!call.get("auth_token").equals(hash("MD5", API_SALT + studentId + scheduleId + unpaid))) {
                    return SchoolServer.refuse("Invalid request");
                }
                JsonObject student = SchoolServer.find(s.list("students"), "student_id", studentId);
                List<JsonObject> terms = unpaid.isEmpty() ? null : terms(s, unpaid);
                if (student == null) {
                    return SchoolServer.refuse("No such student");
                } else if (terms == null) {
                    return SchoolServer.refuse("No fees are pending for this term");
                }
                double due = 0;
                int fine = 0;
                for (JsonObject term : terms) {
                    double termPaid = paid(s, studentId, term.get("term_id").getAsString());
                    due += Math.max(0, term.get("amount").getAsDouble() - termPaid);
                    fine += fine(term, termPaid);
                }
                if (due <= 0) {
                    return SchoolServer.refuse("No fees are pending for this term");
                } else if (Double.parseDouble(call.get("amount")) != due || Double.parseDouble(call.get("fine_amount")) != fine) {
                    return SchoolServer.refuse("The amount due has changed. Please open the fee again.");
                }
                JsonArray transactions = s.list("fee_transactions");
                String txnId = "DPS" + studentId + "T" + (transactions.size() + 1);
                JsonObject txn = new JsonObject();
                txn.addProperty("transaction_id", txnId);
                txn.addProperty("student_id", studentId);
                txn.addProperty("term_ids", unpaid);
                txn.addProperty("amount", due + fine);
                txn.addProperty("product_info", call.get("product_info"));
                txn.addProperty("unique_device_id", call.get("unique_device_id"));
                txn.addProperty("date", LocalDate.now().toString());
                txn.addProperty("status", "initiated");
                transactions.add(txn);

                String[] cls = ManagementRoutes.classOf(s, student.get("section_id").getAsString());
                JsonObject p = new JsonObject();
                p.add("admission_number", student.get("admission_no"));
                p.add("date_of_birth", student.get("dob"));
                p.add("father_name", student.get("father_name"));
                p.add("first_name", student.get("name"));
                p.addProperty("standard_description", cls[0]);
                p.addProperty("section_description", cls[1]);
                p.addProperty("father_mail_id", SchoolServer.str(student, "father_email"));
                p.addProperty("transaction_id", txnId);
                p.add("father_mobile_phone", student.get("father_mobile"));
                return SchoolServer.ok(p);
            }
        });

        // The PayU hashes of a started transaction, computed with the school's merchant salt as
        // PayU defines them (sha512 of the "|"-joined fields).
        s.route("payu_hash_generation.php", new SchoolServer.Route() {
            public JsonObject handle(SchoolServer.Call call) {
                if (!call.get("auth_token").equals(hash("MD5", API_SALT + call.get("txnid") + call.get("amount") + call.get("productinfo")))) {
                    return SchoolServer.refuse("Invalid request");
                }
                JsonObject school = s.school().getAsJsonObject("school");
                JsonObject txn = SchoolServer.find(s.list("fee_transactions"), "transaction_id", call.get("txnid"));
                if (txn == null || !call.get("key").equals(SchoolServer.str(school, "payu_mid"))) {
                    return SchoolServer.refuse("No such transaction");
                } else if (Double.parseDouble(call.get("amount")) != txn.get("amount").getAsDouble()) {
                    return SchoolServer.refuse("The amount does not match the transaction");
                }
                String key = call.get("key");
                String salt = SchoolServer.str(school, "payu_salt");
                List<String> fields = new ArrayList<>(Arrays.asList(key, call.get("txnid"), call.get("amount"), call.get("productinfo"),
                        call.get("firstname"), call.get("email"), call.get("udf1"), call.get("udf2"), call.get("udf3"),
                        call.get("udf4"), call.get("udf5"), "", "", "", "", "", salt));
                String paymentHash = hash("SHA-512", String.join("|", fields));
                txn.addProperty("payment_hash", paymentHash);
                JsonObject p = new JsonObject();
                p.addProperty("payment_hash", paymentHash);
                p.addProperty("vas_for_mobile_sdk_hash", hash("SHA-512", key + "|vas_for_mobile_sdk|default|" + salt));
                p.addProperty("payment_related_details_for_mobile_sdk_hash", hash("SHA-512", key + "|payment_related_details_for_mobile_sdk|default|" + salt));
                return SchoolServer.ok(p);
            }
        });
    }
}
