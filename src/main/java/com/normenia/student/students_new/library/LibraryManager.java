/*
 * Each public get… method builds one call on the API interface from MyFunctions.getApi. It hands
 * that call to fetch() together with a small callback that forwards the decoded body to the
 * matching LibraryActions method. fetch() only enqueues the call, so the get… methods return at
 * once and the answer comes later through Retrofit's callback, on the main thread on Android. No
 * state is kept between calls. Several lookups may be in flight at once, and each reports to the
 * LibraryActions it was given.
 */
package com.normenia.student.students_new.library;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.normenia.api.ApiInterface;
import com.normenia.api.response.GroupListResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches what the library screens look up (a book, the catalogue's lists) and hands each answer to
 * the screen's matching on...Fetched. A refusal is toasted and nothing is handed on.
 */
public class LibraryManager {

    /**
     * Used as the context for the API instance and for toasts.
     */
    private final Activity activity;
    private final ApiInterface api;

    public LibraryManager(Activity activity) {
        this.activity = activity;
        this.api = MyFunctions.getApi(activity);
    }

    /** What a screen does with a successful answer. */
    private interface Then<T> {
        void with(T body);
    }

    /**
     * Sorts an answer into one of three outcomes. A non-null body whose "success" is true goes to
     * then.with. If success is false and a message is present, for example "No book found", that
     * text is toasted and nothing is handed on. A null body, as Retrofit gives for a non-2xx HTTP
     * status, is dropped without any toast.
     */
    private <T> void fetch(Call<T> call, final Then<T> then) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (body == null) {
                    return;
                }
                // Every answer carries "success" and "message"; they are read the same way for all.
                JsonObject answer = new Gson().toJsonTree(body).getAsJsonObject();
                if (answer.get("success").getAsBoolean()) {
                    then.with(body);
                } else if (answer.has("message")) {
                    MyFunctions.toastShort(activity, answer.get("message").getAsString());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Called for network failures and for bodies Retrofit could not decode. A
                // throwable with no message falls back to the fixed "Network error" text.
                MyFunctions.toastShort(activity, t.getMessage() != null ? t.getMessage() : "Network error");
            }
        });
    }

    /**
     * Looks a book up by its numeric id. The String overload below reports to the same
     * onBookDetailFetched, so the receiver cannot tell the two answers apart.
     */
    public void getBookDetail(int bookId, final LibraryActions actions) {
        fetch(api.getBookDetail(bookId), new Then<BookDetailResponse>() {
            public void with(BookDetailResponse body) {
                actions.onBookDetailFetched(body);
            }
        });
    }

    /** The details of the book lent under this issue. */
    public void getBookDetail(String issueBookId, final LibraryActions actions) {
        // The issue id is sent as a String, which is what separates this overload from the numeric
        // book id one.
        fetch(api.getIssuedBookDetail(issueBookId), new Then<BookDetailResponse>() {
            public void with(BookDetailResponse body) {
                actions.onBookDetailFetched(body);
            }
        });
    }

    /**
     * The ISBN string is passed to the API unchanged. The single matching book arrives through
     * onIsbnDetailFetched.
     */
    public void getIsbnDetail(String isbn, final LibraryActions actions) {
        fetch(api.searchBookByIsbn(isbn), new Then<SearchISBNResponse>() {
            public void with(SearchISBNResponse body) {
                actions.onIsbnDetailFetched(body);
            }
        });
    }

    public void getLanguageList(final LibraryActions actions) {
        fetch(api.getLibraryLanguages(), new Then<LanguageListResponse>() {
            public void with(LanguageListResponse body) {
                actions.onLanguageListFetched(body);
            }
        });
    }

    public void getGenerList(final LibraryActions actions) {
        fetch(api.getLibraryGenres(), new Then<GenerListResponse>() {
            public void with(GenerListResponse body) {
                actions.onGenerListFetched(body);
            }
        });
    }

    public void getRackList(final LibraryActions actions) {
        fetch(api.getLibraryRacks(), new Then<RackListResponse>() {
            public void with(RackListResponse body) {
                actions.onRackListFetched(body);
            }
        });
    }

    /**
     * The rack id is the only argument of the shelves call. The answer holds shelf ids and names,
     * as in ShelfListResponse.
     */
    public void getShelfList(int rackId, final LibraryActions actions) {
        fetch(api.getLibraryShelves(rackId), new Then<ShelfListResponse>() {
            public void with(ShelfListResponse body) {
                actions.onshelfListFetched(body);
            }
        });
    }

    public void getAgeList(final LibraryActions actions) {
        fetch(api.getLibraryAgeGroups(), new Then<AgeListResponse>() {
            public void with(AgeListResponse body) {
                actions.onAgeListFetched(body);
            }
        });
    }

    public void getGroupList(final LibraryActions actions) {
        fetch(api.getLibraryBookGroups(), new Then<GroupListResponse>() {
            public void with(GroupListResponse body) {
                actions.onGroupListFetched(body);
            }
        });
    }

    /**
     * The group id goes to getBookGroupIndex, and the answer is reported through
     * onBookGroupIdFetched.
     */
    public void getBookGroupId(int groupId, final LibraryActions actions) {
        fetch(api.getBookGroupIndex(groupId), new Then<GetBookGroupResponse>() {
            public void with(GetBookGroupResponse body) {
                actions.onBookGroupIdFetched(body);
            }
        });
    }
}
