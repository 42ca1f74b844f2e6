/*
 * Reply for a chapter test's questions, and also for a submitted test, which carries only success
 * and message. Each question is a ParametersBean holding its attachments and answer choices. The
 * answerSelected flag and each choice's is_selected flag are changed on the device as the user
 * picks. A question crosses between screens as a Parcel that holds one JSON string.
 */
package com.normenia.student.students_new.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * The questions of a chapter test, each with its attachments and answer choices; also the answer
 * to submitting a test (success and message only). A question goes to its quiz page as a
 * Parcelable, written as its JSON.
 */
public class ChapterQuestionsResponse {
    private boolean success;
    private String message;
    /**
     * Null when the reply has no question list, as for a submit reply.
     */
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean implements Parcelable {
        private String ques_id;
        private String statement;
        private List<AttachmentBean> attachment;
        private List<AnswerBean> answer;
        /** Whether the user chose an answer here; kept on the device only. */
        private boolean answerSelected;

        public String getQues_id() {
            return ques_id;
        }

        public String getStatement() {
            return statement;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public boolean getAnswerSelected() {
            return answerSelected;
        }

        public void setAnswerSelected(boolean answerSelected) {
            this.answerSelected = answerSelected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The whole question goes out as one JSON string: statement, attachments, choices with
            // their is_selected flags, and answerSelected.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<ParametersBean> CREATOR = new Creator<ParametersBean>() {
            @Override
            public ParametersBean createFromParcel(Parcel in) {
                // Produces a new object from the string. Changes made on the receiving side do not
                // reach the sender's copy.
                return new Gson().fromJson(in.readString(), ParametersBean.class);
            }

            @Override
            public ParametersBean[] newArray(int size) {
                return new ParametersBean[size];
            }
        };

        public static class AttachmentBean {
            private String attachment_url;

            public String getAttachment_url() {
                return attachment_url;
            }
        }

        public static class AnswerBean {
            private String answer_id;
            private String description;
            /**
             * Read from JSON or set on the device through the setter. Either way it travels with
             * the question's parcel.
             */
            private boolean is_selected;

            public String getAnswer_id() {
                return answer_id;
            }

            public String getDescription() {
                return description;
            }

            public boolean getIs_selected() {
                return is_selected;
            }

            public void setIs_selected(boolean is_selected) {
                this.is_selected = is_selected;
            }
        }
    }
}
