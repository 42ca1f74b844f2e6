package com.normenia.api;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.AdminProfileRequest;
import com.normenia.api.request.ManagementBriefingDetailsRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.AdminProfileResponse;
import com.normenia.api.response.ManagementBriefingDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The school server's API (MyFunctions.getApi). Every call is a POST under "api/", named as the
 * method; a request object goes as the JSON body, plain values as form fields.
 */
public interface ApiInterface {

    @POST("api/getManageBriefingDetails")
    Call<ManagementBriefingDetailsResponse> getManageBriefingDetails(@Body ManagementBriefingDetailsRequest request);

    @POST("api/getAdminClassTestReport")
    Call<AdminClassTestReportResponse> getAdminClassTestReport(@Body AdminClassTestReportRequest request);

    @POST("api/getProfileDetails")
    Call<AdminProfileResponse> getProfileDetails(@Body AdminProfileRequest request);
}
