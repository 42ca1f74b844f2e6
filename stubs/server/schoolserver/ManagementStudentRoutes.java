package schoolserver;

/**
 * Management's class tests and progress, the students hub, timetables, subject allocation and the smart-class picker.
 * Its own sample data, if any, is in management_students.json.
 */
final class ManagementStudentRoutes {

    private ManagementStudentRoutes() {
    }

    static void register(final SchoolServer s) {
    }
}
