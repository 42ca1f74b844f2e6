/*
 * The OTP login: a mobile number registered for a login type gets an OTP (printed on the console
 * the way an SMS gateway would deliver it), the right OTP lists the accounts of that number and
 * type, the chosen account's login on a device is logged, and the dashboard asks whether the
 * account is still valid on that device.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

final class LoginRoutes {

    /** The app's placeholder salt for these calls (LoginWithOtpDialog, AccountListDialog). */
    static final String AUTH_SALT = "AUTH_SALT_PLACEHOLDER";

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {
    }

    static void register(final SchoolServer s) {
        s.route("api/verifyUserMobileNumber", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String type = call.get("user_type_id");
                String mobile = call.get("mobile_number");
                if (!md5(AUTH_SALT + type).equals(call.get("auth_token"))) {
                    return SchoolServer.refuse("Invalid request");
                }
                if (accounts(s, mobile, type).size() == 0) {
                    return SchoolServer.refuse("This mobile number is not registered for the selected login type");
                }
                String otp = String.valueOf(1000 + RANDOM.nextInt(9000));
                JsonArray otps = s.list("otps");
                removeOtp(otps, mobile, type);
                JsonObject entry = new JsonObject();
                entry.addProperty("mobile", mobile);
                entry.addProperty("userTypeId", type);
                entry.addProperty("otp", otp);
                otps.add(entry);
                System.out.println("OTP for " + mobile + ": " + otp);
                return SchoolServer.answer(true, "OTP sent to " + mobile);
            }
        });

        s.route("api/verifyOtp", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String type = call.get("user_type_id");
                String mobile = call.get("mobile_number");
                JsonObject stored = null;
                for (JsonElement e : s.list("otps")) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("mobile").getAsString().equals(mobile) && o.get("userTypeId").getAsString().equals(type)) {
                        stored = o;
                    }
                }
                if (stored == null || !stored.get("otp").getAsString().equals(call.get("otp"))) {
                    return SchoolServer.refuse("Invalid OTP");
                }
                removeOtp(s.list("otps"), mobile, type);
                JsonObject school = s.school().getAsJsonObject("school");
                JsonArray list = new JsonArray();
                for (JsonObject account : accounts(s, mobile, type)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"loginId", "userTypeId", "userDetailsId", "name", "gender", "is_sub_admin",
                            "smartClassUserId", "standard", "section", "father_name", "imagePath",
                            "is_qr_code_activated", "is_smart_class_activated"}) {
                        row.add(key, account.get(key));
                    }
                    row.addProperty("apiKey", apiKey(account));
                    row.add("academicId", school.get("academic_id"));
                    row.add("academicYear", school.get("academic_year"));
                    list.add(row);
                }
                return SchoolServer.ok(list);
            }
        });

        s.route("api/AddUserLog", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String detailsId = call.get("user_details_id");
                if (!md5(AUTH_SALT + detailsId).equals(call.get("auth_token"))) {
                    return SchoolServer.refuse("Invalid request");
                }
                JsonObject account = account(s, call.get("login_id"));
                if (account == null || !account.get("userDetailsId").getAsString().equals(detailsId)
                        || !account.get("userTypeId").getAsString().equals(call.get("user_type_id"))) {
                    return SchoolServer.refuse("Account not found");
                }
                JsonObject log = new JsonObject();
                log.addProperty("login_id", call.get("login_id"));
                log.addProperty("user_details_id", detailsId);
                log.addProperty("user_type_id", call.get("user_type_id"));
                log.addProperty("unique_device_id", call.get("unique_device_id"));
                log.addProperty("device_type", call.get("device_type"));
                log.addProperty("logged_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                s.list("user_logs").add(log);
                return SchoolServer.answer(true, "Login recorded");
            }
        });

        s.route("api/getAccountValidity", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                String loginId = call.get("login_id");
                if (account(s, loginId) != null) {
                    for (JsonElement e : s.list("user_logs")) {
                        JsonObject log = e.getAsJsonObject();
                        if (log.get("login_id").getAsString().equals(loginId)
                                && log.get("unique_device_id").getAsString().equals(call.get("unique_device_id"))) {
                            return SchoolServer.answer(true, "Account valid");
                        }
                    }
                }
                return SchoolServer.refuse("Account not valid");
            }
        });
    }

    /** The active accounts of this login type registered with this mobile number. */
    static List<JsonObject> accounts(SchoolServer s, String mobile, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("active").getAsBoolean() && a.get("mobile").getAsString().equals(mobile)
                    && a.get("userTypeId").getAsString().equals(type)) {
                found.add(a);
            }
        }
        return found;
    }

    /** The active account with this login id, or null. */
    static JsonObject account(SchoolServer s, String loginId) {
        for (JsonElement e : s.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("active").getAsBoolean() && a.get("loginId").getAsString().equals(loginId)) {
                return a;
            }
        }
        return null;
    }

    /** The key an account's calls carry: derived from its login id, so it needs no storing. */
    static String apiKey(JsonObject account) {
        return md5("API_KEY_PLACEHOLDER" + account.get("loginId").getAsString());
    }

    private static void removeOtp(JsonArray otps, String mobile, String type) {
        for (Iterator<JsonElement> it = otps.iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (o.get("mobile").getAsString().equals(mobile) && o.get("userTypeId").getAsString().equals(type)) {
                it.remove();
            }
        }
    }

    static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
