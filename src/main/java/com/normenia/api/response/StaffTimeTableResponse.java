/*
 * Holds a staff timetable as a list of days, each with its periods. A period gives its name,
 * subject, class and start and end times, all as text. Gson's @SerializedName maps the JSON key
 * "class" onto classX. Every field is read-only.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One staff member's week in a timetable: each day with its periods (class and subject taught).
 */
public class StaffTimeTableResponse {

    private boolean success;
    private String message;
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

    public static class ParametersBean {
        /**
         * The day's name as text; list order follows the reply and is not checked against the
         * week.
         */
        private String day_name;
        private List<PeriodsBean> periods;

        public String getDay_name() {
            return day_name;
        }

        public List<PeriodsBean> getPeriods() {
            return periods;
        }

        /**
         * One teaching slot; the period's name, subject and class are all display text with no
         * ids.
         */
        public static class PeriodsBean {
            private String period_name;
            private String subject_name;
            /**
             * "class" is a Java keyword, hence the classX field and the annotation mapping it back
             * to the key.
             */
            @SerializedName("class")
            private String classX;
            /**
             * Times stay as text, so comparing or sorting periods needs parsing first.
             */
            private String start_time;
            private String end_time;

            public String getPeriod_name() {
                return period_name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getClassX() {
                return classX;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
