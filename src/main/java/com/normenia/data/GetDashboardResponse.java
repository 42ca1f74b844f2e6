package com.normenia.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dashboard switches of an account: whether its smart class is on, whether it unlocked the
 * smart class with a QR code, and its smart-class user id.
 */
public class GetDashboardResponse {
    private Boolean success;
    private String message;
    private List<Parameter> parameters;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {
        private String is_qr_code_activated;
        private String is_smart_class_activated;
        @SerializedName("smart_class_user_id")
        private String smartClassUserId;

        public String getIs_qr_code_activated() {
            return is_qr_code_activated;
        }

        public String getIs_smart_class_activated() {
            return is_smart_class_activated;
        }

        public String getSmartClassUserId() {
            return smartClassUserId;
        }
    }
}
