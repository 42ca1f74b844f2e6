/*
 * Declares the Retrofit endpoints for the smart-class features. Retrofit generates the
 * implementation, and each method only returns a Call, which sends nothing until it is executed or
 * enqueued. The methods fall into two groups: student progress with the QR access checks, then a
 * chapter's content and tests. Several endpoints share a request type, so one body class serves
 * more than one call.
 */
package com.normenia.api;

import com.normenia.api.request.BadgesRequest;
import com.normenia.api.request.CheckQrCodeValidity_smart_class_Request;
import com.normenia.api.request.EarnedRequest;
import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.request.IStudyRequest;
import com.normenia.api.request.IstudyQrcodeLogRequest;
import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.request.PresentationRequest;
import com.normenia.api.request.RankRequest;
import com.normenia.api.request.ScannedQrCodeForSmartClassRequest;
import com.normenia.api.request.SmartSubjectsRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.api.response.BadgesResponse;
import com.normenia.api.response.CheckQrCodeValidity_smart_class_Response;
import com.normenia.api.response.EarnedResponse;
import com.normenia.api.response.IStudyResponse;
import com.normenia.api.response.IStudyYoutubeResponse;
import com.normenia.api.response.IstudyQrcodeLogResponse;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.api.response.PresentationResponse;
import com.normenia.api.response.RankResponse;
import com.normenia.api.response.ScannedQrCodeForSmartClassResponse;
import com.normenia.api.response.SmartSubjectsResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.student.students_new.Request.ChapterTetQuestionRequest;
import com.normenia.student.students_new.Request.SubmitChapterTestRequest;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.normenia.student.students_new.Response.ChapterTestResponse;
import com.normenia.student.students_new.Response.ChapterTestResultResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The smart-class (iStudy) API (MyFunctions.getSmartClassApi). Every call is a POST under
 * "smartclass/", named as the method, with the request object as the JSON body.
 */
public interface SmartClassApiInterface {

    // Student smart class: subjects, scores, badges, ranks and the QR unlock
    @POST("smartclass/getScoreDetails")
    Call<ViewScoresResponse> getScoreDetails(@Body ViewScoresRequest request);

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL of whichever
     * Retrofit instance creates this interface.
     */
    @POST("smartclass/getIStudyListDetails")
    Call<IStudyResponse> getIStudyListDetails(@Body IStudyRequest request);

    @POST("smartclass/getBadges")
    Call<BadgesResponse> getBadges(@Body BadgesRequest request);

    /**
     * Like getBadges, the body carries only a student id.
     */
    @POST("smartclass/getEarned")
    Call<EarnedResponse> getEarned(@Body EarnedRequest request);

    @POST("smartclass/getRank")
    Call<RankResponse> getRank(@Body RankRequest request);

    @POST("smartclass/getSubjectsOnly")
    Call<SmartSubjectsResponse> getSubjectsOnly(@Body SmartSubjectsRequest request);

    /**
     * Unlike the student-id bodies above, this request pairs a user id with an auth token.
     */
    @POST("smartclass/checkValiditySmartClass")
    Call<CheckQrCodeValidity_smart_class_Response> checkValiditySmartClass(@Body CheckQrCodeValidity_smart_class_Request request);

    @POST("smartclass/QrUserLog")
    Call<IstudyQrcodeLogResponse> QrUserLog(@Body IstudyQrcodeLogRequest request);

    /**
     * QrUserLog and ScannedQrCode hit separate routes, each with its own request and response
     * types.
     */
    @POST("smartclass/ScannedQrCode")
    Call<ScannedQrCodeForSmartClassResponse> ScannedQrCode(@Body ScannedQrCodeForSmartClassRequest request);

    // A chapter's content and tests
    @POST("smartclass/getAllChapterTutorial")
    Call<AllChapterTutorialResponse> getAllChapterTutorial(@Body IStudyNotesRequest request);

    /**
     * Takes the same IStudyNotesRequest type as getAllChapterTutorial and getChapterTest, so one
     * chapter body type serves all three.
     */
    @POST("smartclass/getIStudyYoutubeVideos")
    Call<IStudyYoutubeResponse> getIStudyYoutubeVideos(@Body IStudyNotesRequest request);

    @POST("smartclass/getPresentations")
    Call<PresentationResponse> getPresentations(@Body PresentationRequest request);

    @POST("smartclass/getPointsToRemember")
    Call<PointsToRememberResponse> getPointsToRemember(@Body PointsToRememberRequest request);

    @POST("smartclass/getChapterTest")
    Call<ChapterTestResponse> getChapterTest(@Body IStudyNotesRequest request);

    @POST("smartclass/getChapterQuestions")
    Call<ChapterQuestionsResponse> getChapterQuestions(@Body ChapterTetQuestionRequest request);

    /**
     * Returns ChapterQuestionsResponse, the same type as getChapterQuestions, so the submit result
     * is read through the question-list model.
     */
    @POST("smartclass/submitChapterTest")
    Call<ChapterQuestionsResponse> submitChapterTest(@Body SubmitChapterTestRequest request);

    /**
     * Takes the ChapterTetQuestionRequest type also sent to getChapterQuestions.
     */
    @POST("smartclass/getTestResult")
    Call<ChapterTestResultResponse> getTestResult(@Body ChapterTetQuestionRequest request);
}
