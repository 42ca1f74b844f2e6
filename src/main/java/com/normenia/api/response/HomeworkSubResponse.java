/*
 * Holds parsed homework in three levels: the reply, then parameters with one list of subjects,
 * then each subject's homework items. success and message report the outcome. Any level left unset
 * stays null, so callers check parameters, hwBySubjects and each homeWorks list before iterating.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A student's (or a section's) homework grouped by subject.
 */
public class HomeworkSubResponse {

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
        private List<HwBySubjectsEntity> hwBySubjects;

        public List<HwBySubjectsEntity> getHwBySubjects() {
            return hwBySubjects;
        }

        public static class HwBySubjectsEntity {
            private String subject_id;
            private String subject_name;
            private List<HomeWorksEntity> homeWorks;

            public String getSubject_id() {
                return subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public List<HomeWorksEntity> getHomeWorks() {
                return homeWorks;
            }

            public static class HomeWorksEntity {
                /**
                 * The ids and date are text, so ordering items by date means parsing it first;
                 * nothing here sorts the list.
                 */
                private String homework_id;
                private String date;
                private String title;
                /**
                 * homeworkDescription is camelCase while its neighbours use underscores. Field
                 * names must match the reply's keys exactly, whatever their style, so keep them as
                 * they are.
                 */
                private String homeworkDescription;
                private String image_path;
                private String attachment;

                public String getHomework_id() {
                    return homework_id;
                }

                public String getDate() {
                    return date;
                }

                public String getTitle() {
                    return title;
                }

                public String getHomeworkDescription() {
                    return homeworkDescription;
                }

                public String getImage_path() {
                    return image_path;
                }

                public String getAttachment() {
                    return attachment;
                }
            }
        }
    }
}
