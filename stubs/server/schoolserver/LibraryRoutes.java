package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The library: catalogue, search, details, history, comments, ratings, issues and returns.
 * Its own sample data is in library.json: the books and the lists they are filed under, the
 * issues (to a student "4", staff "3" or management "1", by their id; due back on due_date, back
 * on returned_on), readers' comments and ratings. A book is "Taken" while an issue of it is open.
 * A late book's fine is its fine_per_day for each day past due.
 */
final class LibraryRoutes {

    private LibraryRoutes() {
    }

    static String str(JsonObject o, String key) {
        return SchoolServer.str(o, key);
    }

    /** The [start, end) window of a list the request asks for; the whole list without one. */
    static JsonArray page(List<JsonObject> rows, SchoolServer.Call call) {
        int start = call.get("start").isEmpty() ? 0 : Integer.parseInt(call.get("start"));
        int end = call.get("end").isEmpty() ? rows.size() : Integer.parseInt(call.get("end"));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, start); i < Math.min(end, rows.size()); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static JsonObject book(SchoolServer s, String bookId) {
        return SchoolServer.find(s.list("library_books"), "book_id", bookId);
    }

    /** The name of a list's entry by its id: the language or genre of a book. */
    static String name(SchoolServer s, String list, String key, String nameKey, JsonElement id) {
        JsonObject o = SchoolServer.find(s.list(list), key, id == null ? "" : id.getAsString());
        return str(o, nameKey);
    }

    /** The open issue of the book, or null while it stands on its shelf. */
    static JsonObject openIssue(SchoolServer s, String bookId) {
        for (JsonElement e : s.list("library_issues")) {
            JsonObject issue = e.getAsJsonObject();
            if (str(issue, "book_id").equals(bookId) && str(issue, "returned_on").isEmpty()) {
                return issue;
            }
        }
        return null;
    }

