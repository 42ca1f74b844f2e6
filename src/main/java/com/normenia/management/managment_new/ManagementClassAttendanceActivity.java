/*
 * Shows one student's attendance for a chosen month as a pie chart, with percentage and day-count
 * text for present, absent, leave and holidays. onCreate binds the views, picks the student id
 * from shared preferences, queues the academic year request and sets up the chart. When a network
 * is available it then loads either the subject list (college mode) or the attendance figures. A
 * successful attendance response fills the chart and text views and attaches the month spinner
 * listener, as does a failed request, so later month picks fetch again with the spinner position
 * as the month.
 */
package com.normenia.management.managment_new;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.StudentAttendanceDetailsRequest;
import com.normenia.api.response.StudentAttendanceDetailsResponse;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ManagementClassAttendanceActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.spn_month)
    Spinner spMonths;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.tv_attendance_percentage)
    TextView tvAttendancePercentage;
    @BindView(R.id.ll_percentage)
    LinearLayout llPercentage;
    @BindView(R.id.chrt_attendence)
    PieChart chrtAttendence;
    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.cv_graph)
    CardView cvGraph;
    @BindView(R.id.tv_present_percent)
    TextView tvPresentPercent;
    @BindView(R.id.tv_present_days)
    TextView tvPresentDays;
    @BindView(R.id.tv_absent_percent)
    TextView tvAbsentPercent;
    @BindView(R.id.tv_absent_days)
    TextView tvAbsentDays;
    @BindView(R.id.tv_leave_percent)
    TextView tvLeavePercent;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.tv_holiday_percent)
    TextView tvHolidayPercent;
    @BindView(R.id.tv_holiday_days)
    TextView tvHolidayDays;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    /**
     * Replaced by a new list on every attendance response; holds only the non-zero categories in
     * the order present, absent, leave, holidays, so its size is 0 to 4.
     */
    ArrayList<Float> stud_attendance_values =new ArrayList<>();
    ArrayList<Integer> slice_colors = new ArrayList<>();
    /**
     * Set once in initialize and sent with both the subject and the attendance requests.
     */
    String studentId;
    /**
     * Slice colours in order; setData also uses index 0 for the present text, 1 for absent, 2 for
     * leave and 3 for holiday.
     */
    final int[] MY_COLORS =new int[]{Color.rgb(93,183,96), Color.rgb(220,79,72),
                Color.rgb(11,170,228), Color.rgb(237,155,9) };
    /**
     * Spinner position as a string, sent as the month parameter.
     */
    String selected_month_position;

    /**
     * Assigned only when the subject list request reports success.
     */
    List<SubjectsListResponse.ParametersEntity> subjects;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_class_attendance_activity);
        ButterKnife.bind(this);
        initialize();
        loadAcademicYear();
        initializeChartProperties(chrtAttendence);

        // An empty preference shows just "()".
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without a network no attendance or subject request is made and the views keep their
        // layout defaults, while the academic year request above is still queued.
        if (MyFunctions.isNetworkAvailable(this)) {
            if (MyFunctions.getSharedPrefs(this, "is_college", false)) {
                if (MyFunctions.isNetworkAvailable(this))
                    loadSubjects();
            } else {
                loadAttendanceDetailsFromServer();
            }
        }

    }


    /**
     * Attaches an offset listener to the given app bar that shows the title and a solid toolbar
     * colour once the bar is fully collapsed, and makes the toolbar transparent again when it
     * expands.
     */
    public void setAppBar_AddOnOffsetChangedListener(final Context c, final AppBarLayout appbar, final TextView tvToolbarTitle, final Toolbar toolbar, final String title) {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Tracks whether the collapsed style is applied, so the transparent reset runs once
            // per expansion rather than on every offset callback.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Read on the first callback and then kept.
                if (scrollRange == -1) {
                    scrollRange = appbar.getTotalScrollRange();
                }
                // Collapsed when the offset cancels the range exactly, e.g. range 300 and offset
                // -300 give 0; offset -120 gives 180 and counts as expanded.
                if (scrollRange + verticalOffset == 0) {
                    tvToolbarTitle.setText(title);
                    toolbar.setBackgroundColor(ContextCompat.getColor(c, R.color.collapsingbar_color));
                    isShow = true;
                } else if (isShow) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(c, android.R.color.transparent));
                    isShow = false;
                }
            }
        });
    }

    /**
     * Zero values are dropped so the chart draws no empty slices. All four are added as day
     * counts.
     */
    private void initialize_graph_values(StudentAttendanceDetailsResponse.Parameters item) {
        stud_attendance_values = new ArrayList<>();
        slice_colors = new ArrayList<>();
        if (item.getPresent_percentage().floatValue() != 0.0f) {
            stud_attendance_values.add(item.getPresent_days().floatValue());
            slice_colors.add(MY_COLORS[0]);
        }
        if (item.getTotal_absent_percentage().floatValue() != 0.0f) {
            stud_attendance_values.add(item.getTotal_absent().floatValue());
            slice_colors.add(MY_COLORS[1]);
        }
        if (item.getTotal_leave_percentage().floatValue() != 0.0f) {
            stud_attendance_values.add(item.getTotal_leave().floatValue());
            slice_colors.add(MY_COLORS[2]);
        }
        if (item.getTotal_holidays().floatValue() != 0.0f) {
            stud_attendance_values.add(item.getTotal_holidays().floatValue());
            slice_colors.add(MY_COLORS[3]);
        }
        setData(100.0f, stud_attendance_values, null, chrtAttendence);
    }

    private void initializeChartProperties(PieChart mChart) {
        // The chart rescales each slice to its share of the sum, so with present 80, absent 10 and
        // holidays 5 the present slice shows about 84.2%.
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(false);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setHoleRadius(0);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(false);
        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setDrawSliceText(false);
        mChart.getLegend().setWordWrapEnabled(true);
        mChart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // This legend styling has no visible effect after setData, which turns the legend off.
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

    }

    /**
     * Builds one entry per value, with the list index as its x index and a blank x label, and
     * replaces the chart's data with them. An empty list gives a chart with no slices.
     */
    private void setData(float range, ArrayList<Float> values, ArrayList<String> labeles, final PieChart mChart) {
        int count = values.size();

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < count; i++) {
            yVals1.add(new Entry(values.get(i), i));
        }

        ArrayList<String> xVals = new ArrayList<String>();

        for (int i = 0; i < count; i++) {
            xVals.add("");
        }

        // create a dataset
        PieDataSet dataSet = new PieDataSet(yVals1, "");

        // Each slice keeps its category's colour, also when a zero category is dropped.
        dataSet.setColors(slice_colors);
        tvPresentPercent.setTextColor(MY_COLORS[0]);
        tvAbsentPercent.setTextColor(MY_COLORS[1]);
        tvLeavePercent.setTextColor(MY_COLORS[2]);
        tvHolidayPercent.setTextColor(MY_COLORS[3]);

        PieData data = new PieData(xVals, dataSet);
        // Appends a percent sign to each drawn slice value.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // Clears any touched-slice highlight from the previous data before redrawing and animating
        // over 1500 ms.
        mChart.highlightValues(null);
        mChart.getLegend().setEnabled(false);
        mChart.invalidate();
        mChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * Fetches the student's subjects asynchronously and stores them on success. A server failure
     * flag shows the server message, a null body is ignored, and a network failure toasts the
     * exception message.
     */
    private void loadSubjects() {
        MyFunctions.getApi(ManagementClassAttendanceActivity.this).listAllSubjectsByStudents(studentId).enqueue(new retrofit2.Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
                SubjectsListResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        subjects = body.getParameters();
                        new ArrayAdapter<SubjectsListResponse.ParametersEntity>(ManagementClassAttendanceActivity.this, android.R.layout.simple_spinner_dropdown_item, subjects);
                    } else
                        MyFunctions.toastShort(ManagementClassAttendanceActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                MyFunctions.toastShort(ManagementClassAttendanceActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Returns early when the cache check finds nothing. Otherwise it passes the cached JSON to the
     * table parser, and a NullPointerException on the way shows a "No Data to Load" toast.
     */
    private void loadCachedAttendanceDetails() {
        if (MyFunctions.chechVolleyCacheByUrl(this, getResources().getString(R.string.base_url) + "StudentAttendance.php?student_id=" + studentId + "&month=" + selected_month_position + "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", "")) == null)
            return;
        try {
            JSONObject cacheObj = MyFunctions.getVolleyCacheEntryByUrl(this, "StudentAttendance.php?student_id=" + studentId + "&month=" + selected_month_position + "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""));
            setDataAttendanceDataToTable(cacheObj);
        } catch (NullPointerException ignored) {
            MyFunctions.toastShort(this, "No Data to Load");
        }
    }

    /**
     * Expects "success", "message" and "parameters" keys. A missing key or wrong type ends in the
     * JSONException branch with a "Bad Response From Server" alert.
     */
    private void setDataAttendanceDataToTable(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    Double total = Double.valueOf(Double.parseDouble(obj.getString("total_days")) - Double.parseDouble(obj.getString("present_days")));

                }
            } else {
                // A message made of the literal text "null" is replaced by a generic alert.
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(this, msg);
                else
                    MyFunctions.croutonAlert(this, "No data from server");
            }


        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests attendance for the current spinner month and fills the chart and text views from
     * the first entry in the response.
     */
    private void loadAttendanceDetailsFromServer() {
        try {
            // Spinner reports -1 when nothing is selected, which is sent as "-1"; "0" is used only
            // if reading the position throws.
            selected_month_position = spMonths.getSelectedItemPosition() + "";
        } catch (Exception e) {
            selected_month_position = "0";
        }
        MyFunctions.getApi(ManagementClassAttendanceActivity.this).getStudentAttendanceDetails(new StudentAttendanceDetailsRequest(this, studentId, selected_month_position)).enqueue(new retrofit2.Callback<StudentAttendanceDetailsResponse>() {
            @Override
            public void onResponse(Call<StudentAttendanceDetailsResponse> call, Response<StudentAttendanceDetailsResponse> response) {
                // A null body, a false success flag or an empty parameter list leaves the current
                // display unchanged.
                if (response != null && response.body() != null) {
                    if(response.body().getSuccess()) {
                        List<StudentAttendanceDetailsResponse.Parameters> params = response.body().getParameters();
                        if (params != null && params.size() > 0) {
                            StudentAttendanceDetailsResponse.Parameters item = params.get(0);
                            initialize_graph_values(item);
                            // Values are rounded to whole numbers, e.g. 84.6 shows as 85.
                            tvTotalDays.setText(getString(R.string.total_days) + " : " + Math.round(item.getTotal_working_days().floatValue()));
                            tvPresentPercent.setText(Math.round(item.getPresent_percentage().floatValue()) + "%");
                            tvPresentDays.setText(Math.round(item.getPresent_days().floatValue()) + "\n" + getString(R.string.no_of_days));
                            tvAbsentPercent.setText(Math.round(item.getTotal_absent_percentage().floatValue()) + "%");
                            tvAbsentDays.setText(Math.round(item.getTotal_absent().floatValue()) + "\n" + getString(R.string.no_of_days));
                            tvLeavePercent.setText(Math.round(item.getTotal_leave_percentage().floatValue()) + "%");
                            tvLeaveDays.setText(Math.round(item.getTotal_leave().floatValue()) + "\n" + getString(R.string.no_of_days));
                            // The holiday "percent" view gets the rounded holiday day count with
                            // no percent sign, the same number shown in the holiday days view.
                            tvHolidayPercent.setText(Integer.toString(Math.round(item.getTotal_holidays().floatValue())));
                            tvHolidayDays.setText(Math.round(item.getTotal_holidays().floatValue()) + "\n" + getString(R.string.no_of_days));
                            tvAttendancePercentage.setText(Math.round(item.getPresent_percentage().floatValue()) + "%");
                            // Each successful response installs a fresh listener, replacing the
                            // previous one, so spinner changes start requests only after the first
                            // successful or failed load.
                            initializeSpinner();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentAttendanceDetailsResponse> call, Throwable t) {
                MyFunctions.toastShort(ManagementClassAttendanceActivity.this, t.getMessage());
                initializeSpinner();
            }
        });
    }

    private void initializeSpinner() {
        spMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Skips a reload when the callback reports no valid position.
                if (position != -1)
                    loadAttendanceDetailsFromServer();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads the raw bytes stored in the Volley cache under the academic year URL, decodes them
     * with the platform charset and parses them as JSON. A missing entry does nothing, and bad
     * JSON is only logged.
     */
    private void loadCachedAcademicYear() {
        if (AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "CurrentAcademicYear.php") != null) {
            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "CurrentAcademicYear.php").data);
            JSONObject cacheObj;
            try {
                cacheObj = new JSONObject(cachedResponse);
                setAcademicYear(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Logs the response, then reads each parameter's year range or shows the server message when
     * success is false.
     */
    private void setAcademicYear(JSONObject json) {
        MyFunctions.sop(json.toString());
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    // Takes the first four characters of each field, so each value must be at
                    // least four characters long.
                    String yearFrom = obj.getString("from_year").substring(0, 4);
                    String yearTo = obj.getString("to_year").substring(0, 4);
                }
            } else {
                MyFunctions.croutonAlert(this, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MyFunctions.croutonAlert(this, "Bad Response");
        }
    }

    /**
     * Posts the apiKey in both the form parameters and the query string. The JSON response goes to
     * setAcademicYear, and network or server errors are logged and shown as an alert.
     */
    private void loadAcademicYear() {
        Map<String, String> params = new HashMap<>();
        params.put("apiKey", MyFunctions.getSharedPrefs(this, "apiKey", ""));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "CurrentAcademicYear.php" + "?apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""), params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                setAcademicYear(json);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, "Could't Contact the Sever");
            }
        });
        // Lets Volley keep the response in its cache, where loadCachedAcademicYear looks for it.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Chooses the student id source from shared preferences: a from_user_type_id of "3" uses
     * selectedStudentForDetails, any loginType other than "4" uses selected_student_id, and
     * otherwise from_user_id is used. The defaults are "0", "0" and "3".
     */
    private void initialize() {
        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "4").equals("3")) {
            studentId = MyFunctions.getSharedPrefs(this, "selectedStudentForDetails", "0");
        } else if (!MyFunctions.getSharedPrefs(this, "loginType", "").equals("4")) {
            studentId = MyFunctions.getSharedPrefs(this, "selected_student_id", "0");
        }else{
            studentId =MyFunctions.getSharedPrefs(this,"from_user_id","3");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        loadAttendanceDetailsFromServer();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
