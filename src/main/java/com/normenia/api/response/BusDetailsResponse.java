/*
 * Holds a parsed bus lookup. success and message report the outcome, and parameters nests three
 * parts: the bus with its driver, the student's stop, and the last position. Each part is its own
 * object and stays null if never set, so callers check each level before reading a field inside
 * it.
 */
package com.normenia.api.response;

/**
 * A student's bus: the bus with its driver, the student's stop, and where the bus was last seen.
 */
public class BusDetailsResponse {

    private boolean success;
    private String message;
    private ParametersEntity parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public static class ParametersEntity {
        private BusDetailsEntity busDetails;
        private BusStopDetailsEntity busStopDetails;
        private TrackingDetailsEntity trackingDetails;

        public BusDetailsEntity getBusDetails() {
            return busDetails;
        }

        public BusStopDetailsEntity getBusStopDetails() {
            return busStopDetails;
        }

        public TrackingDetailsEntity getTrackingDetails() {
            return trackingDetails;
        }

        public static class BusDetailsEntity {
            private String busNo;
            private String busName;
            private String image_path;
            private String driver_name;
            /**
             * The phone number is kept as text, so any leading zeros or plus sign survive as
             * given.
             */
            private String driver_ph_no;

            public String getBusNo() {
                return busNo;
            }

            public String getBusName() {
                return busName;
            }

            public String getImage_path() {
                return image_path;
            }

            public String getDriver_name() {
                return driver_name;
            }

            public String getDriver_ph_no() {
                return driver_ph_no;
            }
        }

        public static class BusStopDetailsEntity {
            private String stopName;

            public String getStopName() {
                return stopName;
            }
        }

        public static class TrackingDetailsEntity {
            /**
             * Both coordinates are text. Parse them, for example with Double.parseDouble, before
             * using them as numbers; that call throws on null or non-numeric text.
             */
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
