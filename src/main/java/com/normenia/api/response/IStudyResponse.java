/*
 * Holds a parsed subject list in two levels: each subject has an id, a name and its chapters, and
 * each chapter has an id and a name. success and message report the outcome.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The smart-class subjects of a user, each with its chapters.
 */
public class IStudyResponse {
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
         * The ids are text, so compare them with equals, not ==. A chapters list that is never set
         * is null.
         */
        private String subject_id;
        private String subject_name;
        private List<ChaptersBean> chapters;

        public String getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public static class ChaptersBean {
            private String chapter_id;
            private String chapter_name;

            public String getChapter_id() {
                return chapter_id;
            }

            public String getChapter_name() {
                return chapter_name;
            }
        }
    }
}