    static JsonArray comments(SchoolServer s, String bookId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("library_comments")) {
            if (str(e.getAsJsonObject(), "book_id").equals(bookId)) {
                JsonObject c = new JsonObject();
                c.add("comments", e.getAsJsonObject().get("comments"));
                out.add(c);
            }
        }
        return out;
    }

    /** The readers' average rating of the book, to half a star; or this reader's, 0 when none. */
    static float rating(SchoolServer s, String bookId, String loginId) {
        float sum = 0;
        int n = 0;
        for (JsonElement e : s.list("library_ratings")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "book_id").equals(bookId) && (loginId == null || str(r, "login_id").equals(loginId))) {
                sum += r.get("rating").getAsFloat();
                n++;
            }
        }
        return n == 0 ? 0 : Math.round(sum / n * 2) / 2f;
    }

    static JsonObject bookRow(SchoolServer s, JsonObject b) {
        String id = str(b, "book_id");
        JsonObject row = new JsonObject();
        row.addProperty("book_id", Integer.parseInt(id));
        row.add("title", b.get("title"));
        row.add("author", b.get("author"));
        row.addProperty("language_name", name(s, "library_languages", "language_id", "language_name", b.get("language_id")));
        row.addProperty("genre_name", name(s, "library_genres", "id", "genre_name", b.get("genre_id")));
        row.addProperty("book_image", str(b, "book_image"));
        row.addProperty("auto_index_no", str(b, "auto_index_no"));
        row.addProperty("status", openIssue(s, id) == null ? "Available" : "Taken");
        row.addProperty("rating", rating(s, id, null));
        row.add("comments", comments(s, id));
        return row;
    }

    /** The member an issue went to: {name, standard, section, user type}, or null when unknown. */
    static String[] member(SchoolServer s, String userType, String userId) {
        if (userType.equals("4")) {
            JsonObject st = SchoolServer.find(s.list("students"), "student_id", userId);
            if (st != null) {
                String[] cls = ManagementRoutes.classOf(s, str(st, "section_id"));
                return new String[]{str(st, "name"), cls[0], cls[1], "Student"};
            }
        } else if (userType.equals("3")) {
            JsonObject st = SchoolServer.find(s.list("staff"), "staff_id", userId);
            if (st != null) {
                return new String[]{str(st, "name"), null, null, "Staff"};
            }
        } else if (userType.equals("1")) {
            JsonObject m = SchoolServer.find(s.list("management"), "id", userId);
            if (m != null) {
                return new String[]{str(m, "name"), null, null, "Management"};
            }
        }
        return null;
    }

    static String fine(JsonObject issue) {
        if (!str(issue, "returned_on").isEmpty()) {
            return str(issue, "fine");
        }
        long late = ChronoUnit.DAYS.between(LocalDate.parse(ManagementRoutes.day(issue.get("due_date"))), LocalDate.now());
        return String.valueOf(Math.max(0, late) * Integer.parseInt(str(issue, "fine_per_day").isEmpty() ? "0" : str(issue, "fine_per_day")));
    }

    /** An issue as the librarian's lists show it. */
    static JsonObject issueRow(SchoolServer s, JsonObject issue) {
        JsonObject b = book(s, str(issue, "book_id"));
        String[] who = member(s, str(issue, "user_type"), str(issue, "user_id"));
        boolean back = !str(issue, "returned_on").isEmpty();
        JsonObject row = new JsonObject();
        row.add("issue_book_id", issue.get("issue_book_id"));
        row.add("title", b.get("title"));
        row.add("author", b.get("author"));
        row.addProperty("language_name", name(s, "library_languages", "language_id", "language_name", b.get("language_id")));
        row.addProperty("image_path", "");
        row.addProperty("book_image", str(b, "book_image"));
        row.addProperty("auto_index_no", str(b, "auto_index_no"));
        row.addProperty("name", who[0]);
        row.addProperty("standard_description", who[1]);
        row.addProperty("section_description", who[2]);
        row.addProperty("user_type", who[3]);
        row.addProperty("status", back ? "Available" : "Taken");
        row.addProperty("issue_date", ManagementRoutes.day(issue.get("issue_date")));
        row.addProperty("return_date", ManagementRoutes.day(issue.get(back ? "returned_on" : "due_date")));
        row.addProperty("fine", fine(issue));
        return row;
    }

    /** The issues that pass the test, newest first, as rows. */
    static List<JsonObject> issues(SchoolServer s, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("library_issues")) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparing((JsonObject i) -> ManagementRoutes.day(i.get("issue_date")))
                .thenComparing(i -> Integer.parseInt(str(i, "issue_book_id"))).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : found) {
            rows.add(issueRow(s, i));
        }
        return rows;
    }

    static String nextId(JsonArray list, String key) {
        int max = 0;
        for (JsonElement e : list) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), key)));
        }
        return String.valueOf(max + 1);
    }

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-M-d", Locale.ENGLISH));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A list of library.json as it stands. */
    static void list(final SchoolServer s, String path, final String name) {
        s.route(path, call -> SchoolServer.ok(s.list(name)));
    }

    static void register(final SchoolServer s) {
        list(s, "api/getLibraryLanguages", "library_languages");
        list(s, "api/getLibraryGenres", "library_genres");
        list(s, "api/getLibraryRacks", "library_racks");
        list(s, "api/getLibraryAgeGroups", "library_age_groups");
        list(s, "api/getLibraryBookGroups", "library_book_groups");
        s.route("api/getLibraryShelves", call -> {
            JsonArray shelves = new JsonArray();
            for (JsonElement e : s.list("library_shelves")) {
                if (str(e.getAsJsonObject(), "rack_id").equals(call.get("rack_id"))) {
                    shelves.add(e);
                }
            }
            return SchoolServer.ok(shelves);
        });
        s.route("api/getBookGroupIndex", call -> {
            JsonObject group = SchoolServer.find(s.list("library_book_groups"), "group_id", call.get("group_id"));
            if (group == null) {
                return SchoolServer.refuse("Please choose a book group.");
            }
            int n = 1;
            for (JsonElement e : s.list("library_books")) {
                if (str(e.getAsJsonObject(), "group_id").equals(call.get("group_id"))) {
                    n++;
                }
            }
            JsonObject index = new JsonObject();
            index.addProperty("auto_index_no", String.format("%s-%03d", str(group, "prefix"), n));
            return SchoolServer.ok(index);
        });
        // The catalogue by title; a search keeps the books whose title and author hold the words
        // given and whose genre and language match (0 is any); a letter search the books whose
        // title or author starts with the letter.
        s.route("api/getLibraryBookList", call -> {
            if (ManagementRoutes.caller(s, call) == null) {
                return SchoolServer.refuse("Unknown user. Please login again.");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("library_books")) {
                JsonObject b = e.getAsJsonObject();
                String title = str(b, "title").toLowerCase(Locale.ENGLISH);
                String author = str(b, "author").toLowerCase(Locale.ENGLISH);
                if (!title.contains(call.get("title").toLowerCase(Locale.ENGLISH))
                        || !author.contains(call.get("author").toLowerCase(Locale.ENGLISH))
                        || !Integer.toString(Integer.parseInt("0" + call.get("genre_id"))).matches("0|" + str(b, "genre_id"))
                        || !Integer.toString(Integer.parseInt("0" + call.get("language_id"))).matches("0|" + str(b, "language_id"))
                        || !(call.get("search_type").equals("author") ? author : title).startsWith(call.get("letter").toLowerCase(Locale.ENGLISH))) {
                    continue;
                }
                rows.add(bookRow(s, b));
            }
            rows.sort(Comparator.comparing(r -> r.get("title").getAsString()));
            return SchoolServer.ok(page(rows, call));
        });
        // A book by its id, or the book lent under an issue.
        s.route("api/getBookDetail", call -> {
            String bookId = call.get("book_id");
            if (!call.get("issue_book_id").isEmpty()) {
                bookId = str(SchoolServer.find(s.list("library_issues"), "issue_book_id", call.get("issue_book_id")), "book_id");
            }
            JsonObject b = book(s, bookId);
            if (b == null) {
                return SchoolServer.refuse("No such book in the library.");
            }
            JsonObject detail = new JsonObject();
            detail.add("description", b.get("description"));
            return SchoolServer.ok(detail);
        });
        // A book by its ISBN (or its index number).
        s.route("api/searchBookByIsbn", call -> {
            String isbn = call.get("isbn").trim();
            if (isbn.isEmpty()) {
                return SchoolServer.refuse("Please enter the book's ISBN.");
            }
            JsonObject b = SchoolServer.find(s.list("library_books"), "isbn", isbn);
            if (b == null) {
                b = SchoolServer.find(s.list("library_books"), "auto_index_no", isbn);
            }
            if (b == null) {
                return SchoolServer.refuse("No book with this ISBN in the library.");
            }
            JsonObject row = new JsonObject();
            row.addProperty("book_id", Integer.parseInt(str(b, "book_id")));
            row.add("isbn", b.get("isbn"));
            row.add("title", b.get("title"));
            row.add("author", b.get("author"));
            row.addProperty("publisher", str(b, "publisher"));
            row.addProperty("status", openIssue(s, str(b, "book_id")) == null ? "Available" : "Taken");
            return SchoolServer.ok(row);
        });
        // The caller's own issues, newest first, with the caller's rating of each book.
        s.route("api/getLibraryHistory", call -> {
            final JsonObject account = ManagementRoutes.caller(s, call);
            if (account == null) {
                return SchoolServer.refuse("Unknown user. Please login again.");
            }
            String type = str(account, "userTypeId").equals("2") ? "1" : str(account, "userTypeId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject issue : issues(s, i -> str(i, "user_type").equals(type) && str(i, "user_id").equals(str(account, "userDetailsId")))) {
                JsonObject i = SchoolServer.find(s.list("library_issues"), "issue_book_id", issue.get("issue_book_id").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("issue_book_id", Integer.parseInt(str(i, "issue_book_id")));
                row.addProperty("book_id", Integer.parseInt(str(i, "book_id")));
                row.add("title", issue.get("title"));
                row.add("author", issue.get("author"));
                row.add("language_name", issue.get("language_name"));
                row.add("issue_date", issue.get("issue_date"));
                row.add("return_date", issue.get("return_date"));
                row.addProperty("status", issue.get("status").getAsString().equals("Available") ? "Returned" : "Taken");
                row.addProperty("rating", rating(s, str(i, "book_id"), str(account, "loginId")));
                row.add("comments", comments(s, str(i, "book_id")));
                rows.add(row);
            }
            return SchoolServer.ok(page(rows, call));
        });
        s.route("api/addBookComment", call -> {
            if (ManagementRoutes.caller(s, call) == null) {
                return SchoolServer.refuse("Unknown user. Please login again.");
            }
            if (book(s, call.get("book_id")) == null) {
                return SchoolServer.refuse("No such book in the library.");
            }
            if (call.get("comments").trim().isEmpty()) {
                return SchoolServer.refuse("Please write your comment.");
            }
            JsonObject c = new JsonObject();
            c.addProperty("book_id", call.get("book_id"));
            c.addProperty("login_id", call.get("login_id"));
            c.addProperty("comments", call.get("comments").trim());
            s.list("library_comments").add(c);
            return SchoolServer.answer(true, "Your comment has been added.");
        });
        s.route("api/addBookRating", call -> {
            if (ManagementRoutes.caller(s, call) == null) {
                return SchoolServer.refuse("Unknown user. Please login again.");
            }
            if (book(s, call.get("book_id")) == null) {
                return SchoolServer.refuse("No such book in the library.");
            }
            float stars = Float.parseFloat("0" + call.get("rating"));
            if (stars < 1 || stars > 5) {
                return SchoolServer.refuse("Please choose one to five stars.");
            }
            if (rating(s, call.get("book_id"), call.get("login_id")) > 0) {
                return SchoolServer.refuse("You have already rated this book.");
            }
            JsonObject r = new JsonObject();
            r.addProperty("book_id", call.get("book_id"));
            r.addProperty("login_id", call.get("login_id"));
            r.addProperty("rating", stars);
            s.list("library_ratings").add(r);
            return SchoolServer.answer(true, "Thank you for rating this book.");
        });
        // The issues of a day (all days without one); status "1" the returned ones, "0" those
        // still out, "-1" or none all.
        s.route("api/getIssuedBookList", call -> SchoolServer.ok(page(issues(s, i ->
                (call.get("date").isEmpty() || ManagementRoutes.day(i.get("issue_date")).equals(call.get("date")))
                        && (!call.get("status").equals("1") || !str(i, "returned_on").isEmpty())
                        && (!call.get("status").equals("0") || str(i, "returned_on").isEmpty())), call)));
        // The books returned on a day (on any day without one).
        s.route("api/getReturnBookList", call -> SchoolServer.ok(page(issues(s, i -> !str(i, "returned_on").isEmpty()
                && (call.get("date").isEmpty() || ManagementRoutes.day(i.get("returned_on")).equals(call.get("date")))), call)));
        s.route("api/getExpectedBookList", call -> SchoolServer.ok(page(issues(s, i -> str(i, "returned_on").isEmpty()
                && ManagementRoutes.day(i.get("due_date")).equals(LocalDate.now().toString())), call)));
        s.route("api/getLateBookList", call -> SchoolServer.ok(page(issues(s, i -> str(i, "returned_on").isEmpty()
                && ManagementRoutes.day(i.get("due_date")).compareTo(LocalDate.now().toString()) < 0), call)));
        s.route("api/acceptReturnBook", call -> {
            JsonObject issue = SchoolServer.find(s.list("library_issues"), "issue_book_id", call.get("issue_book_id"));
            if (issue == null) {
                return SchoolServer.refuse("No such issue.");
            }
            if (!str(issue, "returned_on").isEmpty()) {
                return SchoolServer.refuse("This book has already been returned.");
            }
            LocalDate back = date(call.get("return_date"));
            if (back == null || back.isBefore(LocalDate.parse(ManagementRoutes.day(issue.get("issue_date"))))) {
                return SchoolServer.refuse("Please select the day the book came back.");
            }
            issue.addProperty("returned_on", back.toString());
            issue.addProperty("fine", call.get("fine").isEmpty() ? "0" : call.get("fine"));
            return SchoolServer.answer(true, "The return has been accepted.");
        });
        s.route("api/issueBook", call -> {
            JsonObject b = book(s, call.get("book_id"));
            if (b == null) {
                return SchoolServer.refuse("Please find the book to issue.");
            }
            if (openIssue(s, call.get("book_id")) != null) {
                return SchoolServer.refuse("This book is already issued.");
            }
            String[] who = member(s, call.get("user_type"), call.get("user_id"));
            if (who == null) {
                return SchoolServer.refuse("Please scan the card of the member the book goes to.");
            }
            LocalDate due = date(call.get("return_date"));
            if (due == null || due.isBefore(LocalDate.now())) {
                return SchoolServer.refuse("Please choose the day the book is due back.");
            }
            JsonObject issue = new JsonObject();
            issue.addProperty("issue_book_id", nextId(s.list("library_issues"), "issue_book_id"));
            issue.addProperty("book_id", call.get("book_id"));
            issue.addProperty("user_type", call.get("user_type"));
            issue.addProperty("user_id", call.get("user_id"));
            issue.addProperty("issue_date", LocalDate.now().toString());
            issue.addProperty("due_date", due.toString());
            issue.addProperty("returned_on", "");
            issue.addProperty("fine_per_day", call.get("fine").isEmpty() ? "0" : call.get("fine"));
            issue.addProperty("fine", "");
            s.list("library_issues").add(issue);
            return SchoolServer.answer(true, str(b, "title") + " has been issued to " + who[0] + ".");
        });
        s.route("api/addBook", call -> {
            if (call.get("title").isEmpty()) {
                return SchoolServer.refuse("Please enter the book's name.");
            }
            if (call.get("author").isEmpty()) {
                return SchoolServer.refuse("Please enter the author's name.");
            }
            JsonObject b = call.body.deepCopy();
            b.remove("login_id");
            b.remove("image");
            b.addProperty("book_id", nextId(s.list("library_books"), "book_id"));
            b.addProperty("book_image", call.get("image").isEmpty() ? "" : "uploads/books/" + str(b, "book_id") + ".jpg");
            b.addProperty("description", "");
            s.list("library_books").add(b);
            return SchoolServer.answer(true, "The book has been added to the library.");
        });
    }
}
