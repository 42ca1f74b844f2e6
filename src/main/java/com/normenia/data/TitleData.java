package com.normenia.data;

/**
 * One row of a subject's split-up marks in an exam: a split-up title with its mark and maximum,
 * or the total ("-1") and grade ("-2") rows that follow them.
 */
public class TitleData {
    private String title_id;
    private String title;
    private String mark;
    private String max_marks;

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMax_marks() {
        return max_marks;
    }

    public void setMax_marks(String max_marks) {
        this.max_marks = max_marks;
    }
}
