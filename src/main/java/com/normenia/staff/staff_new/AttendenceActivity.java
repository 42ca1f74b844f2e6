/*
 * Shows one section's attendance for a chosen date, with a second tab listing the students on
 * leave for that date. onCreate loads the academic year and starts a chain of requests: the
 * standards list, then the sections of the first standard, then attendance for the first section.
 * Each response handler starts the next request using the first item it received. The chosen
 * standard and section ids, the date text in tvYear and the tab index in position are shared
 * fields that every fetch reads, and the date picker, the Go button, the spinners and onResume all
 * re-run the fetch for the current tab. College accounts also get a subject spinner and fetch
 * attendance through a Retrofit call instead of the Volley request.
 */
package com.normenia.staff.staff_new;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.data.AttendanceData;
import com.normenia.data.LeaveObj;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementClassAttendanceActivity;
import com.normenia.staff.CollegeStudentAttendanceAdapterNew;
import com.normenia.staff.staff_new.Adapter.AbscentListAdapter;
import com.normenia.staff.staff_new.Adapter.AttendenceAdapter;
import com.garladex.dasmesh.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The activity is its own listener for clicks and spinner selections. onClick switches on the view
 * id and onItemSelected on the spinner id, so a view only gets behaviour here when it is
 * registered with this activity and its id appears in those switches.
 */
