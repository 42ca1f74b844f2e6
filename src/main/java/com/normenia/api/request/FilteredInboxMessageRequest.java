package com.normenia.api.request;

/**
 * Body of getFilteredInboxMessages: the student and the kind of messages ("CONDUCT",
 * "COMMUNICATION" or "ACHIEVEMENTS").
 */
public class FilteredInboxMessageRequest {

    private String student_id;
    private String type;

    public FilteredInboxMessageRequest(String studentId, String type) {
        this.student_id = studentId;
        this.type = type;
    }
}
