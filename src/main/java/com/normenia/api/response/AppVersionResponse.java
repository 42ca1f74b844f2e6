package com.normenia.api.response;

/**
 * Whether a newer version of the app is out, and whether it must be installed.
 */
public class AppVersionResponse {

    private boolean success;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        private boolean updateApp;
        private int forceUpdate;

        public boolean isUpdateApp() {
            return updateApp;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }
    }
}
