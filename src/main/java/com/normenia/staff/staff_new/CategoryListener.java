package com.normenia.staff.staff_new;

/**
 * Told which message category was tapped in the category strip.
 */
public interface CategoryListener {
    void onCategoryViewClicked(String categoryName);
}
