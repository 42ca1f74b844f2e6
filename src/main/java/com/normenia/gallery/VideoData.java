/*
 * A plain mutable bean for one gallery video. Its getters and setters pass the strings through
 * unchanged, so the upload time stays text until a caller parses it with the stated pattern, and a
 * value that does not follow that pattern fails the parse.
 */
package com.normenia.gallery;

/**
 * One video of a gallery: its YouTube address, title, description and upload time
 * ("yyyy-MM-dd HH:mm:ss").
 */
public class VideoData {

    /**
     * The address is stored as given; nothing here checks that it is a valid link.
     */
    private String video_url;
    private String title;
    private String desription;
    private String created_datetime;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesription() {
        return desription;
    }

    public void setDesription(String desription) {
        this.desription = desription;
    }

    public String getCreated_datetime() {
        return created_datetime;
    }

    public void setCreated_datetime(String created_datetime) {
        this.created_datetime = created_datetime;
    }
}
