package com.normenia.student.students_new;

/**
 * Told which chapter test the user picked, with its figures when it was taken.
 */
public interface TestStartInterface {
    void onTestclicked(String test_id, String time_allowed, String is_test_taken, String accuracy, String quesAttempted, String avgTime, String totMarks, String timeSpent, String bonusMarks);
}
