/*
 * Shows the achievement messages for one student in a list. The student id and achievement type
 * arrive as intent extras and are sent in one filtered-inbox request. A loading skeleton covers
 * the list until the reply's items replace it. The floating button opens the new-message screen
 * for the same student, and the back image acts like the system back key.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.FilteredInboxMessageRequest;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAchievementsAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementConductAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.garladex.dasmesh.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementAchievementActivity extends BaseActivity implements CategoryListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.back_IMG)
    ImageView backIMG;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.category_recyclerview)
    RecyclerView categoryRecyclerview;
    @BindView(R.id.category_LL)
    LinearLayout categoryLL;

    @BindView(R.id.inbox_recyclerView)
    RecyclerView inboxRecyclerView;

    List<FilteredInboxMessageResponse.ParametersBean> param;
    RecyclerViewSkeletonScreen skeletonScreen;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Starts as an empty string but is overwritten in onCreate; getStringExtra returns null when
     * the extra is missing, so this and type can be null when sent in the request.
     */
    String studentId = "";

    String type = "";
    ManagementAchievementsAdapter adapter;
    ListStudentsResponse.ParametersBean listStudents;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_conduct_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("achievementType");
        studentId = intent.getStringExtra("studentId");

        tvToolbarTitle.setText("Achievement");

        // The category container is hidden, so the category strip built below is not visible on
        // this screen.
        categoryLL.setVisibility(View.GONE);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "onClick: fab-value-->"+studentId);
                // The id goes into the shared static field and into the extra before the screen
                // starts, so the new-message screen can read it from either.
                StaffInboxNewMessage.final_str= studentId;
                startActivity(new Intent(ManagementAchievementActivity.this, StaffInboxNewMessage.class).putExtra("studentId",studentId));
            }
        });

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // reverseLayout is true, so the first item sits at the far end: in a left-to-right layout
        // "HomeWork" appears on the right and "All" on the left.
        categoryRecyclerview.setLayoutManager(new LinearLayoutManager(ManagementAchievementActivity.this,
                LinearLayoutManager.HORIZONTAL, true));

        List<InboxCategories> categories = new ArrayList<>();
        categories.add(new InboxCategories("HomeWork", "", R.drawable.inbox_homework));
        categories.add(new InboxCategories("Uniform", "", R.drawable.inbox_uniform));
        categories.add(new InboxCategories("Discipline", "", R.drawable.discipline_two));
        categories.add(new InboxCategories("All", "", R.drawable.greenwithfunnel));

        categoryRecyclerview.setAdapter(new ManagementConductAdapter(this, categories, this));

        inboxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The request and the skeleton are used only when a network is available; otherwise a
        // message is shown.
        if (MyFunctions.isNetworkAvailable(ManagementAchievementActivity.this)) {
            FilteredInboxMessage();
            // The skeleton is bound after the call is queued. Retrofit on Android posts callbacks to
            // the main thread, so they run only after onCreate returns, and by then skeletonScreen is
            // set.
            skeleton();
        } else {
            MyFunctions.toastShort(ManagementAchievementActivity.this, "No network connection");
        }
    }

    private void skeleton() {
        // adapter is still null at this point; the skeleton repeats the placeholder row layout
        // until hide() is called in the response callback.
        skeletonScreen = Skeleton.bind(inboxRecyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();
    }

    private void FilteredInboxMessage() {
        // The empty label shows while the request runs. Only a successful reply or a failure hides
        // it again.
        tvEmpty.setVisibility(View.VISIBLE);
        Call<FilteredInboxMessageResponse> call = MyFunctions.getApi(this).getFilteredInboxMessages(
                new FilteredInboxMessageRequest(studentId, type));

        call.enqueue(new Callback<FilteredInboxMessageResponse>() {
            @Override
            public void onResponse(Call<FilteredInboxMessageResponse> call, Response<FilteredInboxMessageResponse> response) {
                skeletonScreen.hide();
                // Retrofit gives a null body for non-2xx replies; that case skips every branch
                // below and leaves the empty label visible.
                FilteredInboxMessageResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        tvEmpty.setVisibility(View.GONE);
                        // A successful reply without parameters shows the server's message and
                        // keeps the empty label hidden, so the list area stays blank.
                        if (resp.getParameters() != null) {
                            List<FilteredInboxMessageResponse.ParametersBean> param = resp.getParameters();
                            // A new adapter with the returned items replaces the skeleton on every
                            // successful reply; the local param hides the field of the same name.
                            inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementAchievementActivity.this, param));
                        } else {
                            MyFunctions.toastShort(ManagementAchievementActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementAchievementActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FilteredInboxMessageResponse> call, Throwable t) {
                // On a transport failure, the skeleton, progress bar and empty label are hidden and
                // the throwable's message is shown as a toast.
                skeletonScreen.hide();
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(ManagementAchievementActivity.this, t.getMessage());
            }
        });


    }


    @Override
    public void onCategoryViewClicked(String category_id) {

    }
}
