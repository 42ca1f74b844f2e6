/*
 * Holds the parsed reply of the consolidated attendance report: a success flag, a message and a
 * list of per-student rows. In each row the day counts are ints, while the percentage stays a
 * string. All fields are private and there are only getters, so values can reach them only through
 * reflection-based filling, not through code here.
 */
package com.normenia.staff;

import java.util.List;

/**
 * Answer of getConsolidatedAttendanceReport: one row per student of the section, with the days
 * counted between the two dates.
 */
public class StaffConsolidatedAttendanceResponse {

    private boolean success;
    private String message;
    /**
     * The adapter calls size() on this list directly, so it must not be handed a null list.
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

    public static class ParametersBean {
        private String student_id;
        private String student_name;
        private String roll_number;
        private int total_days;
        private int present_days;
        private int absent_days;
        private int leave_days;
        private String percentage;

        public String getStudent_id() {
            return student_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getRoll_number() {
            return roll_number;
        }

        public int getTotal_days() {
            return total_days;
        }

        public int getPresent_days() {
            return present_days;
        }

        public int getAbsent_days() {
            return absent_days;
        }

        public int getLeave_days() {
            return leave_days;
        }

        public String getPercentage() {
            return percentage;
        }
    }
}
