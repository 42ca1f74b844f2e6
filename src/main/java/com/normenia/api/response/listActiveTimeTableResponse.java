/*
 * Holds the school's active timetables as a list of entries, each with an int id and a name.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The school's active timetables (a name for each, e.g. "Summer 2026-27").
 */
public class listActiveTimeTableResponse {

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
         * An int, so an entry whose id was never set reads 0 rather than null.
         */
        private int time_table_id;
        private String time_table_name;

        public int getTime_table_id() {
            return time_table_id;
        }

        public String getTime_table_name() {
            return time_table_name;
        }
    }
}
