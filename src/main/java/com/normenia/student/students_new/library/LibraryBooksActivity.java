/*
 * Lists library books in a RecyclerView, loading them page by page from the library book-list API
 * as the user scrolls. Launch extras choose plain browsing or a search by title, author, genre and
 * language. A letter picked in the filter sheet starts a new letter search. All three modes share
 * one backing list, the startCount/endCount window and the isLoading flag. getBooks() builds the
 * request from that shared state and appends results. The scroll listener and onLetterSelected
 * change the window and call getBooks() again.
 */
package com.normenia.student.students_new.library;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.BookList.BookListRequest;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.Filter.FilterBottomFragment;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryBooksActivity extends BaseActivity implements com.normenia.student.students_new.library.Filter.LibraryActions {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.lay_no_data)
    TextView lay_no_data;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.books_rv)
    RecyclerView booksRv;
    @BindView(R.id.txt_displaying)
    TextView txt_displaying;

    /**
     * Both the adapter and the scroll listener read this list; onLetterSelected swaps in a new
     * one, so the listener always checks the field, never an older list.
     */
    ArrayList<BookListResponse.ParametersBean> parametersBeanArrayList = new ArrayList<>();
    LibraryBooksAdapter libraryBooksAdapter;

    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Empty by default, so the equals checks below are safe when no "from" extra was passed.
     */
    String from = "";
    String search_book_title, search_book_author;
    int search_genre_id, search_language_id;
    String SelectedLetter, searchType;
    boolean isLetterSearch = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_books_activity);
        ButterKnife.bind(this);
        progressbar.setVisibility(View.GONE);
        ivFutIcon.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading more books..");

        // "browse" only shows the extra icon; "search" also captures the search criteria used by
        // every later getBooks() call.
        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
            if (from.equals("browse"))
                ivFutIcon.setVisibility(View.VISIBLE);
            if (from.equals("search")) {
                search_book_title = getIntent().getStringExtra("title");
                search_book_author = getIntent().getStringExtra("author");
                // A missing genre or language extra becomes 0.
                search_genre_id = getIntent().getIntExtra("genre_id", 0);
                search_language_id = getIntent().getIntExtra("language_id", 0);
            }

        }
        booksRv.setLayoutManager(new LinearLayoutManager(this));
        libraryBooksAdapter = new LibraryBooksAdapter(this, parametersBeanArrayList);
        booksRv.setAdapter(libraryBooksAdapter);
        initScrollListener();
        getBooks();
    }


    @OnClick(R.id.img_back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.img_filter)
    public void filter() {
        FilterBottomFragment filterBottomFragment = new FilterBottomFragment();
        filterBottomFragment.show(getSupportFragmentManager(), "filter");
    }

    /**
     * Kept so onDestroy can cancel the latest request; each getBooks() call overwrites it.
     */
    Call<BookListResponse> bookListResponseCall;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bookListResponseCall != null)
            bookListResponseCall.cancel();
    }

    /**
     * The window [startCount, endCount) is sent with each request. It starts at 0..10 and moves
     * forward by 10 per page.
     */
    boolean isLoading = false;
    int startCount = 0;
    int endCount = 10;
    ProgressDialog progressDialog;

    public void getBooks() {
        progressDialog.show();
        // The search-mode call is built first; if a letter search is active, the block below
        // replaces the call before anything is enqueued.
        if (from.equals("search")) {
            bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount, search_book_title, search_book_author, search_genre_id, search_language_id));
        } else bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount));

        if (isLetterSearch) {
            // An empty letter falls back to the unfiltered list request for the same window.
            if (SelectedLetter.length() > 0)
                bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount, searchType, SelectedLetter));
            else
                bookListResponseCall = MyFunctions.getApi(this).getLibraryBookList(new BookListRequest(this, startCount, endCount));
        }

        // Retrofit on Android delivers these callbacks on the main thread, so the views and list
        // can be touched directly.
        bookListResponseCall.enqueue(new Callback<BookListResponse>() {
            @Override
            public void onResponse(Call<BookListResponse> call, Response<BookListResponse> response) {
                if (call != bookListResponseCall)
                    return;
                progressDialog.dismiss();

                // An error status or isSuccess() == false leaves the list unchanged and rolls the
                // window back, so the same page can be requested again. Only a successful
                // response with parameters appends data.
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        if (response.body().getParameters() != null) {
                            // Results are appended, not replaced, because each page builds on the
                            // ones already shown.
                            parametersBeanArrayList.addAll(response.body().getParameters());
                            libraryBooksAdapter.notifyDataSetChanged();
                            isLoading = false;
                            txt_displaying.setText("");
                        } else {
                            endCount = startCount;
                            isLoading = false;
                        }
                    } else {
                        endCount = startCount;
                        isLoading = false;
                    }
                    // Runs for any successful HTTP response, so the empty-state text reflects the
                    // list after this page.
                    if (parametersBeanArrayList.size() == 0)
                        lay_no_data.setVisibility(View.VISIBLE);
                    else
                        lay_no_data.setVisibility(View.GONE);

                } else {
                    endCount = startCount;
                    isLoading = false;
                }

            }

            @Override
            public void onFailure(Call<BookListResponse> call, Throwable t) {
                if (call != bookListResponseCall)
                    return;
                // On network failure the dialog is closed and the window rolled back, so the
                // same page can be requested again on the next scroll.
                progressDialog.dismiss();
                endCount = startCount;
                isLoading = false;
            }
        });
    }

    private void initScrollListener() {
        booksRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    Log.d("ggggggggg", linearLayoutManager.findLastCompletelyVisibleItemPosition() + "  " + parametersBeanArrayList.size());
                    // Fires when the last list item is fully on screen; an empty list gives -1 ==
                    // -1, so the check can also pass before any data arrives.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition()
                            == parametersBeanArrayList.size() - 1) {
                        //bottom of list!
                        startCount = endCount;
                        // Example: after 10 books with endCount 10, startCount becomes 10 and
                        // endCount 20, so the gap is 10 and the next page is fetched. If that page
                        // returns 7, the size is 17; the next bottom gives startCount 20 and
                        // endCount 27, so the gap is 7 and paging stops.
                        endCount = parametersBeanArrayList.size() + 10;
                        if (endCount - startCount == 10) {
                            getBooks();
                            // Set only after the request is enqueued; it blocks further loads
                            // until the response or failure clears it.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    // book A,B,C filter
    @Override
    public void onLetterSelected(String searchType, String SelectedLetter) {
        // A new list and adapter discard all earlier results, so letter results never mix with
        // browse or search results.
        parametersBeanArrayList = new ArrayList<>();
        libraryBooksAdapter = new LibraryBooksAdapter(this, parametersBeanArrayList);
        booksRv.setAdapter(libraryBooksAdapter);
        // Shown until the first response decides whether any books match.
        lay_no_data.setVisibility(View.VISIBLE);

        isLetterSearch = true;
        // The window restarts at the first page for the new letter.
        startCount = 0;
        endCount = 10;

        this.searchType = searchType;
        this.SelectedLetter = SelectedLetter;

        getBooks();

    }

}
