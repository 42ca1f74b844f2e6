/*
 * Shows a student's profile screen. Once the view is inflated and bound, the fragment sends three
 * independent asynchronous Retrofit requests and fills the views as each reply arrives. The
 * dashboard request, keyed by the "from_user_id" preference, yields the smart-class id that the
 * ranking and analytics rows pass on when tapped. The score request, keyed by
 * "smart_class_user_id", fills the marks, medal and champion counts, and the profile request fills
 * the personal details and photo. Replies may come in any order because each callback writes only
 * its own views, and all bindings are released in onDestroyView.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentsProfileFragment extends Fragment {

    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.student_img)
    ImageView studentImg;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.medal_tv)
    TextView medalTv;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.champions_tv)
    TextView championsTv;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.admissionNo_tv)
    TextView admissionNoTv;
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
    @BindView(R.id.aadhar_tv)
    TextView aadharTv;
    @BindView(R.id.dob_tv)
    TextView dobTv;
    /**
     * Holds what ButterKnife.bind returns in onCreateView; onDestroyView calls unbind on it, so it
     * must be assigned before the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.personal_LL)
    LinearLayout personal_LL;
    @BindView(R.id.rank_LL)
    LinearLayout rank_LL;
    @BindView(R.id.analytics_LL)
    LinearLayout analytics_LL;
    @BindView(R.id.lay_personal_info)
    LinearLayout lay_personal_info;

    /**
     * Holds the relative photo path from the profile reply. It starts empty, and the photo's click
     * handler treats length zero as having no image.
     */
    String imageUrl = "";

    /**
     * Both dashboard and smartClassStudentId are set only by the dashboard reply. The rank and
     * analytics listeners read smartClassStudentId when tapped, and they are attached only after
     * it has been assigned.
     */
    GetDashboardResponse.Parameter dashboard;
    String smartClassStudentId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_smart_profile, container, false);
        // Binding here, before the view is returned, makes every @BindView field usable in
        // onViewCreated and in the network callbacks.
        unbinder = ButterKnife.bind(this, view);


        return view;

    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three navigation rows are shown and the inline personal-info block is hidden, so
        // personal details are reached only by tapping the row that opens SmartProfileActivity.
        personal_LL.setVisibility(View.VISIBLE);
        rank_LL.setVisibility(View.VISIBLE);
        analytics_LL.setVisibility(View.VISIBLE);
        lay_personal_info.setVisibility(View.GONE);
        // If the preference is missing, the empty-string default is sent to the server unchanged.
        final String studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        // The id is declared final so the click listener below can pass the same value as the
        // "studentId" extra.
        getDashboardParameters(studentId);

        personal_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SmartProfileActivity.class).putExtra("studentId", studentId));
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onViewCreated, so the bound views already exist when the score and
        // profile callbacks write to them.
        super.onActivityCreated(savedInstanceState);

        // The score lookup uses a different preference key from the one the profile and dashboard
        // requests use.
        String student_id = MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", "");
        Log.d("smartclassStuId", "" + student_id);
        getScores(student_id);

        final String studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        studentsProfile(studentId);

    }


    /**
     * Requests the profile for the given id from the main API. Retrofit's enqueue runs the request
     * in the background and calls back on the main thread, where the views are filled from the
     * first entry of the reply.
     */
    private void studentsProfile(final String studentId) {
        Call<StudentsProfileResponse> call = MyFunctions.getApi(getActivity()).getStudentProfile(new StudentsProfileRequest(studentId));
        call.enqueue(new Callback<StudentsProfileResponse>() {
            @Override
            public void onResponse(Call<StudentsProfileResponse> call, Response<StudentsProfileResponse> response) {
                if (getView() == null) {
                    return;
                }
                // body() is null for a non-success HTTP status, and in that case nothing is shown
                // and no message appears.
                StudentsProfileResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters()!=null && !resp.getParameters().isEmpty()) {
                            // Every field is read from the first entry, which the check above
                            // makes sure is there.
                            List<StudentsProfileResponse.ParametersBean> param = resp.getParameters();
                            admissionNoTv.setText("ADMISSION NO. " + param.get(0).getAdmission_number());
                            stuName.setText(param.get(0).getFirst_name());
                            studentNameTv.setText(param.get(0).getFirst_name());
                            Log.d("firstnameee", "" + param.get(0).getFirst_name());
                            emailTv.setText(param.get(0).getFather_mail_id());
                            aadharTv.setText(param.get(0).getAadhar_card_no());
                            dobTv.setText(param.get(0).getDate_of_birth());
                            fatherNameTv.setText(param.get(0).getFather_name());
                            motherNameTv.setText(param.get(0).getMother_name());
                            // Concatenating with "" turns whatever type the getter returns into a
                            // String before setText.
                            mobileTv.setText("" + param.get(0).getFather_mobile_phone());
                            rollnumberTv.setText("" + param.get(0).getRoll_number());
                            addressTv.setText(param.get(0).getPermanent_address());
                            // For example, a standard of "5" and a section of "A" display as
                            // "5-A".
                            classSecTv.setText(param.get(0).getStandard_description() + "-" + param.get(0).getSection_description());

                            // The full URL is the image_base_url string resource joined with the
                            // relative path. The placeholder is shown while the image loads, and
                            // GlideCircleTransform crops the result.
                            Glide.with(getActivity()).
                                    load(getString(R.string.image_base_url) + param.get(0).getImage_path())
                                    .placeholder(R.drawable.student_profile_pic)
                                    .transform(new GlideCircleTransform(getActivity()))
                                    .into(studentImg);
                            try {
                                // Only the relative path is kept, so DetailProfileActivity
                                // receives the path without the base URL.
                                imageUrl = param.get(0).getImage_path();
                            } catch (Exception e) {
                                e.printStackTrace();
                                MyFunctions.toastShort(getActivity(), "No Profile Image Available");
                            }
                            // This listener is attached only after a successful reply, so taps on
                            // the photo before then do nothing.
                            studentImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (imageUrl == null || imageUrl.length() == 0) {
                                        MyFunctions.toastShort(getActivity(), "No Profile Image Available");
                                    } else {
                                        Intent intent = new Intent(getActivity(), DetailProfileActivity.class);
                                        intent.putExtra("image", imageUrl);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // The server's message is shown both when the parameter list is null
                            // or empty and when the success flag is false.
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(getActivity(), resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentsProfileResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                t.printStackTrace();
                // A transport failure shows the throwable's own message as a toast.
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    /**
     * Fetches scores from the smart-class API, which is a separate service from the one that
     * getApi returns.
     */
    private void getScores(String student_id) {
        Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(getActivity()).getScoreDetails(new ViewScoresRequest(student_id));
        call.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                if (getView() == null) {
                    return;
                }
                ViewScoresResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            ViewScoresResponse.ParametersBean params = resp.getParameters();

                            headInboxNoTV.setText("" + params.getTotal_marks());

                            // The medal counts arrive as strings. A null or non-numeric value
                            // counts as zero.
                            int goldCount = MyFunctions.parseCount(params.getNo_of_gold());
                            int silverCount = MyFunctions.parseCount(params.getNo_of_silver());
                            int bronzeCount = MyFunctions.parseCount(params.getNo_of_bronze());

                            // For example, 2 gold, 1 silver and 3 bronze display as 6.
                            int totMedal = goldCount + silverCount + bronzeCount;
                            Log.d("totMedal", "" + totMedal);

                            medalTv.setText("" + totMedal);
                            championsTv.setText("" + params.getNo_of_champion());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable throwable) {
                // Failures are only logged, so the score views keep the text set by the layout.
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears every bound view reference, so the fragment does not keep holding the
        // destroyed view hierarchy.
        unbinder.unbind();
    }

    /**
     * Fetches the dashboard parameters for the student and wires the rank and analytics rows with
     * the smart-class id taken from the first parameter entry.
     */
    private void getDashboardParameters(final String studentId) {
        Call<GetDashboardResponse> call = MyFunctions.getApi(getActivity()).getDashboardParameters(studentId);
        call.enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                if (getView() == null) {
                    return;
                }
                GetDashboardResponse body = response.body();
                if (body != null) {
                    Log.d("response", "" + response);
                    if (body.getSuccess()) {
                        if (this != null) {
                            // The first entry of the parameter list is cast to Parameter and used
                            // as the dashboard record.
                            dashboard = (GetDashboardResponse.Parameter) body.getParameters().get(0);
                            if (dashboard != null) {
                                smartClassStudentId = dashboard.getSmartClassUserId();

                                // Along with the id, the row passes the fixed value
                                // "profileActivity" under the "smartStudent" key; the analytics
                                // row below does the same under "smartStudentProfile".
                                rank_LL.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), RankingActivity.class).putExtra("smartStudent", "profileActivity").putExtra("smartStudentId", smartClassStudentId));
                                    }
                                });

                                analytics_LL.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), PointsEarnedActivity.class).putExtra("smartStudentProfile", "profileActivity").putExtra("smartStudentId", smartClassStudentId));
                                    }
                                });
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                // When this fails, the rank and analytics rows never receive click listeners.
                t.printStackTrace();
            }
        });
    }
}
