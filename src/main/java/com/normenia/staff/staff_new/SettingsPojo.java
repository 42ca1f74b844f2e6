package com.normenia.staff.staff_new;

/**
 * One row of the settings list: its label and its icon.
 */
public class SettingsPojo {
    private String settings_tv;
    private int settinf_img;

    public SettingsPojo(String settings_tv, int settinf_img) {
        this.settings_tv = settings_tv;
        this.settinf_img = settinf_img;
    }

    public String getSettings_tv() {
        return settings_tv;
    }

    public int getSettinf_img() {
        return settinf_img;
    }
}
