/*
 * Holds one competition. The list screen fills it through the setters, and because it is
 * Serializable it can travel to the detail pages as an argument with all its fields. Every field
 * is text, including the date and the registration flag.
 */
package com.normenia.competitions;

import java.io.Serializable;

/**
 * One competition of loadAllCompetitions.php, filled by the list screen and handed to the detail
 * pages as a serializable argument.
 */
public class CompetitionData implements Serializable {
    private String competition_id;
    private String description;
    private String image_url;
    private String attachment_url;
    private String date_of_competition;
    private String title;
    private String IsRegistrationBtnShow;

    public String getCompetition_id() { return competition_id; }
    public void setCompetition_id(String competition_id) { this.competition_id = competition_id; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getImage_url() { return image_url; }
    public void setImage_url(String image_url) { this.image_url = image_url; }
    /**
     * attachment_url has a getter but no setter, so the setters here cannot fill it, and it stays
     * null unless it is set by other means.
     */
    public String getAttachment_url() { return attachment_url; }
    public String getDate_of_competition() { return date_of_competition; }
    public void setDate_of_competition(String date_of_competition) { this.date_of_competition = date_of_competition; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getIsRegistrationBtnShow() { return IsRegistrationBtnShow; }
    public void setIsRegistrationBtnShow(String isRegistrationBtnShow) { this.IsRegistrationBtnShow = isRegistrationBtnShow; }
}
