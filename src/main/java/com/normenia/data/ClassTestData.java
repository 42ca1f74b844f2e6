/*
 * Holds one subject's mark of a student in a class test: the mark's id, the subject's id and name,
 * and the mark itself. All of them are text and all can be set.
 */
package com.normenia.data;

/**
 * One subject's mark of a student in a class test, as EnterStudentMarks reads and saves it.
 */
public class ClassTestData {

    private String mark_id;
    /**
     * Held as text, so an empty or partly typed entry can be kept as it is. Callers must parse it
     * before any sums.
     */
    private String marks;
    private String subject_id;
    private String subject_name;

    public String getMark_id() {
        return mark_id;
    }

    public void setMark_id(String mark_id) {
        this.mark_id = mark_id;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }
}
