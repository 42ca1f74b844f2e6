package com.normenia.api.response;

/**
 * One student's entry in a class test's marks sheet as it is sent to the server.
 */
public class StudentDetailsPojo {

    private String student_id;
    private String is_absent;
    private String obtained_marks;

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setIs_absent(String is_absent) {
        this.is_absent = is_absent;
    }

    public void setObtained_marks(String obtained_marks) {
        this.obtained_marks = obtained_marks;
    }
}
