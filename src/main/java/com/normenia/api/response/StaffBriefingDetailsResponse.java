/*
 * Holds the staff briefing as two parallel lists inside one parameters object. One list is for
 * attendance entry and one for homework entry, and both describe a class by standard, section and
 * subject text plus a status string. No ids are carried, so rows can only be shown, not used to
 * look anything else up. All fields are read-only.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The staff member's day: for each of their class-section-subject allocations, whether the
 * section's attendance and the subject's homework have been entered.
 */
public class StaffBriefingDetailsResponse {

    private boolean success;
    private String message;
    /**
     * A single object holding both lists; either list may be null if its key is missing from the
     * reply.
     */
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

    public static class ParametersBean {
        private List<AttendanceDetailsBean> attendance_details;
        private List<HomeworkDetailsBean> homework_details;

        public List<AttendanceDetailsBean> getAttendance_details() {
            return attendance_details;
        }

        public List<HomeworkDetailsBean> getHomework_details() {
            return homework_details;
        }

        /**
         * Names the class only by description text; the status string says whether attendance has
         * been entered.
         */
        public static class AttendanceDetailsBean {
            private String standard_description;
            private String section_description;
            private String subject_name;
            /**
             * Free text from the reply; nothing here restricts it to fixed values.
             */
            private String status;

            public String getStandard_description() {
                return standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * Same four fields as AttendanceDetailsBean, but a separate type, so the two lists cannot
         * be mixed up by accident.
         */
        public static class HomeworkDetailsBean {
            private String standard_description;
            private String section_description;
            private String subject_name;
            /**
             * Homework entry state for this subject in this section, held as text like the
             * attendance status.
             */
            private String status;

            public String getStandard_description() {
                return standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
