package schoolserver;

/**
 * The library: catalogue, search, details, history, comments, ratings, issues and returns.
 * Its own sample data, if any, is in library.json.
 */
final class LibraryRoutes {

    private LibraryRoutes() {
    }

    static void register(final SchoolServer s) {
    }
}
