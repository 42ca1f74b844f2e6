package com.normenia.api.request;

/**
 * Body of getStaffAllocation: the staff member whose class-section-subject allocations are asked.
 */
public class StaffAllocationRequest {

    private String staff_id;

    public StaffAllocationRequest(String staffId) {
        this.staff_id = staffId;
    }
}
