package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The dashboard's calls: the app-version check, device registration for push, and the school's
 * buses for the transport map (each bus's details and position are BusRoutes').
 */
final class DashboardRoutes {

    private DashboardRoutes() {
    }

    /** The account of this user id and type, or null. */
    static JsonObject account(SchoolServer s, String userDetailsId, String userTypeId) {
        for (JsonElement e : s.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userDetailsId").getAsString().equals(userDetailsId) && a.get("userTypeId").getAsString().equals(userTypeId)) {
                return a;
            }
        }
        return null;
    }

    static void register(final SchoolServer s) {
        s.route("api/getAppVersion", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                JsonObject latest = s.school().getAsJsonObject("app_version");
                int sent = Integer.parseInt(call.get("version_code").isEmpty() ? "0" : call.get("version_code"));
                JsonObject p = new JsonObject();
                p.addProperty("updateApp", sent < latest.get("latest_version").getAsInt());
                p.addProperty("forceUpdate", latest.get("force_update").getAsInt());
                return SchoolServer.ok(p);
            }
        });
        s.route("register_device.php", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (call.get("gcmId").isEmpty() || account(s, call.get("userId"), call.get("userTypeId")) == null) {
                    return SchoolServer.refuse("Unknown user");
                }
                JsonObject device = new JsonObject();
                for (String key : new String[]{"gcmId", "userId", "userTypeId", "deviceTypeId", "unique_device_id"}) {
                    device.addProperty(key, call.get(key));
                }
                s.list("devices").add(device);
                return SchoolServer.answer(true, "Device registered");
            }
        });
        s.route("api/getlistAllBuses", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (account(s, call.get("user_id"), call.get("user_type_id")) == null) {
                    return SchoolServer.refuse("Unknown user");
                }
                JsonArray buses = s.list("buses");
                return buses.size() == 0 ? SchoolServer.refuse("No Buses Found") : SchoolServer.ok(buses);
            }
        });
    }
}
