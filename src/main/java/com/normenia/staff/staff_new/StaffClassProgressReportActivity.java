/*
 * Loads the classes and subjects allocated to one staff member and shows them as a three-column
 * grid of cards. onCreate binds the views and works out whose allocation to load from the stored
 * login type and the intent extras. It then calls getStaffAllocation, which enqueues a Retrofit
 * request and builds the grid adapter when the reply arrives. The adapter receives the shared
 * colors list, the returned allocation list and the teacherWise extra. The header count and the
 * empty-state text are set only from the response callbacks.
 */
package com.normenia.staff.staff_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.normenia.api.request.StaffAllocationRequest;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffClassProgressReportAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffClassProgressReportActivity extends BaseActivity {
    @BindView(R.id.empty_TV)
    TextView emptyTV;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.loader)
    ProgressBar loader;
    /**
     * Color resource ids handed to the adapter built in getStaffAllocation; onCreate fills the
     * list after the request has been enqueued.
     */
    List<Integer> colors = new ArrayList<>();
    StaffClassProgressReportAdapter adapter;
    /**
     * Passed unchanged to the adapter. onCreate replaces the initial empty string with the intent
     * extra, and getStringExtra returns null when that extra is absent.
     */
    String teacherWise = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_class_progressreport_activity);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Three cards per row.
        recycleClasses.setLayoutManager(new GridLayoutManager(this, 3));
        teacherWise = getIntent().getStringExtra("teacherWise");
        // When no login type is stored, the default "4" takes the else branch and loads the
        // signed-in user's own allocation.
        String loginType = MyFunctions.getSharedPrefs(StaffClassProgressReportActivity.this, "loginType", "4");
        // Types "1" and "2" load another staff member's allocation only when the intent type is
        // "management", compared ignoring case. For any other type no request is sent and the grid
        // stays empty.
        if (loginType.equals("1") || loginType.equals("2")) {
            if (getIntent().getStringExtra("type").equalsIgnoreCase("management")) {
                String staffId = getIntent().getStringExtra("admin_staff_id");
                Log.d("adminStaffIdCheckStaff", "" + staffId);
                if (MyFunctions.isNetworkAvailable(StaffClassProgressReportActivity.this)) {
                    getStaffAllocation(staffId);
                }
            }
        } else {
            // Every other login type uses the stored from_user_id, which defaults to an empty
            // string.
            String staffId = MyFunctions.getSharedPrefs(StaffClassProgressReportActivity.this, "from_user_id", "");
            Log.d("Stafffffffff_ID", "" + staffId);
            // Without a network the request is skipped silently and the loader is never shown.
            if (MyFunctions.isNetworkAvailable(StaffClassProgressReportActivity.this)) {
                getStaffAllocation(staffId);
            }
        }

        // The request above is only enqueued and its response is delivered later, so these colors
        // are already in the list when the adapter is built from it.
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.redorange);

        if (adapter != null) {
            int count = adapter.getItemCount();
            headInboxNoTV.setText(count);
        }
    }


    /**
     * Shows the loader, posts the staff id, and on reply replaces the grid adapter and the header
     * count. Both callbacks hide the loader first, so it never stays visible after a reply or a
     * failure.
     */
    private void getStaffAllocation(String staffId) {
        loader.setVisibility(View.VISIBLE);
        Call<StaffAllocationResponse> call = MyFunctions.getApi(this).getStaffAllocation(new StaffAllocationRequest(staffId));
        call.enqueue(new Callback<StaffAllocationResponse>() {
            @Override
            public void onResponse(Call<StaffAllocationResponse> call, Response<StaffAllocationResponse> response) {
                loader.setVisibility(View.GONE);
                StaffAllocationResponse resp = response.body();
                // A null body leaves the screen unchanged apart from the hidden loader: there is
                // no toast and no empty text.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            List<StaffAllocationResponse.ParametersBean> param = resp.getParameters();
                            Log.d("class_size", "" + param.size());
                            // An empty list still gets an adapter and a header of "0"; only the
                            // empty text tells the user there is nothing. With five allocations
                            // the header reads "5" and the empty text is hidden.
                            if (param.size() == 0) {
                                emptyTV.setVisibility(View.VISIBLE);
                            } else {
                                emptyTV.setVisibility(View.GONE);
                            }
                            recycleClasses.setAdapter(new StaffClassProgressReportAdapter(StaffClassProgressReportActivity.this, colors, param,teacherWise));
                            headInboxNoTV.setText("" + param.size());
                        } else {
                            // A success flag with no parameters is handled like a failure: the
                            // server message is toasted and the empty text is shown.
                            MyFunctions.toastShort(StaffClassProgressReportActivity.this, resp.getMessage());
                            emptyTV.setVisibility(View.VISIBLE);
                        }
                    } else {
                        MyFunctions.toastShort(StaffClassProgressReportActivity.this, resp.getMessage());
                        emptyTV.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(Call<StaffAllocationResponse> call, Throwable t) {
                // On a transport or parsing failure the empty text is shown and the exception
                // message is toasted.
                loader.setVisibility(View.GONE);
                emptyTV.setVisibility(View.VISIBLE);
                t.printStackTrace();
                MyFunctions.toastShort(StaffClassProgressReportActivity.this, t.getMessage());
            }
        });
    }
}
