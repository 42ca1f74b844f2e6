/*
 * Retrofit service for the school server. Each method builds a Call that does nothing until the
 * caller enqueues or executes it, as the transport map does with getlistAllBuses and
 * getBusDetails; the reply is then parsed into the declared response type. Endpoints are grouped
 * roughly by area: login and device, transport, management, staff, student, fees, timetables,
 * library and competitions. Several endpoints share one response type, so a single screen or
 * adapter can render any of them, and two pairs of methods post to the same path with different
 * fields.
 */
package com.normenia.api;

import com.normenia.api.request.AddHomeworkRequest;
import com.normenia.api.request.AddLogRequest;
import com.normenia.api.request.AdminBusDetailRequest;
import com.normenia.api.request.BusDetailsRequest;
import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.AdminProfileRequest;
import com.normenia.api.request.AppVersionRequest;
import com.normenia.api.request.ClassSectionTimeTableRequest;
import com.normenia.api.request.DateHomeworkRequest;
import com.normenia.api.request.HolidaysRequest;
import com.normenia.api.request.ListAllBusesRequest;
import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.ListAllTeachersSubAdminRequest;
import com.normenia.api.request.ListTeacherDetailsRequest;
import com.normenia.api.request.ManagementBriefingDetailsRequest;
import com.normenia.api.request.MarkAttendanceRequest;
import com.normenia.api.request.SaveClassTestMarksRequest;
import com.normenia.api.request.StaffAllocationRequest;
import com.normenia.api.request.StaffBriefingDetailsRequest;
import com.normenia.api.request.StaffClassTestRequest;
import com.normenia.api.request.StaffHomeworkRequest;
import com.normenia.api.request.StaffNewTestRequest;
import com.normenia.api.request.StaffTimeTableRequest;
import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.request.StudentAttendanceDetailsRequest;
import com.normenia.api.request.StudentTimeTableRequest;
import com.normenia.api.request.StudentsMarksByClass;
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.request.SubjectHomeworkRequest;
import com.normenia.api.request.ValidOtpRequest;
import com.normenia.api.request.ValidUserRequest;
import com.normenia.api.response.AddLogResponse;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.api.response.BusDetailsResponse;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.AdminProfileResponse;
import com.normenia.api.response.AppVersionResponse;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.api.response.ExamListResponse;
import com.normenia.api.response.GenericResponse;
import com.normenia.api.response.HolidayListResponse;
import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.api.response.HwDateResponse;
import com.normenia.api.response.InitializePaymentResponse;
import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.api.response.NewsResponse;
import com.normenia.api.response.SaveClassTestMarksResponse;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.api.response.StaffNewTestResponse;
import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.api.response.StudentAttendanceDetailsResponse;
import com.normenia.api.response.StudentMarksResponse;
import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.api.response.StudentsForMarksResponse;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.api.response.ValidOtpResponse;
import com.normenia.api.response.ValidUserResponse;
import com.normenia.api.response.listActiveTimeTableResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.data.PaymentScheduleResponse;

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

    /**
     * Takes an AppVersionRequest body and parses the reply as AppVersionResponse.
     */
    @POST("api/getAppVersion")
    Call<AppVersionResponse> getAppVersion(@Body AppVersionRequest request);

    /**
     * The transport map's first call: it reads the size of the returned list for its count and
     * sends each bus id to getBusDetails.
     */
    @POST("api/getlistAllBuses")
    Call<ListAllBusesResponse> getlistAllBuses(@Body ListAllBusesRequest request);

    /**
     * Per-bus detail; the transport map reads the location details' latitude and longitude
     * strings, the bus name and the bus number from it.
     */
    @POST("api/getBusDetails")
    Call<AdminBusDetailResponse> getBusDetails(@Body AdminBusDetailRequest request);

    /**
     * A different endpoint from getBusDetails, with its own request and response types.
     */
    @POST("api/getStudentBusDetails")
    Call<BusDetailsResponse> getStudentBusDetails(@Body BusDetailsRequest request);
    // Login (OTP)
    @POST("api/verifyUserMobileNumber")
    Call<ValidUserResponse> verifyUserMobileNumber(@Body ValidUserRequest request);

    /**
     * Belongs to the login group with verifyUserMobileNumber; it has its own request and response
     * types.
     */
    @POST("api/verifyOtp")
    Call<ValidOtpResponse> verifyOtp(@Body ValidOtpRequest request);

    /**
     * Sends an AddLogRequest and parses an AddLogResponse.
     */
    @POST("api/AddUserLog")
    Call<AddLogResponse> AddUserLog(@Body AddLogRequest request);

    /**
     * Form-encoded: the two strings go as login_id and unique_device_id, and a null argument
     * leaves its field out of the body.
     */
    @FormUrlEncoded
    @POST("api/getAccountValidity")
    Call<GenericResponse> getAccountValidity(@Field("login_id") String loginId, @Field("unique_device_id") String uniqueId);
    @POST("api/getManageBriefingDetails")
    Call<ManagementBriefingDetailsResponse> getManageBriefingDetails(@Body ManagementBriefingDetailsRequest request);

    /**
     * Takes an AdminClassTestReportRequest body and parses an AdminClassTestReportResponse.
     */
    @POST("api/getAdminClassTestReport")
    Call<AdminClassTestReportResponse> getAdminClassTestReport(@Body AdminClassTestReportRequest request);

    /**
     * Takes an AdminProfileRequest body and parses the reply as AdminProfileResponse.
     */
    @POST("api/getProfileDetails")
    Call<AdminProfileResponse> getProfileDetails(@Body AdminProfileRequest request);

    // Staff brief and profile tabs, attendance and homework
    @POST("api/getStaffBriefingDetails")
    Call<StaffBriefingDetailsResponse> getStaffBriefingDetails(@Body StaffBriefingDetailsRequest request);

    /**
     * Returns ListAllTeachersResponse, like getListAllTeachers and getListAllTeachersSub, so the
     * same parsed shape serves all three. The path is sent exactly as written.
     */
    @POST("api/getTeacherDetailss")
    Call<ListAllTeachersResponse> getTeacherDetailss(@Body ListTeacherDetailsRequest request);

    /**
     * Three form fields; the date string is sent as given, so the caller must already have
     * formatted it as the server expects.
     */
    @FormUrlEncoded
    @POST("api/getStaffViewStudentAttendenceDetails")
    Call<StaffViewStudentAttendenceResponse> getStaffViewStudentAttendenceDetails(@Field("section_id") String sectionId, @Field("date") String date, @Field("subject_id") String subjectId);

    /**
     * The response type comes from the staff package; start_date and end_date are the two ends of
     * a range for one section and subject.
     */
    @FormUrlEncoded
    @POST("api/getConsolidatedAttendanceReport")
    Call<com.normenia.staff.StaffConsolidatedAttendanceResponse> getConsolidatedAttendanceReport(@Field("section_id") String sectionId, @Field("start_date") String startDate, @Field("end_date") String endDate, @Field("subject_id") String subjectId);

    /**
     * Returns the shared GenericResponse, as do other write calls such as addHomework,
     * addBookComment, addBookRating, issueBook and addBook.
     */
    @POST("api/markStudentAttendance")
    Call<GenericResponse> markStudentAttendance(@Body MarkAttendanceRequest request);

    /**
     * Takes a StudentAttendanceDetailsRequest body and parses a StudentAttendanceDetailsResponse.
     */
    @POST("api/getStudentAttendanceDetails")
    Call<StudentAttendanceDetailsResponse> getStudentAttendanceDetails(@Body StudentAttendanceDetailsRequest request);

    /**
     * A single form field, student_id.
     */
    @FormUrlEncoded
    @POST("api/listAllSubjectsByStudents")
    Call<SubjectsListResponse> listAllSubjectsByStudents(@Field("student_id") String studentId);

    /**
     * Takes the same StaffHomeworkRequest as getClassHomeworksByStaff, but this one parses a
     * date-wise reply.
     */
    @POST("api/getHomeworksByStaff")
    Call<StaffDateWiseHomeworkResponse> getHomeworksByStaff(@Body StaffHomeworkRequest request);

    /**
     * Same request type as getHomeworksByStaff, with the reply parsed as class-wise homework.
     */
    @POST("api/getClassHomeworksByStaff")
    Call<StaffClassWiseHomeworkResponse> getClassHomeworksByStaff(@Body StaffHomeworkRequest request);

    /**
     * Takes a StaffAllocationRequest body and parses a StaffAllocationResponse.
     */
    @POST("api/getStaffAllocation")
    Call<StaffAllocationResponse> getStaffAllocation(@Body StaffAllocationRequest request);

    /**
     * The whole homework goes in the AddHomeworkRequest body, and only GenericResponse comes back.
     */
    @POST("api/addHomework")
    Call<GenericResponse> addHomework(@Body AddHomeworkRequest request);
    // Student profile and dashboard switches
    @POST("api/getStudentProfile")
    Call<StudentsProfileResponse> getStudentProfile(@Body StudentsProfileRequest request);

    /**
     * The only field is from_user_id.
     */
    @FormUrlEncoded
    @POST("api/getDashboardParameters")
    Call<GetDashboardResponse> getDashboardParameters(@Field("from_user_id") String fromUserId);

    // News feed
    @FormUrlEncoded
    @POST("api/getNewsFeeds")
    Call<NewsResponse> getNewsFeeds(@Field("auth_token") String authToken);
    // Student fees and online payment
    @FormUrlEncoded
    @POST("api/getPaymentSchedule")
    Call<PaymentScheduleResponse> getPaymentSchedule(@Field("student_id") String studentId);

    /**
     * Both getPaymentScheduleDetails overloads post to the same path. This one adds term_ids,
     * while the other leaves that field out entirely.
     */
    @FormUrlEncoded
    @POST("api/getPaymentScheduleDetails")
    Call<PaymentScheduleDetailsResponse> getPaymentScheduleDetails(@Field("student_id") String studentId, @Field("fees_payment_schedule_id") int feesPaymentScheduleId, @Field("term_ids") String termIds);

    /**
     * Calling this overload sends student_id and fees_payment_schedule_id only; the int id is sent
     * as its decimal string.
     */
    @FormUrlEncoded
    @POST("api/getPaymentScheduleDetails")
    Call<PaymentScheduleDetailsResponse> getPaymentScheduleDetails(@Field("student_id") String studentId, @Field("fees_payment_schedule_id") int feesPaymentScheduleId);

    /**
     * Ten form fields, all strings, so amounts go exactly as the caller formats them: "1500.00"
     * stays "1500.00". fees_payment_schedule_id is a String here but an int in
     * getPaymentScheduleDetails.
     */
    @FormUrlEncoded
    @POST("api/initializeTransaction")
    Call<InitializePaymentResponse> initializeTransaction(@Field("student_id") String studentId, @Field("fees_payment_schedule_id") String feesPaymentScheduleId,
                                                          @Field("unpaid_term_ids") String unpaidTermIds, @Field("amount") String amount,
                                                          @Field("concession_amount") String concessionAmount, @Field("fine_amount") String fineAmount,
                                                          @Field("product_info") String productInfo, @Field("device_type") String deviceType,
                                                          @Field("unique_device_id") String uniqueDeviceId, @Field("auth_token") String authToken);
    // Student homework, assessments, holidays and class tests
    @POST("api/getDatewiseHomeworks")
    Call<HwDateResponse> getDatewiseHomeworks(@Body DateHomeworkRequest request);

    /**
     * Takes a SubjectHomeworkRequest body and parses a HomeworkSubResponse.
     */
    @POST("api/getSubjectWiseHomeworks")
    Call<HomeworkSubResponse> getSubjectWiseHomeworks(@Body SubjectHomeworkRequest request);

    /**
     * type goes as a form field next to student_id; getStudentMarks repeats it and adds
     * exam_details.
     */
    @FormUrlEncoded
    @POST("api/getExamList")
    Call<ExamListResponse> getExamList(@Field("student_id") String studentId, @Field("type") String type);

    /**
     * Three form fields, all plain strings.
     */
    @FormUrlEncoded
    @POST("api/getStudentMarks")
    Call<StudentMarksResponse> getStudentMarks(@Field("student_id") String studentId, @Field("exam_details") String examDetails, @Field("type") String type);

    /**
     * Takes a HolidaysRequest body and parses a HolidayListResponse.
     */
    @POST("api/getHolidaysList")
    Call<HolidayListResponse> getHolidaysList(@Body HolidaysRequest request);

    /**
     * Shares ClassTestResponse with getClassTestSection, so the same parsing covers both lists of
     * class tests.
     */
    @POST("api/getClassTestsByStudents")
    Call<ClassTestResponse> getClassTestsByStudents(@Body StudClassTestRequest request);

    // Staff class-test marks entry
    @POST("api/getAllStudentsMarkByClassTest")
    Call<StudentsForMarksResponse> getAllStudentsMarkByClassTest(@Body StudentsMarksByClass request);

    /**
     * Sends the SaveClassTestMarksRequest body and parses a SaveClassTestMarksResponse; it sits in
     * the marks-entry group with getAllStudentsMarkByClassTest.
     */
    @POST("api/getSaveClassTestMarks")
    Call<SaveClassTestMarksResponse> getSaveClassTestMarks(@Body SaveClassTestMarksRequest request);

    // Staff class tests of a section and subject, and a new class test
    @POST("api/getClassTestsByStaffId")
    Call<StaffClassTestResponse> getClassTestsByStaffId(@Body StaffClassTestRequest request);

    /**
     * Takes a StaffNewTestRequest body and parses a StaffNewTestResponse.
     */
    @POST("api/getNewTest")
    Call<StaffNewTestResponse> getNewTest(@Body StaffNewTestRequest request);

    // School contact details (About Us, Contact Us)
    @POST("api/getSchoolDetails")
    Call<com.normenia.data.SchoolDetailsResponse> getSchoolDetails();
    /**
     * Takes a ListAllTeachersRequest body; the reply has the same shape as getTeacherDetailss and
     * getListAllTeachersSub.
     */
    @POST("api/getListAllTeachers")
    Call<ListAllTeachersResponse> getListAllTeachers(@Body ListAllTeachersRequest request);

    /**
     * Uses its own ListAllTeachersSubAdminRequest body but parses the same
     * ListAllTeachersResponse.
     */
    @POST("api/getListAllTeachersSub")
    Call<ListAllTeachersResponse> getListAllTeachersSub(@Body ListAllTeachersSubAdminRequest request);

    /**
     * Takes no parameters, so the reply depends only on the server.
     */
    @POST("api/getActiveTimetable")
    Call<listActiveTimeTableResponse> getActiveTimetable();

    /**
     * TimeTableViewActivity later receives a StaffTimeTableResponse like this one as a sticky
     * event and lays out its days and periods.
     */
    @POST("api/getStaffTimeTable")
    Call<StaffTimeTableResponse> getStaffTimeTable(@Body StaffTimeTableRequest request);

    /**
     * getStudentTimeTable and getClassTimeTable both return StudentTimeTableResponse, so
     * TimeTableAdapter and TimeTableViewActivity's student branch can show either.
     */
    @POST("api/getStudentTimeTable")
    Call<StudentTimeTableResponse> getStudentTimeTable(@Body StudentTimeTableRequest request);

    /**
     * Asks by class section through a ClassSectionTimeTableRequest but parses the same type as a
     * student's timetable.
     */
    @POST("api/getClassTimeTable")
    Call<StudentTimeTableResponse> getClassTimeTable(@Body ClassSectionTimeTableRequest request);
    // Management fee collection (schedules, counters, a schedule's, a class's and a day's collection)
    @POST("api/getAllPaymentSchedule")
    Call<com.normenia.api.response.AllPaymentScheduleResponse> getAllPaymentSchedule(@Body com.normenia.api.request.AllPaymentScheduleRequest request);

    /**
     * Takes a CounterListRequest body and parses a CounterListResponse.
     */
    @POST("api/getCounters")
    Call<com.normenia.api.response.CounterListResponse> getCounters(@Body com.normenia.api.request.CounterListRequest request);

    /**
     * Takes a FeesDetailScheduleRequest body and parses a FeesDetailScheduleResponse.
     */
    @POST("api/getFeesDetailSchedule")
    Call<com.normenia.api.response.FeesDetailScheduleResponse> getFeesDetailSchedule(@Body com.normenia.api.request.FeesDetailScheduleRequest request);

    /**
     * Takes a FeeDetailsByScheduleAndClassRequest body and parses a
     * FeeDetailsByScheduleAndClassResponse.
     */
    @POST("api/getFeeDetailsByScheduleAndClass")
    Call<com.normenia.api.response.FeeDetailsByScheduleAndClassResponse> getFeeDetailsByScheduleAndClass(@Body com.normenia.api.request.FeeDetailsByScheduleAndClassRequest request);

    /**
     * Takes a StudentFeesCollectionsRequest body and parses a StudentFeesCollectionsResponse.
     */
    @POST("api/getStudentFeesCollection")
    Call<com.normenia.api.response.StudentFeesCollectionsResponse> getStudentFeesCollection(@Body com.normenia.api.request.StudentFeesCollectionsRequest request);
    /**
     * The body is an ArticleRequest, which carries only the login_id read from shared preferences.
     */
    @POST("api/getArticlesList")
    Call<com.normenia.api.response.InfotainmentResponse> getArticlesList(@Body com.normenia.ApiRequest.ArticleRequest request);

    // Library: the catalogue, a book, the lists the add-book form picks from, the user's history
    // with comments and ratings, and the librarian's issues and returns
    @POST("api/getLibraryBookList")
    Call<com.normenia.student.students_new.library.BookList.BookListResponse> getLibraryBookList(@Body com.normenia.student.students_new.library.BookList.BookListRequest request);

    /**
     * book_id is sent as an int field. getIssuedBookDetail posts to the same path with
     * issue_book_id as a string, so the two calls differ only in the field they send.
     */
    @FormUrlEncoded
    @POST("api/getBookDetail")
    Call<com.normenia.student.students_new.library.BookList.BookDetailResponse> getBookDetail(@Field("book_id") int bookId);

    /**
     * Same path and response type as getBookDetail, with the issue_book_id field in place of
     * book_id.
     */
    @FormUrlEncoded
    @POST("api/getBookDetail")
    Call<com.normenia.student.students_new.library.BookList.BookDetailResponse> getIssuedBookDetail(@Field("issue_book_id") String issueBookId);

    /**
     * One form field, isbn, sent as a string.
     */
    @FormUrlEncoded
    @POST("api/searchBookByIsbn")
    Call<com.normenia.student.students_new.library.SearchBook.SearchISBNResponse> searchBookByIsbn(@Field("isbn") String isbn);

    /**
     * The parameterless lookups getLibraryLanguages, getLibraryGenres, getLibraryRacks,
     * getLibraryAgeGroups and getLibraryBookGroups post without fields; each has its own list
     * response type.
     */
    @POST("api/getLibraryLanguages")
    Call<com.normenia.student.students_new.library.LanguageListResponse> getLibraryLanguages();

    @POST("api/getLibraryGenres")
    Call<com.normenia.student.students_new.library.GenerListResponse> getLibraryGenres();

    @POST("api/getLibraryRacks")
    Call<com.normenia.student.students_new.library.RackListResponse> getLibraryRacks();

    /**
     * Shelves are fetched one rack at a time, by rack_id as an int field.
     */
    @FormUrlEncoded
    @POST("api/getLibraryShelves")
    Call<com.normenia.student.students_new.library.ShelfListResponse> getLibraryShelves(@Field("rack_id") int rackId);

    @POST("api/getLibraryAgeGroups")
    Call<com.normenia.student.students_new.library.AgeListResponse> getLibraryAgeGroups();

    @POST("api/getLibraryBookGroups")
    Call<com.normenia.api.response.GroupListResponse> getLibraryBookGroups();

    /**
     * group_id is sent as an int field.
     */
    @FormUrlEncoded
    @POST("api/getBookGroupIndex")
    Call<com.normenia.student.students_new.library.GetBookGroupResponse> getBookGroupIndex(@Field("group_id") int groupId);

    /**
     * Takes a LibraryHistoryRequest body and parses a LibraryHistoryResponse.
     */
    @POST("api/getLibraryHistory")
    Call<com.normenia.student.students_new.library.History.LibraryHistoryResponse> getLibraryHistory(@Body com.normenia.student.students_new.library.History.LibraryHistoryRequest request);

    /**
     * The comment and the rating are separate calls, each keyed by login_id and book_id.
     */
    @FormUrlEncoded
    @POST("api/addBookComment")
    Call<GenericResponse> addBookComment(@Field("login_id") String loginId, @Field("book_id") int bookId, @Field("comments") String comments);

    /**
     * The float rating is sent as its string form: 4.5f goes as "4.5".
     */
    @FormUrlEncoded
    @POST("api/addBookRating")
    Call<GenericResponse> addBookRating(@Field("login_id") String loginId, @Field("book_id") int bookId, @Field("rating") float rating);

    /**
     * getIssuedBookList, getReturnBookList, getExpectedBookList and getLateBookList share
     * BookListRequest and IssuedBooksResponse and differ only in path.
     */
    @POST("api/getIssuedBookList")
    Call<com.normenia.student.students_new.library.IssuedBooks.IssuedBooksResponse> getIssuedBookList(@Body com.normenia.student.students_new.library.BookList.BookListRequest request);

    @POST("api/getReturnBookList")
    Call<com.normenia.student.students_new.library.IssuedBooks.IssuedBooksResponse> getReturnBookList(@Body com.normenia.student.students_new.library.BookList.BookListRequest request);

    @POST("api/getExpectedBookList")
    Call<com.normenia.student.students_new.library.IssuedBooks.IssuedBooksResponse> getExpectedBookList(@Body com.normenia.student.students_new.library.BookList.BookListRequest request);

    @POST("api/getLateBookList")
    Call<com.normenia.student.students_new.library.IssuedBooks.IssuedBooksResponse> getLateBookList(@Body com.normenia.student.students_new.library.BookList.BookListRequest request);

    /**
     * The only library call here with its own request and response types for a return.
     */
    @POST("api/acceptReturnBook")
    Call<com.normenia.student.students_new.library.IssuedBooks.AcceptReturnResponse> acceptReturnBook(@Body com.normenia.student.students_new.library.IssuedBooks.AcceptReturnRequest request);

    /**
     * Seven form fields; issue_date, return_date and fine are strings, so the caller's formatting
     * is sent unchanged.
     */
    @FormUrlEncoded
    @POST("api/issueBook")
    Call<GenericResponse> issueBook(@Field("login_id") String loginId, @Field("book_id") int bookId, @Field("user_type") String userType, @Field("user_id") String userId, @Field("issue_date") String issueDate, @Field("return_date") String returnDate, @Field("fine") String fine);

    /**
     * The map's keys become the body's field names as they stand, so the caller must use the
     * server's names; no typed request checks them.
     */
    @POST("api/addBook")
    Call<GenericResponse> addBook(@Body java.util.Map<String, Object> book);
    /**
     * Two form fields, academic_id and student_id; the reply is the CompetitionsResponse whose
     * rows CompetitionsAdapter shows.
     */
    @FormUrlEncoded
    @POST("api/getCompetitions")
    Call<com.normenia.data.CompetitionsResponse> getCompetitions(@Field("academic_id") String academicId, @Field("student_id") String studentId);
    /** The students of a section. */
    @POST("api/getListStudents")
    Call<com.normenia.api.response.ListStudentsResponse> getListStudents(@Body com.normenia.api.request.ListStudentsRequest request);

    /** A student's received messages of one kind: conduct, communication or achievements. */
    @POST("api/getFilteredInboxMessages")
    Call<com.normenia.api.response.FilteredInboxMessageResponse> getFilteredInboxMessages(@Body com.normenia.api.request.FilteredInboxMessageRequest request);

    /** Who teaches which subject in a section. */
    @POST("api/getSubjectStaffAllocation")
    Call<com.normenia.api.response.SubjectStaffAllocationResponse> getSubjectStaffAllocation(@Body com.normenia.api.request.SubjectStaffAllocationRequest request);

    /** The class tests of a section in one subject, with the class's marks. */
    @POST("api/getClassTestSection")
    Call<ClassTestResponse> getClassTestSection(@Body com.normenia.api.request.ClassTestSectionRequest request);
}
