/*
 * Shows a student's score summary, total medals, champion count and a ranked list of students,
 * filtered by class or school and by subject. onCreate picks the student id from the intent extras
 * or the shared preferences. It then starts three independent Retrofit requests (scores, subject
 * list and ranking) whose replies can arrive in any order. The ranking is fetched again each time
 * the class/school toggle or the subject spinner changes. ranking_type and subject_id are shared
 * fields read at the moment each request is built, and rankCall lets only the newest ranking reply
 * reach the list.
 */
package com.normenia.student.students_new;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.RankRequest;
import com.normenia.api.request.SmartSubjectsRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.RankResponse;
import com.normenia.api.response.SmartSubjectsResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.fragments.RankFragment;
import com.garladex.dasmesh.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the RankFragment listener; the callback below has no body.
 */
public class RankingActivity extends BaseActivity implements RankFragment.OnFragmentInteractionListener{
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.medal_tv)
    TextView medalTv;
    @BindView(R.id.champion_tv)
    TextView championTv;
    @BindView(R.id.classrank_RL)
    RelativeLayout classrankRL;
    @BindView(R.id.schoolrank_RL)
    RelativeLayout schoolrankRL;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.subject_spinner)
    MaterialSpinner subjectSpinner;
    @BindView(R.id.classBg_tv)
    TextView classBgTv;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.schoolBg_tv)
    TextView schoolBgTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.student_img)
    ImageView studentImg;

    /**
     * student_id is set once in onCreate; subject_id stays null until a subject is picked, so the
     * first ranking request carries no subject.
     */
    String student_id,subject_id;
    private List<SmartSubjectsResponse.ParametersBean> parameters;
    /**
     * "1" is set by the class-rank tap and "2" by the school-rank tap, and the value is sent as is
     * in RankRequest.
     */
    String ranking_type = "1";
    List<RankResponse.ParametersBean> params;
    /**
     * Holds the latest ranking call so its callbacks can tell whether they are still current.
     */
    private Call<RankResponse> rankCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor only exists from API 21 (Lollipop), so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.rank_status_bar));
        }
        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Spaces become %20 so the path can be loaded as a URL; an empty path is passed to Picasso
        // as null, which starts no request and leaves the placeholder shown.
        String imagePath = MyFunctions.getSharedPrefs(getApplicationContext(), "imagePath", "").trim().replace(" ", "%20");
        Picasso.with(this)
                .load(imagePath.isEmpty() ? null : imagePath)
                .transform(new CircleTransformPicasso())
                .placeholder(R.drawable.pic)
                .into(studentImg);
        // When the "smartStudent" extra is present, the id comes from the "smartStudentId" extra;
        // otherwise it comes from the stored preference, defaulting to "".
        String smartStudent = getIntent().getStringExtra("smartStudent");
        if (smartStudent != null) {
            student_id = getIntent().getStringExtra("smartStudentId");

        } else {
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "smart_class_user_id", "");

        }
        classrankRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to class ranking, shows the class highlight, hides the school highlight
                // and refetches with the new type.
                ranking_type = "1";
                classBgTv.setVisibility(View.VISIBLE);
                schoolBgTv.setVisibility(View.GONE);
                schoolTv.setVisibility(View.VISIBLE);
                getRank();
            }
        });
        schoolrankRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the class tap: sets type "2", swaps the highlights and refetches.
                ranking_type = "2";
                schoolBgTv.setVisibility(View.VISIBLE);
                classBgTv.setVisibility(View.GONE);
                classTv.setVisibility(View.VISIBLE);
                getRank();
            }
        });
        // The three requests run in parallel, and this first getRank runs before any subject is
        // chosen.
        getScores();
        loadSubjectList();
        getRank();
    }

    /**
     * Each call replaces the list adapter. Only the reply to the most recent request is handled.
     */
    private void getRank() {
        Log.d("rankType",""+ranking_type);
        Log.d("subjectID",""+subject_id);
        // The request copies student_id, subject_id and ranking_type now, so changes made later do
        // not alter a call already in flight.
        Call<RankResponse> call = MyFunctions.getSmartClassApi(this).getRank(new RankRequest(student_id, subject_id, ranking_type));
        // Retrofit delivers these callbacks on the main thread, so this assignment is always done
        // before either callback compares against it.
        rankCall = call;
        call.enqueue(new Callback<RankResponse>() {
            @Override
            public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                // Drops replies that are out of date: if the user taps class and then school, a
                // class reply that arrives after the school request sees rankCall pointing at the
                // school call and returns.
                if (call != rankCall) {
                    return;
                }
                RankResponse resp = response.body();
                // A null body (for example a non-2xx reply) leaves the current list untouched.
                if (resp != null) {
                       if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            params = resp.getParameters();
                            recyclerview.setAdapter(new RankingAdapter(RankingActivity.this, params));
                        } else {
                            MyFunctions.toastShort(RankingActivity.this, resp.getMessage());
                        }
                    } else {
                        // A reply marked unsuccessful empties the list by attaching an adapter
                        // over a new empty list.
                        params = new ArrayList<>();
                        recyclerview.setAdapter(new RankingAdapter(RankingActivity.this, params));
                    }
                }
            }

            @Override
            public void onFailure(Call<RankResponse> call, Throwable throwable) {
                // Failures of superseded requests are also ignored, so no toast appears for them.
                if (call != rankCall) {
                    return;
                }
                throwable.printStackTrace();
                MyFunctions.toastShort(RankingActivity.this, throwable.getMessage());
            }
        });
    }

    private void loadSubjectList() {

        MyFunctions.getSmartClassApi(this).getSubjectsOnly(new SmartSubjectsRequest(this)).enqueue(new Callback<SmartSubjectsResponse>() {


            @Override
            public void onResponse(Call<SmartSubjectsResponse> call, Response<SmartSubjectsResponse> response) {


                // On failure, or on a reply that is not a success, the spinner gets no items and
                // no subject filter can be chosen.
                if (response != null && response.body() != null && response.body().isSuccess()) {


                    parameters = response.body().getParameters();
                    ArrayList<String> subjectName = new ArrayList<>();

                    // Placeholder entry shown first in the spinner
                    SmartSubjectsResponse.ParametersBean param = new SmartSubjectsResponse.ParametersBean();
                    param.setSubject_name("Select Subject");
                    // The placeholder goes into parameters itself, so spinner positions match list
                    // indexes: position 0 is the placeholder and position 1 is the first real
                    // subject.
                    parameters.add(0, param);

                    for (int i = 0; i < parameters.size(); i++) {
                        subjectName.add(parameters.get(i).getSubject_name());

                    }

                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(RankingActivity.this, android.R.layout.simple_spinner_item, subjectName);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    subjectSpinner.setAdapter(spinnerArrayAdapter);
                    subjectSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                            if (parameters != null) {
                                if (parameters.size() > 0) {
                                    // Picking position 0 sends the id of the placeholder bean, on
                                    // which no subject id was set.
                                    subject_id = parameters.get(position).getSubject_id()+"";
                                    Log.d("subject_id",""+subject_id);
                                    getRank();
                                }
                            }
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<SmartSubjectsResponse> call, Throwable t) {

            }
        });

    }

    private void getScores() {
        // The loader tracks only the scores request and is hidden on both success and failure.
        loader.setVisibility(View.VISIBLE);
        Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id));
        call.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                loader.setVisibility(View.GONE);

                ViewScoresResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            ViewScoresResponse.ParametersBean params = resp.getParameters();
                            headInboxNoTV.setText("" + params.getTotal_marks());

                            //MEDALS TOTAL
                            //Golden
                            int gold = MyFunctions.parseCount(params.getNo_of_gold());
                            //Silver
                            int silver = MyFunctions.parseCount(params.getNo_of_silver());
                            //Bronze
                            int bronze = MyFunctions.parseCount(params.getNo_of_bronze());

                            int totMedal = gold + silver + bronze;
                            Log.d("totMedal",""+totMedal);
                            medalTv.setText(""+totMedal);

                            //Champion
                            championTv.setText(""+params.getNo_of_champion());


                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable throwable) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Required by RankFragment.OnFragmentInteractionListener; this screen takes no action on it.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

}
