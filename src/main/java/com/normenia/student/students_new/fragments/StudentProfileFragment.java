/*
 * Shows the student's photo, name, total marks, medal count and champion count, and opens the
 * profile, achievements or leaderboard screen from three tiles. onActivityCreated fills the photo
 * and name from shared preferences, then requests scores for the stored smart_class_user_id. The
 * asynchronous reply fills the score labels. The fragment is its own click listener and routes
 * taps by view id in onClick.
 */
package com.normenia.student.students_new.fragments;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.PointsEarnedActivity;
import com.normenia.student.students_new.RankingActivity;
import com.normenia.student.students_new.SmartProfileActivity;
import com.garladex.dasmesh.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentProfileFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.student_IMG)
    ImageView studentIMG;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.medal_tv)
    TextView medalTv;
    @BindView(R.id.champions_tv)
    TextView championsTv;
    @BindView(R.id.lay_profile)
    RelativeLayout lay_profile;
    @BindView(R.id.lay_achievements)
    RelativeLayout lay_achievements;
    @BindView(R.id.lay_leaderboard)
    RelativeLayout lay_leaderboard;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_profile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only these three layouts get the listener, so onClick's switch covers exactly them; the
        // score, badge and champion layouts are bound but not clickable here.
        lay_profile.setOnClickListener(this);
        lay_achievements.setOnClickListener(this);
        lay_leaderboard.setOnClickListener(this);

        // A missing loginType reads as "4", so the photo and name are filled unless a different
        // login type is stored.
        if (MyFunctions.getSharedPrefs(getActivity(),
                "loginType", "4").equals("4")) {
            Log.d("studentImgCheck",getResources().getString(R.string.image_base_url) + MyFunctions.getSharedPrefs(getActivity(), "imagePath", ""));
            // Glide loads the stored imagePath as given, draws it through GlideCircleTransform,
            // and shows the default profile picture until it loads; the log line above adds the
            // base URL only for logging.
            Glide.with(getActivity()).load(MyFunctions.getSharedPrefs(getActivity(), "imagePath", ""))
                    .bitmapTransform(new GlideCircleTransform(getActivity())).placeholder(R.drawable.student_profile_pic).into(studentIMG);

            stuName.setText(MyFunctions.getSharedPrefs(getActivity(), "name", ""));

        }
        // An empty string is sent as the id if none was stored.
        String student_id = MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id","");
        getScores(student_id);

}
private void getScores(String student_id) {

    Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(getActivity()).getScoreDetails(new ViewScoresRequest(student_id));
    call.enqueue(new Callback<ViewScoresResponse>() {
        @Override
        public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
            ViewScoresResponse resp = response.body();
            if(resp != null){
                // Labels are updated only for a non-null, successful body that has parameters;
                // otherwise they keep their layout text.
                if(resp.isSuccess()){
                    if(resp.getParameters() != null){
                        ViewScoresResponse.ParametersBean params = resp.getParameters();
                        headInboxNoTV.setText(params.getTotal_marks()+"");
                        // Each medal count goes through MyFunctions.parseCount before adding; if
                        // those return 2, 1 and 3, the medal label shows 6.
                        int gold=MyFunctions.parseCount(params.getNo_of_gold());
                        int silver=MyFunctions.parseCount(params.getNo_of_silver());
                        int bronze=MyFunctions.parseCount(params.getNo_of_bronze());

                        int totMedal=gold+silver+bronze;

                        Log.d("totMedal",""+totMedal);

                        medalTv.setText(totMedal+"");
                        // The champion count is shown as returned, with no parsing.
                        championsTv.setText(params.getNo_of_champion()+"");
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ViewScoresResponse> call, Throwable throwable) {
            // Failures are only printed, and the labels keep their earlier text.
            throwable.printStackTrace();
        }

    });


}
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_profile:
                // Passes the extra "dashboard_student" with the value "studentProfile" to
                // SmartProfileActivity.
                startActivity(new Intent(getActivity(), SmartProfileActivity.class).putExtra("dashboard_student", "studentProfile"));
                break;

            case R.id.lay_leaderboard:
                startActivity(new Intent(getActivity(), RankingActivity.class));
                break;

            case R.id.lay_achievements:
                startActivity(new Intent(getActivity(), PointsEarnedActivity.class));
                break;
        }
    }
}
