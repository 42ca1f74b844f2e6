package schoolserver;

/**
 * Management's attendance and homework dashboards and their reports.
 * Its own sample data, if any, is in management_attendance.json.
 */
final class ManagementAttendanceRoutes {

    private ManagementAttendanceRoutes() {
    }

    static void register(final SchoolServer s) {
    }
}
