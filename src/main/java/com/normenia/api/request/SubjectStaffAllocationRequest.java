package com.normenia.api.request;

/**
 * Body of getSubjectStaffAllocation: the section whose subject teachers are listed.
 */
public class SubjectStaffAllocationRequest {

    private String section_id;

    public SubjectStaffAllocationRequest(String sectionId) {
        this.section_id = sectionId;
    }
}
