/*
 * Holds a section's week of the timetable as nested lists: parameters has one Parameter per day,
 * and each day lists its Period entries with subject, teacher and times. Readers walk day by day,
 * then period by period. Nothing here sorts or groups them beyond the order the lists already
 * have.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A class section's week in the active timetable (asked for by student or by section): each day
 * with its periods (subject and the teacher taking it).
 */
public class StudentTimeTableResponse {

    private boolean success;
    private String message;
    private List<Parameter> parameters;

    /**
     * Named getSuccess rather than isSuccess, unlike most replies in this package, so callers must
     * use this name.
     */
    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {
        private String day_name;
        private List<Period> periods;

        public String getDay_name() {
            return day_name;
        }

        public List<Period> getPeriods() {
            return periods;
        }

        public static class Period {
            private String period_name;
            private String subject_name;
            private String teacher_name;
            /**
             * Start and end times stay text, so ordering or comparing periods needs them parsed
             * first.
             */
            private String start_time;
            private String end_time;

            public String getPeriod_name() {
                return period_name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getTeacher_name() {
                return teacher_name;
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
