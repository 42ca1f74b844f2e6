/*
 * Shows staff a consolidated attendance report for one class over a date range. Standards load
 * first, and each selection chains to the next request: a standard loads its sections, and a
 * section loads its subjects for a college or the report for a school. A subject selection or the
 * Go button fetches the report. The start and end dates sit in static EditText fields that the two
 * nested date-picker dialogs write to and onDestroy clears. The report fills the list and a
 * parallel student id list, and tapping a row opens a monthly view for that student.
 */
package com.normenia.staff;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ViewAttendanceAdapter;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * One activity acts as click, spinner-selection and list-item listener for all its views, and each
 * callback tells its sources apart by view id.
 */
public class ConsolidatedAttendanceActivity
        extends BaseActivity
        implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        AdapterView.OnItemClickListener
{
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.spStandard)
    Spinner spStandard;
    @BindView(R.id.lvAbsenteesList)
    ListView lvAbsenteesList;
    /**
     * Read from shared prefs in onCreate and sent as staff_id in the standard and section
     * requests.
     */
    String staffId;
    @BindView(R.id.tvStd)
    TextView tvStd;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.ll_subject)
    LinearLayout llSubject;
    @BindView(R.id.imbtDatePicker)
    ImageButton imbtDatePicker;
    @BindView(R.id.imbtEndDatePicker)
    ImageButton imbtEndDatePicker;
    /**
     * Static so that the static nested date-picker fragments can write the chosen dates into them;
     * they are set in onCreate and released in onDestroy.
     */
    static EditText etDate, etEndDate;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.ivGo)
    Button ivGo;
    @BindView(R.id.tvStudentName)
    TextView tvStudentName;
    @BindView(R.id.tvClassNameAttendance)
    TextView tvClassNameAttendance;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.btMarkAttendance)
    Button btMarkAttendance;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.loading)
    ProgressBar loading;
    private int year;
    private int month;
    private int day;
    ViewAttendanceAdapter myAdapter;
    /**
     * The description and id lists are parallel: index i of section_description and section_id
     * describe the same section, and a spinner position is used directly as the index into the id
     * list.
     */
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    /**
     * Ends with "?" so the shared "staff_id=" suffix can be appended straight after it.
     */
    String getSecUrl = "getAllSectionByStandardId.php?";
    /**
     * getStdUrl already carries a login_id query parameter; selectedSubject holds the subject id
     * sent with the last report request, or "" when none was sent.
     */
    String getStdUrl, selectedSubject = "";
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails;
    ArrayList<String> forenoon_attendance;
    ArrayList<String> afternoon_attendance;
    ArrayList<String> subject_names;
    ArrayList<String> subject_id;
    /**
     * Rebuilt from every successful report, in row order, so that a list position maps to a
     * student id.
     */
    ArrayList<String> student_id;
    ArrayList<String> student_names;
    /**
     * Read from prefs with a default of true; it decides whether the subject row is shown and
     * which standard and section endpoints are called.
     */
    Boolean isCollege;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consolidated_attendance);
        ButterKnife.bind(this);
        // With a login id L this gives "getAllStandardsInSchool.php?login_id=L";
        // loadInchargeStandardsFromServer then adds "&staff_id=..." for users whose type is not
        // "3".
        getStdUrl = "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        Log.d("url", "onCreate: before->"+getStdUrl);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        imbtDatePicker.setOnClickListener(this);
        imbtEndDatePicker.setOnClickListener(this);
        ConsolidatedAttendanceActivity.etDate = (EditText) findViewById(R.id.etDate);
        ConsolidatedAttendanceActivity.etEndDate = (EditText) findViewById(R.id.etEndDate);
        // Not focusable, so no keyboard opens; the dates change only through the picker dialogs.
        etDate.setFocusable(false);
        etEndDate.setFocusable(false);
        staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        isCollege = MyFunctions.getSharedPrefs(this,"is_college", true);
        lvAbsenteesList.setOnItemClickListener(this);
        ivGo.setOnClickListener(this);
        // Without a network the standards are never requested, so the spinners stay empty and none
        // of the chained section, subject or report requests start.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadInchargeStandardsFromServer();
        }
        // Volley delivers responses on the main thread, so the standard adapter cannot be set
        // before these listeners are attached, even though the request was queued above.
        spSection.setOnItemSelectedListener(this);
        spStandard.setOnItemSelectedListener(this);
        spSubject.setOnItemSelectedListener(this);

        btMarkAttendance.setOnClickListener(this);
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // Both dates start as today in yyyy-MM-dd form, giving a one-day range until a picker
        // changes them.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateandTime = sdf.format(new Date());
        etDate.setText(currentDateandTime);
        etEndDate.setText(currentDateandTime);
        // Subjects only matter for colleges, so the subject row is hidden for schools and the
        // section selection goes straight to the report.
        if (isCollege){
            llSubject.setVisibility(View.VISIBLE);
        } else {
            llSubject.setVisibility(View.GONE);
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footerDummy = inflater.inflate(R.layout.footer_dummy, null, false);
        // The footer adds one extra row after the data rows; it takes no clicks.
        lvAbsenteesList.addFooterView(footerDummy, null, false);
    }

    /**
     * Picks the standards endpoint by user type. Type "3" gets a staff-specific endpoint,
     * "handling" for colleges and "incharge" for schools, while every other type, including a
     * missing type read as "", uses getStdUrl. Both callbacks hide the progress bar, and only a
     * response reaches setStdDataToSpinner.
     */
    private void loadInchargeStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String relativeUrl;
        String uType = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        if (uType.equals("3")) {
            if (isCollege) {
                relativeUrl = "StaffGetHandlingStandards.php?";
            } else {
                relativeUrl = "StaffGetInchargeStandards.php?";
            }
        } else {
            // getStdUrl already has a query parameter, so "&" separates it from the staff_id
            // appended below.
            relativeUrl = getStdUrl + "&";
        }
        Log.i("standards", getResources().getString(R.string.base_url) + relativeUrl + "staff_id=" + staffId);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relativeUrl + "staff_id=" + staffId, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStdDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("volley-error", "onErrorResponse: " + error.getMessage());
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ConsolidatedAttendanceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        // Lets Volley answer from its cache for a repeated identical URL.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Replaces both standard lists on every call. On success each "parameters" entry adds one id
     * and one description, and setting a non-empty adapter makes the spinner report a selection,
     * which starts the section request through onItemSelected.
     */
    private void setStdDataToSpinner(JSONObject json) {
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
                ArrayAdapter<String> dep = new ArrayAdapter<>(this, R.layout.simple_spinner_item, standard_description);
                spStandard.setAdapter(dep);

            } else if (!msg.equals("null")) {
                MyFunctions.croutonAlert(this, msg);
            } else {
                MyFunctions.croutonAlert(this, "No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both pickers are shown under the same "datePicker" tag. Go fetches the report for the
     * current selections. Mark Attendance replaces the contents of container_second and adds the
     * transaction to the back stack, so back returns to this screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtDatePicker:
                DatePickerFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
                break;
            case R.id.imbtEndDatePicker:
                DatePickerFragmentEnd newFragments = new DatePickerFragmentEnd();
                newFragments.show(getSupportFragmentManager(), "datePicker");
                break;
            case R.id.ivGo:
                getConsolidatedAttendanceDetails();
                break;
            case R.id.btMarkAttendance:
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                MarkStudentAttendence markFragment = new MarkStudentAttendence();
                ft.replace(R.id.container_second, markFragment);
                ft.addToBackStack("StudentLogin");
                ft.commit();
                break;
        }
    }



    /**
     * Drives the request chain. A subject copies its label into textView3 and fetches the report;
     * a standard reloads sections; a section sets the header and then loads subjects for a college
     * or the report for a school. With standard "X" and section "A" the header reads "Attendance
     * List for [X-A]".
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()){
            case R.id.spSubject:
                textView3.setText(spSubject.getSelectedItem().toString());
                getConsolidatedAttendanceDetails();
                break;
            case R.id.spStandard:
                loadSectionDetailsFromServer();
                break;
            case R.id.spSection:
                tvClassNameAttendance.setText("Attendance List for [" + spStandard.getSelectedItem().toString() + "-" + spSection.getSelectedItem().toString() + "]");
                if (isCollege) {
                    getSubjectDetailsFromServer();
                } else {
                    getConsolidatedAttendanceDetails();
                }
        }
    }

    /**
     * The position is used as an index into student_id. The footer row was added as not
     * selectable, so clicks arrive only for data rows. The chosen id is stored in prefs under
     * "selectedStudentForDetails" before the monthly fragment is added over container_second.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (student_id != null && student_id.size()>0) {
            MyFunctions.setSharedPrefs(this,"selectedStudentForDetails",student_id.get(position));

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            MonthlyStudentAttendance monthlyFragment = new MonthlyStudentAttendance();
            ft.add(R.id.container_second, monthlyFragment);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Sends the section id at the spinner's position, the two date texts as shown and the subject
     * id to the Retrofit API. A successful body with parameters fills the list and rebuilds
     * student_id. A null parameter list or an unsuccessful body shows the message and hides the
     * list. A null body only hides the progress bar.
     */
    private void getConsolidatedAttendanceDetails() {
        // No section loaded yet, nothing to request
        if (section_id == null || section_id.isEmpty()) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // This depends on the section spinner's adapter having been built from the same section_id
        // list, so that positions line up.
        String selectSectionId = section_id.get(spSection.getSelectedItemPosition());
        Log.d("drop", "getConsolidatedAttendanceDetails: select->"+selectSectionId);
        // Without loaded subjects, selectedSubject is cleared, so the request sends an empty
        // subject id.
        if (subject_id != null && subject_id.size()>0) {
            selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
        } else {
            selectedSubject = "";
        }
        // The two dates are sent in whatever text the fields hold: the padded default from
        // onCreate or the unpadded text written by the pickers.
        Call<StaffConsolidatedAttendanceResponse> call = MyFunctions.getApi(this).getConsolidatedAttendanceReport(selectSectionId, "" + etDate.getText().toString(), "" + etEndDate.getText().toString(),selectedSubject);
        call.enqueue(new retrofit2.Callback<StaffConsolidatedAttendanceResponse>() {
            @Override
            public void onResponse(Call<StaffConsolidatedAttendanceResponse> call, retrofit2.Response<StaffConsolidatedAttendanceResponse> response) {
                loading.setVisibility(View.GONE);
                StaffConsolidatedAttendanceResponse body = response.body();
                if (body!=null){
                    if (body.isSuccess()){
                        List<StaffConsolidatedAttendanceResponse.ParametersBean> parameters = body.getParameters();
                        if (parameters!=null) {
                            lvAbsenteesList.setVisibility(View.VISIBLE);
                            lvAbsenteesList.setAdapter(new StaffConsolidatedAttendanceAdapter(ConsolidatedAttendanceActivity.this, parameters));
                            student_id = new ArrayList<>();
                            for (StaffConsolidatedAttendanceResponse.ParametersBean row : parameters) {
                                student_id.add(row.getStudent_id());
                            }
                        } else {
                            Toast.makeText(ConsolidatedAttendanceActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.d("TAG", "onResponse: null-params-->"+body.getMessage());
                            lvAbsenteesList.setVisibility(View.GONE);
                        }
                    } else {
                        MyFunctions.toastShort(ConsolidatedAttendanceActivity.this, body.getMessage());
                        Log.d("TAG", "onResponse: null-params-->"+body.getMessage());
                        lvAbsenteesList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffConsolidatedAttendanceResponse> call, Throwable t) {
                t.printStackTrace();
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ConsolidatedAttendanceActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Mirrors the standards endpoint choice by user type, but for sections. It reads standard_id
     * at the standard spinner's position, which only has a selection once setStdDataToSpinner has
     * filled that list. An example URL is base +
     * "StaffGetInchargeSectionByStd.php?staff_id=S&standard_id=7".
     */
    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String relativeUrl;
        String uType = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        if (uType.equals("3")) {
            if (isCollege) {
                relativeUrl = "StaffGetHandlingSectionByStd.php?";
            } else {
                relativeUrl = "StaffGetInchargeSectionByStd.php?";
            }
        } else {
            relativeUrl = getSecUrl;
        }
        Log.i("section", getResources().getString(R.string.base_url) + relativeUrl + "staff_id=" + staffId + "&standard_id=" + standard_id.get(spStandard.getSelectedItemPosition()));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relativeUrl + "staff_id=" + staffId + "&standard_id=" + standard_id.get(spStandard.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {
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
                MyFunctions.croutonAlert(ConsolidatedAttendanceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Clears subject_id first, so a report requested while subjects are still loading (for example
     * through Go) sends an empty subject id. The local staffId shadows the field, and the section
     * id comes from the current section position.
     */
    private void getSubjectDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        subject_id = null;
        String userTypeId = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        // The user-type check has no lasting effect, because the next assignment always sets "-1".
        String staffId = this.staffId;
        if (userTypeId != null && (userTypeId.equals("1") || userTypeId.equals("2"))) {
            staffId = "-1";
        }
        // Subjects are always requested for all staff
        staffId = "-1";
        Log.d("StaffGetHandlingSub", getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?staff_id=" + staffId+"&section_id="+ section_id.get(spSection.getSelectedItemPosition()));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?staff_id=" + staffId+"&section_id="+ section_id.get(spSection.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {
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
                MyFunctions.croutonAlert(ConsolidatedAttendanceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Replaces both section lists. On success it sets the adapter and the header. An empty list
     * clears the header and shows an alert, and because an empty spinner reports no selection, no
     * subject or report request follows. On failure it sets an empty adapter, so section_id is
     * empty and getConsolidatedAttendanceDetails returns early instead of using ids from the
     * previous standard.
     */
    private void setSectionDataToSpinner(JSONObject json) {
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
                ArrayAdapter<String> dep = new ArrayAdapter<>(this, R.layout.simple_spinner_item, section_description);
                spSection.setAdapter(dep);

                if (section_description.isEmpty()) {
                    tvClassNameAttendance.setText("");
                    MyFunctions.croutonAlert(this, "No Section data from server");
                } else {
                    tvClassNameAttendance.setText("Attendance List for [" + spStandard.getSelectedItem().toString() + "-" + spSection.getSelectedItem().toString() + "]");
                }

            } else if (!msg.equals("null")) {
                spSection.setAdapter(new ArrayAdapter<>(this, R.layout.simple_spinner_item, section_description));
                MyFunctions.croutonAlert(this, msg);
            } else {
                spSection.setAdapter(new ArrayAdapter<>(this, R.layout.simple_spinner_item, section_description));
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
     * Replaces both subject lists. On success it sets the adapter and then requests the report at
     * once for the subject now at the spinner's position. On failure subject_id stays empty, so
     * later reports send "" as the subject.
     */
    private void setSubjectDataToSpinner(JSONObject json) {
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
                ArrayAdapter<String> dep = new ArrayAdapter<>(this, R.layout.simple_spinner_item, subject_names);
                spSubject.setAdapter(dep);
                getConsolidatedAttendanceDetails();
            } else if (!msg.equals("null")) {
                // When no subject id has been sent yet, selectedSubject is "", so a generic alert
                // is shown instead of the server message.
                if (selectedSubject.equals("")) {
                    MyFunctions.croutonAlert(this, "No subject data from server");
                } else {
                    MyFunctions.croutonAlert(this, msg);
                }
            } else {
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
     * The dialog opens on today's date. onDateSet turns the picker's 0-based month into a 1-based
     * one, and populatesSetDate writes the date to etEndDate only if it is before the current
     * moment.
     */
    public static class DatePickerFragmentEnd extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);

            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The picker reports months from 0, so the third month arrives as 2 and is passed on
            // as 3.
            populatesSetDate(year, month + 1, day);
        }

        private void populatesSetDate(int year, int month, int day) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                // Numeric SimpleDateFormat fields accept fewer digits than the pattern, so an
                // unpadded text such as "Y-3-5" still parses, to midnight of that day.
                Date seldate = dateFormat.parse(year + "-" + month + "-" + day);
                Date today = new Date();
                // The parsed date is midnight, which is earlier than the current time on the same
                // day, so today is accepted and any later day is rejected with a toast. The field
                // gets the unpadded "Y-3-5" form.
                if ((seldate.compareTo(today) < 0)) {
                    etEndDate.setText(year + "-" + month + "-" + day);
                } else {
                    MyFunctions.toastShort(getActivity(), "You cannot select a Future Date for Attendance");
                }
            } catch (ParseException e) {
                MyFunctions.toastShort(getActivity(), e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Works the same way as DatePickerFragmentEnd, with the same before-now rule and 1-based
     * month, but writes the start date into etDate.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);

            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            populateSetDate(year, month + 1, day);
        }

        private void populateSetDate(int year, int month, int day) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date seldate = dateFormat.parse(year + "-" + month + "-" + day);
                Date today = new Date();
                if ((seldate.compareTo(today) < 0)) {
                    // Only reached for today or earlier; a later day leaves etDate unchanged and
                    // shows the toast below.
                    etDate.setText(year + "-" + month + "-" + day);
                } else {
                    MyFunctions.toastShort(getActivity(), "You cannot select a Future Date for Attendance");
                }
            } catch (ParseException e) {
                // The text is built from picker integers, so it normally parses, and any
                // ParseException message is shown to the user as a toast.
                MyFunctions.toastShort(getActivity(), e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * The back image in the toolbar runs the same path as the system back key.
     */
    @OnClick(R.id.back_IMG)
    public void back() {
        onBackPressed();
    }

    /**
     * A click on the subject spinner's view opens its dropdown directly.
     */
    @OnClick(R.id.spSubject)
    public void subject() {
        spSubject.performClick();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The static fields are cleared only while they still point at this activity's own views. This
     * way an older instance destroyed after a newer one's onCreate does not clear the newer
     * instance's fields, and the static fields do not keep the destroyed views alive.
     */
    @Override
    protected void onDestroy() {
        if (etDate == findViewById(R.id.etDate)) {
            etDate = null;
        }
        if (etEndDate == findViewById(R.id.etEndDate)) {
            etEndDate = null;
        }
        super.onDestroy();
    }
}
