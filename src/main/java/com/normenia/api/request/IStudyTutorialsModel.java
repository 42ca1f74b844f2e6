package com.normenia.api.request;

import android.app.Activity;

/**
 * One tile of a chapter's content: its picture, title, the screen it stands for and the kind of
 * content (0 notes, 1 school tutorials, 2 presentations, 3 YouTube tutorials, 4 tips, 5 test).
 */
public class IStudyTutorialsModel {
    private int images;
    private String title;
    private Activity activity;
    private int position;

    public IStudyTutorialsModel(int images, String title, Activity activity, int position) {
        this.images = images;
        this.title = title;
        this.activity = activity;
        this.position = position;
    }

    public int getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
