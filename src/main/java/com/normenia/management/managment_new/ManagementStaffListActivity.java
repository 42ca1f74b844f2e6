/*
 * Shows the staff as a three-column grid that can be narrowed by staff category and by a search
 * box. onCreate binds the views, shows placeholder rows over the grid, reads the sub-admin flag
 * and, when the network is up, starts an asynchronous Retrofit request. The response callback
 * stores the staff list and fills the category spinner. Each selection, including the initial one
 * a spinner reports once its adapter is set, rebuilds ManagementStaffListAdapter from that stored
 * list, either whole or filtered, and updates the count header. The search box then filters
 * through whichever adapter is current.
 */
package com.normenia.management.managment_new;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.ListAllTeachersSubAdminRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.data.StaffData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementStaffListAdapter;
import com.garladex.dasmesh.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementStaffListActivity extends BaseActivity {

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
    @BindView(R.id.classTextSpinner_TV)
    TextView classTextSpinnerTV;
    @BindView(R.id.class_spinner)
    Spinner classSpinner;
    @BindView(R.id.class_LL)
    LinearLayout classLL;
    @BindView(R.id.sectionTextSpinner_TV)
    TextView sectionTextSpinnerTV;
    @BindView(R.id.section_spinner)
    Spinner sectionSpinner;
    @BindView(R.id.section_LL)
    LinearLayout sectionLL;
    @BindView(R.id.selectAll_TV)
    TextView selectAllTV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    boolean isSearchEnabled = false;

    ManagementStaffListAdapter adapter;
    @BindView(R.id.search_ET)
    EditText searchET;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;

    RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Sent as the admin id in the full-list request; the sub-admin request does not take it.
     */
    String adminId = "1";
    String is_sub_admin;
    String assign_id;
    String user_id;
    String relative_url;
    List<ListAllTeachersResponse.ParametersBean> filteredParams = new ArrayList<>();
    /**
     * Full list from the last successful response; every category change filters from this whole
     * list, so choosing All again brings back every entry.
     */
    List<ListAllTeachersResponse.ParametersBean> params;
    String calendar;
    String adminTeacherTimetable;

    ArrayList<StaffData> staffs;
    ArrayList<StaffData> temp_staffs;
    String teacher;
    String teacherWise;
    String staff_name;
    @BindView(R.id.spinner_category)
    Spinner spinner_category;
    /**
     * Spinner entries; All skips filtering, and the rest are compared case-insensitively with each
     * staff member's category string.
     */
    String[] category = {"All", "Teaching","Non Teaching","Others" };


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_staff_details_activity);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        relative_url = "listAllTeachers.php";
        // Read before listAllTeachers, which picks the sub-admin or the full request from this
        // flag.
        is_sub_admin = MyFunctions.getSharedPrefs(ManagementStaffListActivity.this, "is_sub_admin", "");
        if (is_sub_admin.equals("1")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
        }

        // With no network no request is made, so no placeholder is shown and the spinner never
        // gets entries.
        if (MyFunctions.isNetworkAvailable(this)) {
            // Placeholder rows cover the grid while the staff list loads.
            skeleton();
            listAllTeachers();
        }

        // These extras are read after the request is queued, but Retrofit on Android delivers the
        // callback later on the main thread, so they are already set when filterStaffList passes
        // them to the adapter.
        calendar = getIntent().getStringExtra("calendar");
        adminTeacherTimetable = getIntent().getStringExtra("adminTeacherTimetable");
        teacher = getIntent().getStringExtra("from_management_homework_activity_teacher");
        if (teacher != null && teacher.equalsIgnoreCase("TeacherWise")) {

        }

        teacherWise = getIntent().getStringExtra("teacherWise");
        if (teacherWise != null && teacherWise.equalsIgnoreCase("Teacher")) {

        }

        // Three staff cards per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter only exists once the staff list has loaded
                if (adapter != null) {
                    // Filtering goes through the current adapter; a later category change builds a
                    // new adapter and applies the text still in the box to it.
                    adapter.filter(searchET.getText().toString().trim());
                }
            }
        });


    }

    /**
     * Chooses the request from the flag: "1" sends the sub-admin request, any other value sends
     * the full request with adminId. Both return ListAllTeachersResponse, so one callback handles
     * either.
     */
    private void listAllTeachers() {
        Call<ListAllTeachersResponse> call;
        if (is_sub_admin.equals("1")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
            is_sub_admin = MyFunctions.getSharedPrefs(ManagementStaffListActivity.this, "login_id", "");
            call = MyFunctions.getApi(this).getListAllTeachersSub(new ListAllTeachersSubAdminRequest(this));

        } else {
            assign_id = MyFunctions.getSharedPrefs(ManagementStaffListActivity.this, "from_user_id", "");
            call = MyFunctions.getApi(this).getListAllTeachers(new ListAllTeachersRequest(this, adminId));
        }

        // Asynchronous; onCreate returns before any result arrives.
        call.enqueue(new Callback<ListAllTeachersResponse>() {
            @Override
            public void onResponse(Call<ListAllTeachersResponse> call, Response<ListAllTeachersResponse> response) {
                ListAllTeachersResponse resp = response.body();
                // Retrofit leaves the body null for an unsuccessful HTTP reply, and that case shows
                // the HTTP status message.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            params = resp.getParameters();
                            Log.d("teacherListSize", "" + params.size());
                            for (int i = 0; i < params.size(); i++) {
                                staff_name = params.get(i).getFirst_name();
                            }
                            // The spinner is filled only once data has arrived, so a category
                            // selection always has a list to filter.
                            ArrayAdapter aa = new ArrayAdapter(ManagementStaffListActivity.this, android.R.layout.simple_spinner_item, category);
                            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner_category.setAdapter(aa);
                            spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    Log.d("onItemSelected",""+spinner_category.getSelectedItem());
                                    // Filters the params field, so a later response that replaces
                                    // it changes what each selection filters.
                                    filterStaffList(spinner_category.getSelectedItem().toString(),params);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            // A successful reply with no parameters shows the server's message,
                            // and the spinner stays empty.
                            MyFunctions.toastShort(ManagementStaffListActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementStaffListActivity.this, resp.getMessage());
                    }
                } else {
                    MyFunctions.toastShort(ManagementStaffListActivity.this, response.message());
                }

            }

            @Override
            public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                t.printStackTrace();
                // The grid keeps its placeholder after a failure, since no adapter is set.
                MyFunctions.toastShort(ManagementStaffListActivity.this, t.getMessage());
            }
        });
    }

    private void skeleton() {
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.student_list_skeleton)
                .show();
    }

    /**
     * Sets a new adapter on every call instead of changing the old one, so the header count and
     * the grid always show the same list. Example: with 10 staff of whom 4 have category
     * "teaching", choosing Teaching gives a 4-item grid and a header of 4, and choosing All gives
     * 10 and 10.
     */
    public void filterStaffList(String selectedCategory, List<ListAllTeachersResponse.ParametersBean> params) {

        if (selectedCategory.equalsIgnoreCase("All")) {
            headInboxNoTV.setText("" + params.size());
            adapter = new ManagementStaffListAdapter(ManagementStaffListActivity.this, teacher, teacherWise, new ArrayList<>(params),staff_name,adminTeacherTimetable);
            recyclerView.setAdapter(adapter);
        } else {
            // A fresh list each call, so entries from an earlier category never carry over.
            List<ListAllTeachersResponse.ParametersBean> filteredParams = new ArrayList<>();
            for (ListAllTeachersResponse.ParametersBean parametersBean : params) {
                // Matching ignores case, so "Teaching" in the spinner matches "teaching" from the
                // server.
                if (parametersBean.getStaff_catogories().equalsIgnoreCase(selectedCategory)) {
                    filteredParams.add(parametersBean);
                }
            }
            headInboxNoTV.setText("" + filteredParams.size());
            adapter = new ManagementStaffListAdapter(ManagementStaffListActivity.this, teacher, teacherWise, filteredParams,staff_name,adminTeacherTimetable);
            recyclerView.setAdapter(adapter);
        }
        adapter.filter(searchET.getText().toString().trim());


    }

}
