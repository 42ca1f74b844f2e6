/*
 * Shows the result of one chapter test as three tabs, for correct, incorrect and unanswered
 * answers. onCreate colours the status bar, reads the test id from the intent and starts an
 * asynchronous result request. On a successful response, the handler builds the pager adapter from
 * the whole response, links the tab strip to the pager and counts the answers into three fields.
 * Only then does it call createTabIcons, which needs the tabs to exist already. An unsuccessful
 * response or a failed call shows a short message, while a null response or body shows nothing.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.Request.ChapterTetQuestionRequest;
import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.students_adapter.ScoreViewPagerAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartScoreActivity extends BaseActivity {

    ViewPager mViewPager;
    ImageView ivNavImage;
    TabLayout tabLayout;
    ScoreViewPagerAdapter scoreViewPagerAdapter;

    String test_id;
    /**
     * Each counter is raised once per matching answer in getResult and then read by
     * createTabIcons.
     */
    int tab1Count = 0, tab2Count = 0, tab3Count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from Lollipop on. Clearing the translucent flag and adding
        // the system-bar-background flag are needed for the colour to take effect.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.smart_score_orange));
        }
        setContentView(R.layout.activity_smart_score);

        ivNavImage = (ImageView) findViewById(R.id.ivNavImage);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // If the extra is absent, test_id stays null and is still sent in the request.
        if (getIntent() != null) {
            test_id = getIntent().getStringExtra("test_id");

        }

        getResult();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Must run after setupWithViewPager, since getTabAt(0) to getTabAt(2) return the tabs it
     * created. This assumes the adapter supplies at least three pages.
     */
    private void createTabIcons() {


        // Inflated with no parent, since the tab attaches the view when setCustomView is called;
        // the same layout is inflated once per tab.
        View tab1 = LayoutInflater.from(this).inflate(R.layout.custom_tab_title, null);
        TextView textView = (TextView) tab1.findViewById(R.id.txt_tab);
        TextView txt_count = (TextView) tab1.findViewById(R.id.txt_count);
        // The "" suffix sends text, not an int that setText would read as a string resource id.
        txt_count.setText(tab1Count + "");
        textView.setText("CORRECT");
        tabLayout.getTabAt(0).setCustomView(tab1);

        LinearLayout tab2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab_title, null);
        TextView textView2 = (TextView) tab2.findViewById(R.id.txt_tab);
        TextView txt_count2 = (TextView) tab2.findViewById(R.id.txt_count);
        txt_count2.setText(tab2Count + "");
        textView2.setText("INCORRECT");
        tabLayout.getTabAt(1).setCustomView(tab2);

        LinearLayout tab3 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab_title, null);
        TextView textView3 = (TextView) tab3.findViewById(R.id.txt_tab);
        TextView txt_count3 = (TextView) tab3.findViewById(R.id.txt_count);
        txt_count3.setText(tab3Count + "");
        textView3.setText("UNANSWERED");
        tabLayout.getTabAt(2).setCustomView(tab3);

    }

    private void getResult() {

        // The request carries this context and the test id. Retrofit runs the callback on the main
        // thread, so the views below can be looked up and changed directly.
        MyFunctions.getSmartClassApi(this).getTestResult(new ChapterTetQuestionRequest(this, test_id)).enqueue(new Callback<ChapterTestResultResponse>() {
            @Override
            public void onResponse(Call<ChapterTestResultResponse> call, Response<ChapterTestResultResponse> response) {
                if (response != null && response.body() != null) {
                    // body() is null for an HTTP error response, so it is checked before it is
                    // dereferenced here.
                    if (response.body().isSuccess()) {

                        //Initiate the ViewPagerAdapter
                        scoreViewPagerAdapter = new ScoreViewPagerAdapter(getSupportFragmentManager(), response.body());

                        mViewPager = (ViewPager) findViewById(R.id.viewpager);

                        //setting adapter to view pager
                        mViewPager.setAdapter(scoreViewPagerAdapter);

                        test_id = getIntent().getStringExtra("test_id");

                        tabLayout = (TabLayout) findViewById(R.id.tabs);
                        //setupWithViewPager Method binds the TabLayout with ViewPager.
                        tabLayout.setupWithViewPager(mViewPager);


                        //counting answers for the tab badges

                        ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> answerDetailsBeans =
                                new ArrayList<>();

                        // A null answer list leaves the copy empty, so the loop is skipped and all
                        // three counts stay zero.
                        if (response.body().getParameters().getAnswer_details() != null) {

                            answerDetailsBeans.addAll(response.body().getParameters().getAnswer_details());

                        }

                        // Example: correct ids "a", "b", "c" with selected ids "a", "d", "". Item
                        // one matches, so the correct count is 1. Item two differs and has a real
                        // selection, so the incorrect count is 1. Item three has an empty
                        // selection, so the unanswered count is 1.
                        for (int i = 0; i < answerDetailsBeans.size(); i++) {

                            // This throws if the correct answer id is null. An unanswered item,
                            // where the selected id is null or "", is counted as unanswered only.
                            if (answerDetailsBeans.get(i).getCorrect_answer_id().equals(answerDetailsBeans.get(i).getSelected_answer_id())) {
                                tab1Count++;
                            }
                            // Incorrect requires a non-empty selection; without that check, a
                            // mismatch caused by no selection would be counted here as well as in
                            // unanswered.
                            if (!answerDetailsBeans.get(i).getCorrect_answer_id().equals(answerDetailsBeans.get(i).getSelected_answer_id())
                                    && answerDetailsBeans.get(i).getSelected_answer_id() != null && !answerDetailsBeans.get(i).getSelected_answer_id().equals("")) {
                                tab2Count++;
                            }
                            if (answerDetailsBeans.get(i).getSelected_answer_id() == null ||
                                    answerDetailsBeans.get(i).getSelected_answer_id().equals("")) {
                                tab3Count++;
                            }
                        }

                        // Called after the loop so the tab badges show the final counts.
                        createTabIcons();

                    } else {
                        // When success is false, the server's message is shown and no tabs are
                        // built.
                        Toast.makeText(SmartScoreActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<ChapterTestResultResponse> call, Throwable t) {
                // The exception is logged under this tag, and the user sees a fixed retry message.
                Log.d("IStudySubjectChapters", t.toString());
                Toast.makeText(SmartScoreActivity.this, "Unable to load result. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
