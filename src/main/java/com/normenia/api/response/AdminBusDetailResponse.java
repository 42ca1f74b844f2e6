package com.normenia.api.response;

/**
 * One bus's details and where it is.
 */
public class AdminBusDetailResponse {

    private boolean success;
    private String message;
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
        private String bus_name;
        private String bus_no;
        private LocationDetailsBean location_details;

        public String getBus_name() {
            return bus_name;
        }

        public String getBus_no() {
            return bus_no;
        }

        public LocationDetailsBean getLocation_details() {
            return location_details;
        }

        public static class LocationDetailsBean {
            private String latitude;
            private String longitude;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