public class AttendenceActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    @BindView(R.id.img_static)
    ImageView imgStatic;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.text_section)
    TextView textSection;
    @BindView(R.id.headClass)
    TextView headClass;
    String sectionName;
    /**
     * Assigned only in showDialog from the dialog's layout, so they stay null until the dialog has
     * been opened once. That is why the failure branches null-check spinnerSection and the success
     * branches rely on try/catch around it.
     */
    Spinner spinnerClass, spinnerSection;
    String relative_url;
    @BindView(R.id.date_LL)
    LinearLayout dateLL;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.headSection)
    TextView headSection;
    @BindView(R.id.textEmpty)
    TextView textEmpty;
    @BindView(R.id.text_class)
    TextView textClass;

    @BindView(R.id.recycle_attendence)
    RecyclerView recycle_attendence;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.spn_month)
    TextView spnMonth;
    @BindView(R.id.spn_monthend)
    TextView spnMonthend;

    @BindView(R.id.img_attendence_active)
    ImageView img_attendence_active;
    @BindView(R.id.img_attendence_inactive)
    ImageView img_attendence_inactive;
    @BindView(R.id.fab_attendence)
    FloatingActionButton fab_attendence;

    @BindView(R.id.img_leave_active)
    ImageView img_leave_active;
    @BindView(R.id.img_leave_inactive)
    ImageView img_leave_inactive;
    @BindView(R.id.lay_abscents)
    RelativeLayout lay_abscents;


    @BindView(R.id.header_tv)
    TextView headerTv;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.fab_attendence_edit)
    FloatingActionButton fab_attendence_edit;
    @BindView(R.id.fab_attendence_chart)
    FloatingActionButton fabAttendenceChart;
    @BindView(R.id.lay_student)
    RelativeLayout lay_student;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.counts_LL)
    LinearLayout countsLL;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.lay_classes_not_allocated)
    LinearLayout layClassesNotAllocated;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;

    @BindView(R.id.lay_head_details)
    LinearLayout layHeadDetails;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.empty_LL)
    LinearLayout emptyLL;
    @BindView(R.id.studentPercent)
    TextView studentPercent;
    @BindView(R.id.img_chart)
    ImageView img_chart;
    @BindView(R.id.percent_LL)
    LinearLayout percentLL;
    @BindView(R.id.studentsTotal)
    TextView studentsTotal;
    @BindView(R.id.btn_change_class)
    Button btn_change_class;
    @BindView(R.id.spSubject)
    Spinner spSubject;

    /**
     * url keeps the last attendance URL built by getAttendanceDetailsFromServer. start_date and
     * end_date hold the academic-year strings, first from shared preferences and then from the
     * server response.
     */
    String url, start_date, end_date;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.btn_class)
    LinearLayout btn_class;
    /**
     * Chosen in onCreate by user type. getStdUrl may already carry a query string, which
     * loadInchargeStandardsFromServer checks before appending staff_id. getSecUrl never does, so
     * loadSectionDetailsFromServer always adds "?".
     */
    String getSecUrl, getStdUrl;
    /**
     * Read from preferences in onCreate. getSubjectDetailsFromServer can overwrite it with "-1",
     * and from then on every standard and section URL built from this field carries that value
     * too.
     */
    String staffId;

    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails;

    /**
     * Parallel lists: index i of standard_id belongs to index i of standard_description. A class
     * spinner position is used directly as an index into standard_id, so the spinner must be built
     * from standard_description.
     */
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;

    /**
     * Same parallel rule for sections and subjects: a spinner position is an index into the
     * matching id list. All four lists are replaced wholesale by each response handler.
     */
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    ArrayList<String> subject_id;
    ArrayList<String> subject_names;

    /**
     * Five parallel per-student lists, one entry per student at the same index, filled by
     * setDataToAttendanceListView. They feed AttendenceAdapter and are passed to
     * TakeAttendenceActivity by the edit button.
     */
    ArrayList<String> student_names;
    ArrayList<String> student_id;
    ArrayList<String> forenoon_attendance;
    ArrayList<String> afternoon_attendance;
    ArrayList<String> image_path;

    /**
     * viewAttendance is passed unchanged to every AttendenceAdapter. The field selectedSubject
     * holds the subject id last sent by the college attendance call, and setSubjectDataToSpinner
     * uses it to pick its error text.
     */
    String selectedSubject, viewAttendance, leaveAttendance;
    ArrayList<AttendanceData> attendanceList;
    ArrayList<LeaveObj> leaves;

    FloatingActionButton goBTN;
    AbscentListAdapter leaveAdapter;
    AttendenceAdapter adapter;
    /**
     * Share of students marked present in the forenoon, rounded to one decimal place by
     * setDataToAttendanceListView.
     */
    Double result;
    Boolean isCollege;

    int start_count = 0;
    private int year, month, day;
    Calendar myCalendar;

    /**
     * Tab index: 0 is attendance and 1 is leave. Date listeners, the Go button, onResume and the
     * class spinner all branch on it to decide which request to send.
     */
    int position = 0;
    SimpleDateFormat sdf;
    String dateString;
    /**
     * sectionSelectedId stays empty until a section list arrives or the user picks a section.
     * Fetches that need a section check for the empty value and skip the request. fromYear and
     * toYear feed the dialog's year line.
     */
    String sectionSelectedId, standardSelectedId, fromYear, toYear;
    Date startDate, endDate;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendence);
        // Binding must happen before any of the bound views below are touched; otherwise they are
        // still null.
        ButterKnife.bind(this);
        // subject_id starts as an empty list so the size check in
        // getCollegeStudentsAttendenceDetails and the lookup in
        // getLeaveAttendanceDetailsFromServer have a list to work on before any subjects load.
        subject_id = new ArrayList<>();
        leaves = new ArrayList<>();
        selectedSubject = "";
        viewAttendance = "1";
        leaveAttendance = "3";
        position = 0;

        sectionSelectedId = "";
        standardSelectedId = "";
        fromYear = "";
        toYear = "";

        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recycle_attendence.setLayoutManager(new LinearLayoutManager(this));

        // verticalOffset is 0 while the app bar is fully expanded and grows more negative as it
        // collapses. For example, -150 keeps the compact class button hidden, while -250 shows it,
        // because the larger header controls have scrolled away by then.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset > -200)
                {
                    btn_class.setVisibility(View.GONE);
                } else {
                    btn_class.setVisibility(View.VISIBLE);
                }

            }
        });

        // Registers this activity as the click listener for the two tab layouts, the change-class
        // button, the edit button and the chart icon.
        onClicks();

        btn_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The compact button reuses the change-class button's path, so both open the same
                // dialog through onClick and showDialog.
                btn_change_class.performClick();
            }
        });

        // This local formatter hides the sdf field. It writes today's date as dd-MM-yyyy into
        // tvYear, and every request later converts that text with dateReverseFormatter. The date
        // pickers write the same pattern with Locale.US.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateandTime = sdf.format(new Date());
        tvYear.setText(currentDateandTime);

        String edit = getIntent().getStringExtra("from_management_attendance");

        // The extra's value is compared with itself, so any non-null value takes this branch: the
        // edit button is hidden and the chart button, which opens the management class-attendance
        // screen, is shown instead.
        if (edit != null && edit.equalsIgnoreCase(edit)) {
            fab_attendence_edit.setVisibility(View.GONE);
            fabAttendenceChart.setVisibility(View.VISIBLE);
        } else {
            fab_attendence_edit.setVisibility(View.VISIBLE);
            fabAttendenceChart.setVisibility(View.GONE);
        }

        fabAttendenceChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(AttendenceActivity.this, ManagementClassAttendanceActivity.class);
                startActivity(intent);
            }
        });

        // Installs the attendance-tab date listener on dateLL. clckLeave later swaps it for the
        // leave-tab listener, and tapping the student tab installs this one again.
        datePicker();

        // staffId must be read before the standards request, because
        // loadInchargeStandardsFromServer puts it in the URL.
        staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        Log.d("stafidddd", staffId);
        isCollege = MyFunctions.getSharedPrefs(this, "is_college", false);

        // User type "3" uses the incharge endpoints keyed by staff_id. Other types list every
        // standard for the stored login_id. Both branches then call the same loader, which differs
        // only in these URLs. With no network no request is sent, and the standard and section
        // lists stay null.
        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3")) {
            getStdUrl = "StaffGetInchargeStandards.php";
            getSecUrl = "StaffGetInchargeSectionByStd.php";
            if (MyFunctions.isNetworkAvailable(this)) {
                loadInchargeStandardsFromServer();
            }
        } else {
            getStdUrl = "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
            getSecUrl = "getAllSectionByStandardId.php";
            if (MyFunctions.isNetworkAvailable(this)) {
                loadInchargeStandardsFromServer();
            }
        }

        if (leaveAttendance.equals("3")) {
        }

        // The academic-year request is asynchronous, so the preference reads just below still
        // return whatever an earlier run stored. They are refreshed only when setAcademicYear
        // writes the new values.
        loadAcademicYear();
        start_date = MyFunctions.getSharedPrefs(this, "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(this, "to_academic_year", "");
        // An intent extra "tab" equal to "2" opens the leave tab straight away, which starts its
        // own standards request alongside the one above.
        if (getIntent().hasExtra("tab") && getIntent().getStringExtra("tab").equals("2")) {
            clckLeave();
        }


        // Only college accounts see the subject spinner; their attendance and leave requests also
        // carry a subject id.
        if (isCollege) {
            spSubject.setVisibility(View.VISIBLE);
        }
    }

    // Loads the current academic year and stores it in SharedPrefs
    private void loadAcademicYear() {
        // The API key goes both into the POST body and into the query string of the URL below.
        Map<String, String> params = new HashMap<>();
        params.put("apiKey", MyFunctions.getSharedPrefs(this, "apiKey", ""));

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""),
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        setAcademicYear(json);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
                    }
                });

        // Adding request to request queue
        obj.setShouldCache(true);
        // Volley delivers the listener callbacks on the main thread, so setAcademicYear can update
        // views directly.
        AppController.getInstance().addToRequestQueue(obj);

    }

    @SuppressLint({"PrivateResource", "SetTextI18n"})
    private void setAcademicYear(JSONObject json) {
        try {

            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                // Every entry overwrites the same fields and preferences, so when the server
                // returns several academic years the last one wins.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);


                    start_date = obj.getString("from_year");
                    end_date = obj.getString("to_year");

                    // Both years are parsed as a bare four-digit year. If parsing fails, the
                    // ParseException skips the rest of that entry, so neither the preferences nor
                    // the header labels are updated from it.
                    sdf = new SimpleDateFormat("yyyy", Locale.getDefault());

                    startDate = sdf.parse(start_date);
                    endDate = sdf.parse(end_date);

                    MyFunctions.setSharedPrefs(this, "from_academic_year", start_date);
                    MyFunctions.setSharedPrefs(this, "to_academic_year", end_date);
                    Log.d("startttt", start_date);
                    Log.d("enddddd", end_date);

                    fromYear = MyFunctions.myYearFormatter(obj.getString("from_year"));
                    toYear = MyFunctions.myYearFormatter(obj.getString("to_year"));

                    // The dialog later shows fromYear and toYear, while these two labels show the
                    // same values on the main screen, split as "from - " and "to".
                    spnMonth.setText(MyFunctions.myYearFormatter(obj.getString("from_year")) + " - ");
                    spnMonthend.setText(MyFunctions.myYearFormatter(obj.getString("to_year")));
                }

            } else {
                if (this != null)
                    MyFunctions.toastShort(this, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (this != null) {
                MyFunctions.toastShort(this, "Bad Response");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts staff, standard, section, an optional subject and the date to the leave list endpoint.
     * setDataToLeaveAttendanceListView then replaces the list shown in the leave tab.
     */
    private void getLeaveAttendanceDetailsFromServer(String selectedStandard, String selectedSection) {

        // This local variable hides the field of the same name, so a leave request never changes
        // the subject remembered for attendance requests.
        String selectedSubject = "";
        loading.setVisibility(View.VISIBLE);
        // Before the subject spinner has an adapter its position is -1, which makes the lookup
        // throw. The catch keeps the request going with an empty subject id.
        try {
            if (isCollege)
                selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        // Uses the stored user id with a default of "0", not the staffId field, so the "-1"
        // override from getSubjectDetailsFromServer does not reach this request.
        params.put("staff_id", MyFunctions.getSharedPrefs(this, "from_user_id", "0"));
        params.put("standard_id", selectedStandard);
        params.put("section_id", selectedSection);
        if (isCollege) {
            params.put("subject_id", selectedSubject);
        }
        // The date comes from tvYear's dd-MM-yyyy text and is converted by dateReverseFormatter,
        // the same conversion used by every other request here.
        params.put("date", MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim()));

        Log.i("params", getResources().getString(R.string.base_url) + "getLeaveStudentsList.php" + params.toString());
        // Making a request to url and getting response
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "getLeaveStudentsList.php",
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {

                        setDataToLeaveAttendanceListView(json);
                        Log.d("leaveeeee", json + "");
                        loading.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                        loading.setVisibility(View.GONE);
                    }
                });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    @SuppressLint("SetTextI18n")
    private void setDataToLeaveAttendanceListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            Log.d("leaveListSucess", success + "");
            Log.d("leaveListSucessMsg", "" + msg);
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                // Each successful response builds a new list, and a new adapter is created around
                // it, so entries from an earlier date or section never remain.
                leaves = new ArrayList<>();


                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    LeaveObj data = new LeaveObj();
                    data.setImage_path(obj.getString("image_path"));
                    data.setStudent_id(obj.getString("student_id"));
                    data.setStudent_name(obj.getString("first_name"));
                    data.setReason(obj.getString("reason"));
                    data.setStudent_roll_no(obj.getString("roll_number"));
                    data.setDate_of_application(obj.getString("date_of_application"));
                    leaves.add(data);
                    if (position == 1) {
                        Log.d("sizeLeave", leaves.size() + "");
                    }
                    // Set inside the loop, so the final value is the entry count; for 3 entries it
                    // ends as "3". If the server returns success with no entries, the loop does
                    // not run and the earlier total stays on screen.
                    studentsTotal.setText("" + leaves.size());
                }
                // On success the empty-state text is hidden even when the list is empty.
                tvEmpty.setVisibility(View.GONE);
                leaveAdapter = new AbscentListAdapter(this, leaves);
                recycle_attendence.setAdapter(leaveAdapter);
                leaveAdapter.notifyDataSetChanged();
            } else {
                // On failure the list is cleared, the total shows "0" and the empty-state text is
                // shown. A toast appears only when the message is the literal text "null".
                leaves = new ArrayList<>();
                leaveAdapter = new AbscentListAdapter(this, leaves);
                recycle_attendence.setAdapter(leaveAdapter);
                leaveAdapter.notifyDataSetChanged();
                studentsTotal.setText("" + leaves.size());
                tvEmpty.setVisibility(View.VISIBLE);

                if (msg.equals("null"))
                    MyFunctions.toastShort(this, "No Leave Details found");
            }


        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leave-tab version of loadInchargeStandardsFromServer. It builds the URL itself, ending the
     * relative part with "?" or "&" so staff_id can be appended. For other user types the URL
     * becomes getAllStandardsInSchool.php?login_id=<login>&staff_id=<staff>.
     */
    private void loadLeaveInchargeStandardsFromServer() {
        String relativeUrl;
        loading.setVisibility(View.VISIBLE);
        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3")) {
            relativeUrl = "StaffGetInchargeStandards.php?";
        } else {
            relativeUrl = "getAllStandardsInSchool.php?" + "login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "") + "&";
        }

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relativeUrl +
                        "staff_id=" + staffId,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setLeaveStdDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    @SuppressLint({"PrivateResource", "SetTextI18n"})
    private void setLeaveStdDataToSpinner(JSONObject json) {
        // Both lists are replaced before parsing, so a failed or malformed response leaves them
        // empty and the class spinner opened afterwards shows nothing.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));

                }
                if (standard_description.size() > 0) {
                    headClass.setText(standard_description.get(0));
                    textClass.setText(standard_description.get(0));
                    // Unlike setStdDataToSpinner, this records the first standard as the
                    // selection, because the leave request sends standard_id and reads it from
                    // this field.
                    standardSelectedId = standard_id.get(0);
                    // Continues the chain: the sections of the first standard are requested next,
                    // and their handler decides whether to fetch leave details.
                    loadLeaveSectionDetailsFromServer(standard_id.get(0));

                }
            } else {
                if (!msg.equals("null"))
                    MyFunctions.toastShort(this, msg);
                else {
                    MyFunctions.toastShort(this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * ids is captured by the listener and passed to setLeaveSectionDataToSpinner together with the
     * response.
     */
    private void loadLeaveSectionDetailsFromServer(final String ids) {
        String relativeUrl;
        loading.setVisibility(View.VISIBLE);

        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3")) {
            relativeUrl = "StaffGetInchargeSectionByStd.php?";
        } else {
            relativeUrl = "getAllSectionByStandardId.php?";
        }

        // For user type "3" the URL becomes
        // StaffGetInchargeSectionByStd.php?staff_id=<staff>&standard_id=<ids>. Other types use
        // getAllSectionByStandardId.php with the same parameters.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relativeUrl +
                        "staff_id=" + staffId +
                        "&standard_id=" + ids, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        setLeaveSectionDataToSpinner(json, ids);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    @SuppressLint({"PrivateResource", "SetTextI18n"})
    private void setLeaveSectionDataToSpinner(JSONObject json, String ids) {
        // Replaced before parsing, so a failure leaves empty section lists for the spinner set in
        // the else branch.
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                    // The header always shows the first section, whatever the loop index. For
                    // college accounts, subjects are requested once the list is in the spinner.
                    headSection.setText("-" + section_description.get(0));
                    textSection.setText("-" + section_description.get(0));

                }
                // Leave details are fetched only if a section was selected earlier; the first
                // section of this standard then becomes the selection, matching the header. On the
                // very first load, sectionSelectedId is still empty and nothing is requested here.
                if (!sectionSelectedId.equals("") && section_id.size() > 0) {
                    sectionSelectedId = section_id.get(0);
                    getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
                }


                // Throws NullPointerException when the dialog has never been opened, because
                // spinnerSection is still null. The catch at the end absorbs it, but the subject
                // request below is then skipped.
                spinnerSection.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, section_description));
                if (isCollege && section_id.size() > 0)
                    getSubjectDetailsFromServer();
                // getSelectedItem returns null when a spinner has nothing selected, so these calls
                // end in the NullPointerException catch in that case.
                spinnerClass.getSelectedItem().toString();
                spinnerSection.getSelectedItem().toString();

            } else {
                // The null check lets a failed response run without the dialog having been opened.
                if (spinnerSection != null)
                    spinnerSection.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, section_description));
                if (!msg.equals("null"))
                    MyFunctions.toastShort(this, msg);
                else {
                    MyFunctions.toastShort(this, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates a date listener for the attendance tab and attaches it to dateLL. It resets
     * myCalendar to the current time, so the picker opens on today after each call.
     */
    private void datePicker() {

        //Date Button
        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker reports zero-based months, as Calendar.MONTH expects, so the value is
                // stored unchanged. A day picked in March arrives as monthOfYear 2.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                // Locale.US keeps the digits ASCII, so dateReverseFormatter receives the same
                // shape of text as the initial date written in onCreate.
                tvYear.setText(sdf.format(myCalendar.getTime()));
                // This listener does not check position; it only runs while attendance is showing
                // because clckLeave replaces it with leaveDatePicker's listener. College accounts
                // refetch through Retrofit, others through the Volley request.
                if (!sectionSelectedId.equals(""))
                    if (isCollege)
                        getCollegeStudentsAttendenceDetails();
                    else
                        getAttendanceDetailsFromServer(sectionSelectedId);
            }


        };


        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarImg.performClick();
            }
        });
        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on myCalendar's date, which keeps the last pick because the
                // listener writes into it.
                DatePickerDialog dialog = new DatePickerDialog(AttendenceActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // Dates after the current moment cannot be picked for attendance.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.getDatePicker();
                dialog.show();
            }
        });


    }


    /**
     * Fetches college attendance for sectionSelectedId, the tvYear date and the current subject
     * through Retrofit. Retrofit delivers the callbacks on Android's main thread, so the adapter
     * is replaced there.
     */
    private void getCollegeStudentsAttendenceDetails() {
        loading.setVisibility(View.VISIBLE);
        collegeStudentAttendenceDetails = new ArrayList<>();
        // The subject is read from the spinner only when subjects have been loaded. Otherwise an
        // empty subject is sent.
        if (subject_id != null && subject_id.size() > 0)
            selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
        else
            selectedSubject = "";

        // The section is the current selection, sectionSelectedId, which must already be set
        // before this runs.
        Call<StaffViewStudentAttendenceResponse> call = MyFunctions.getApi(this).getStaffViewStudentAttendenceDetails(
                sectionSelectedId,
                MyFunctions.dateReverseFormatter(tvYear.getText().toString()),
                selectedSubject);
        // When the body is null, for example on a non-success HTTP status, only the progress bar
        // is hidden and the previous list stays on screen.
        call.enqueue(new retrofit2.Callback<StaffViewStudentAttendenceResponse>() {
            @Override
            public void onResponse(Call<StaffViewStudentAttendenceResponse> call, retrofit2.Response<StaffViewStudentAttendenceResponse> response) {
                loading.setVisibility(View.GONE);
                StaffViewStudentAttendenceResponse resp = response.body();
                if (resp != null) {
                    String msg = resp.getMessage();
                    if (resp.getSuccess()) {
                        // A success response with a missing or empty parameter list still installs
                        // an empty adapter and shows the server's message. This path leaves
                        // studentsTotal, studentPercent and the per-student lists untouched.
                        collegeStudentAttendenceDetails = resp.getParameters();
                        if (collegeStudentAttendenceDetails != null && collegeStudentAttendenceDetails.size() > 0) {
                            recycle_attendence.setAdapter(new CollegeStudentAttendanceAdapterNew(AttendenceActivity.this, collegeStudentAttendenceDetails));

                        } else {
                            collegeStudentAttendenceDetails = new ArrayList<>();
                            recycle_attendence.setAdapter(new CollegeStudentAttendanceAdapterNew(AttendenceActivity.this, collegeStudentAttendenceDetails));
                            setEmptyMessage(msg);
                        }

                    } else {
                        collegeStudentAttendenceDetails = new ArrayList<>();
                        recycle_attendence.setAdapter(new CollegeStudentAttendanceAdapterNew(AttendenceActivity.this, collegeStudentAttendenceDetails));
                        setEmptyMessage(msg);
                    }

                }
            }

            @Override
            public void onFailure(Call<StaffViewStudentAttendenceResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
            }
        });
    }

    private void setEmptyMessage(String msg) {
        // Falls back to a fixed text when the server message is null or empty.
        if (msg != null && !msg.equals(""))
            MyFunctions.toastShort(this, msg);
        else
            MyFunctions.toastShort(this, "Attendence details not available");
    }

    private void getSubjectDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        // user types 1 and 2 query with staff_id = -1
        String userTypeId = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        // The override writes the staffId field itself, so after the first subject request by user
        // types 1 or 2 all later standard and section URLs also send "-1".
        if (userTypeId != null && (userTypeId.equals("1") || userTypeId.equals("2")))
            staffId = "-1";

        // The section id is taken from spinnerSection's current position. The spinner must exist
        // and its selection must be a valid index into section_id, or the lookup throws before any
        // request is built.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?" +
                        "staff_id=" + staffId +
                        "&section_id=" + section_id.get(spinnerSection.getSelectedItemPosition()), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        setSubjectDataToSpinner(json);

                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    @SuppressLint("SetTextI18n")
    private void setSubjectDataToSpinner(JSONObject json) {
        // Both subject lists are replaced before parsing, so spinner positions always index the
        // latest response.
        subject_names = new ArrayList<>();
        subject_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    subject_id.add(obj.getString("subject_id"));
                    subject_names.add(obj.getString("subject_name"));
                }
                // Installing the adapter gives the spinner an initial selection of item 0. Once
                // showDialog has attached the listener, that selection arrives at onItemSelected
                // and starts a college attendance fetch for the first subject.
                spSubject.setAdapter(new ArrayAdapter(this, R.layout.spinner_item, subject_names));

            } else {
                if (!msg.equals("null")) {
                    // The failure text depends on whether a subject was sent before. While
                    // selectedSubject is still empty, a generic text is shown instead of the
                    // server's message.
                    if (selectedSubject.equals(""))
                        MyFunctions.toastShort(this, "No subject data from server");
                    else
                        MyFunctions.toastShort(this, msg);

                } else {
                    MyFunctions.toastShort(this, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadInchargeStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        // The separator depends on getStdUrl. Incharge users get
        // StaffGetInchargeStandards.php?staff_id=<staff>, while the other branch already has
        // ?login_id=<login>, so "&staff_id=<staff>" is appended instead.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + getStdUrl + (getStdUrl.contains("?") ? "&" : "?") +
                        "staff_id=" + staffId,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStdDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
        Log.d("stdRequest", obj + "");
    }

    @SuppressLint("SetTextI18n")
    private void setStdDataToSpinner(JSONObject json) {
        // Replaced before parsing, so after a failed response the class spinner in the dialog is
        // empty.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                    Log.d("stddddddd", standard_description.get(0));
                }
                // Only the first standard is shown and followed up. standardSelectedId is not set
                // here; the leave tab sets it through its own chain or the class spinner.
                if (standard_description.size() > 0) {
                    headClass.setText(standard_description.get(0));
                    textClass.setText(standard_description.get(0));
                    loadSectionDetailsFromServer(standard_id.get(0));

                }
            } else {
                if (!msg.equals("null"))
                    MyFunctions.toastShort(this, msg);
                else {
                    MyFunctions.toastShort(this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadSectionDetailsFromServer(final String id) {
        loading.setVisibility(View.VISIBLE);

        // getSecUrl never contains a query in either branch, so "?" always starts the parameters:
        // <getSecUrl>?staff_id=<staff>&standard_id=<id>.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + getSecUrl + "?" +
                        "staff_id=" + staffId +
                        "&standard_id=" + id, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        setSectionDataToSpinner(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);


            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    @SuppressLint("SetTextI18n")
    private void setSectionDataToSpinner(JSONObject json) {
        // Both lists are replaced even on failure, which empties the section spinner through the
        // else branch.
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));

                }
                // The first section becomes the selection and its attendance is fetched at once,
                // ending the chain started in onCreate.
                if (section_description.size() > 0) {
                    headSection.setText("-" + section_description.get(0));
                    textSection.setText("-" + section_description.get(0));
                    sectionSelectedId = section_id.get(0);
                    Log.d("secccccc", section_description.get(0));
                    Log.d("sectionIDDDD", sectionSelectedId);
                    // spinnerSection is null until the dialog has been opened. The local catch
                    // lets the attendance fetch below still run.
                    try {
                        spinnerSection.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, section_description));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // College accounts use the Retrofit call, which also reads the subject
                    // spinner. Others use the Volley request keyed by the section id alone.
                    if (isCollege) {

                        getCollegeStudentsAttendenceDetails();
                    } else
                        getAttendanceDetailsFromServer(sectionSelectedId);
                }
            } else {
                if (spinnerSection != null)
                    spinnerSection.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, section_description));
                if (!msg.equals("null"))
                    MyFunctions.toastShort(this, msg);
                else {
                    MyFunctions.toastShort(this, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The URL uses the mSectionId parameter, while the two log lines print the sectionSelectedId
     * field. The two match because every caller passes that field.
     */
    private void getAttendanceDetailsFromServer(String mSectionId) {
        Log.d("secRequestIp", sectionSelectedId + "");
        Log.d("secRequest", sectionSelectedId + "");
        loading.setVisibility(View.VISIBLE);

        // GET <base>StaffViewStudentAttendanceDetails.php?section_id=<id>&date=<date>, where the
        // date is tvYear's dd-MM-yyyy text passed through dateReverseFormatter.
        url = getResources().getString(R.string.base_url) + "StaffViewStudentAttendanceDetails.php?" +
                "section_id=" + mSectionId +
                "&date=" + MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim());
        MyFunctions.sop(url);
        Log.d("urllllll", url);
        // Making a request to url and getting response
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        setDataToAttendanceListView(json);
                        if (position == 0) {

                        }
                        Log.d("responseOnLoad", json + "");
                        loading.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
                        loading.setVisibility(View.GONE);
                        // On a network error both empty-state views are hidden, so the last list
                        // shown stays visible with no message.
                        Log.d("urllllll", error.getMessage() + "");
                        tvEmpty.setVisibility(View.GONE);
                        emptyLL.setVisibility(View.GONE);

                    }
                });


        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    @SuppressLint("SetTextI18n")
    private void setDataToAttendanceListView(JSONObject json) {

        // Replaced before parsing, so the failure branch hands the adapter an empty
        // attendanceList.
        attendanceList = new ArrayList<>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                // New lists are made on each success, keeping one entry per student at the same
                // index across all five.
                student_names = new ArrayList<>();
                student_id = new ArrayList<>();
                forenoon_attendance = new ArrayList<>();
                afternoon_attendance = new ArrayList<>();
                image_path = new ArrayList<>();

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    AttendanceData data = new AttendanceData();

                    data.setForenoon(obj.getString("forenoon"));
                    data.setAfternoon(obj.getString("afternoon"));

                    data.setFirst_name(obj.getString("first_name"));

                    data.setImage_path(obj.getString("image_path"));
                    attendanceList.add(data);
                    student_names.add(obj.getString("first_name"));
                    forenoon_attendance.add(obj.getString("forenoon"));
                    afternoon_attendance.add(obj.getString("afternoon"));
                    image_path.add(obj.getString("image_path"));
                    Log.d("image_check", obj.getString("image_path"));

                    student_id.add(obj.getString("student_id"));

                    // The total and percentage are recomputed after each student, so the last pass
                    // leaves the final figures. Only a forenoon value equal to "1" counts as
                    // present. For example, 3 of 4 gives 75.0, and 2 of 3 gives 66.666…, which the
                    // "##.#" format rounds to 66.7, so the label reads "66.7%".
                    if (position == 0) {
                        studentsTotal.setText("" + student_names.size());
                        int no_of_present = 0;
                        for (int i1 = 0; i1 < forenoon_attendance.size(); i1++) {
                            if (forenoon_attendance.get(i1).equals("1")) {

                                Log.d("fnpresent", forenoon_attendance.get(i1) + "");
                                int value = no_of_present;
                                no_of_present = value + 1;
                            }

                        }

                        result = (((double) (no_of_present) / (double) (student_names.size())) * 100);
                        Log.d("totalresult", result + "");
                        // The US symbols make the formatter write "." as the decimal separator,
                        // which Double.parseDouble requires. In a locale with a decimal comma,
                        // "66,7" would fail to parse.
                        DecimalFormat format = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US));
                        result = Double.parseDouble(format.format(result));
                        studentPercent.setText("" + result + "%");
                    }

                }


                // The adapter is replaced only when at least one student came back. A successful
                // empty response keeps the previous list on screen, while the counts row is still
                // shown below.
                if (student_names.size() > 0) {
                    adapter = new AttendenceAdapter(this, student_names, forenoon_attendance, afternoon_attendance, attendanceList, isCollege, viewAttendance,image_path);
                    recycle_attendence.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    tvEmpty.setVisibility(View.GONE);
                    emptyLL.setVisibility(View.GONE);
                }

                emptyLL.setVisibility(View.GONE);
                countsLL.setVisibility(View.VISIBLE);
                headerTv.setVisibility(View.GONE);


            } else {
                // On failure all per-student lists are emptied, the percentage shows "0%", the
                // total shows 0 and the server's message goes into textEmpty.
                student_names = new ArrayList<>();
                student_id = new ArrayList<>();
                forenoon_attendance = new ArrayList<>();
                afternoon_attendance = new ArrayList<>();
                image_path = new ArrayList<>();
                studentPercent.setText("0" + "%");
                studentsTotal.setText("" + student_names.size());
                adapter = new AttendenceAdapter(this, student_names, forenoon_attendance, afternoon_attendance, attendanceList, isCollege, viewAttendance,image_path);
                recycle_attendence.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                textEmpty.setText(msg);
                Log.d("emptyLL", msg + "");

                if (position == 0) {
                    countsLL.setVisibility(View.GONE);
                    headerTv.setVisibility(View.VISIBLE);


                    // Substrings are checked in order and the first match sets the header. A
                    // message containing "holiday" shows "holiday" even if it also contains "not
                    // Marked"; a message matching none leaves the earlier header text.
                    if (msg.contains("holiday"))
                        headerTv.setText("holiday");
                    else if (msg.contains("not Marked"))
                        headerTv.setText("not punched");
                    else if (msg.contains("No students"))
                        headerTv.setText("no students");
                }
                // The empty-state block appears only on the attendance tab, so a failure arriving
                // after switching to leave stays hidden.
                if (position == 0)
                    emptyLL.setVisibility(View.VISIBLE);
                else
                    emptyLL.setVisibility(View.GONE);

            }
        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the attendance tab whenever the activity returns, for example from
        // TakeAttendenceActivity. The first resume after onCreate has no section yet and sends
        // nothing. The leave tab is not refreshed here.
        if (position == 0) {
            if (!sectionSelectedId.equals(""))
                if (isCollege)
                    getCollegeStudentsAttendenceDetails();
                else
                    getAttendanceDetailsFromServer(sectionSelectedId);
        } else if (position == 1) {
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_class:
                showDialog();
                break;
            case R.id.img_chart:
                startActivity(new Intent(AttendenceActivity.this, AttendanceChartActivity.class));
                break;
            case R.id.lay_student:
                img_attendence_inactive.setVisibility(View.GONE);
                img_attendence_active.setVisibility(View.VISIBLE);
                img_leave_inactive.setVisibility(View.VISIBLE);
                img_leave_active.setVisibility(View.GONE);
                // Shows the last loaded attendance lists at once while the refetch below is in
                // flight. Before any attendance has loaded, these lists are null.
                recycle_attendence.setAdapter(new AttendenceAdapter(this, student_names, forenoon_attendance, afternoon_attendance, attendanceList, isCollege, viewAttendance,image_path));
                position = 0;
                percentLL.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                // Reinstalls the attendance date listener, replacing the leave one, and resets
                // myCalendar to the current time.
                datePicker();
                if (!sectionSelectedId.equals("")) {
                    if (isCollege)
                        getCollegeStudentsAttendenceDetails();
                    else
                        getAttendanceDetailsFromServer(sectionSelectedId);
                }


                fab_attendence.setVisibility(View.GONE);
                fab_attendence_edit.setVisibility(View.VISIBLE);
                break;
            case R.id.lay_abscents:
                clckLeave();
                break;
            case R.id.fab_attendence_edit:
                // The lists go as ArrayList<String> extras, and "dates" is tvYear's dd-MM-yyyy
                // text. These are the lists filled by the last Volley attendance response, which
                // the college Retrofit path does not update.
                startActivity(new Intent(this, TakeAttendenceActivity.class)
                        .putExtra("studentName", student_names)
                        .putExtra("AN", afternoon_attendance)
                        .putExtra("image_path",image_path)
                        .putExtra("dates",tvYear.getText().toString())
                        .putExtra("student_id", student_id)
                        .putExtra("section_id", sectionSelectedId)
                        .putExtra("FN", forenoon_attendance));
                break;
            default:
                break;
        }
    }

    private void clckLeave() {
        // position is set first so that any response arriving from here on is treated as leave-tab
        // data.
        position = 1;
        percentLL.setVisibility(View.GONE);
        img_attendence_inactive.setVisibility(View.VISIBLE);
        img_attendence_active.setVisibility(View.GONE);
        img_leave_inactive.setVisibility(View.GONE);
        img_leave_active.setVisibility(View.VISIBLE);
        recycle_attendence.setAdapter(new AbscentListAdapter(this, leaves));
        // Restarts the standards and sections chain for the leave tab. When a section was already
        // chosen, setLeaveSectionDataToSpinner later resets it to the first section of the first
        // standard and fetches again.
        loadLeaveInchargeStandardsFromServer();
        // Fetches straight away with the current selection, before the chain above has answered.
        if (!sectionSelectedId.equals(""))
            getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
        // Replaces the attendance date listener on dateLL, so date picks now refresh the leave
        // list.
        leaveDatePicker();
        countsLL.setVisibility(View.VISIBLE);
        headerTv.setVisibility(View.GONE);
        textEmpty.setText("");
        tvEmpty.setVisibility(View.GONE);
        emptyLL.setVisibility(View.GONE);
        MyFunctions.setSharedPrefs(getApplicationContext(), "leave_attendance", "leave");
        fab_attendence.setVisibility(View.GONE);
        fab_attendence_edit.setVisibility(View.GONE);
    }

    /**
     * Leave-tab date listener. Unlike datePicker, it sets no maximum date, so future days can be
     * chosen to see leave already applied for.
     */
    private void leaveDatePicker() {
        //Date Button
        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                tvYear.setText(sdf.format(myCalendar.getTime()));
                // Refetches only while the leave tab is active and a section is known.
                if (position == 1)
                    if (!sectionSelectedId.equals(""))
                        getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
            }

        };

        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(AttendenceActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View arg1, int arg2, long arg3) {
        switch (parent.getId()) {
            // A subject change refetches college attendance regardless of which tab is showing.
            case R.id.spSubject:
                getCollegeStudentsAttendenceDetails();
                break;
            // arg2 is the spinner position and indexes standard_id. On the attendance tab the
            // section chain selects the first section and fetches attendance itself. On the leave
            // tab the standard id is recorded first, because the leave request reads it.
            case R.id.spinner_class:
                if (position == 0) {
                    loadSectionDetailsFromServer(standard_id.get(arg2));
                    headClass.setText(parent.getItemAtPosition(arg2).toString());
                    textClass.setText(parent.getItemAtPosition(arg2).toString());
                } else if (position == 1) {
                    standardSelectedId = standard_id.get(arg2);
                    loadLeaveSectionDetailsFromServer(standard_id.get(arg2));
                    headClass.setText(parent.getItemAtPosition(arg2).toString());
                    textClass.setText(parent.getItemAtPosition(arg2).toString());

                }
                break;

            case R.id.spinner_section:
                // Records the chosen section but sends no attendance request; the Go button does
                // that. College accounts reload subjects for the new section.
                sectionSelectedId = section_id.get(spinnerSection.getSelectedItemPosition());
                headSection.setText("-" + parent.getItemAtPosition(arg2).toString());
                textSection.setText("-" + parent.getItemAtPosition(arg2).toString());
                if (isCollege)
                    getSubjectDetailsFromServer();
                break;
            default:
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    public void onClicks() {

        lay_student.setOnClickListener(this);

        lay_abscents.setOnClickListener(this);

        btn_change_class.setOnClickListener(this);

        fab_attendence_edit.setOnClickListener(this);
        img_chart.setOnClickListener(this);
    }


    /**
     * Builds a new dialog on each call and repoints spinnerClass, spinnerSection and goBTN at its
     * views, so those fields always refer to the most recently opened dialog.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(AttendenceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_change_class);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        spinnerClass = (Spinner) dialog.findViewById(R.id.spinner_class);
        spinnerSection = (Spinner) dialog.findViewById(R.id.spinner_section);
        goBTN = (FloatingActionButton) dialog.findViewById(R.id.go_btn);

        ImageView close = (ImageView) dialog.findViewById(R.id.close_BTN);
        TextView years = (TextView) dialog.findViewById(R.id.year_TV);



        spinnerSection.setOnItemSelectedListener(this);
        // spSubject belongs to the activity's layout, but its listener is attached only here, so
        // subject changes trigger fetches only after the dialog has been opened once.
        spSubject.setOnItemSelectedListener(this);
        spinnerClass.setOnItemSelectedListener(this);

        years.setText(fromYear + " - " + toYear);

        goBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Go sends the request for the current tab using the ids the spinners have set,
                // then closes the dialog.
                if (position == 0) {
                    if (isCollege)
                        getCollegeStudentsAttendenceDetails();
                    else
                        getAttendanceDetailsFromServer(sectionSelectedId);
                } else if (position == 1) {
                    getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
                }
                dialog.dismiss();
            }
        });

        // Falls back to an empty list when no standards have loaded. Installing the adapter
        // selects position 0, which reaches onItemSelected and loads the sections for the first
        // standard, filling spinnerSection.
        spinnerClass.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, standard_description != null ? standard_description : new ArrayList<String>()));


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (MyFunctions.isNetworkAvailable(this)) {
        }
        ArrayList<String> classes = new ArrayList<>();
        classes.add("1st");
        classes.add("2nd");
        classes.add("3rd");

        ArrayList<String> sections = new ArrayList<>();
        sections.add("A");
        sections.add("B");
        sections.add("C");

        dialog.show();

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 calls doRefresh and shows a short toast; other codes are ignored.
        if (requestCode == 1) {
            doRefresh();
            MyFunctions.toastShort(this, "Works");
        }
    }

    private void doRefresh() {
    }
}
