package com.normenia.student.students_new.library.Filter;

/**
 * The catalogue screen, told of the filter sheet's choice: search by "title" or "author", and the
 * first letter ("" for none).
 */
public interface LibraryActions {
    void onLetterSelected(String searchType, String letter);
}
