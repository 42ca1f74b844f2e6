package com.normenia.api;

import com.normenia.api.request.AddLogRequest;
import com.normenia.api.request.AdminBusDetailRequest;
import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.AdminProfileRequest;
import com.normenia.api.request.AppVersionRequest;
import com.normenia.api.request.ListAllBusesRequest;
import com.normenia.api.request.ManagementBriefingDetailsRequest;
import com.normenia.api.request.ValidOtpRequest;
import com.normenia.api.request.ValidUserRequest;
import com.normenia.api.response.AddLogResponse;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.AdminProfileResponse;
import com.normenia.api.response.AppVersionResponse;
import com.normenia.api.response.GenericResponse;
import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.api.response.ValidOtpResponse;
import com.normenia.api.response.ValidUserResponse;
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.data.GetDashboardResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The school server's API (MyFunctions.getApi). Every call is a POST under "api/", named as the
 * method; a request object goes as the JSON body, plain values as form fields.
 */
public interface ApiInterface {

    @POST("api/getAppVersion")
    Call<AppVersionResponse> getAppVersion(@Body AppVersionRequest request);

    @POST("api/getlistAllBuses")
    Call<ListAllBusesResponse> getlistAllBuses(@Body ListAllBusesRequest request);

    @POST("api/getBusDetails")
    Call<AdminBusDetailResponse> getBusDetails(@Body AdminBusDetailRequest request);
    // Login (OTP)
    @POST("api/verifyUserMobileNumber")
    Call<ValidUserResponse> verifyUserMobileNumber(@Body ValidUserRequest request);

    @POST("api/verifyOtp")
    Call<ValidOtpResponse> verifyOtp(@Body ValidOtpRequest request);

    @POST("api/AddUserLog")
    Call<AddLogResponse> AddUserLog(@Body AddLogRequest request);

    @FormUrlEncoded
    @POST("api/getAccountValidity")
    Call<GenericResponse> getAccountValidity(@Field("login_id") String loginId, @Field("unique_device_id") String uniqueId);
    @POST("api/getManageBriefingDetails")
    Call<ManagementBriefingDetailsResponse> getManageBriefingDetails(@Body ManagementBriefingDetailsRequest request);

    @POST("api/getAdminClassTestReport")
    Call<AdminClassTestReportResponse> getAdminClassTestReport(@Body AdminClassTestReportRequest request);

    @POST("api/getProfileDetails")
    Call<AdminProfileResponse> getProfileDetails(@Body AdminProfileRequest request);

    // Student profile and dashboard switches
    @POST("api/getStudentProfile")
    Call<StudentsProfileResponse> getStudentProfile(@Body StudentsProfileRequest request);

    @FormUrlEncoded
    @POST("api/getDashboardParameters")
    Call<GetDashboardResponse> getDashboardParameters(@Field("from_user_id") String fromUserId);
}
