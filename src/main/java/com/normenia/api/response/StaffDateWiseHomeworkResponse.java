/*
 * Holds a staff member's homework as three nested lists: months, then days within each month, then
 * the homework of each day. Each homework entry carries its own subject, standard and section,
 * since the grouping is by date and not by class. All fields are read-only, and ordering comes
 * from the reply.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A staff member's homework by month, then by day ("yyyy-MM-dd"), newest first.
 */
public class StaffDateWiseHomeworkResponse {

    private boolean success;
    private String message;
    /**
     * A single object that only wraps the month list.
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
        /**
         * Month groups in the order the reply gives them; nothing here sorts them.
         */
        private List<HwByDateBean> hw_by_date;

        public List<HwByDateBean> getHw_by_date() {
            return hw_by_date;
        }

        public static class HwByDateBean {
            /**
             * The month label as text; its format is not checked here.
             */
            private String month;
            private List<DatesBean> dates;

            public String getMonth() {
                return month;
            }

            public List<DatesBean> getDates() {
                return dates;
            }

            /**
             * One day inside a month, holding that day's homework list.
             */
            public static class DatesBean {
                /**
                 * Kept as text in yyyy-MM-dd form; parse it before doing any date arithmetic.
                 */
                private String date;
                private List<HomeWorksBean> home_works;

                public String getDate() {
                    return date;
                }

                public List<HomeWorksBean> getHome_works() {
                    return home_works;
                }

                /**
                 * Unlike the class-wise reply, each entry names its own subject and class, because
                 * entries under one date can belong to different classes.
                 */
                public static class HomeWorksBean {
                    private String homework_id;
                    private String title;
                    private String description;
                    private String subject_name;
                    private String standard;
                    private String section;

                    public String getHomework_id() {
                        return homework_id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getDescription() {
                        return description;
                    }

                    public String getSubject_name() {
                        return subject_name;
                    }

                    public String getStandard() {
                        return standard;
                    }

                    public String getSection() {
                        return section;
                    }
                }
            }
        }
    }
}
