/*
 * Holds a staff member's homework grouped by class. Each group has one class block (subject,
 * standard, section) and the homework set for it, with id, date, title and description. Gson's
 * @SerializedName maps the JSON key "class", a Java keyword, onto the field classX. All members
 * are read-only.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A staff member's homework grouped by class section and subject.
 */
public class StaffClassWiseHomeworkResponse {

    private boolean success;
    private String message;
    /**
     * A single object that only wraps the group list.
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
         * One group per class and subject; the reply decides the order.
         */
        private List<HwByClassBean> hw_by_class;

        public List<HwByClassBean> getHw_by_class() {
            return hw_by_class;
        }

        /**
         * The class details sit once per group, so the homework entries below do not repeat them.
         */
        public static class HwByClassBean {
            /**
             * "class" is a Java keyword, so the field is named classX and the annotation maps the
             * key.
             */
            @SerializedName("class")
            private ClassBean classX;
            private List<HomeWorksBean> home_works;

            public ClassBean getClassX() {
                return classX;
            }

            public List<HomeWorksBean> getHome_works() {
                return home_works;
            }

            /**
             * Class names arrive as text only; no ids are carried.
             */
            public static class ClassBean {
                private String subject_name;
                private String standard;
                private String section;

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

            /**
             * A homework entry without its own class fields; it belongs to the class of its
             * enclosing group.
             */
            public static class HomeWorksBean {
                private String homework_id;
                /**
                 * A raw date string, not parsed here.
                 */
                private String date;
                private String title;
                private String description;

                public String getHomework_id() {
                    return homework_id;
                }

                public String getDate() {
                    return date;
                }

                public String getTitle() {
                    return title;
                }

                public String getDescription() {
                    return description;
                }
            }
        }
    }
}
