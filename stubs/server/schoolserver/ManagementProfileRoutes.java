package schoolserver;

/**
 * Management's own profile, a teacher's profile hub, new notices and sent messages.
 * Its own sample data, if any, is in management_profile.json.
 */
final class ManagementProfileRoutes {

    private ManagementProfileRoutes() {
    }

    static void register(final SchoolServer s) {
    }
}
