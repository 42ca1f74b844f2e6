/*
 * Holds the reply for a single bus: the success flag and message, then a parameters block with the
 * bus's plain facts, its position, the two end stops of its route, its driver and conductors, and
 * its papers. Nested beans are reused where shapes match, so the driver and conductors share one
 * type and both route ends share another.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * One bus's details and where it is.
 */
public class AdminBusDetailResponse {

    private boolean success;
    private String message;
    /**
     * Has no default, so it is null when the reply lacks a parameters block; check isSuccess and
     * this before reading.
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
        private String bus_name;
        private String bus_no;
        private String model;
        private String make;
        private String type;
        /**
         * Capacity and stop count are strings, so callers must parse them before any arithmetic.
         */
        private String seating_capacity;
        private String bus_stops_count;
        /**
         * The bus's own position, kept apart from the coordinates of its stops.
         */
        private LocationDetailsBean location_details;
        /**
         * Destination and source both use BusStopDetailsBean, so each carries a stop name and its
         * own coordinates.
         */
        private BusStopDetailsBean destination_bus_stop_details;
        private BusStopDetailsBean source_bus_stop_details;
        /**
         * The driver's name is read through getConductor_name, because the driver reuses the
         * conductor bean.
         */
        private ConductorsBean driver_details;
        /**
         * Neither list is initialised here, so a missing list is null rather than empty.
         */
        private List<ConductorsBean> conductors;
        private List<DocumentDetailsBean> document_details;

        public String getBus_name() {
            return bus_name;
        }

        public String getBus_no() {
            return bus_no;
        }

        public String getModel() {
            return model;
        }

        public String getMake() {
            return make;
        }

        public String getType() {
            return type;
        }

        public String getSeating_capacity() {
            return seating_capacity;
        }

        public String getBus_stops_count() {
            return bus_stops_count;
        }

        public LocationDetailsBean getLocation_details() {
            return location_details;
        }

        public BusStopDetailsBean getDestination_bus_stop_details() {
            return destination_bus_stop_details;
        }

        public BusStopDetailsBean getSource_bus_stop_details() {
            return source_bus_stop_details;
        }

        /** The driver, in the same form as a conductor. */
        public ConductorsBean getDriver_details() {
            return driver_details;
        }

        public List<ConductorsBean> getConductors() {
            return conductors;
        }

        public List<DocumentDetailsBean> getDocument_details() {
            return document_details;
        }

        public static class LocationDetailsBean {
            /**
             * Coordinates are strings and need parsing, for example with Double.parseDouble,
             * before numeric use.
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

        /** A stop of the bus's route. */
        public static class BusStopDetailsBean {
            private String latitude;
            private String longitude;
            private String stop_name;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getStop_name() {
                return stop_name;
            }
        }

        /** One of the bus's crew. */
        public static class ConductorsBean {
            private String conductor_name;
            private String mobile_number;
            private String gender;
            private String image_path;

            public String getConductor_name() {
                return conductor_name;
            }

            public String getMobile_number() {
                return mobile_number;
            }

            public String getGender() {
                return gender;
            }

            public String getImage_path() {
                return image_path;
            }
        }

        /** One of the bus's papers: permit, road tax, insurance or fitness certificate. */
        public static class DocumentDetailsBean {
            private String type;
            private String name;
            private String amount;
            private String last_payment_on;
            private String valid_upto;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            /**
             * The amount and both dates are raw strings; this class fixes no date format.
             */
            public String getAmount() {
                return amount;
            }

            public String getLast_payment_on() {
                return last_payment_on;
            }

            public String getValid_upto() {
                return valid_upto;
            }
        }
    }
}
