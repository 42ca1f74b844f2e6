package com.normenia.api.request;

/**
 * Body of the staff homework lists: the staff member and the grouping ("1" by date, "2" by class).
 */
public class StaffHomeworkRequest {

    private String staff_id;
    private String type;

    public StaffHomeworkRequest(String staffId, String type) {
        this.staff_id = staffId;
        this.type = type;
    }
}
