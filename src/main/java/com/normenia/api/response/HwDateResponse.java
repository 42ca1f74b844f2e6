/*
 * Holds parsed homework by date. success and message report the outcome, and parameters wraps a
 * single list of HwByDateEntity from the data package, which stays null if unset.
 */
package com.normenia.api.response;

import com.normenia.data.HwByDateEntity;

import java.util.List;

/**
 * A student's (or a section's) homework grouped by day, newest day first.
 */
public class HwDateResponse {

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
        private List<HwByDateEntity> hwByDate;

        public List<HwByDateEntity> getHwByDate() {
            return hwByDate;
        }
    }
}
