/*
 * Holds one student's name, roll number, id, int picture and image path, all fixed at
 * construction. It also has an is_selected flag that starts false and can be changed through
 * setIs_selected or directly, because the field is public.
 */
package com.normenia.staff.staff_new;

/**
 * A student of a pick-students grid and whether the staff member selected them.
 */
public class StudentList {

    String studnetName;
    String studentrollNo;
    String student_id;
    int student_pic;
    String image_path;
    /**
     * Public as well as exposed through its getter and setter, so either route changes the same
     * flag.
     */
    public boolean is_selected;

    public StudentList(String studnetName, String studentrollNo, String student_id, int student_pic, String image_path) {
        this.studnetName = studnetName;
        this.studentrollNo = studentrollNo;
        this.student_id = student_id;
        this.student_pic = student_pic;
        this.image_path = image_path;
    }

    public String getStudnetName() { return studnetName; }
    public String getStudentrollNo() { return studentrollNo; }
    public String getStudent_id() { return student_id; }
    public int getStudent_pic() { return student_pic; }
    public String getImage_path() { return image_path; }
    public boolean is_selected() { return is_selected; }
    public void setIs_selected(boolean is_selected) { this.is_selected = is_selected; }
}
