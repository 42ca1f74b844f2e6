package com.normenia.news;

/**
 * One row of the old news list: heading, description and date.
 */
public class SingleRow {
    String heading;
    String description;
    String date;

    public SingleRow(String heading, String description, String date) {
        this.heading = heading;
        this.description = description;
        this.date = date;
    }
}
