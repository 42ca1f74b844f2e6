/*
 * Result of a taken chapter test. It is sent between screens as a Parcel holding one JSON string
 * made with Gson from the whole response, including success and message. The receiver rebuilds a
 * new object from that string. Each AnswerDetailsBean pairs a question statement with the correct
 * answer id and the one the user chose.
 */
package com.normenia.student.students_new.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * The result of a taken chapter test: each question with its correct and chosen answer. It goes
 * to the result tabs as a Parcelable, written as its JSON.
 */
public class ChapterTestResultResponse implements Parcelable {
    private boolean success;
    private String message;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested beans do not need to be Parcelable themselves, because Gson walks them when it
        // writes the string.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ChapterTestResultResponse> CREATOR = new Creator<ChapterTestResultResponse>() {
        @Override
        public ChapterTestResultResponse createFromParcel(Parcel in) {
            // Rebuilds a separate object from the string, so the receiver's copy shares nothing
            // with the sender's.
            return new Gson().fromJson(in.readString(), ChapterTestResultResponse.class);
        }

        @Override
        public ChapterTestResultResponse[] newArray(int size) {
            return new ChapterTestResultResponse[size];
        }
    };

    public static class ParametersBean {
        private List<AnswerDetailsBean> answer_details;

        public List<AnswerDetailsBean> getAnswer_details() {
            return answer_details;
        }

        public static class AnswerDetailsBean {
            private String statement;
            private String correct_answer_id;
            private String selected_answer_id;

            public String getStatement() {
                return statement;
            }

            public String getCorrect_answer_id() {
                return correct_answer_id;
            }

            /**
             * Compared with getCorrect_answer_id, it tells whether the user's choice matched.
             */
            public String getSelected_answer_id() {
                return selected_answer_id;
            }
        }
    }
}
