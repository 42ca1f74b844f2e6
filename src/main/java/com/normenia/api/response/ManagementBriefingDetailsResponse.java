/*
 * Holds the management briefing as one nested tree: a success flag and message, then a single
 * parameters object whose ten members each hold one area of the day. Four areas are single objects
 * (student attendance, staff attendance, homework, notices). The other six are lists of small
 * beans, one per album, video, project, competition, fee term or inbox message. Every bean has
 * only getters, so callers walk the tree read-only, and any member the reply omits stays null.
 * Gson's @SerializedName maps the notice keys "public" and "class", which are Java keywords, onto
 * fields that can be declared.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getManageBriefingDetails: the school's day at a glance for management (attendance,
 * homework, notices, gallery, videos, project work, competitions, fees, messages).
 */
public class ManagementBriefingDetailsResponse {

    private boolean success;
    private String message;
    /**
     * A single object, not a list, so the briefing covers exactly one day's set of figures.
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

    /**
     * The ten members split into four single objects and six lists; a missing key leaves the
     * matching getter returning null, not an empty object or list.
     */
    public static class ParametersBean {
        /**
         * Holds only a present count; no absent count or total for students is carried here.
         */
        private StudentAttendanceBean student_attendance;
        /**
         * Holds only an absent count, the reverse of student attendance, which gives the present
         * count.
         */
        private StaffAttendanceBean staff_attendance;
        /**
         * Splits homework into the previous day and the current day, each holding one percentage
         * string.
         */
        private HomeworkBean homework;
        private NoticeBoardDetailsBean notice_board_details;
        private List<ImageGalleryDetailsBean> image_gallery_details;
        private List<VideoGalleryDetailsBean> video_gallery_details;
        private List<ProjectWorkDetailsBean> project_work_details;
        private List<CompetitionDetailsBean> competition_details;
        private List<FeeDetailsBean> fee_details;
        private List<InboxDetailsBean> inbox_details;

        public StudentAttendanceBean getStudent_attendance() {
            return student_attendance;
        }

        public StaffAttendanceBean getStaff_attendance() {
            return staff_attendance;
        }

        public HomeworkBean getHomework() {
            return homework;
        }

        public NoticeBoardDetailsBean getNotice_board_details() {
            return notice_board_details;
        }

        public List<ImageGalleryDetailsBean> getImage_gallery_details() {
            return image_gallery_details;
        }

        public List<VideoGalleryDetailsBean> getVideo_gallery_details() {
            return video_gallery_details;
        }

        public List<ProjectWorkDetailsBean> getProject_work_details() {
            return project_work_details;
        }

        public List<CompetitionDetailsBean> getCompetition_details() {
            return competition_details;
        }

        public List<FeeDetailsBean> getFee_details() {
            return fee_details;
        }

        public List<InboxDetailsBean> getInbox_details() {
            return inbox_details;
        }

        public static class StudentAttendanceBean {
            /**
             * A primitive int, so a missing key reads as 0 and cannot be told apart from nobody
             * present.
             */
            private int tot_stu_present;

            public int getTot_stu_present() {
                return tot_stu_present;
            }
        }

        public static class StaffAttendanceBean {
            /**
             * A primitive int, so a missing key reads as 0, the same as no staff absent.
             */
            private int tot_staff_absent;

            public int getTot_staff_absent() {
                return tot_staff_absent;
            }
        }

        public static class HomeworkBean {
            private YesterdayBean yesterday;
            private TodayBean today;

            public YesterdayBean getYesterday() {
                return yesterday;
            }

            public TodayBean getToday() {
                return today;
            }

            /** homework_percent: share of the sections given homework that day, e.g. "50%". */
            public static class YesterdayBean {
                /**
                 * Text including the percent sign, so the sign must be stripped before the value
                 * is used as a number.
                 */
                private String homework_percent;

                public String getHomework_percent() {
                    return homework_percent;
                }
            }

            /**
             * Same single key as YesterdayBean, but for the current day; the two are separate
             * types even though their shape is identical.
             */
            public static class TodayBean {
                private String homework_percent;

                public String getHomework_percent() {
                    return homework_percent;
                }
            }
        }

        /** The day's notices by audience. */
        public static class NoticeBoardDetailsBean {
            /**
             * The JSON key "public" is a Java keyword, so the field takes another name and the
             * annotation maps it back.
             */
            @SerializedName("public")
            private List<NoticeBean> publicX;
            /**
             * Renamed for the same reason: "class" cannot be a Java field name.
             */
            @SerializedName("class")
            private List<NoticeBean> classX;
            /**
             * The key "staff" is a legal name, so it needs no annotation.
             */
            private List<NoticeBean> staff;

            public List<NoticeBean> getPublicX() {
                return publicX;
            }

            public List<NoticeBean> getClassX() {
                return classX;
            }

            public List<NoticeBean> getStaff() {
                return staff;
            }

            /**
             * All three audiences share this bean: only an id and a title, and no notice body.
             */
            public static class NoticeBean {
                private String notice_id;
                private String title;

                public String getNotice_id() {
                    return notice_id;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

        /** An album added that day; img_url (its cover) is relative to image_base_url. */
        public static class ImageGalleryDetailsBean {
            private String album_id;
            private String title;
            /**
             * The image count arrives as text, so it must be parsed before any arithmetic.
             */
            private String img_cnt;
            private String img_url;

            public String getAlbum_id() {
                return album_id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_cnt() {
                return img_cnt;
            }

            public String getImg_url() {
                return img_url;
            }
        }

        /**
         * An entry for a video, with its address and creation time both held as unparsed strings.
         */
        public static class VideoGalleryDetailsBean {
            private String title;
            private String video_url;
            private String created_datetime;

            public String getTitle() {
                return title;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getCreated_datetime() {
                return created_datetime;
            }
        }

        /**
         * A project work entry, naming the class and section it belongs to by their descriptions
         * only.
         */
        public static class ProjectWorkDetailsBean {
            private String project_id;
            private String title;
            private String standard_description;
            private String section_description;

            public String getProject_id() {
                return project_id;
            }

            public String getTitle() {
                return title;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public String getSection_description() {
                return section_description;
            }
        }

        /** status: what happened that day, "Announced" or "Result Added". */
        public static class CompetitionDetailsBean {
            private String competition_name;
            /**
             * Compared as plain text; the reply is not checked against the two expected values.
             */
            private String status;

            public String getCompetition_name() {
                return competition_name;
            }

            public String getStatus() {
                return status;
            }
        }

        /** One fee term: amounts due from all students, collected so far, collected that day. */
        public static class FeeDetailsBean {
            private String term_name;
            /**
             * Nothing here derives a balance; a caller wanting what is still due subtracts, e.g.
             * 50000.0 allocated minus 32000.0 collected leaves 18000.0.
             */
            private double tot_allocated;
            private double tot_collected;
            /**
             * Part of tot_collected for the same term, not an amount added on top of it.
             */
            private double collected_today;

            public String getTerm_name() {
                return term_name;
            }

            public double getTot_allocated() {
                return tot_allocated;
            }

            public double getTot_collected() {
                return tot_collected;
            }

            public double getCollected_today() {
                return collected_today;
            }
        }

        /**
         * An inbox entry with only an id and a send time as text; no sender or body is carried.
         */
        public static class InboxDetailsBean {
            private String message_id;
            private String sent_at;

            public String getMessage_id() {
                return message_id;
            }

            public String getSent_at() {
                return sent_at;
            }
        }
    }
}
