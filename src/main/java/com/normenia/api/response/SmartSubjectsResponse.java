/*
 * Holds the smart-class subject list as id and name pairs. Only the name can be changed after the
 * reply is read.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The smart-class subjects of a user, by id and name.
 */
public class SmartSubjectsResponse {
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
         * A primitive int with no setter, so it keeps the value read from the reply, or 0 if the
         * key was missing.
         */
        private int subject_id;
        private String subject_name;

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        /**
         * The one setter, so a name can be replaced in place while the id stays fixed.
         */
        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }
    }
}
