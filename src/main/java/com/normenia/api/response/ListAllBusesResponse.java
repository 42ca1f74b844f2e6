package com.normenia.api.response;

import java.util.List;

/**
 * The school's buses.
 */
public class ListAllBusesResponse {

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
        private String id;
        private String bus_no;
        private String bus_name;

        public String getId() {
            return id;
        }

        public String getBus_no() {
            return bus_no;
        }

        public String getBus_name() {
            return bus_name;
        }
    }
}
