/*
 * Holds a parsed fee breakdown for one schedule in one class. success and message report the
 * outcome, and parameters carries the schedule's totals plus one row per student.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * One fee schedule's collection totals in one class, with each student's share.
 */
public class FeeDetailsByScheduleAndClassResponse {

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

    /**
     * It inherits every total and its getter from FeesDetailScheduleResponse.ParametersBean, so
     * changing fields there also changes what this reply holds.
     */
    public static class ParametersBean extends FeesDetailScheduleResponse.ParametersBean {
        private List<StudentsSplitupsBean> students_splitups;

        public List<StudentsSplitupsBean> getStudents_splitups() {
            return students_splitups;
        }

        public static class StudentsSplitupsBean {
            /**
             * student_id is an int and reads 0 when unset, while the row's amounts are text.
             */
            private int student_id;
            private String first_name;
            private String tot_allocated;
            private String tot_collected;
            private String tot_pending;

            public int getStudent_id() {
                return student_id;
            }

            public String getFirst_name() {
                return first_name;
            }

            public String getTot_allocated() {
                return tot_allocated;
            }

            public String getTot_collected() {
                return tot_collected;
            }

            public String getTot_pending() {
                return tot_pending;
            }
        }
    }
}
