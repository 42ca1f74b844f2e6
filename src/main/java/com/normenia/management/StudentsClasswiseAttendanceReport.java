/*
 * Shows a per-class student attendance report for one day and lets the user pick another day.
 * onActivityCreated takes the day from the fragment arguments, puts it in etDate and loads once.
 * After that, a text watcher on etDate reloads on every change, including the one
 * DatePickerFragment makes through its target fragment. Loading goes to the server through Volley
 * when the network is up. Otherwise it reads the cached copy of the same URL, which exists because
 * server requests are marked cacheable. Both paths end in parseJson, which rebuilds the list and a
 * new adapter from the response.
 */
package com.normenia.management;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.StudAttendenceReportAdapter;
import com.normenia.data.StudAttendanceReportData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentsClasswiseAttendanceReport extends Fragment implements View.OnClickListener {
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.lvStaffs)
    ListView lvStaffs;

    @BindView(R.id.etDate)
    EditText etDate;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    StudAttendenceReportAdapter adapter;
    /**
     * Each parse replaces this with a new list instead of clearing it, so an adapter built for an
     * earlier response keeps its own list.
     */
    ArrayList<StudAttendanceReportData> classes;
    StudAttendanceReportData data;

    /**
     * Built from etDate and the stored login_id before each load; the server request and the cache
     * lookup both use it after base_url.
     */
    String relative_url;

    /**
     * Instance method that returns a fresh report; its "Date" argument must be in dd-MM-yyyy form,
     * because onActivityCreated parses it with that pattern.
     */
    public Fragment newInstance(String date){
        StudentsClasswiseAttendanceReport f = new StudentsClasswiseAttendanceReport();
        Bundle bdl = new Bundle(1);
        bdl.putString("Date",date);
        f.setArguments(bdl);
        return f;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_list,container,false);
        ButterKnife.bind(this,view);

        return view;



    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvHeading.setText("Students Attendance Report");
        classes = new ArrayList<>();
        etDate.setOnClickListener(this);
        // Requires the arguments set by newInstance; a "Date" string that does not match
        // dd-MM-yyyy makes parseLocalDate throw.
        String date = getArguments().getString("Date");
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        LocalDate localDate = formatter.parseLocalDate(date);
        // Writes the day as day-month-year without leading zeros, the same form populateSetDate
        // writes, so etDate holds one format whichever source set it.
        etDate.setText(localDate.getDayOfMonth()+"-"+localDate.getMonthOfYear()+"-"+localDate.getYear());
        if(!etDate.getText().toString().equals("")){
            // This first load runs before the watcher is attached, so the setText above does not
            // start a second request.
            if(MyFunctions.isNetworkAvailable(getActivity()))
                loadFromServer();
            else
                loadFromCache();
        }

        // From here on, each edit of etDate, such as a day chosen in the picker, starts a new load
        // for that day.
        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(MyFunctions.isNetworkAvailable(getActivity()))
            loadFromServer();
        else
            loadFromCache();

            }
        });
        // relative_url is also set here so it matches the date shown. loadFromCache rebuilds it
        // from etDate before reading it, so it never sees a missing or earlier URL.
        relative_url = "AttendanceClassReport.php?date="+ MyFunctions.dateReverseFormatter(etDate.getText().toString().trim())+"&login_id="+MyFunctions.getSharedPrefs(getActivity(),"login_id","");
    }

    /**
     * Offline path. It rebuilds relative_url from etDate and asks the cache helper whether
     * anything is stored for it; if nothing is, it returns without any message. Otherwise it reads
     * the entry under base_url plus that path and passes it to parseJson. A null entry or a
     * NullPointerException ends in a "No Data to Load" toast.
     */
    private void loadFromCache() {
        relative_url = "AttendanceClassReport.php?date="+ MyFunctions.dateReverseFormatter(etDate.getText().toString().trim())+"&login_id="+MyFunctions.getSharedPrefs(getActivity(),"login_id","");
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(),relative_url)!=null){
            try {
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(),getResources().getString(R.string.base_url)+relative_url);
                if (json == null) {
                    MyFunctions.toastShort(getActivity(),"No Data to Load");
                    return;
                }
                parseJson(json);
            } catch (NullPointerException e){
                MyFunctions.toastShort(getActivity(),"No Data to Load");
            }

        }

    }

    /**
     * Reads "success" and "message" before branching, so a response missing either goes to the
     * JSONException alert. On success, each element of "parameters" becomes one row. On failure,
     * the list is emptied, the empty view is shown and the server message is alerted, with fixed
     * text when the message is the literal string "null". A NullPointerException is only printed.
     */
    private void parseJson(JSONObject json) {

        try {
            boolean success = json.getBoolean("success");
            String msg  = json.getString("message");
            if(success){
                tvEmpty.setVisibility(View.GONE);
                JSONArray opParams =json.getJSONArray("parameters");
                classes = new ArrayList<>();

                // An element that lacks one of the nine keys, or whose section_id or is_punched
                // cannot be read as an int, throws here before setAdapter, so the previous adapter
                // stays on screen.
                for (int i=0;i<opParams.length();i++){
                    JSONObject obj = opParams.getJSONObject(i);
                    data = new StudAttendanceReportData();
                    data.setId(obj.getInt("section_id"));
                    data.setClass_name(obj.getString("class"));
                    data.setTotal_strength(obj.getString("total_strength"));
                    data.setPresent(obj.getString("present"));
                    data.setAbsent(obj.getString("absent"));
                    data.setLeave(obj.getString("leave"));
                    data.setStaff_name(obj.getString("staff_name"));
                    data.setIs_punched(obj.getInt("is_punched"));
                    data.setImage_path(obj.getString("image_path"));

                    classes.add(data);
                }
                adapter = new StudAttendenceReportAdapter(getActivity(),classes);
                lvStaffs.setAdapter(adapter);
            }else{
                tvEmpty.setVisibility(View.VISIBLE);
                classes = new ArrayList<>();
                adapter = new StudAttendenceReportAdapter(getActivity(),classes);
                lvStaffs.setAdapter(adapter);
                if(!msg.equals("null")){
                    MyFunctions.croutonAlert(getActivity(),msg);

                }else{
                    MyFunctions.croutonAlert(getActivity(),"No Standard data from server");
                }

            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Online path. It shows the spinner, rebuilds relative_url and sends a GET with no body. Both
     * listeners hide the spinner. An error only alerts and does not fall back to the cache.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        relative_url = "AttendanceClassReport.php?date="+ MyFunctions.dateReverseFormatter(etDate.getText().toString().trim())+"&login_id="+MyFunctions.getSharedPrefs(getActivity(),"login_id","");
       MyFunctions.sop(relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        loading.setVisibility(View.GONE);
                        parseJson(json);
                    }


                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");

            }
        }

        );
        // Caching the response is what later gives loadFromCache something to read for this day
        // and login when offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.etDate:
                DialogFragment newFragment = new DatePickerFragment();
                // The picker finds this report through the target fragment so it can write the
                // chosen day back into etDate.
                newFragment.setTargetFragment(this, 0);
                newFragment.show(getFragmentManager(), "datePicker");
                break;
        }
    }


    /**
     * A static nested dialog, as the fragment manager requires; it writes into the etDate of the
     * report it was shown for (its target fragment).
     */
    @SuppressLint("ValidFragment")
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * Opens on today's date from the device clock and reports the user's choice to onDateSet,
         * with this fragment as the listener.
         */
        @SuppressWarnings("deprecation")
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Create a new instance of DatePickerDialog and return it


            DatePickerDialog d = new DatePickerDialog(getActivity(), this, year, month, day);

            // honeycomb and later: no future dates, no calendar view
            if (Build.VERSION.SDK_INT >= 11) {
                DatePicker dp = d.getDatePicker();
                // c still holds the moment the dialog was built, so today is the latest day that
                // can be selected.
                dp.setMaxDate(c.getTimeInMillis());
                dp.setCalendarViewShown(false);

            }
            return d;
        }


        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // month is zero-based
            populateSetDate(year, month + 1, day);
        }




        /**
         * Setting the text fires the report's afterTextChanged, which reloads for the new day. The
         * cast expects the target set in onClick, a StudentsClasswiseAttendanceReport.
         */
        private void populateSetDate(int year, int month, int day) {

            ((StudentsClasswiseAttendanceReport) getTargetFragment()).etDate.setText(day + "-" + month + "-" + year);

        }
    }
}
