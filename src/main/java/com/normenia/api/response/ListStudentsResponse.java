/*
 * Carries a section's student list from a server reply: a success flag, a message and one bean per
 * student. Every field is private and has only a getter, so once the reply is read the values
 * cannot be changed through this class.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The students of a section, with what the lists and profile headers show of each.
 */
public class ListStudentsResponse {
    private boolean success;
    private String message;
    /**
     * Left null when the reply carries no parameters list, so callers check it before iterating.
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

    /**
     * One student row, with field names in the reply's snake_case form.
     */
    public static class ParametersBean {
        private int student_id;
        private String first_name;
        private String admission_number;
        private String image_path;
        private String standard_description;
        private String section_description;
        /**
         * Held as text while student_id is an int, so the two ids are compared by different rules.
         */
        private String smart_class_user_id;

        public int getStudent_id() {
            return student_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getAdmission_number() {
            return admission_number;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getSmart_class_user_id() {
            return smart_class_user_id;
        }
    }
}
