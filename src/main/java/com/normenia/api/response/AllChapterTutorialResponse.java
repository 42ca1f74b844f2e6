/*
 * Holds all of one chapter's smart-class material as five lists under parameters: presentations,
 * revision notes, school tutorials, points to remember and YouTube tutorials. Five of the six tile
 * kinds in IStudyTutorialsModel have a list here; the test kind has none here.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Everything a smart-class chapter holds: presentations, revision notes, school and YouTube
 * tutorials and points to remember.
 */
public class AllChapterTutorialResponse {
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
         * No list has a default, so a chapter without presentations, for example, makes
         * getPresentation return null instead of an empty list.
         */
        private List<PresentationBean> presentation;
        private List<RevisionNotesBean> revision_notes;
        private List<SchoolBean> school;
        private List<PointsToRememberBean> points_to_remember;
        private List<YoutubeTutorialsBean> youtube_tutorials;

        public List<PresentationBean> getPresentation() {
            return presentation;
        }

        public List<RevisionNotesBean> getRevision_notes() {
            return revision_notes;
        }

        public List<SchoolBean> getSchool() {
            return school;
        }

        public List<PointsToRememberBean> getPoints_to_remember() {
            return points_to_remember;
        }

        public List<YoutubeTutorialsBean> getYoutube_tutorials() {
            return youtube_tutorials;
        }

        /**
         * Holds only a title; the slides are requested separately through PresentationRequest.
         */
        public static class PresentationBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class RevisionNotesBean {
            private String content;
            /**
             * Kept apart from content, so the two strings for the same note can differ.
             */
            private String text_speech;

            public String getContent() {
                return content;
            }

            public String getText_speech() {
                return text_speech;
            }
        }

        public static class SchoolBean {
            /**
             * Stored as given; this class does not join it to any base URL.
             */
            private String image_url;
            private String title;
            private String description;
            private String added_at;

            public String getImage_url() {
                return image_url;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getAdded_at() {
                return added_at;
            }
        }

        public static class PointsToRememberBean {
            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class YoutubeTutorialsBean {
            /**
             * Stores only the video id, not a full link, so any player or URL has to be built from
             * it.
             */
            private String youtube_video_id;
            private String title;
            private String description;
            /**
             * added_at is a raw string in both tutorial beans, and no date format is fixed here.
             */
            private String added_at;

            public String getYoutube_video_id() {
                return youtube_video_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getAdded_at() {
                return added_at;
            }
        }
    }
}
