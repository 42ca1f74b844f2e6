/*
 * Holds the subject teachers of a section: parameters has one ParametersBean per subject, pairing
 * the teacher's first name with the subject and with the standard and section it is taught in.
 * Fields are only read through getters.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The subject teachers of a section: per subject, the teacher and the class it is taught in.
 */
public class SubjectStaffAllocationResponse {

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
        private String first_name;
        private String subject_name;
        private String standard_description;
        private String section_description;
        /**
         * Subject id and section id are ints but standard_id is text, so comparing standard ids
         * with the other two needs a conversion. An unset int reads 0.
         */
        private int subject_id;
        private int section_id;
        private String standard_id;

        public String getFirst_name() {
            return first_name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public int getSection_id() {
            return section_id;
        }

        public String getStandard_id() {
            return standard_id;
        }
    }
}
