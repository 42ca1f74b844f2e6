/*
 * Holds the server's reply listing age groups: a success flag, a message and one ParametersBean
 * per group, each an age_id with its age_group label.
 */
package com.normenia.student.students_new.library;

import java.util.List;

/**
 * The reader age groups the library's books are meant for.
 */
public class AgeListResponse {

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
     * One age group; age_id is 0 when the reply leaves it out, since that is the int default.
     */
    public static class ParametersBean {
        private int age_id;
        private String age_group;

        public int getAge_id() {
            return age_id;
        }

        public String getAge_group() {
            return age_group;
        }
    }
}
