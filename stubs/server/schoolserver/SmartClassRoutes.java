package schoolserver;

/**
 * The smart class: subjects, chapters, notes, tutorials, presentations, tips and chapter tests.
 * Its own sample data, if any, is in smart_class.json.
 */
final class SmartClassRoutes {

    private SmartClassRoutes() {
    }

    static void register(final SchoolServer s) {
    }
}
