package com.normenia.management.managment_new;

/**
 * Told when a student of a pick-students grid is selected or unselected.
 */
public interface StudentIdListener {
    void studentSelect(int position, Boolean selected);
}
