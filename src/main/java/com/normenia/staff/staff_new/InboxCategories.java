package com.normenia.staff.staff_new;

/**
 * A message category of the category strip (the strip itself works from name, image and id lists).
 */
public class InboxCategories {
}
