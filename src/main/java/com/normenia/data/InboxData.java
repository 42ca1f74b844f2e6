/*
 * Holds one inbox message with its id, text, time, image, attachment and category, plus an
 * expanded flag. Getters and setters read and write each field with no checks. Because it is
 * Serializable, the whole object, expanded flag included, can be passed as a page argument.
 */
package com.normenia.data;

import java.io.Serializable;

/**
 * One inbox message as getInboxMessages.php lists it; also the "news_desc" page argument.
 */
public class InboxData implements Serializable {

    /**
     * The only int field; an unset id reads 0.
     */
    private int message_id;
    private String message;
    /**
     * Kept as text; nothing here parses or reformats the date and time.
     */
    private String datetime;
    private String image_path;
    private String attachment_url;
    private String category_image;
    private String category;
    /**
     * Starts false, Java's default, until setExpanded changes it.
     */
    private boolean expanded;

    public int getMessage_id() { return message_id; }
    public void setMessage_id(int message_id) { this.message_id = message_id; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getDatetime() { return datetime; }
    public void setDatetime(String datetime) { this.datetime = datetime; }
    public String getImage_path() { return image_path; }
    public void setImage_path(String image_path) { this.image_path = image_path; }
    public String getAttachment_url() { return attachment_url; }
    public void setAttachment_url(String attachment_url) { this.attachment_url = attachment_url; }
    public String getCategory_image() { return category_image; }
    public void setCategory_image(String category_image) { this.category_image = category_image; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
}
