/*
 * Holds the getCompetitions reply: a success flag, a message and a list of Parameter entries with
 * title, description, date and status.
 */
package com.normenia.data;

import java.util.List;

/**
 * The school's competitions of an academic year as getCompetitions answers them (older
 * competitions fragment).
 */
public class CompetitionsResponse {
    private boolean success;
    private String message;
    private List<Parameter> parameters;

    /**
     * Named getSuccess, not isSuccess.
     */
    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {
        /**
         * competition_id has no getter, so readers of this class see only the title, description,
         * date and status.
         */
        private String competition_id;
        private String title;
        private String description;
        private String date_of_competition;
        private String status;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getDate_of_competition() {
            return date_of_competition;
        }

        public String getStatus() {
            return status;
        }
    }
}
