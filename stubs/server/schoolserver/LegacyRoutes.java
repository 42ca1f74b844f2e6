package schoolserver;

/**
 * The older screens: split-up marks, the class-test graph, password change, the fee receipt and pictures.
 * Its own sample data, if any, is in legacy.json.
 */
final class LegacyRoutes {

    private LegacyRoutes() {
    }

    static void register(final SchoolServer s) {
    }
}
