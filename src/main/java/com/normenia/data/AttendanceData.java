package com.normenia.data;

/**
 * One student's attendance on a day: forenoon and afternoon marks ("1" present, "0" absent,
 * "2" on leave), name and photo path.
 */
public class AttendanceData {

    private String forenoon;
    private String afternoon;
    private String first_name;
    private String image_path;

    public String getForenoon() {
        return forenoon;
    }

    public void setForenoon(String forenoon) {
        this.forenoon = forenoon;
    }

    public String getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(String afternoon) {
        this.afternoon = afternoon;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
