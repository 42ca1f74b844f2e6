/*
 * Describes one account in the account list built after an OTP is verified. Its fourteen fields
 * match by name the fields of ValidOtpResponse.ParametersBean other than academicId and
 * academicYear. Each field has a plain getter and setter with no checks, so any value, null
 * included, is stored as given. All fields are text, flags included.
 */
package com.normenia.common;

/**
 * One account of a verified mobile number, as the account list shows it.
 */
public class AccountListModalClass {

    private String apiKey;
    private String imagePath;
    /**
     * The is_ flags are strings, not booleans, so a check must compare text against the value the
     * reply uses rather than test true or false. A null flag matches no value.
     */
    private String is_sub_admin;
    private String loginId;
    private String name;
    /**
     * loginId, userDetailsId, userTypeId and smartClassUserId are separate text ids kept side by
     * side. Nothing here ties one to another or checks their format.
     */
    private String smartClassUserId;
    private String userDetailsId;
    private String userTypeId;
    private String gender;
    private String is_qr_code_activated;
    /**
     * Section and standard are plain text; nothing here validates or converts them.
     */
    private String section;
    private String standard;
    private String is_smart_class_activated;
    private String father_name;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getIs_sub_admin() {
        return is_sub_admin;
    }

    public void setIs_sub_admin(String is_sub_admin) {
        this.is_sub_admin = is_sub_admin;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmartClassUserId() {
        return smartClassUserId;
    }

    public void setSmartClassUserId(String smartClassUserId) {
        this.smartClassUserId = smartClassUserId;
    }

    public String getUserDetailsId() {
        return userDetailsId;
    }

    public void setUserDetailsId(String userDetailsId) {
        this.userDetailsId = userDetailsId;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIs_qr_code_activated() {
        return is_qr_code_activated;
    }

    public void setIs_qr_code_activated(String is_qr_code_activated) {
        this.is_qr_code_activated = is_qr_code_activated;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getIs_smart_class_activated() {
        return is_smart_class_activated;
    }

    public void setIs_smart_class_activated(String is_smart_class_activated) {
        this.is_smart_class_activated = is_smart_class_activated;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }
}
