/*
 * Request body for submitting a chapter test, built once in its constructor. The user id is read
 * from shared preferences, and the token is an MD5 of a fixed prefix, the user id and the test id.
 * The caller fills one AnswersBean per question through its setters and hands the list in.
 */
package com.normenia.student.students_new.Request;

import android.content.Context;

import com.normenia.global.MyFunctions;

import java.util.List;

/**
 * A taken chapter test: the seconds it took and, per question, whether and what was answered.
 */
public class SubmitChapterTestRequest {
    private String user_id;
    private String test_id;
    /**
     * Elapsed seconds, passed as a string.
     */
    private String time_taken_in_sec;
    private String auth_token;
    private List<AnswersBean> answers;

    public SubmitChapterTestRequest(Context context, String testId, String timeTakenInSec, List<AnswersBean> answers) {
        user_id = MyFunctions.getSharedPrefs(context, "smart_class_user_id", "");
        test_id = testId;
        time_taken_in_sec = timeTakenInSec;
        auth_token = MyFunctions.md5("<smart-class-salt>" + user_id + test_id);
        // The list is kept by reference, so changes made to it before sending still go out.
        this.answers = answers;
    }

    public static class AnswersBean {
        private String question_id;
        /**
         * Stays 0 unless set; the setter takes whatever int the caller gives.
         */
        private int is_answered;
        /**
         * Stays null when the question got no answer and the setter is not called.
         */
        private String answer_id;

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setIs_answered(int is_answered) {
            this.is_answered = is_answered;
        }

        public void setAnswer_id(String answer_id) {
            this.answer_id = answer_id;
        }
    }
}
