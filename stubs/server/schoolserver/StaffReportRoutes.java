package schoolserver;

/**
 * Staff: consolidated attendance, a student's marks, topic progress, progress-report entry and the inbox list.
 * Its own sample data, if any, is in staff_reports.json.
 */
final class StaffReportRoutes {

    private StaffReportRoutes() {
    }

    static void register(final SchoolServer s) {
    }
}
