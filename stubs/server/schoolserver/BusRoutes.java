package schoolserver;

import static schoolserver.SchoolServer.find;
import static schoolserver.SchoolServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The school's buses, their tracking, crews and records, and a student's bus and driver.
 * Its own sample data is in buses.json: each bus's record (model, make, driver, papers), the stops
 * of its route in order, the positions its tracker reported, and the stop each student boards at.
 * A bus's position is the latest it reported; nothing moves by itself.
 */
final class BusRoutes {

    private BusRoutes() {
    }

    /** The latest position the bus reported, or null when it has reported none. */
    static JsonObject lastPosition(SchoolServer s, String busId) {
        JsonObject last = null;
        for (JsonElement e : s.list("bus_tracking")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "bus_id").equals(busId) && (last == null || str(t, "recorded_at").compareTo(str(last, "recorded_at")) > 0)) {
                last = t;
            }
        }
        return last;
    }

    private static JsonObject point(JsonObject from) {
        JsonObject p = new JsonObject();
        p.addProperty("latitude", str(from, "latitude"));
        p.addProperty("longitude", str(from, "longitude"));
        return p;
    }

    /** The bus with its record, its route's first and last stops, its crew and where it is. */
    static JsonObject details(SchoolServer s, JsonObject bus) {
        JsonObject d = bus.deepCopy();
        String busId = str(bus, "id");
        JsonObject record = find(s.list("bus_records"), "bus_id", busId);
        d.addProperty("model", str(record, "model"));
        d.addProperty("make", str(record, "make"));
        d.add("document_details", record == null ? new JsonArray() : record.get("document_details").deepCopy());
        if (record != null && !str(bus, "driver_name").isEmpty()) {
            JsonObject driver = record.getAsJsonObject("driver").deepCopy();
            driver.addProperty("conductor_name", str(bus, "driver_name"));
            d.add("driver_details", driver);
        }
        JsonObject first = null;
        JsonObject last = null;
        int stops = 0;
        for (JsonElement e : s.list("bus_stops")) {
            JsonObject stop = e.getAsJsonObject();
            if (str(stop, "bus_id").equals(busId)) {
                first = first == null ? stop : first;
                last = stop;
                stops++;
            }
        }
        d.addProperty("bus_stops_count", "" + stops);
        if (first != null) {
            d.add("source_bus_stop_details", first.deepCopy());
            d.add("destination_bus_stop_details", last.deepCopy());
        }
        JsonObject position = lastPosition(s, busId);
        JsonObject location = new JsonObject();
        location.addProperty("latitude", "");
        location.addProperty("longitude", "");
        d.add("location_details", position == null ? location : point(position));
        return d;
    }

    static void register(final SchoolServer s) {
        s.route("api/getBusDetails", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (DashboardRoutes.account(s, call.get("user_id"), call.get("user_type_id")) == null) {
                    return SchoolServer.refuse("Unknown user");
                }
                JsonObject bus = find(s.list("buses"), "id", call.get("bus_id"));
                return bus == null ? SchoolServer.refuse("No Such Bus") : SchoolServer.ok(details(s, bus));
            }
        });
        s.route("api/getStudentBusDetails", new SchoolServer.Route() {
            @Override
            public JsonObject handle(SchoolServer.Call call) {
                if (!"4".equals(call.get("user_type_id")) || DashboardRoutes.account(s, call.get("user_id"), "4") == null) {
                    return SchoolServer.refuse("Unknown user");
                }
                JsonObject rider = find(s.list("bus_students"), "student_id", call.get("user_id"));
                JsonObject stop = rider == null ? null : find(s.list("bus_stops"), "id", str(rider, "stop_id"));
                JsonObject bus = stop == null ? null : find(s.list("buses"), "id", str(stop, "bus_id"));
                if (bus == null) {
                    return SchoolServer.refuse("No Bus Assigned");
                }
                JsonObject record = find(s.list("bus_records"), "bus_id", str(bus, "id"));
                JsonObject busDetails = new JsonObject();
                busDetails.addProperty("busNo", str(bus, "bus_no"));
                busDetails.addProperty("busName", str(bus, "bus_name"));
                busDetails.addProperty("driver_name", str(bus, "driver_name"));
                busDetails.addProperty("driver_ph_no", record == null ? "" : str(record.getAsJsonObject("driver"), "mobile_number"));
                busDetails.addProperty("image_path", record == null ? "" : str(record.getAsJsonObject("driver"), "image_path"));
                JsonObject busStop = new JsonObject();
                busStop.addProperty("stopName", str(stop, "stop_name"));
                JsonObject p = new JsonObject();
                p.add("busDetails", busDetails);
                p.add("busStopDetails", busStop);
                JsonObject position = lastPosition(s, str(bus, "id"));
                if (position != null) {
                    p.add("trackingDetails", point(position));
                }
                return SchoolServer.ok(p);
            }
        });
    }
}
