package schoolserver;

/**
 * The school's buses, their tracking, crews and records, and a student's bus and driver.
 * Its own sample data, if any, is in buses.json.
 */
final class BusRoutes {

    private BusRoutes() {
    }

    static void register(final SchoolServer s) {
    }
}
