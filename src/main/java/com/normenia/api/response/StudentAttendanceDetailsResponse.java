/*
 * Holds attendance figures for one student. Every number is a boxed Double, so a missing key shows
 * up as null rather than 0. The success flag is also boxed, and unboxing any null value throws.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A student's attendance figures for a month (or the academic year): day counts and shares.
 */
public class StudentAttendanceDetailsResponse {

    /**
     * A boxed Boolean: null when the key is missing, and unboxing it in a condition throws
     * NullPointerException.
     */
    private Boolean success;
    private String message;
    /**
     * A list, though each element holds one complete set of figures; callers usually read the
     * first element.
     */
    private List<Parameters> parameters;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameters> getParameters() {
        return parameters;
    }

    /**
     * All boxed Doubles: a missing key leaves null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    public static class Parameters {
        private Double total_working_days;
        private Double present_days;
        /**
         * Supplied by the server, not derived here; a caller deriving a share itself gets NaN or
         * Infinity, not an exception, when total_working_days is 0.0.
         */
        private Double present_percentage;
        private Double total_absent;
        private Double total_absent_percentage;
        private Double total_leave;
        private Double total_leave_percentage;
        private Double total_holidays;

        public Double getTotal_working_days() {
            return total_working_days;
        }

        public Double getPresent_days() {
            return present_days;
        }

        public Double getPresent_percentage() {
            return present_percentage;
        }

        public Double getTotal_absent() {
            return total_absent;
        }

        public Double getTotal_absent_percentage() {
            return total_absent_percentage;
        }

        public Double getTotal_leave() {
            return total_leave;
        }

        public Double getTotal_leave_percentage() {
            return total_leave_percentage;
        }

        public Double getTotal_holidays() {
            return total_holidays;
        }
    }
}
