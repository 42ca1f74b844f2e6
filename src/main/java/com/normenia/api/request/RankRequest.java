package com.normenia.api.request;

/**
 * Asks for the smart-class ranking around a student: "1" within the class, "2" within the school,
 * for one subject or (none or "0") all subjects.
 */
public class RankRequest {
    private String student_id;
    private String subject_id;
    private String ranking_type;

    public RankRequest(String studentId, String subjectId, String rankingType) {
        this.student_id = studentId;
        this.subject_id = subjectId;
        this.ranking_type = rankingType;
    }
}
