package com.normenia.data;

/**
 * One photo album of the school gallery as getAlbumTitles.php lists it; img_url is its cover,
 * relative to image_base_url.
 */
public class AlbumData {

    private String advertisement_id;
    private String title;
    private String description;
    private String img_cnt;
    private String img_url;

    public AlbumData(String advertisement_id, String title, String description, String img_cnt, String img_url) {
        this.advertisement_id = advertisement_id;
        this.title = title;
        this.description = description;
        this.img_cnt = img_cnt;
        this.img_url = img_url;
    }

    public String getAdvertisement_id() {
        return advertisement_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImg_cnt() {
        return img_cnt;
    }

    public String getImg_url() {
        return img_url;
    }
}
