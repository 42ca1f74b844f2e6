/*
 * A plain mutable bean for one row of the class-wise attendance report. Every field has a getter
 * and a setter and no value is checked or derived, so the counts are not required to add up to the
 * strength.
 */
package com.normenia.data;

/**
 * One class section's student attendance on a day: strength, present, absent and leave counts,
 * its class teacher (name and photo) and whether the attendance was marked (is_punched 1).
 */
public class StudAttendanceReportData {

    /**
     * Reads 0 until it is set.
     */
    private int id;
    private String class_name;
    /**
     * The strength and the three counts are strings, so a caller must parse them before doing any
     * sum or percentage; a null or non-numeric value fails that parse.
     */
    private String total_strength;
    private String present;
    private String absent;
    private String leave;
    private String staff_name;
    /**
     * Any value other than 1 reads as not marked, and that includes the default 0 of an unset
     * field.
     */
    private int is_punched;
    /**
     * The photo path is stored unchanged; it can be null if it was never set.
     */
    private String image_path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getTotal_strength() {
        return total_strength;
    }

    public void setTotal_strength(String total_strength) {
        this.total_strength = total_strength;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getAbsent() {
        return absent;
    }

    public void setAbsent(String absent) {
        this.absent = absent;
    }

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public int getIs_punched() {
        return is_punched;
    }

    public void setIs_punched(int is_punched) {
        this.is_punched = is_punched;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
