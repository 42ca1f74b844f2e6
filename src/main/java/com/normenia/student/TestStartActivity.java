/*
 * Lets a student pick one of a chapter's tests and either start it or review the result. Each time
 * the screen resumes, it fetches the chapter's tests, which fill a horizontal list and a played
 * count, and the student's medal totals. Tapping a test in the list calls onTestclicked, which
 * stores testId and timeAllowed and switches between a results panel and a start panel. The start
 * card then opens a dialog that launches QuizActivity with those values. testId starts empty, so
 * the start card does nothing until a load succeeds.
 */
package com.normenia.student;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.QuizActivity;
import com.normenia.student.students_new.Response.ChapterTestResponse;
import com.normenia.student.students_new.SmartScoreActivity;
import com.normenia.student.students_new.TestStartInterface;
import com.normenia.student.students_new.students_adapter.TestStartAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestStartActivity extends BaseActivity {

    /**
     * lay_no_item and lay_test are always toggled as a pair, with one visible and the other gone.
     */
    @BindView(R.id.lay_no_item)        LinearLayout lay_no_item;
    @BindView(R.id.lay_test)          LinearLayout lay_test;
    @BindView(R.id.recycle_test_start)
    RecyclerView recycle_test_start;

    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.progresbar)
    ProgressBar progresbar;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    @BindView(R.id.gold_count_tv)  TextView goldCountTv;
    @BindView(R.id.silver_count_tv) TextView silverCountTv;
    @BindView(R.id.bronze_count_tv) TextView bronzeCountTv;
    @BindView(R.id.champions_count_tv) TextView championsCountTv;
    @BindView(R.id.startTest_LL) LinearLayout startTestLL;
    @BindView(R.id.TestNotTaken_LL) LinearLayout TestNotTaken_LL;
    @BindView(R.id.bouts_tv)  TextView boutsTv;
    @BindView(R.id.card_start)  CardView card_start;

    String title_name;
    /**
     * Rebuilt on each successful load by splitting the tests on their taken flag.
     */
    List<ChapterTestResponse.ParametersBean> CompletedTest;
    List<ChapterTestResponse.ParametersBean> RemainingTest;

    ChapterTestResponse chapterTestResponse;

    //testDetails Section
    @BindView(R.id.testDetails_LL) LinearLayout testDetailsLL;
    @BindView(R.id.accuracy_tv) TextView accuracyTv;
    @BindView(R.id.quesAttended_tv) TextView quesAttendedTv;
    @BindView(R.id.avgTime_tv) TextView avgTimeTv;
    @BindView(R.id.see_details_tv) TextView seeDetailsTv;
    @BindView(R.id.tot_points_tv) TextView totPointsTv;
    @BindView(R.id.timeSpent_tv) TextView timeSpentTv;

    Intent intent;
    /**
     * Empty until a load or a list tap sets it; the start card checks its length, so it must stay
     * non-null.
     */
    String testId = "";
    String timeAllowed,testTaken,student_id,login_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String flag_secure = "true";
        // FLAG_SECURE keeps the window out of screenshots and blanks it in the recent-apps
        // preview.
        if (flag_secure.equalsIgnoreCase("true"))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); // secure app in recent list
        setContentView(R.layout.activity_test_start);
        ButterKnife.bind(this);
        // Seconds since the epoch, used only for the log line.
        Long tsLong = System.currentTimeMillis()/1000;
        String ts = tsLong.toString();
        Log.d("TAG", "onCreate: get-TIME->"+ts);

        // Horizontal, so the tests scroll sideways as a strip.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(TestStartActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recycle_test_start.setLayoutManager(horizontalLayoutManagaer);

        // Read from shared preferences, or an empty string when absent; shown as the title and
        // passed on to the quiz.
        title_name = MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", "");

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        titleTv.setText(title_name);
        card_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prevents launching a quiz with no test selected, for example before the first
                // load finishes.
                if (testId.length()!=0) {
                    showDialog();
                }
            }
        });



        // A view holds one click listener, so this replaces the one set above.
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestStartActivity.super.onBackPressed();
            }
        });
        // Sent with the score request; empty if the preference is unset.
        student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "smart_class_user_id", "");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning from a quiz refreshes the test
        // list, the played count and the medals.
        loadTestList();
        getScores();
    }

    /**
     * Fills the four medal counters from the score API; after a failure or an unsuccessful reply,
     * the counters keep their previous text.
     */
    private void getScores() {
        Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id));
        call.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                ViewScoresResponse resp = response.body();
                if (resp != null && resp.isSuccess() && resp.getParameters() != null) {
                    ViewScoresResponse.ParametersBean params = resp.getParameters();
                    goldCountTv.setText( params.getNo_of_gold());
                    silverCountTv.setText( params.getNo_of_silver());
                    bronzeCountTv.setText( params.getNo_of_bronze());
                    championsCountTv.setText( params.getNo_of_champion());
                }
            }
            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable throwable) {

            }
        });
    }

    public void showDialog() {

        // Cancelable, so the back key closes the dialog without starting the test.
        final Dialog dialog = new Dialog(TestStartActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.start_test_dialog_layout);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // Transparent background, so only the layout's own shapes show; the width fills the screen
        // and the height wraps the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Extras are added only when Start is tapped, so they carry whatever testId and
        // timeAllowed hold at that moment, not when the dialog opened.
        intent = new Intent(TestStartActivity.this, QuizActivity.class);
        TextView txt_start = (TextView) dialog.findViewById(R.id.txt_start);
        txt_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                intent.putExtra("test_id", testId);
                intent.putExtra("time_allowed", timeAllowed);
                intent.putExtra("chapter_name", title_name);
                startActivity(intent);
            }
        });
        dialog.show();

    }

    /**
     * Loads the chapter's tests, shows the spinner until a reply or failure arrives, and chooses
     * between the test layout and the empty layout.
     */
    private void loadTestList() {
        progresbar.setVisibility(View.VISIBLE);
        MyFunctions.getSmartClassApi(TestStartActivity.this).getChapterTest(new IStudyNotesRequest(TestStartActivity.this)).enqueue(new Callback<ChapterTestResponse>() {
            @Override
            public void onResponse(Call<ChapterTestResponse> call, Response<ChapterTestResponse> response) {

                if (response!=null && response.body()!=null) {
                    Log.d("TAG", "onResponse:json->"+response.toString());
                    chapterTestResponse = response.body();
                    if(response.body().isSuccess() && chapterTestResponse.getParameters()!=null){
                        if (chapterTestResponse.getParameters()!=null){
                            // Every pass reads element 0, so the default selection is the first
                            // test in the list; with an empty list both fields keep their old
                            // values.
                            for (int i = 0; i < chapterTestResponse.getParameters().size(); i++) {
                                testId = chapterTestResponse.getParameters().get(0).getTest_id();
                                timeAllowed = chapterTestResponse.getParameters().get(0).getTime_allowed();
                            }
                        }

                        CompletedTest = new ArrayList<>();
                        RemainingTest = new ArrayList<>();

                        for (int i = 0; i < chapterTestResponse.getParameters().size(); i++) {
                            chapterTestResponse.getParameters().get(i).getIs_test_taken();
                            // A test counts as completed only when its flag is exactly "1".
                            if(chapterTestResponse.getParameters().get(i).getIs_test_taken().equals("1")){
                                CompletedTest.add(chapterTestResponse.getParameters().get(i));
                            }else {
                                RemainingTest.add(chapterTestResponse.getParameters().get(i));
                            }
                        }

                        Log.d("size", CompletedTest.size() + "CompletedTest");
                        Log.d("size", RemainingTest.size() + "RemainingTest");
                        // Example: 5 tests with 2 flagged "1" shows "Bouts Played : 2 / 5".
                        boutsTv.setText("Bouts Played : "+CompletedTest.size()+" / "+chapterTestResponse.getParameters().size());
                        // The adapter gets the full list, not the split lists; the callback
                        // receives one test's details from the adapter.
                        TestStartAdapter testStartAdapter = new TestStartAdapter(TestStartActivity.this, chapterTestResponse.getParameters(),
                                new TestStartInterface() {

                                    @Override
                                    public void onTestclicked(String test_id, String time_allowed, String is_test_taken, String accuracy, String quesAttempted, String avgTime,String totMarks,String timeSpent,String bonusMarks) {
                                        // Overwrites the selection used by the start dialog and by
                                        // See details.
                                        testId = test_id;
                                        Log.d("testIdCheck",""+test_id);
                                        timeAllowed  = time_allowed;
                                        testTaken = is_test_taken;
                                        // Completed test: show its stats and hide both ways to
                                        // start it again.
                                        if (testTaken.equals("1")) {
                                            testDetailsLL.setVisibility(View.VISIBLE);
                                            TestNotTaken_LL.setVisibility(View.GONE);
                                            accuracyTv.setText(accuracy+" %");
                                            quesAttendedTv.setText(quesAttempted+" questions");
                                            // avgTime is parsed as a double before formatting; a
                                            // non-numeric string throws NumberFormatException.
                                            avgTimeTv.setText(MyFunctions.DecimalFormat(Double.valueOf(avgTime))+" Seconds");
                                            totPointsTv.setText("Total Coins Earned : "+ totMarks);

                                            // Example: timeSpent "135" gives 2 minutes and 15
                                            // seconds, shown as "2 Minutes : 15 Second", while
                                            // "45" is below 60 and shown as "45 Seconds".
                                            // Non-numeric text throws NumberFormatException.
                                            int Minutes = (Integer.valueOf(timeSpent)) / 60;
                                            int seconds = (Integer.valueOf(timeSpent)) % 60;

                                            if (Integer.valueOf(timeSpent) < 60) {
                                                timeSpentTv.setText(timeSpent+" Seconds");
                                            } else {
                                                timeSpentTv.setText(String.valueOf(Minutes) + " Minutes : " +  String.valueOf(seconds) + " Second");
                                            }

                                            startTestLL.setVisibility(View.GONE);
                                            card_start.setVisibility(View.GONE);
                                            // Reads testId when tapped, so it opens the score
                                            // screen for the most recently selected test.
                                            seeDetailsTv.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                        Intent intent = new Intent(TestStartActivity.this, SmartScoreActivity.class);
                                                        intent.putExtra("test_id", testId);
                                                        startActivity(intent);
                                                }
                                            });
                                        } else {

                                            // Login type "4" is the default when none is stored,
                                            // and only that type gets the start card; any other
                                            // type sees the not-taken panel instead.
                                            login_type = MyFunctions.getSharedPrefs(TestStartActivity.this, "loginType", "4");

                                            if(login_type.equals("4")){
                                                testDetailsLL.setVisibility(View.GONE);
                                                card_start.setVisibility(View.VISIBLE);
                                                startTestLL.setVisibility(View.VISIBLE);
                                            }else{
                                                testDetailsLL.setVisibility(View.GONE);
                                                TestNotTaken_LL.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        // A null or blank test id switches to the empty layout and
                                        // hides the panels set just above.
                                        if (test_id==null || test_id.equals("")){
                                            lay_no_item.setVisibility(View.VISIBLE);
                                            lay_test.setVisibility(View.GONE);
                                        }else {
                                            lay_no_item.setVisibility(View.GONE);
                                            lay_test.setVisibility(View.VISIBLE);
                                        }
                                        Log.d("testTakenCheck",""+testTaken);
                                        Log.d("istestTaken",""+is_test_taken);
                                    }
                                });

                        testStartAdapter.notifyDataSetChanged();
                        recycle_test_start.setAdapter(testStartAdapter);

                        // Success path: the test layout is shown even when the list of tests is
                        // empty.
                        lay_no_item.setVisibility(View.GONE);
                        lay_test.setVisibility(View.VISIBLE);

                    }else {

                        // The reply was not successful or had no parameters.
                        lay_no_item.setVisibility(View.VISIBLE);
                        lay_test.setVisibility(View.GONE);

                    }

                } else {

                    lay_no_item.setVisibility(View.VISIBLE);
                    lay_test.setVisibility(View.GONE);
                }
                // The spinner is hidden on every response path, and in onFailure too.
                progresbar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ChapterTestResponse> call, Throwable t) {
                Log.d("IStudySubjectChapters", t.toString());

                lay_no_item.setVisibility(View.VISIBLE);
                lay_test.setVisibility(View.GONE);
                progresbar.setVisibility(View.GONE);
            }
        });
    }

}
