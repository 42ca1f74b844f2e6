/*
 * Lists the students of one class section in a three-column grid. onCreate adjusts the toolbar
 * according to the CURRENT_MODULE shared preference and picks the section id from the intent. It
 * then shows the standard and section in the header and calls listStudents. On a successful reply,
 * listStudents hands the students, together with the adminStudentFees extra, to
 * ManagementProgressReportStudentListAdapter. The loader is visible only while the request is
 * outstanding.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementProgressReportStudentListAdapter;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementProgressReportStudentList extends BaseActivity {


    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.rightImage_LL)
    LinearLayout rightImageLL;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.classincharge_TV)
    TextView classinchargeTV;
    @BindView(R.id.classRep_TV)
    TextView classRepTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    /**
     * The field is named loading but binds the view with id loader.
     */
    @BindView(R.id.loader)
    ProgressBar loading;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_students)
    ImageView imgStudents;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    /**
     * Set only after a successful response that carries a student list; null until then.
     */
    ManagementProgressReportStudentListAdapter adapter;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    String position;
    String sectionId,adminStudentFees;
    String from_management_student_list = "";
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_progressreport_studentlist_activity);
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Passed through unchanged to the adapter; null if the intent lacks it.
        adminStudentFees = getIntent().getStringExtra("adminStudentFees");
        // Only the exact value "Progress Report" gives the progress-report header, with the right
        // image area shown and the student image hidden; any other module, or a missing preference
        // read as "", gets the opposite visibility.
        if (MyFunctions.getSharedPrefs(this, "CURRENT_MODULE", "").equals("Progress Report")) {
            tvToolbarTitle.setText("Class Progress Report");
            rightImageLL.setVisibility(View.VISIBLE);
            imgStudents.setVisibility(View.GONE);
            // Replaces the listener set above with one that does the same thing, so back behaviour
            // is unchanged in this branch.
            backIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } else {
            rightImageLL.setVisibility(View.GONE);
            imgStudents.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        sectionId = getIntent().getStringExtra("sectionID");
        String section = getIntent().getStringExtra("section");
        String standard = getIntent().getStringExtra("standard");
        String classID = getIntent().getStringExtra("classID");
        // A classID extra takes precedence over sectionID; for example, sectionID "12" with
        // classID "7" requests section "7".
        if (classID != null) {
            sectionId = classID;
        }
        // String concatenation turns a missing extra into the text null; for example, standard "5"
        // with no section shows "5-null".
        headInboxNoTV.setText(standard + "-" + section);
        // Called without a network check; with no connectivity, Retrofit ends the request in
        // onFailure.
        listStudents(sectionId);
    }


    private void listStudents(String sectionId) {
        loading.setVisibility(View.VISIBLE);

        Call<ListStudentsResponse> call = MyFunctions.getApi(this).getListStudents(new ListStudentsRequest(sectionId));
        call.enqueue(new Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, Response<ListStudentsResponse> response) {
                loading.setVisibility(View.GONE);
                ListStudentsResponse resp = response.body();
                // A null body, for example on an HTTP error status, only hides the loader and
                // shows no message.
                if (resp == null) {
                } else {
                    if (resp.isSuccess()) {
                        // The grid is filled only when the reply succeeds and carries a list; a
                        // success with no list, or a failure, shows the server message as a toast
                        // and logs it.
                        if (resp.getParameters() != null) {
                            List<ListStudentsResponse.ParametersBean> param = resp.getParameters();
                            adapter = new ManagementProgressReportStudentListAdapter(ManagementProgressReportStudentList.this, param, adminStudentFees);
                            recyclerView.setAdapter(adapter);
                        } else {
                            MyFunctions.toastShort(ManagementProgressReportStudentList.this, resp.getMessage());
                            Log.d("responsee", resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementProgressReportStudentList.this, resp.getMessage());
                        Log.d("responsee", resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable throwable) {
                // The stack trace goes to the log, while the user sees only the message text.
                throwable.printStackTrace();
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementProgressReportStudentList.this, throwable.getMessage());
            }
        });
    }
}
