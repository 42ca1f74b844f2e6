package com.normenia.api.request;

/**
 * Body of getClassTestsByStudents: the student and the subject ("0" for every subject).
 */
public class StudClassTestRequest {

    private String student_id;
    private String subject_id;

    public StudClassTestRequest(String studentId, String subjectId) {
        this.student_id = studentId;
        this.subject_id = subjectId;
    }
}
