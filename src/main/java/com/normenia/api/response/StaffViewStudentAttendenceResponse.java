/*
 * Holds one section's attendance on one day: a boxed success flag and message, then one row per
 * student. Each row gives the student's id, name, image path, and a status for each half of the
 * day.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A section's attendance on a day, one row per student.
 */
public class StaffViewStudentAttendenceResponse {

    /**
     * A boxed Boolean: if the key is missing it stays null, and unboxing it in a condition throws
     * NullPointerException.
     */
    private Boolean success;
    private String message;
    private List<Parameter> parameters;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {
        /**
         * Text here, while the student list reply uses an int student_id.
         */
        private String student_id;
        private String first_name;
        private String image_path;
        /**
         * The forenoon and afternoon statuses are separate strings, so one student can have
         * different values for each half of the day.
         */
        private String forenoon;
        private String afternoon;

        public String getStudent_id() {
            return student_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getForenoon() {
            return forenoon;
        }

        public String getAfternoon() {
            return afternoon;
        }
    }
}
