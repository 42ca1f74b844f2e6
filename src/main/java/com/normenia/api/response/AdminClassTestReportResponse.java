/*
 * Holds one day's class-test report: a count of conducted tests still awaiting marks, plus three
 * lists for tests scheduled that day, tests newly added and tests whose marks were entered that
 * day. Each list item names the subject, standard and section of its test. Scheduled and
 * marks-entered items then carry the highest mark, while newly added items carry the maximum mark
 * instead.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Reply of getAdminClassTestReport: the class tests of one day (scheduled, newly added, marks
 * punched) and how many conducted tests still wait for their marks.
 */
public class AdminClassTestReportResponse {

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
         * This is a primitive int, so an absent count reads as 0 rather than null.
         */
        private int tests_mark_not_punched_count;
        /**
         * None of the three lists has an initialiser, so any of them is null when the reply omits
         * it; treat null and empty alike.
         */
        private List<TestsScheduledBean> tests_scheduled;
        private List<TestsNewlyAddedBean> tests_newly_added;
        private List<TestsMarkPunchedTodayBean> tests_mark_punched_today;

        public int getTests_mark_not_punched_count() {
            return tests_mark_not_punched_count;
        }

        public List<TestsScheduledBean> getTests_scheduled() {
            return tests_scheduled;
        }

        public List<TestsNewlyAddedBean> getTests_newly_added() {
            return tests_newly_added;
        }

        public List<TestsMarkPunchedTodayBean> getTests_mark_punched_today() {
            return tests_mark_punched_today;
        }

        public static class TestsScheduledBean {
            private String subject_name;
            private String standard_description;
            private String section_description;
            /**
             * Held as a string, so comparing marks needs parsing first.
             */
            private String highest_mark;

            public String getSubject_name() {
                return subject_name;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public String getHighest_mark() {
                return highest_mark;
            }
        }

        /**
         * Same shape as the other two beans, except its last field is max_mark rather than
         * highest_mark, so code shared across the three lists cannot use one mark getter for all.
         */
        public static class TestsNewlyAddedBean {
            private String subject_name;
            private String standard_description;
            private String section_description;
            private String max_mark;

            public String getSubject_name() {
                return subject_name;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public String getMax_mark() {
                return max_mark;
            }
        }

        /**
         * Has the same fields as TestsScheduledBean but is a distinct type, so a list of one
         * cannot be passed where a list of the other is expected.
         */
        public static class TestsMarkPunchedTodayBean {
            private String subject_name;
            private String standard_description;
            private String section_description;
            private String highest_mark;

            public String getSubject_name() {
                return subject_name;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public String getHighest_mark() {
                return highest_mark;
            }
        }
    }
}
