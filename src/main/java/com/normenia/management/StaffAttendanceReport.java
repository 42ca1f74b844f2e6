/*
 * Shows a per-staff attendance list for one date. The list is fetched from the server when the
 * network is up and read from the Volley response cache otherwise. The date arrives as a
 * dd-MM-yyyy argument and is written into the date field. That field's text then drives every
 * load, because each load rebuilds relative_url from it plus the stored login_id. Both load paths
 * end in parseJson, which replaces the list adapter. Tapping the field opens DatePickerFragment,
 * which writes the chosen date back into the field, and the text watcher then reloads.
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
import com.normenia.adapter.StaffAttendanceAdapter;
import com.normenia.data.StaffAttendanceData;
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

public class StaffAttendanceReport extends Fragment implements View.OnClickListener{

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.etDate)
    EditText etDate;
    /**
     * The path and query that get appended to the base_url string resource; each load method
     * reassigns it before use, so it matches the field text at that moment.
     */
    String relative_url;
    @BindView(R.id.lvStaffs)
    ListView lvStaffs;

    /**
     * Each parse replaces the list and the adapter with new ones; data holds only the row built
     * last in the loop.
     */
    ArrayList<StaffAttendanceData> staffs;
    StaffAttendanceAdapter adapter;
    StaffAttendanceData data;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Returns a new report whose arguments carry the date under the key Date. onActivityCreated
     * parses that value as dd-MM-yyyy, so a date in any other shape makes the parse throw there.
     */
    public Fragment newInstance(String date){
        StaffAttendanceReport stf = new StaffAttendanceReport();
        Bundle b = new Bundle(1);
        b.putString("Date", date);
        stf.setArguments(b);
        return stf;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the report_list layout and binds the annotated fields; the fields are only
        // usable after this point, which is why the loading work waits for onActivityCreated.
        View v = inflater.inflate(R.layout.report_list, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tvHeading.setText("Staff Attendance Report");
        // getArguments() is null for an instance whose arguments were never set, so this line then
        // throws; instances must come from newInstance.
        String date = getArguments().getString("Date");
        //dd-MM-yyyy to LocalDate
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd-MM-yyyy")
                .withLocale(Locale.getDefault());
        LocalDate ld = dtf.parseLocalDate(date);
        // Writes the date back without zero padding, so a day or month of 05 shows as 5; the
        // picker below writes the same unpadded day-month-year shape.
        etDate.setText(ld.getDayOfMonth() + "-" + ld.getMonthOfYear() + "-" + ld.getYear());

        // This setText runs before the text watcher is attached, so it triggers no load, and this
        // block does the initial load itself. Once parsing has succeeded the text is never empty,
        // so this branch is taken.
        if(!etDate.getText().toString().equals("")){
            if(MyFunctions.isNetworkAvailable(getActivity())){
                loadFromServer();
            }else{
                loadFromCache();
            }
        }

        etDate.setOnClickListener(this);
        // Any change to the field text reloads for the new text, including each typed character
        // and the picker's setText.
        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(MyFunctions.isNetworkAvailable(getActivity())){
                    loadFromServer();
                }else{
                    loadFromCache();
                }
            }
        });

        // Built after the initial load above has run; every load also rebuilds it itself from the
        // field text.
        relative_url = "allStaffAttendanceReport.php?date=" + MyFunctions.dateReverseFormatter(etDate.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(getActivity(), "login_id", "");
    }

    /**
     * Shows the cached response for the current date. If the cache check returns null, nothing
     * happens and no message is shown. A null entry, or a NullPointerException while reading it,
     * gives the No Data to Load toast.
     */
    private void loadFromCache() {
        relative_url = "allStaffAttendanceReport.php?date=" + MyFunctions.dateReverseFormatter(etDate.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(getActivity(), "login_id", "");
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url)!=null){
            try{
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), getResources().getString(R.string.base_url) + relative_url);
                if (json == null) {
                    MyFunctions.toastShort(getActivity(), "No Data to Load");
                    return;
                }
                parseJson(json);
            }catch(NullPointerException e){
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }
        }
    }

    private void loadFromServer() {
        // The spinner is hidden again in both the response listener and the error listener.
        loading.setVisibility(View.VISIBLE);
        relative_url = "allStaffAttendanceReport.php?date=" + MyFunctions.dateReverseFormatter(etDate.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(getActivity(), "login_id", "");
        MyFunctions.sop(relative_url);
        // A GET with no body; Volley calls these listeners later on the main thread, after this
        // method has returned.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {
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
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
            }
        });
        // Keeping the response in Volley's cache is what lets loadFromCache show this date again
        // while offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * success and message are both read before the branch, so a response without a message is
     * treated as a bad response even when success is true.
     */
    private void parseJson(JSONObject json) {
        try{
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success){

                tvEmpty.setVisibility(View.GONE);
                JSONArray opParams = json.getJSONArray("parameters");
                staffs = new ArrayList<>();

                // Each array element becomes one row; a missing staff_id, first_name, Forenoon,
                // Afternoon or image_path key aborts the whole parse as a bad response.
                for (int i=0; i<opParams.length();i++){
                    JSONObject obj = opParams.getJSONObject(i);
                    data = new StaffAttendanceData();
                    data.setStaff_id(obj.getInt("staff_id"));
                    data.setName(obj.getString("first_name"));
                    data.setFn_status(obj.getString("Forenoon"));
                    data.setAn_status(obj.getString("Afternoon"));
                    data.setImage_path(obj.getString("image_path"));
                    staffs.add(data);
                }
                // Building a new adapter for each parse means the list shows only this response's
                // rows.
                adapter = new StaffAttendanceAdapter(getActivity(), staffs);
                lvStaffs.setAdapter(adapter);
            }else{
                tvEmpty.setVisibility(View.VISIBLE);

                // The empty adapter clears rows left over from a previously loaded date.
                staffs = new ArrayList<>();
                adapter = new StaffAttendanceAdapter(getActivity(), staffs);
                lvStaffs.setAdapter(adapter);

                // A JSON null message is read back as the text null, and in that case a generic
                // alert is shown instead.
                if(!msg.equals("null")){
                    MyFunctions.croutonAlert(getActivity(), msg);
                }else{
                    MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Show the date picker dialog fragment
        DialogFragment newFragment = new DatePickerFragment();
        // Setting this fragment as the target is what lets the picker reach etDate in
        // populateSetDate.
        newFragment.setTargetFragment(this, 0);
        newFragment.show(getFragmentManager(), "datePicker");
    }

    /**
     * A static nested class, as the fragment manager requires; onDateSet writes to the report it
     * was shown for (its target fragment).
     */
    @SuppressLint("ValidFragment")
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            // The picker opens on today's date, whatever date is already in the field.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog d = new DatePickerDialog(getActivity(), this, year, month,
                    day);
            // getDatePicker exists only from Honeycomb on; on older versions no maximum date is
            // set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
                DatePicker dp = d.getDatePicker();
                // Capping the picker at the current moment keeps future dates out of reach. Hiding
                // the calendar view leaves only the spinner controls.
                dp.setMaxDate(c.getTimeInMillis());
                dp.setCalendarViewShown(false);
            }
            return d;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Do something with the date chosen by the user
            populateSetDate(year, month+1, day);
        }
        private void populateSetDate(int year, int month, int day) {
            ((StaffAttendanceReport) getTargetFragment()).etDate.setText(day+"-"+month+"-"+year);
        }
    }
}
