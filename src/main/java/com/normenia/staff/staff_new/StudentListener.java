package com.normenia.staff.staff_new;

/**
 * Told which row of a list was tapped, by its id.
 */
public interface StudentListener {
    void onStudentViewClicked(String student_id);
}
