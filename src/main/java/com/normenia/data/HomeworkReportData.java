/*
 * Holds one staff member's homework counts for a day: total, punched, not punched and no homework,
 * along with the staff name and photo path. Every field has a setter, so rows are filled field by
 * field.
 */
package com.normenia.data;

/**
 * One staff member's homework counts for a day, a row of the management homework report.
 */
public class HomeworkReportData {

    /**
     * staff_id has a setter but no getter, so it can be stored but not read back through this
     * class.
     */
    private int staff_id;
    private String image_path;
    private String staff_name;
    private int total_hw_count;
    private int punched_hw_count;
    /**
     * The counts are ints, so an unset count reads 0, and a row shows 0 rather than a blank.
     */
    private int no_homweork_count;
    private int not_punched_hw_count;

    public void setStaff_id(int staff_id) {
        this.staff_id = staff_id;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public int getTotal_hw_count() {
        return total_hw_count;
    }

    public void setTotal_hw_count(int total_hw_count) {
        this.total_hw_count = total_hw_count;
    }

    public int getPunched_hw_count() {
        return punched_hw_count;
    }

    public void setPunched_hw_count(int punched_hw_count) {
        this.punched_hw_count = punched_hw_count;
    }

    public int getNo_homweork_count() {
        return no_homweork_count;
    }

    public void setNo_homweork_count(int no_homweork_count) {
        this.no_homweork_count = no_homweork_count;
    }

    public int getNot_punched_hw_count() {
        return not_punched_hw_count;
    }

    public void setNot_punched_hw_count(int not_punched_hw_count) {
        this.not_punched_hw_count = not_punched_hw_count;
    }
}
