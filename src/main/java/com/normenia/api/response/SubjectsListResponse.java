/*
 * Holds the subjects a student is taught, each a ParametersEntity with an id and a name. toString
 * returns the name so that a spinner can show it.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The subjects a student is taught.
 */
public class SubjectsListResponse {

    private boolean success;
    private String message;
    private List<ParametersEntity> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public static class ParametersEntity {
        private String subject_id;
        private String subject_name;

        /**
         * Leaves both fields null, so an entity built this way shows null in a spinner until its
         * fields are filled.
         */
        public ParametersEntity() {
        }

        /** A made-up entry such as (-1, "All") put before the subjects. */
        public ParametersEntity(int subjectId, String subjectName) {
            // The int id is stored as text to match the type of subject_id: (-1, "All") keeps
            // "-1".
            this.subject_id = String.valueOf(subjectId);
            this.subject_name = subjectName;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        /** Spinners show the subject's name. */
        @Override
        public String toString() {
            return subject_name;
        }
    }
}
