/*
 * A plain mutable bean for one row of the staff attendance list. Each field has a getter and a
 * setter, and no value is checked, so the statuses stay exactly the strings the caller set.
 */
package com.normenia.data;

/**
 * One staff member's attendance on a day: forenoon and afternoon status ("Present", "Absent",
 * "Leave", "On Duty"), name and photo path.
 */
public class StaffAttendanceData {

    /**
     * Reads 0 until it is set.
     */
    private int staff_id;
    private String name;
    /**
     * The status is plain text, so a caller that matches on it needs the exact spelling and case;
     * a null status equals none of them.
     */
    private String fn_status;
    private String an_status;
    private String image_path;

    public int getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(int staff_id) {
        this.staff_id = staff_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFn_status() {
        return fn_status;
    }

    public void setFn_status(String fn_status) {
        this.fn_status = fn_status;
    }

    public String getAn_status() {
        return an_status;
    }

    public void setAn_status(String an_status) {
        this.an_status = an_status;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
