package schoolserver;

/**
 * Registers every area's routes on the stand-in.
 */
final class Routes {

    /** Each area's own sample data, added to school.json's: a list is appended to, anything else set. */
    static final String[] DATA = {"management_attendance.json", "management_students.json", "management_profile.json", "buses.json", "smart_class.json", "library.json", "staff_reports.json", "legacy.json"};

    private Routes() {
    }

    static void registerAll(SchoolServer server) {
        DashboardRoutes.register(server);
        LoginRoutes.register(server);
        ManagementRoutes.register(server);
        StaffRoutes.register(server);
        SettingsRoutes.register(server);
        StudentRoutes.register(server);
        NewsRoutes.register(server);
        FeesRoutes.register(server);
        StudentDailyRoutes.register(server);
        MarksRoutes.register(server);
        InboxRoutes.register(server);
        InfoRoutes.register(server);
        DirectoryRoutes.register(server);
        TimeTableRoutes.register(server);
        FeeReportRoutes.register(server);
        ManagementReportRoutes.register(server);
        ManagementAttendanceRoutes.register(server);
        ManagementStudentRoutes.register(server);
        ManagementProfileRoutes.register(server);
        BusRoutes.register(server);
        SmartClassRoutes.register(server);
        LibraryRoutes.register(server);
        StaffReportRoutes.register(server);
        LegacyRoutes.register(server);
    }
}
