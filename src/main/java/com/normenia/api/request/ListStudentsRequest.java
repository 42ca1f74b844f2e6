package com.normenia.api.request;

/**
 * Body of getListStudents: the section whose students are listed.
 */
public class ListStudentsRequest {

    private String section_id;

    public ListStudentsRequest(String sectionId) {
        this.section_id = sectionId;
    }
}
