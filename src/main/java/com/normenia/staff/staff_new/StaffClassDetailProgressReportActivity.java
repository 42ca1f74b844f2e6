/*
 * Lists the class tests for one section and subject. onCreate reads the ids and labels from the
 * launching Intent, wires the toolbar and back button, and decides whether the create button
 * shows. onResume reloads the list every time the screen returns to the front, so a test added
 * through the create screen appears on return. The chosen ids and labels live in fields that the
 * request, the adapter and the create button's Intent all read.
 */
package com.normenia.staff.staff_new;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StaffClassTestRequest;
import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffDetailProgressReportAdapter;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffClassDetailProgressReportActivity extends BaseActivity {


    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Chosen once in onCreate and sent as strings, so an id missing from every extra goes out as
     * "0".
     */
    Integer section_id, subject_id;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Holds the most recent list returned by a successful request.
     */
    List<StaffClassTestResponse.ParametersBean> classTests;
    /**
     * Read from shared preferences with an empty default, so the module comparison below never
     * meets null.
     */
    String currentModule;
    @BindView(R.id.subjectName_tv)
    TextView subjectNameTv;
    @BindView(R.id.class_tv)
    TextView classTv;
    /**
     * A non-null teacherWiseAdmin hides the create button and is passed to the adapter;
     * teacherWise is only logged.
     */
    String teacherWiseAdmin,teacherWise;
    String class_sec,subjects;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_class_detail_progressreport_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        currentModule = MyFunctions.getSharedPrefs(getApplicationContext(), "CURRENT_MODULE", "");

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              onBackPressed();
            }
        });
        Intent intent = getIntent();
        teacherWiseAdmin = intent.getStringExtra("admin_teacher_wise");
        // Launchers use two naming schemes for the ids. The sec_ID and sub_ID extras win when
        // non-zero; otherwise section_id and subject_id are read, with 0 as the last default. Each
        // id is chosen on its own, so with sec_ID absent and section_id 12 the section becomes 12
        // while subject_id may still come from sub_ID.
        int mngSectionId = intent.getIntExtra("sec_ID", 0);
        int mngSubjectId = intent.getIntExtra("sub_ID", 0);
        if (mngSectionId != 0) {
            section_id = mngSectionId;
        } else
            section_id = intent.getIntExtra("section_id", 0);
        if (mngSubjectId != 0) {
            subject_id = mngSubjectId;
        } else subject_id = intent.getIntExtra("subject_id", 0);
        Log.d("id_subject", "" + mngSubjectId);
        Log.d("id_section", "" + mngSectionId);

        String sec_des = getIntent().getStringExtra("sec_des");
        String std_des = getIntent().getStringExtra("std_des");
        String sub = getIntent().getStringExtra("sub");

        // The class label is set only when both parts are present, as "std - sec".
        if (sec_des != null && std_des != null) {
            classTv.setText(std_des + " - " + sec_des);
        }

        if (sub != null) {
            subjectNameTv.setText(sub);
        }


        // These calls run after the labels above, so their text is what shows. class_sec and
        // subjects also go to the adapter, and class_sec goes to the create screen.
        class_sec = getIntent().getStringExtra("class_section");
        classTv.setText(class_sec);
        subjects = getIntent().getStringExtra("subject");
        subjectNameTv.setText(subjects);

        teacherWise=getIntent().getStringExtra("teacherWise");
        Log.d("TW",""+teacherWise);
        // The button shows only for a teacher outside the Progress Report module and without
        // "admin_teacher_wise"; each check below can only hide it.
        if (currentModule.equals("Progress Report")) {
            fab.setVisibility(View.GONE);
        } else {
            fab.setVisibility(View.VISIBLE);
        }
        // Any login type other than "3" hides the button, including the default "4" used when
        // nothing is stored.
        String Logintype = MyFunctions.getSharedPrefs(StaffClassDetailProgressReportActivity.this, "loginType", "4");
         if (!Logintype.equals("3")) {
            fab.setVisibility(View.GONE);
        }
        if (teacherWiseAdmin!=null){
            fab.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Only the class-section text is forwarded, under the key "class_sec".
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StaffClassDetailProgressReportActivity.this, StaffCreateClassProgressTestActivity.class)
                .putExtra("class_sec",class_sec));
            }
        });
    }

    /**
     * Without a network no request is made, no message appears, and the list keeps whatever it
     * showed before.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MyFunctions.isNetworkAvailable(this)) {
            getClassTests();
        }
    }


    /**
     * Shows the progress bar and requests the tests for the current section and subject ids. The
     * bar is hidden first in both callbacks, so it never outlives the call.
     */
    private void getClassTests() {
        loading.setVisibility(View.VISIBLE);
        Call<StaffClassTestResponse> call = MyFunctions.getApi(StaffClassDetailProgressReportActivity.this).getClassTestsByStaffId(new StaffClassTestRequest(StaffClassDetailProgressReportActivity.this, "" + section_id, "" + subject_id));
        call.enqueue(new Callback<StaffClassTestResponse>() {
            @Override
            public void onResponse(Call<StaffClassTestResponse> call, Response<StaffClassTestResponse> response) {
                loading.setVisibility(View.GONE);
                StaffClassTestResponse body = response.body();
                // A null body only hides the progress bar; the list and the empty label stay as
                // they were.
                if (body != null) {
                    if (body.isSuccess()) {
                        classTests = body.getParameters();
                        // Both a null list and an empty list show the empty label. The old adapter
                        // is removed, so no earlier rows remain beneath it.
                        if (classTests != null && classTests.size() > 0) {
                            recyclerView.setAdapter(new StaffDetailProgressReportAdapter(StaffClassDetailProgressReportActivity.this,teacherWiseAdmin,classTests,class_sec,subjects));
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setAdapter(null);
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A reported failure shows the empty label along with the server's
                        // message.
                        tvEmpty.setVisibility(View.VISIBLE);
                        MyFunctions.toastShort(StaffClassDetailProgressReportActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffClassTestResponse> call, Throwable t) {
                // On transport failure the empty label is left unchanged and only the exception
                // message is shown.
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(StaffClassDetailProgressReportActivity.this, t.getMessage());
            }
        });
    }
}
