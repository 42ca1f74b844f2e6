/*
 * Holds a parsed holiday calendar. success, message and count sit at the top, then comes one entry
 * per month with its label, an image and that month's holidays. Nothing here ties count to the
 * number of entries.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The school's holidays grouped by month, with their number as text.
 */
public class HolidayListResponse {

    private boolean success;
    private String message;
    private String count;
    private List<ParametersEntity> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getCount() {
        return count;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public static class ParametersEntity {
        private String month;
        private String image;
        private List<HolidaysEntity> holidays;

        public String getMonth() {
            return month;
        }

        public String getImage() {
            return image;
        }

        public List<HolidaysEntity> getHolidays() {
            return holidays;
        }

        public static class HolidaysEntity {
            private String title;
            private String date;
            @SerializedName("end_date")
            private String endDate;

            public String getTitle() {
                return title;
            }

            public String getDate() {
                return date;
            }

            public String getEndDate() {
                return endDate;
            }
        }
    }
}
