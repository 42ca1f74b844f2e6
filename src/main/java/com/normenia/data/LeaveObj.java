/*
 * Holds one student's leave application: the student's id, name, roll number and photo path, with
 * the reason and the date applied. All are text, with plain getters and setters.
 */
package com.normenia.data;

/**
 * One student's leave application shown in the leave tab.
 */
public class LeaveObj {

    private String image_path;
    private String student_id;
    private String student_name;
    private String reason;
    /**
     * The roll number is text, so sorting by it is lexical: "10" comes before "2".
     */
    private String student_roll_no;
    /**
     * The application date is stored as sent, so any ordering or formatting needs it parsed first.
     */
    private String date_of_application;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStudent_roll_no() {
        return student_roll_no;
    }

    public void setStudent_roll_no(String student_roll_no) {
        this.student_roll_no = student_roll_no;
    }

    public String getDate_of_application() {
        return date_of_application;
    }

    public void setDate_of_application(String date_of_application) {
        this.date_of_application = date_of_application;
    }
}
