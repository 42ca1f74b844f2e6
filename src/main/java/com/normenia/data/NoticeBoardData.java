package com.normenia.data;

import java.io.Serializable;

/**
 * One notice of the notice board (or one quote of the day), filled by hand from the server's
 * keys; a detail page gets it as a Serializable argument.
 */
public class NoticeBoardData implements Serializable {

    private String vboardTitle;
    private String vboardDescription;
    private String updatedDate;
    private String id;
    private String noticeType;
    private String noticeTypeName;
    private String attachmentUrl;
    /** "" until set: a quote of the day has no picture, and its page reads this on a tap. */
    private String image = "";
    private String isImportant;

    public String getVboardTitle() {
        return vboardTitle;
    }

    public void setVboardTitle(String vboardTitle) {
        this.vboardTitle = vboardTitle;
    }

    public String getVboardDescription() {
        return vboardDescription;
    }

    public void setVboardDescription(String vboardDescription) {
        this.vboardDescription = vboardDescription;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        this.noticeTypeName = noticeTypeName;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(String isImportant) {
        this.isImportant = isImportant;
    }
}
