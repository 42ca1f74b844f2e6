/*
 * Runs a timed chapter test: it fetches the questions for the test id from the launching Intent,
 * shows one question per page in a ViewPager linked to a stepper indicator, and counts down the
 * allowed seconds. Answer picks arrive through onSelectAnswer and are recorded on the shared
 * parameters list, which the page listener and submitTest both read. The countdown keeps mins and
 * seconds current, and submitTest turns them into the seconds used. Submitting builds one answer
 * entry per question and posts it with that time; on success it opens the score screen and
 * finishes.
 */
package com.normenia.student.students_new;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoualy.stepperindicator.StepperIndicator;
import com.normenia.adapter.ViewPagerAdapter;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.Interfaces.QuestionsInterface;
import com.normenia.student.students_new.Request.ChapterTetQuestionRequest;
import com.normenia.student.students_new.Request.SubmitChapterTestRequest;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.normenia.student.students_new.students_adapter.QuizViewpagerAdapter;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class QuizActivity extends BaseActivity implements QuestionsInterface {



    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.title_TV)
    TextView titleTV;


    @BindView(R.id.lay_test)
    LinearLayout lay_test;
    @BindView(R.id.viewpager_quiz)
    ViewPager pager;
    @BindView(R.id.txt_end)
    TextView txt_end;
    @BindView(R.id.txt_marks)
    TextView txt_marks;
    @BindView(R.id.stepper_indicator)
    StepperIndicator stepperIndicator;
    @BindView(R.id.progresbar)
    ProgressBar progresbar;
    @BindView(R.id.lay_no_item)
    LinearLayout lay_no_item;


    @BindView(R.id.txt_question)
    TextView txt_question;
    @BindView(R.id.txt_attachment)
    Button txt_attachment;
    /*Pop up*/
    ViewPager viewPager_attach;


    /**
     * Starts as "0" and is replaced by the "test_id" extra; it is sent with both the question
     * request and the submission, and passed on to the score screen.
     */
    String test_id = "0";
    /**
     * Last body received by loadQuestionList; the pager's page listener reads question statements
     * and attachments from it by page index.
     */
    ChapterQuestionsResponse chapterQuestionsResponse;
    String chapter_name;



    @BindView(R.id.card_previous)
    CardView card_previous;
    @BindView(R.id.card_next)
    CardView card_next;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_minute)
    TextView txt_minute;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;


    /**
     * Set by startCountDown; cancelled after a successful submission and in onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Kept so the load callback can call onPageSelected for the first page itself, since the pager
     * does not report the initial page when an adapter is set.
     */
    ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Total test length in seconds as a decimal string, parsed both when the countdown starts and
     * when the time used is computed.
     */
    String time_allowed;

    int[] flag;
    String[] rank, country, population;
    /**
     * Question list indexed by page position; each entry carries an answerSelected flag and
     * answers with their own is_selected flags.
     */
    public List<ChapterQuestionsResponse.ParametersBean> parameters;
    /**
     * Attachment URLs of the question on the current page, rebuilt in onPageSelected and shown by
     * viewAttachment.
     */
    ArrayList<String> arrayImageList = new ArrayList<>();

    /**
     * Remaining whole minutes and the seconds within that minute, rewritten on every timer tick
     * and read back by submitTest.
     */
    String mins, seconds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        ButterKnife.bind(this);

        assert pager != null;
        // Current time in whole seconds since the epoch, used only for logging.
        Long tsLong = System.currentTimeMillis() / 1000;
        String ts = tsLong.toString();
        Log.d("TAG", "onCreate: get-TIME->" + ts);

        if (getIntent() != null) {
            test_id = getIntent().getStringExtra("test_id");
        }


        time_allowed = getIntent().getStringExtra("time_allowed");
        Log.d("timegiven", time_allowed + "");

        chapter_name = MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", "");
        titleTV.setText(chapter_name);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Log.d("vdfvdffd", test_id + " hai");

        // Tapping a step jumps the pager to that question with a smooth scroll.
        stepperIndicator.addOnStepClickListener(new StepperIndicator.OnStepClickListener() {
            @Override
            public void onStepClicked(int step) {
                pager.setCurrentItem(step, true);
            }
        });

        // Queues the network request and registers the page listener; the countdown starts only
        // once questions arrive.
        loadQuestionList();

        txt_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewAttachment();
            }
        });

    }


    private void loadQuestionList() {
        progresbar.setVisibility(View.VISIBLE);

        // The request carries this context and test_id; on Android, Retrofit runs the callbacks
        // below on the main thread, so they can touch views directly.
        Call<ChapterQuestionsResponse> call = MyFunctions.getSmartClassApi(this).getChapterQuestions(new ChapterTetQuestionRequest(this, test_id));
        call.enqueue(new retrofit2.Callback<ChapterQuestionsResponse>() {
            @Override
            public void onResponse(Call<ChapterQuestionsResponse> call, Response<ChapterQuestionsResponse> response) {

                // Retrofit always passes a non-null response here, and body() is null on non-2xx
                // replies. A failed HTTP status therefore reaches the else branch.
                if (response != null && response.body() != null) {
                    chapterQuestionsResponse = response.body();
                    // A body whose success flag is false is treated like an empty test and shows
                    // the no-item layout.
                    if (response.body().isSuccess()) {
                        lay_no_item.setVisibility(View.GONE);
                        lay_test.setVisibility(View.VISIBLE);

                        parameters = chapterQuestionsResponse.getParameters();

                        // Every question starts unanswered, whatever the server sent, so
                        // submitTest reports only picks made in this session.
                        for (int i = 0; i < parameters.size(); i++) {
                            parameters.get(i).setAnswerSelected(false);
                            Log.d("TAG", "onResponse:before-Apply " + parameters.size());

                        }


                        // Shows the question count as the marks total, for example "marks : 10"
                        // for ten questions.
                        txt_marks.setText("marks : " + parameters.size());

                        // The adapter gets the questions list from the response; the stepper then
                        // mirrors the pager's pages and lets steps be clicked.
                        pager.setAdapter(new QuizViewpagerAdapter(getSupportFragmentManager(), chapterQuestionsResponse.getParameters()));
                        stepperIndicator.setViewPager(pager, true);
                        if (!parameters.isEmpty() && pageChangeListener != null) {
                            // Fires onPageSelected for the current page, so the attachment button
                            // is set up for the first question without any swipe.
                            pageChangeListener.onPageSelected(pager.getCurrentItem());
                        }
                        // The countdown starts only after questions are on screen, so the full
                        // allowed time is available for answering.
                        startCountDown();
                    } else {
                        lay_no_item.setVisibility(View.VISIBLE);
                        lay_test.setVisibility(View.GONE);
                    }
                } else {
                    lay_no_item.setVisibility(View.VISIBLE);
                    lay_test.setVisibility(View.GONE);
                }

                // Reached on every response path, success or not, so the spinner never stays up
                // after a reply.
                progresbar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<ChapterQuestionsResponse> call, Throwable t) {
                Log.d("IStudySubjectChapters", t.toString());
                lay_no_item.setVisibility(View.VISIBLE);
                lay_test.setVisibility(View.GONE);
                progresbar.setVisibility(View.GONE);
            }
        });


        // Attached right after the request is queued; its callbacks read chapterQuestionsResponse
        // and parameters, which the response sets.
        pager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // While swiping, position is the leftmost visible page, so the question text and
                // arrows follow the page being dragged.
                txt_question.setText("" +
                        Html.fromHtml(chapterQuestionsResponse.getParameters().get(position).getStatement()));
                //hide the buttons at the first and last question
                if (position == 0) {
                    card_previous.setVisibility(View.INVISIBLE);
                } else {
                    card_previous.setVisibility(View.VISIBLE);
                }

                // With 5 questions the last index is 4, so the next arrow hides on page 4.
                if (position == (parameters.size() - 1)) {
                    card_next.setVisibility(View.INVISIBLE);
                } else {
                    card_next.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageSelected(int position) {

                //check is there any attachment
                Log.d("onPageSelected", "onPageSelected: page-select-->" + position);
                // A null attachment list and an empty one both hide the attachment button.
                if (chapterQuestionsResponse.getParameters().get(position).getAttachment() != null) {

                    Log.d("onPageSelected", "onPageSelected: size-->" + chapterQuestionsResponse.getParameters().
                            get(position).getAttachment().size());

                    if (chapterQuestionsResponse.getParameters().get(position).getAttachment().size() > 0) {
                        txt_attachment.setVisibility(View.VISIBLE);
                        // A new list per selected page, so the popup shows only the current
                        // question's images.
                        arrayImageList = new ArrayList<>();

                        for (ChapterQuestionsResponse.ParametersBean.AttachmentBean result : chapterQuestionsResponse.getParameters()
                                .get(position)
                                .getAttachment()) {

                            Log.d("image_url", "onResponse:image_URL-->" + result.getAttachment_url());

                            arrayImageList.add(result.getAttachment_url());
                        }
                    } else {
                        txt_attachment.setVisibility(View.GONE);
                    }
                } else {
                    txt_attachment.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void onSelectAnswer(int questionID, int answerID) {


        // questionID is a page index into parameters and answerID an index into that question's
        // answers, not server ids. With 4 answers and answerID 1, answer 1 is marked and answers
        // 0, 2 and 3 are cleared, which keeps each question single-choice.
        for (int i = 0; i < parameters.get(questionID).getAnswer().size(); i++) {

            if (i == answerID) {
                parameters.get(questionID).getAnswer().get(i).setIs_selected(true);
            } else {
                parameters.get(questionID).getAnswer().get(i).setIs_selected(false);
            }

        }
        Log.d("position", questionID + "  " + answerID);
        // This flag, not the answers' own flags, decides whether submitTest reports the question
        // as answered.
        parameters.get(questionID).setAnswerSelected(true);

        checkAnswers();
    }

    /**
     * Counts questions whose answerSelected flag is set; the count stays local to the method.
     */
    public void checkAnswers() {
        int count = 0;
        for (int i = 0; i < parameters.size(); i++) {
            if (parameters.get(i).getAnswerSelected()) {
                count++;
            }
        }
    }


    /**
     * Clicks on these three views reach this method through the debouncing listeners set up in the
     * binding class.
     */
    @OnClick({R.id.card_previous, R.id.card_next, R.id.txt_end})
    public void OnClicks(View view) {
        switch (view.getId()) {
            case R.id.txt_end:
                submitTest();
                break;
            case R.id.card_previous:
                // Moves one page back or forward; the arrows are already hidden at the first and
                // last pages by onPageScrolled.
                int prev = pager.getCurrentItem() - 1;
                pager.setCurrentItem(prev, true);
                break;
            case R.id.card_next:
                int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next, true);
                break;
            default:
                break;
        }
    }


    private void viewAttachment() {
        // custom dialog
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.attachment_pop_up);

        // Width and background are set after setContentView so they apply to the inflated popup
        // window, whose transparent background lets the layout's own shape show.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        viewPager_attach = (ViewPager) dialog.findViewById(R.id.viewpager_attachment);
        // The adapter shows the URLs gathered for the current question by onPageSelected.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, arrayImageList);

        ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView);
        Button btnSubmit = (Button) dialog.findViewById(R.id.btn_submit);
        Button btnPrevious = (Button) dialog.findViewById(R.id.btn_previous);
        Button btnNext = (Button) dialog.findViewById(R.id.btn_next);


        // This button only closes the dialog; nothing is sent.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        viewPager_attach.setAdapter(adapter);


        viewPager_attach.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                //hide the buttons at the first and last attachment
                if (position == 0) {
                    btnPrevious.setVisibility(View.INVISIBLE);
                } else {
                    btnPrevious.setVisibility(View.VISIBLE);
                }

                // Uses the same list the adapter shows, so the next arrow hides on the last image.
                if (position == (arrayImageList.size() - 1)) {
                    btnNext.setVisibility(View.INVISIBLE);
                } else {
                    btnNext.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //for next Slide
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one image forward; the previous button below steps one back.
                int current = getSlideItem(+1);

                viewPager_attach.setCurrentItem(current);
            }
        });
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = getSlideItem(-1);

                viewPager_attach.setCurrentItem(current);
            }
        });
        dialog.show();

    }


    /**
     * Returns the attachment pager's current index plus the offset without clamping, so from index
     * 2 an offset of -1 gives 1.
     */
    private int getSlideItem(int slidePosition) {
        int current = viewPager_attach.getCurrentItem() + slidePosition;
        return current;
    }

    private void submitTest() {
        progresbar.setVisibility(View.VISIBLE);

        // One entry per question, in the same order as parameters.
        List<SubmitChapterTestRequest.AnswersBean> answers = new ArrayList<>();
        for (int i = 0; i < parameters.size(); i++) {
            SubmitChapterTestRequest.AnswersBean answersBean = new SubmitChapterTestRequest.AnswersBean();
            answersBean.setQuestion_id(parameters.get(i).getQues_id());

            if (parameters.get(i).getAnswerSelected()) {
                answersBean.setIs_answered(1);
                // Takes the id of the answer whose is_selected flag is set; onSelectAnswer leaves
                // at most one set per question.
                for (int j = 0; j < parameters.get(i).getAnswer().size(); j++) {
                    if (parameters.get(i).getAnswer().get(j).getIs_selected()) {
                        answersBean.setAnswer_id(parameters.get(i).getAnswer().get(j).getAnswer_id());
                    }
                }
            } else {
                // Unanswered questions are still sent, with is_answered 0 and an empty answer id.
                answersBean.setIs_answered(0);
                answersBean.setAnswer_id("");
            }

            answers.add(answersBean);
        }


        int Remaining_seconds = 0;


        /*converting string to int*/
        Remaining_seconds = Integer.parseInt(mins) * 60 + Integer.parseInt(seconds);
        // Time used is allowed minus remaining. With time_allowed "600", mins "7" and seconds
        // "30", remaining is 450 and time is 150 seconds.
        int Actual_seconds = Integer.parseInt(time_allowed);
        int time = Actual_seconds - Remaining_seconds;

        Log.d("Attended_seconds", ((Integer.parseInt(mins) * 60)) + " remaining_min_sec");
        Log.d("Attended_seconds", seconds + " remaining__sec");
        Log.d("Attended_seconds", Remaining_seconds + " Total_remaining_seconds");
        Log.d("Attended_seconds", Actual_seconds + "  Actual_seconds");
        Log.d("Attended_seconds", (Actual_seconds - Remaining_seconds) + " total_seconds");
        Log.d("Attended_seconds", (Actual_seconds - Remaining_seconds) / 60 + " total_MINUTES");
        Log.d("submitTest", time + "" + "total_sec");

        final SubmitChapterTestRequest submitChapterTestRequest = new
                SubmitChapterTestRequest(this, test_id, time + "", answers);
        Gson ga = new Gson();
        Log.d("hhhhhhhhhhh", ga.toJson(answers).toString());
        Log.d("hhhhhhhhhhh", ga.toJson(submitChapterTestRequest).toString());

        Call<ChapterQuestionsResponse> call = MyFunctions.getSmartClassApi(this).submitChapterTest(submitChapterTestRequest);
        call.enqueue(new retrofit2.Callback<ChapterQuestionsResponse>() {
            @Override
            public void onResponse(Call<ChapterQuestionsResponse> call, Response<ChapterQuestionsResponse> response) {

                // Only a 2xx reply is handled here; for any other status the spinner is simply
                // hidden below.
                if (response.isSuccessful() && response != null) {
                    if (response.body().isSuccess()) {

                        Log.d("hhhhhhhhhhh", new Gson().toJson(response.body()));

                        // The timer is stopped before leaving, so no tick updates this screen
                        // after the score screen opens.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                        startActivity(new Intent(QuizActivity.this, SmartScoreActivity.class).
                                putExtra("test_id", test_id));
                        // Finishing removes the quiz from the back stack, so going back from the
                        // score screen does not return to the test.
                        finish();

                    } else {
                        // A reply whose success flag is false keeps the user on the test and shows
                        // the server's message.
                        Toast.makeText(QuizActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }


                }
                progresbar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<ChapterQuestionsResponse> call, Throwable t) {
                Log.d("IStudySubjectChapters", t.toString());
                progresbar.setVisibility(View.GONE);
            }
        });
    }

    public void startCountDown() {
        Log.d("timerMins", time_allowed);
        // Runs for time_allowed seconds converted to milliseconds and ticks once a second; "600"
        // gives 600000 ms, about 600 ticks.
        countDownTimer = new CountDownTimer(Integer.parseInt(time_allowed) * 1000, 1000) {
            @Override
            public void onTick(long l) {

                // Days and hours are computed only for the log line below; the screen shows
                // minutes and seconds.
                String day = "" + TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(l));
                String hour = "" + (TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)));
                // Whole minutes remaining and seconds within the minute. For l = 125000 ms,
                // toMinutes gives 2, so mins is "2". toSeconds gives 125 less
                // 120, so seconds is "5".
                mins = "" + TimeUnit.MILLISECONDS.toMinutes(l);
                seconds = "" + (TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));
                Log.d("dfdfdgfdgdf", day + "  " + hour + "  " + mins + "  " + seconds);
                // Minutes are not capped at 59, so 90 minutes left shows as "90 :".
                txt_minute.setText(mins + " :");
                txt_time.setText(seconds);
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep writing to this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
