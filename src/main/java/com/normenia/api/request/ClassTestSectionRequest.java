package com.normenia.api.request;

/**
 * Body of getClassTestSection: the section and the subject whose class tests are listed.
 */
public class ClassTestSectionRequest {

    private String section_id;
    private String subject_id;

    public ClassTestSectionRequest(String sectionId, String subjectId) {
        this.section_id = sectionId;
        this.subject_id = subjectId;
    }
}
