/*
 * The outer class has no members of its own; it only groups ParametersBean. ParametersBean is a
 * plain mutable bean: each field has one getter and one setter, and nothing is derived, trimmed or
 * checked. A field that is never set stays null, or 0 for subject_id.
 */
package com.normenia.data;

import java.io.Serializable;

/**
 * A student's project works as getProjectList.php sends them; the list screen fills the beans
 * from the "parameters" array, and the details pager passes them to its pages as serializables.
 */
public class ProjectWorkData {

    /**
     * Declares no serialVersionUID, so Java derives one from the class's members. Adding, removing
     * or retyping a member changes that id, and a copy serialised before the change then fails to
     * deserialise.
     */
    public static class ParametersBean implements Serializable {
        /**
         * An int, unlike the string project_id, so a missing or unset subject reads as 0 rather
         * than null.
         */
        private int subject_id;
        private String subject_name;
        private String project_id;
        private String image_url;
        private String attachment_url;
        private String project_description;
        private String submission_date;
        private String start_date;
        private String team_members;
        /**
         * Every string is stored exactly as the setter receives it, including empty strings.
         */
        private String reference_link;

        public int getSubject_id() { return subject_id; }
        public void setSubject_id(int subject_id) { this.subject_id = subject_id; }
        public String getSubject_name() { return subject_name; }
        public void setSubject_name(String subject_name) { this.subject_name = subject_name; }
        public String getProject_id() { return project_id; }
        public void setProject_id(String project_id) { this.project_id = project_id; }
        public String getImage_url() { return image_url; }
        public void setImage_url(String image_url) { this.image_url = image_url; }
        public String getAttachment_url() { return attachment_url; }
        public void setAttachment_url(String attachment_url) { this.attachment_url = attachment_url; }
        public String getProject_description() { return project_description; }
        public void setProject_description(String project_description) { this.project_description = project_description; }
        public String getSubmission_date() { return submission_date; }
        public void setSubmission_date(String submission_date) { this.submission_date = submission_date; }
        public String getStart_date() { return start_date; }
        public void setStart_date(String start_date) { this.start_date = start_date; }
        public String getTeam_members() { return team_members; }
        public void setTeam_members(String team_members) { this.team_members = team_members; }
        public String getReference_link() { return reference_link; }
        public void setReference_link(String reference_link) { this.reference_link = reference_link; }
    }
}
