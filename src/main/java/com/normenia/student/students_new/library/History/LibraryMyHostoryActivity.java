/*
 * Shows the student's library history as a list loaded from the server in windows of ten. onCreate
 * wires the adapter to a shared list, installs the scroll listener and requests the first window,
 * and each successful response appends rows and notifies the adapter. startCount, endCount and
 * isLoading are shared between the request callback and the scroll listener. The listener advances
 * the window when the last row is fully visible, and every failure path rolls endCount back to
 * startCount so the same window is requested again.
 */
package com.normenia.student.students_new.library.History;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LibraryMyHostoryActivity extends BaseActivity {

    /**
     * Holds the latest request so that onDestroy can cancel it.
     */
    Call<LibraryHistoryResponse> libraryHistoryResponseCall;

    @BindView(R.id.books_rv)
    RecyclerView recyclerView;

    LibraryMyHistoryAdapter libraryMyHistoryAdapter;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.lay_no_data)
    TextView lay_no_data;

    /**
     * Bounds of the window sent with each request; the first request covers 0 to 10.
     */
    int startCount = 0, endCount = 10;
    /**
     * True while a request is in flight, which blocks further scroll-triggered requests.
     */
    boolean isLoading = false;

    /**
     * Shared with the adapter, and rows are only ever appended to it.
     */
    ArrayList<LibraryHistoryResponse.ParametersBean> parametersBeanArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_my_hostory);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        libraryMyHistoryAdapter = new LibraryMyHistoryAdapter(this, parametersBeanArrayList);

        recyclerView.setAdapter(libraryMyHistoryAdapter);
        initScrollListener();
        getBooks();
    }

    @OnClick(R.id.backImg)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request that is still pending when the screen is destroyed.
        if (libraryHistoryResponseCall != null)
            libraryHistoryResponseCall.cancel();
    }

    public void getBooks() {

        progressbar.setVisibility(View.VISIBLE);

        // The request carries the current window, and the stored call replaces any earlier one.
        libraryHistoryResponseCall = MyFunctions.getApi(this).getLibraryHistory(new LibraryHistoryRequest(this, startCount, endCount));

        libraryHistoryResponseCall.enqueue(new Callback<LibraryHistoryResponse>() {
            @Override
            public void onResponse(Call<LibraryHistoryResponse> call, Response<LibraryHistoryResponse> response) {

                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    // A body that fails, or one with null parameters, adds nothing and rolls the
                    // window back, so the same page can be requested again.
                    if (response.body().isSuccess() && response.body().getParameters() != null) {

                        parametersBeanArrayList.addAll(response.body().getParameters());
                        libraryMyHistoryAdapter.notifyDataSetChanged();
                        isLoading = false;
                    } else {
                        endCount = startCount;
                        isLoading = false;
                    }

                    // The empty-state text appears only after a successful HTTP response leaves
                    // the list with no rows.
                    if (parametersBeanArrayList.size() == 0)
                        lay_no_data.setVisibility(View.VISIBLE);
                    else
                        lay_no_data.setVisibility(View.GONE);

                } else {
                    // A non-2xx response rolls the window back the same way a failed body does.
                    endCount = startCount;
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<LibraryHistoryResponse> call, Throwable t) {
                // A failure hides the spinner and rolls the window back, so the same page
                // can be requested again on the next scroll.
                progressbar.setVisibility(View.GONE);
                endCount = startCount;
                isLoading = false;

            }
        });
    }


    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    // Fires when the last loaded row is fully on screen.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == parametersBeanArrayList.size() - 1) {

                        // only request the next page when the last one came back full
                        startCount = endCount;
                        // For example, after a full first page of 10 rows, start becomes 10 and
                        // end becomes 20, a gap of 10, so the second page loads. If that page
                        // brings only 4 rows, the next scroll gives start 20 and end 24, a gap of
                        // 4, and loading stops. After a failure, end was rolled back to start, so
                        // the gap is 10 again and the same window is retried.
                        endCount = parametersBeanArrayList.size() + 10;

                        if (endCount - startCount == 10) {
                            getBooks();
                            // Retrofit on Android delivers callbacks on the main thread, the same
                            // thread as onScrolled, so this flag is set before the callback can
                            // clear it.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }
}
