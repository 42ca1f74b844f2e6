/*
 * Holds a smart-class student's score totals. Unlike most replies here, parameters is one object
 * rather than a list, holding the total marks and the gold, silver, bronze and champion counts.
 */
package com.normenia.api.response;

/**
 * A smart-class student's score totals; the medal counts come as number strings.
 */
public class ViewScoresResponse {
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
        /**
         * All five are text. A count such as "3" must be parsed before any arithmetic, and an
         * unset field stays null.
         */
        private String total_marks;
        private String no_of_gold;
        private String no_of_silver;
        private String no_of_bronze;
        private String no_of_champion;

        public String getTotal_marks() {
            return total_marks;
        }

        public String getNo_of_gold() {
            return no_of_gold;
        }

        public String getNo_of_silver() {
            return no_of_silver;
        }

        public String getNo_of_bronze() {
            return no_of_bronze;
        }

        public String getNo_of_champion() {
            return no_of_champion;
        }
    }
}
