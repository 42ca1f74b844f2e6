package schoolserver;

/**
 * Registers every area's routes on the stand-in.
 */
final class Routes {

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
    }
}
