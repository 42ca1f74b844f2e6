/*
 * Holds the class tests listed for one section and subject. Each test carries an id, a name, the
 * topic, its maximum mark, a status, two dates as text, and the highest and average marks. Only
 * max_mark is numeric; the marks achieved arrive as strings. Every field is read-only.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Reply of getClassTestsByStaffId: the class tests of one section and subject with their status
 * ("Marks Unpunched", "Test Not Conducted" or "Marks Available").
 */
public class StaffClassTestResponse {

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
         * The test id is text here, unlike the int ids in other replies.
         */
        private String test_id;
        private String test_name;
        private String topic_covered;
        /**
         * A primitive int, so a missing key reads as 0; any share computed against it must guard
         * that zero.
         */
        private int max_mark;
        private String status;
        private String published_on;
        private String conducted_on;
        /**
         * Text, so it must be parsed before comparing with max_mark, e.g. "18" against a maximum
         * of 20 is 18 / 20 = 90%.
         */
        private String highest_mark;
        /**
         * Also text, and it can hold a decimal figure that needs parsing as a double, not an int.
         */
        private String avg_mark;

        public String getTest_id() {
            return test_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public String getTopic_covered() {
            return topic_covered;
        }

        public int getMax_mark() {
            return max_mark;
        }

        public String getStatus() {
            return status;
        }

        public String getPublished_on() {
            return published_on;
        }

        public String getConducted_on() {
            return conducted_on;
        }

        public String getHighest_mark() {
            return highest_mark;
        }

        public String getAvg_mark() {
            return avg_mark;
        }
    }
}
