/*
 * Groups a student's homework by day: each entity holds a date already formatted as text and the
 * list of HomeworksEntity items set for that day. Fields are read only through getters.
 */
package com.normenia.data;

import java.util.List;

/**
 * One day of a student's homework: the day as "05, Mar 2024(Tuesday)" and that day's homework.
 */
public class HwByDateEntity {

    private String date;
    /**
     * An empty or missing list means there is nothing to show; nothing here replaces null with an
     * empty list.
     */
    private List<HomeworksEntity> homeworks;

    public String getDate() {
        return date;
    }

    public List<HomeworksEntity> getHomeworks() {
        return homeworks;
    }

    public static class HomeworksEntity {
        private String homework_id;
        private String subject_name;
        private String title;
        private String homeworkDescription;
        private String image_path;
        private String attachment;

        public String getHomework_id() {
            return homework_id;
        }

        public String getSubject_name() {
            return subject_name;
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
