/*
 * Shows one student's communication messages as a list that can be narrowed by category. onCreate
 * reads the student id and message type from the launching intent, builds a fixed strip of
 * category chips and starts the first fetch with the category set to All. Each fetch asks the API
 * for every message of that student and type, and the chosen category is applied afterwards on the
 * device by matching each message's category name. Tapping a chip comes back through
 * onCategoryViewClicked, which stores the name and fetches again, so every category change costs a
 * new network call.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.FilteredInboxMessageRequest;
import com.normenia.api.response.FilteredInboxMessageResponse;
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

public class ManagementCommunicationActivity extends BaseActivity implements CategoryListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.category_recyclerview)
    RecyclerView categoryRecyclerview;
    @BindView(R.id.inbox_recyclerView)
    RecyclerView inboxRecyclerView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.category_LL)
    LinearLayout categoryLL;
    /**
     * Both values are replaced in onCreate by the intent extras and sent with every request;
     * getStringExtra yields null when an extra is absent.
     */
    String studentId = "";
    String type = "";
    RecyclerViewSkeletonScreen skeletonScreen;
    List<FilteredInboxMessageResponse.ParametersBean> param;
    ManagementAchievementsAdapter adapter;
    ArrayList<FilteredInboxMessageResponse.ParametersBean> categoryList;
    /**
     * Starts as All so the first load shows every message; afterwards it holds the label of the
     * last tapped chip.
     */
    String categoryName = "All";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_conduct_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        tvToolbarTitle.setText("Communication");
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementCommunicationActivity.this, StaffInboxNewMessage.class).putExtra("studentId", studentId));
            }
        });
        Intent intent = getIntent();
        type = intent.getStringExtra("communicationType");
        studentId = intent.getStringExtra("studentId");
        // The third argument reverses the layout, so All, added last below, sits at the starting
        // edge and Others at the far end.
        categoryRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        List<InboxCategories> categories = new ArrayList<>();
        // These labels are the exact strings later compared with each message's category name, so
        // they must match the server's spelling, case included.
        categories.add(new InboxCategories("Others", "", R.drawable.others_big));
        categories.add(new InboxCategories("Greetings", "", R.drawable.greet_big));
        categories.add(new InboxCategories("Intimation", "", R.drawable.intimation_big));
        categories.add(new InboxCategories("All", "", R.drawable.white_green_funnel_big));
        categoryRecyclerview.setAdapter(new ManagementConductAdapter(this, categories, this));
        inboxRecyclerView.setLayoutManager(new LinearLayoutManager(ManagementCommunicationActivity.this));
        // The first fetch only runs with a connection; enqueue delivers its result after onCreate
        // returns, so skeletonScreen is assigned before onResponse can use it.
        skeleton();
        if (MyFunctions.isNetworkAvailable(ManagementCommunicationActivity.this)) {
            FilteredInboxMessage(categoryName);
        } else {
            skeletonScreen.hide();
        }

    }

    /**
     * Covers the inbox list with placeholder rows from layout_default_item_skeleton until
     * onResponse calls hide(), wrapping the adapter field as it is at this moment.
     */
    private void skeleton() {
        skeletonScreen = Skeleton.bind(inboxRecyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();
    }

    /**
     * The parameter shadows the field, so the callbacks filter with the name passed to this call,
     * not with whatever the field holds when the response arrives.
     */
    private void FilteredInboxMessage(String categoryName) {
        // The empty-state text stays up while the request runs and is hidden on a successful reply
        // or on failure.
        tvEmpty.setVisibility(View.VISIBLE);
        // Only the student id and type are sent; the category never reaches the server.
        Call<FilteredInboxMessageResponse> call = MyFunctions.getApi(ManagementCommunicationActivity.this).getFilteredInboxMessages(new FilteredInboxMessageRequest(studentId, type));
        call.enqueue(new Callback<FilteredInboxMessageResponse>() {
            @Override
            public void onResponse(Call<FilteredInboxMessageResponse> call, Response<FilteredInboxMessageResponse> response) {
                if (!categoryName.equals(ManagementCommunicationActivity.this.categoryName)) {
                    return;
                }
                skeletonScreen.hide();
                FilteredInboxMessageResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        tvEmpty.setVisibility(View.GONE);
                        if (resp.getParameters() != null) {
                            Log.d("cattttttcheckkk", categoryName);
                            List<FilteredInboxMessageResponse.ParametersBean> param = resp.getParameters();
                            // Example: with Greetings chosen and messages tagged Greetings,
                            // Others, Greetings, the loop keeps the first and third, and a fresh
                            // adapter shows those two.
                            if (categoryName.equals("All")) {
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementCommunicationActivity.this, param));
                            } else {
                                categoryList = new ArrayList<>();
                                for (int i = 0; i < param.size(); i++) {
                                    if (param.get(i).getMessage_category_name().equals(categoryName)) {
                                        categoryList.add(param.get(i));
                                    }
                                }
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementCommunicationActivity.this, categoryList));
                            }
                        } else {
                            MyFunctions.toastShort(ManagementCommunicationActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementCommunicationActivity.this, resp.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<FilteredInboxMessageResponse> call, Throwable t) {
                // Hides the skeleton, the progress bar and the empty text, then toasts the
                // throwable's message.
                if (!categoryName.equals(ManagementCommunicationActivity.this.categoryName)) {
                    return;
                }
                skeletonScreen.hide();
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(ManagementCommunicationActivity.this, t.getMessage());
            }
        });
    }

    /**
     * The chip hands over its label as category_id; every branch below keeps that label unchanged,
     * so any label, All included, goes straight into a new fetch.
     */
    @Override
    public void onCategoryViewClicked(String category_id) {
        categoryName = category_id;
        if (categoryName.equals("Intimation")) {
            categoryName = "Intimation";
        } else if (categoryName.equals("Greetings")) {
            categoryName = "Greetings";
        } else if (categoryName.equals("Others")) {
            categoryName = "Others";
        }
        Log.d("catName", categoryName);
        FilteredInboxMessage(categoryName);


    }
}
