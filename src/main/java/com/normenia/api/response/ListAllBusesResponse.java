/*
 * Holds a parsed list of buses. success and message report the outcome, and each entry carries the
 * bus's id, number, name, seating capacity, driver, conductors and type.
 */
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
        /**
         * The id and seating_capacity are text, so any numeric use needs parsing.
         */
        private String seating_capacity;
        private String driver_name;
        /**
         * Conductors are typed only as Object, so each element must be inspected or cast before
         * use. Its shape is whatever the deserializer built.
         */
        private List<Object> conductors;
        private String type;

        public String getId() {
            return id;
        }

        public String getBus_no() {
            return bus_no;
        }

        public String getBus_name() {
            return bus_name;
        }

        public String getSeating_capacity() {
            return seating_capacity;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public List<Object> getConductors() {
            return conductors;
        }

        public String getType() {
            return type;
        }
    }
}
