package com.normenia.api.request;

import com.garladex.futuristicschools.BuildConfig;

/**
 * Tells the server which version of the app this is, to learn whether a newer one is out.
 */
public class AppVersionRequest {

    private int version_code = BuildConfig.VERSION_CODE;
    private String version_name = BuildConfig.VERSION_NAME;
    private String platform = "ANDROID";
}
