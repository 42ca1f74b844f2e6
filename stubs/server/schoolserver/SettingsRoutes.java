package schoolserver;

import com.google.gson.JsonObject;

/**
 * Settings: the password change (SecurityPassword), checked against and stored in the account's
 * "password".
 */
final class SettingsRoutes {

    private SettingsRoutes() {
    }

    static void register(final SchoolServer s) {
        // is_validate "1" only checks old_password; "0" checks it again and stores new_password.
        s.route("v4/changePassword.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject account = DashboardRoutes.account(s, call.get("user_detail_id"), call.get("user_type_id"));
                if (account == null || !account.get("active").getAsBoolean()) {
                    return SchoolServer.refuse("User not found");
                }
                if (!account.get("password").getAsString().equals(call.get("old_password"))) {
                    return SchoolServer.refuse("Current password is incorrect");
                }
                if (call.get("is_validate").equals("1")) {
                    return SchoolServer.answer(true, "Password verified. Enter your new password.");
                }
                if (call.get("new_password").isEmpty()) {
                    return SchoolServer.refuse("New password can't be empty");
                }
                account.addProperty("password", call.get("new_password"));
                return SchoolServer.answer(true, "Your password has been changed");
            }
        });
    }
}
