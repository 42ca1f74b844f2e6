/*
 * Holds a decoded rack list answer: the success flag and message that LibraryManager's fetch()
 * reads, plus racks with an id and a name. There are only getters, so Gson fills the private
 * fields by their names, which must match the JSON keys.
 */
package com.normenia.student.students_new.library;

import java.util.List;

/**
 * The library's racks.
 */
public class RackListResponse {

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
        private int rack_id;
        private String rack_name;

        public int getRack_id() {
            return rack_id;
        }

        public String getRack_name() {
            return rack_name;
        }
    }
}
