/*
 * Holds a staff member's teaching allocations as a flat list. Each row pairs a standard, a section
 * and a subject, each with its numeric id and display text.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A staff member's class-section-subject allocations.
 */
public class StaffAllocationResponse {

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

    /**
     * The list is flat: one row holds one standard, section and subject together, so any grouping
     * by class is left to whoever reads the list.
     */
    public static class ParametersBean {
        /**
         * Ids are primitive ints, so a missing key reads as 0 instead of null.
         */
        private int standard_id;
        private String standard_description;
        private int section_id;
        private String section_description;
        private int subject_id;
        private String subject_name;

        public int getStandard_id() {
            return standard_id;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public int getSection_id() {
            return section_id;
        }

        public String getSection_description() {
            return section_description;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }
    }
}
