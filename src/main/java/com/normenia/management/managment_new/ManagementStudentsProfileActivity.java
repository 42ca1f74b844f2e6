/*
 * Shows one student's profile hub for management users and sends taps to the detailed student
 * screens. onCreate takes the selected student from a sticky EventBus event, shows the name and
 * photo, starts an asynchronous dashboard request, and wires each tile to an activity with the
 * student id as an extra. The dashboard callback later fills smartClassStudentId, which only the
 * rank and analytics tiles read, so those tiles depend on the request having finished. Each target
 * screen reads its own extra key, so the keys here ("studentId", "student_id", "studentID") must
 * match the screen they launch.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.PointsEarnedActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.RankingActivity;
import com.normenia.student.students_new.SmartProfileActivity;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementStudentsProfileActivity extends BaseActivity
{
    @BindView(R.id.ivNavImage) ImageView ivNavImage;
    @BindView(R.id.ivFutIcon) ImageView ivFutIcon;
    @BindView(R.id.rlTopBar) LinearLayout rlTopBar;
    @BindView(R.id.head_inboxNo_TV) TextView headInboxNoTV;
    @BindView(R.id.lay_score) LinearLayout layScore;
    @BindView(R.id.lay_badges) LinearLayout layBadges;
    @BindView(R.id.lay_champion) LinearLayout layChampion;
    @BindView(R.id.personal_LL) LinearLayout personalLL;
    @BindView(R.id.attendance_LL) LinearLayout attendanceLL;
    @BindView(R.id.conduct_LL) LinearLayout conductLL;
    @BindView(R.id.achievements_LL) LinearLayout achievementsLL;
    @BindView(R.id.communication_LL) LinearLayout communicationLL;
    @BindView(R.id.performance_LL) LinearLayout performanceLL;
    @BindView(R.id.assessment_LL) LinearLayout assessmentLL;
    @BindView(R.id.rank_LL) LinearLayout rankLL;
    @BindView(R.id.analytics_LL) LinearLayout analyticsLL;
    @BindView(R.id.head_IMG) ImageView headIMG;
    @BindView(R.id.headName_TV) TextView headNameTV;
    @BindView(R.id.fees_LL) LinearLayout fees_LL;
    /**
     * smartClassStudentId stays null until a dashboard response arrives with a success flag and a
     * non-null first entry.
     */
    String sliderString,hiddenModuleString,dashboardString,smartClassStudentId;
    Gson gson = new Gson();
    GetDashboardResponse.Parameter dashboard;
    /**
     * Category labels passed as extras to the conduct, communication and achievement screens
     * respectively.
     */
    String type = "CONDUCT";
    String typeCommunication = "COMMUNICATION";
    String typeAchievements = "ACHIEVEMENTS";

    /**
     * Student chosen before this screen opened, taken from EventBus in onCreate.
     */
    ListStudentsResponse.ParametersBean listStudents;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_students_profile_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColorOnly(window, this);
        // removeStickyEvent both returns and discards the event, so the student must be posted as
        // a sticky ListStudentsResponse.ParametersBean before this activity starts.
        listStudents = EventBus.getDefault().removeStickyEvent(ListStudentsResponse.ParametersBean.class);
        // When the activity is recreated the event is already gone, so the saved copy is used.
        if (listStudents == null && savedInstanceState != null)
            listStudents = gson.fromJson(savedInstanceState.getString("listStudents"), ListStudentsResponse.ParametersBean.class);
        // String concatenation turns the id into text, for example 42 becomes "42". The listeners
        // below all capture this one value.
        String studentId = ""+listStudents.getStudent_id();

        Log.d("TAG", "onCreate: before-apply->" +studentId);
        // The request is only started here. Its result arrives later in the callback and does not
        // hold up the name and photo below.
        getDashboardParameters(studentId);
        String studentName = listStudents.getFirst_name();
        headNameTV.setText(studentName);
        // Glide shows the placeholder drawable until the image path loads, then crops the result
        // to a circle.
        Glide.with(this).load(listStudents.getImage_path()).placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(ManagementStudentsProfileActivity.this)).into(headIMG);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        personalLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this, SmartProfileActivity.class).putExtra("studentId",studentId));
            }
        });
        attendanceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this, AttendanceViewActivity.class).putExtra("studentId",studentId));
                Log.d("profileStuId", studentId);
            }
        });

        fees_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fees screen receives the id under "studentID" as an Integer, so studentId
                // must be numeric text or Integer.valueOf throws NumberFormatException.
                startActivity(new Intent(ManagementStudentsProfileActivity.this, FeesListActivity.class).putExtra("studentID", Integer.valueOf(studentId)));
                // Stores a shared-preference marker alongside the navigation. It is written in the
                // same click handler as startActivity, so it is in place before the fees screen is
                // created.
                MyFunctions.setSharedPrefs(ManagementStudentsProfileActivity.this, "fromStudentReportList","to_feesDetails");
                Log.d("stu_id",studentId);
            }
        });
        assessmentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this, AssessmentActivity.class).putExtra("student_id",studentId));
            }
        });
        rankLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // smartClassStudentId comes from the dashboard response, so a tap before that
                // response arrives sends null.
                startActivity(new Intent(ManagementStudentsProfileActivity.this, RankingActivity.class).putExtra("smartStudent","profileActivity").putExtra("smartStudentId",smartClassStudentId));
            }
        });
        analyticsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this, PointsEarnedActivity.class).putExtra("smartStudentProfile","profileActivity").putExtra("smartStudentId",smartClassStudentId));
            }
        });
        conductLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the CONDUCT category with the student id, the same pair of extras the
                // communication and achievement tiles send with their own category.
                startActivity(new Intent(ManagementStudentsProfileActivity.this, ManagementConductActivity.class).putExtra("conductType",type).putExtra("studentId",studentId));
                Log.d("TAG", "onClick: Conduct-val->" +studentId);
            }
        });
        analyticsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this, PointsEarnedActivity.class).putExtra("smartStudentProfile","profileActivity").putExtra("smartStudentId",smartClassStudentId));
            }
        });
        communicationLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementStudentsProfileActivity.this, ManagementCommunicationActivity.class).putExtra("communicationType",typeCommunication).putExtra("studentId",studentId));
            }
        });

        achievementsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", "onClick: achieve-val->" +studentId);
                startActivity(new Intent(ManagementStudentsProfileActivity.this, ManagementAchievementActivity.class).putExtra("achievementType",typeAchievements).putExtra("studentId",studentId));
            }
        });
        performanceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the fixed marker "perform" under PerformanceType along with the student
                // id.
                startActivity(new Intent(ManagementStudentsProfileActivity.this, ProgressReportActivity.class).putExtra("PerformanceType", "perform").putExtra("studentId",studentId));
            }
        });
    }
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("listStudents", gson.toJson(listStudents));
    }
    /**
     * Fetches the dashboard parameters for the student through the shared Retrofit API and keeps
     * the smart class user id from the first entry.
     */
    private void getDashboardParameters(String studentId) {

        Call<GetDashboardResponse> call = MyFunctions.getApi(this).getDashboardParameters(studentId);
        // enqueue runs the request in the background, and Retrofit on Android delivers both
        // callbacks on the main thread, so the fields set here are read by the click listeners on
        // that same thread.
        call.enqueue(new Callback<GetDashboardResponse>()
        {
            @Override public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response)
            {
                GetDashboardResponse body = response.body();
                // A null body, as on a non-2xx reply, ends handling with no change to the fields.
                if (body == null) return;
                Log.d("response",""+response);
                if (body.getSuccess())
                {
                    if (this == null) return;
                   // Only the first element of the parameters list is used.
                   dashboard = body.getParameters().get(0);

                    if (dashboard!=null)
                    {
                        dashboardString = gson.toJson(dashboard);

                        // The smart class user id is kept both in shared preferences under
                        // "smart_class_user_id" and in a field for the rank and analytics tiles.
                        MyFunctions.setSharedPrefs(ManagementStudentsProfileActivity.this,"smart_class_user_id",dashboard.getSmartClassUserId());
                        smartClassStudentId = dashboard.getSmartClassUserId();

                        Log.d("smartStuId", ""+dashboard.getSmartClassUserId());
                    }
                }
            }

            @Override public void onFailure(Call<GetDashboardResponse> call, Throwable t)
            {
                // A failed request is only logged, so smartClassStudentId stays null and no error
                // is shown on screen.
                t.printStackTrace();
            }
        });
    }
}
