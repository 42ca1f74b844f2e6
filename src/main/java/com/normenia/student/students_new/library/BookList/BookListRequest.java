/*
 * Builds the request body for book-list pages; every constructor chains down to the Context one,
 * so login_id is always read from shared preferences under "login_id" (empty when nothing is
 * stored), and each caller sets only the filters its screen uses.
 */
package com.normenia.student.students_new.library.BookList;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of the library's book lists: the logged-in user, the window [start, end) of the page, and
 * the filters of the screen that asks (a day, a status, a search, a first letter).
 */
public class BookListRequest {

    private String login_id;
    /**
     * Boxed Integer, so start, end, genre_id and language_id stay null instead of 0 when a
     * constructor does not set them.
     */
    private Integer start;
    private Integer end;
    private String date;
    private String status;
    private String title;
    private String author;
    private Integer genre_id;
    private Integer language_id;
    private String search_type;
    private String letter;

    public BookListRequest(Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
    }

    public BookListRequest(Context context, int start, int end) {
        this(context);
        this.start = start;
        this.end = end;
    }

    public BookListRequest(String date, Context context, int start, int end) {
        this(context, start, end);
        this.date = date;
    }

    /**
     * Same fields as the date-first constructor, with the date moved last; it only reorders the
     * arguments.
     */
    public BookListRequest(Context context, int start, int end, String date) {
        this(date, context, start, end);
    }

    public BookListRequest(int start, int end, String status, String date, Context context) {
        this(date, context, start, end);
        this.status = status;
    }

    /**
     * genreId and languageId are primitives here, so they are boxed into non-null Integers and a 0
     * is stored as 0, not left null.
     */
    public BookListRequest(Context context, int start, int end, String title, String author, int genreId, int languageId) {
        this(context, start, end);
        this.title = title;
        this.author = author;
        this.genre_id = genreId;
        this.language_id = languageId;
    }

    public BookListRequest(Context context, int start, int end, String searchType, String letter) {
        this(context, start, end);
        this.search_type = searchType;
        this.letter = letter;
    }
}
