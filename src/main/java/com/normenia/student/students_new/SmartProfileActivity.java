/*
 * Shows one student's profile along with medal and champion counts, using two independent network
 * calls started from onCreate. The profile's student id comes from the launching intent when
 * neither dashboard extra is present, and from shared preferences otherwise. The scores call reads
 * a different preference key. Each call is enqueued asynchronously and fills its own views when
 * its response arrives, so the two sections can appear in either order. The profile response also
 * stores the image path in a field, which the image's click handler later reads to open a detail
 * screen.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartProfileActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields through SmartProfileActivity_ViewBinding.
     * Every id below must exist in the layout, or that bind throws.
     */
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.student_img)
    ImageView studentImg;
    @BindView(R.id.studentName_tv)
    TextView studentNameTv;
    @BindView(R.id.class_sec_tv)
    TextView classSecTv;
    @BindView(R.id.rollnumber_tv)
    TextView rollnumberTv;
    @BindView(R.id.fatherName_tv)
    TextView fatherNameTv;
    @BindView(R.id.motherName_tv)
    TextView motherNameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.admissionNo_tv)
    TextView admissionNoTv;

    @BindView(R.id.medal_tv)
    TextView medalTv;

    @BindView(R.id.champions_tv)
    TextView championsTv;
    @BindView(R.id.dob_tv)
    TextView dobTv;
    @BindView(R.id.aadhar_tv)
    TextView aadharTv;

    ListStudentsResponse.ParametersBean studentsList;

    /**
     * Set once in onCreate, from either the intent or shared preferences, and passed to the
     * profile request.
     */
    String studentId = "";
    /**
     * Written by the profile response just before the image click handler is installed. The
     * handler reads it when the image is tapped.
     */
    String imageUrl = "";

    /**
     * The annotation is a lint marker and adds no version check at run time.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_profile);

        // Must follow setContentView, because the binding looks up each required view in the
        // inflated layout.
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarColorOnly(window, this);


        ivNavImage = (ImageView) findViewById(R.id.ivNavImage);
        // The back arrow closes this screen the same way as the system back button.
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();

        // Only whether these extras are present matters; their values are not used.
        String student_dashboard = getIntent().getStringExtra("dashboard_student");
        String dashboard = getIntent().getStringExtra("dashboard");

        // With neither extra, the id comes from the intent's studentId extra; otherwise it comes
        // from the value stored under from_user_id. Without a network connection no request is
        // made and no message is shown.
        if (student_dashboard == null && dashboard == null) {

            studentId = intent.getStringExtra("studentId");

            if (MyFunctions.isNetworkAvailable(this)) {
                studentsProfile(studentId);
            }

        } else {

            studentId = MyFunctions.getSharedPrefs(getApplicationContext(),"from_user_id","");
            if (MyFunctions.isNetworkAvailable(this)) {
                studentsProfile(studentId);
            }
        }

        // The scores call uses a different stored id from the profile call, and it runs whether or
        // not the network check passed.
        String student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "smart_class_user_id", "");
        getScores(student_id);

    }

    /**
     * Fetches the score summary from the smart-class API and fills the total marks, medal and
     * champion counters. Nothing is shown when the body is null, success is false or the call
     * fails.
     */
    private void getScores(String student_id) {
        Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id));
        call.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                ViewScoresResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {

                            ViewScoresResponse.ParametersBean params = resp.getParameters();
                            // Prefixing "" turns the value into text, so a number is not passed to
                            // setText(int), which would treat it as a string resource id.
                            headInboxNoTV.setText("" + params.getTotal_marks());
                            // The medal counts arrive as strings. A null or non-numeric value
                            // counts as zero. For example, "3",
                            // "2" and "1" give a total of 6.
                            int gold = MyFunctions.parseCount(resp.getParameters().getNo_of_gold());
                            int silver = MyFunctions.parseCount(resp.getParameters().getNo_of_silver());
                            int bronze = MyFunctions.parseCount(resp.getParameters().getNo_of_bronze());
                            int totMedal = gold + silver + bronze;
                            Log.d("totMedal", totMedal + "");

                            medalTv.setText("" + totMedal);
                            championsTv.setText("" + resp.getParameters().getNo_of_champion());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable t) {
                // A failure is only logged, so the counters keep whatever text the layout gives
                // them.
                t.printStackTrace();
            }
        });
    }


    /**
     * Fetches the profile through the main API client, not the smart-class client used by
     * getScores. Retrofit delivers the callback on the main thread, so views are updated directly.
     */
    private void studentsProfile(String studentId) {
        Call<StudentsProfileResponse> call = MyFunctions.getApi(this).getStudentProfile(new StudentsProfileRequest(studentId));

        call.enqueue(new Callback<StudentsProfileResponse>() {
            @Override
            public void onResponse(Call<StudentsProfileResponse> call, Response<StudentsProfileResponse> response) {
                StudentsProfileResponse resp = response.body();

                // A null body, as for an HTTP error status, ends the handler without any message.
                if (resp != null) {
                    if (resp.isSuccess()) {

                        if (resp.getParameters() != null && !resp.getParameters().isEmpty()) {

                            // Only the first entry is displayed; any further entries are ignored.
                            List<StudentsProfileResponse.ParametersBean> param = resp.getParameters();
                            // get(0) relies on the list having at least one entry, which the
                            // check above ensures.
                            admissionNoTv.setText("ADMISSION NO. " + param.get(0).getAdmission_number());
                            dobTv.setText(param.get(0).getDate_of_birth());
                            aadharTv.setText(param.get(0).getAadhar_card_no());
                            // The first name fills both the header name and the detail name field.
                            stuName.setText(param.get(0).getFirst_name());
                            studentNameTv.setText(param.get(0).getFirst_name());
                            Log.d("firstnameee",param.get(0).getFirst_name()+"");
                            emailTv.setText(param.get(0).getFather_mail_id());
                            fatherNameTv.setText(param.get(0).getFather_name());
                            motherNameTv.setText(param.get(0).getMother_name());
                            // The "" suffix converts the value to text, for the same setText(int)
                            // reason as the total marks.
                            mobileTv.setText(param.get(0).getFather_mobile_phone() + "");
                            rollnumberTv.setText(param.get(0).getRoll_number() + "");
                            addressTv.setText(param.get(0).getPermanent_address());

                            // Joins standard and section with a hyphen, so "8" and "B" give "8-B".
                            classSecTv.setText(param.get(0).getStandard_description() + "-" + param.get(0).getSection_description());

                            try {
                                // The stored path is relative and is appended to the
                                // image_base_url string resource; the placeholder shows while the
                                // image loads. Catching here keeps a load error from skipping the
                                // click handler set up below.
                                Glide.with(SmartProfileActivity.this)
                                        .load(getString(R.string.image_base_url) + param.get(0).getImage_path())
                                        .placeholder(R.drawable.student_profile_pic)
                                        .transform(new GlideCircleTransform(SmartProfileActivity.this))
                                        .into(studentImg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            try {

                                // A plain field read, so it is unlikely to throw. If the path is
                                // null, the click handler below treats it as no image.
                                imageUrl = param.get(0).getImage_path();

                            } catch (Exception e) {

                                MyFunctions.toastShort(SmartProfileActivity.this, "No Profile Image Available");
                                e.printStackTrace();
                            }

                            // A null or empty path gives a toast. Otherwise DetailProfileActivity
                            // opens with the path exactly as stored, without the base URL, under
                            // the extra "image".
                            studentImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (imageUrl == null || imageUrl.length() == 0) {
                                        MyFunctions.toastShort(SmartProfileActivity.this, "No Profile Image Available");
                                    } else {

                                        Intent intent = new Intent(SmartProfileActivity.this, DetailProfileActivity.class);
                                        intent.putExtra("image", imageUrl);
                                        startActivity(intent);
                                    }
                                }
                            });

                        } else {
                            // Reached when the call succeeded but the parameters are null or empty.
                            MyFunctions.toastShort(SmartProfileActivity.this, resp.getMessage());
                        }
                    } else {
                        // When success is false, the server's own message is shown.
                        MyFunctions.toastShort(SmartProfileActivity.this, resp.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<StudentsProfileResponse> call, Throwable t) {
                t.printStackTrace();
                // Network or conversion failures show the exception's own message.
                MyFunctions.toastShort(SmartProfileActivity.this, t.getMessage());
            }
        });
    }
}
