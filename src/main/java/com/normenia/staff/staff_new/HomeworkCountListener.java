package com.normenia.staff.staff_new;

/**
 * Told the number of homeworks a list holds.
 */
public interface HomeworkCountListener {
    void homeworkCount(String count);
}
