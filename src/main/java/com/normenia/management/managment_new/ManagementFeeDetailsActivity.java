/*
 * Shows fee collection totals for one fee schedule, split by the cashier counter chosen in a
 * spinner, above a three-column grid of standards. onCreate binds the views and reads the schedule
 * name and id from the launching intent. It then starts two independent requests: a Volley GET for
 * the standards list, which fills the grid, and a Retrofit call for the counter list, which fills
 * the spinner. Choosing a counter calls getFeesDetailSchedule with the stored scheduleID and that
 * counter's login id, and the result is written into the summary text views. scheduleID is read
 * before getCounters is called, so it is already set when the first selection arrives.
 */
package com.normenia.management.managment_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.CounterListRequest;
import com.normenia.api.request.FeesDetailScheduleRequest;
import com.normenia.api.response.CounterListResponse;
import com.normenia.api.response.FeesDetailScheduleResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementFeeDetailsAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementFeeDetailsActivity extends BaseActivity {


    /**
     * Color resource ids handed to the grid adapter, in the order they are added in onCreate (nine
     * entries).
     */
    List<Integer> colors = new ArrayList<>();
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.feesDetails_LL)
    LinearLayout feesDetailsLL;
    @BindView(R.id.loaderDialog_LL)
    LinearLayout loaderDialogLL;
    @BindView(R.id.spinner_counter)
    Spinner spinner_counter;
    /**
     * Read from shared prefs with default "3". The values "1" and "2" select the school-wide
     * standards URL, and any other value selects the staff URL.
     */
    String loginType;
    String classWise, studentWise;
    /**
     * Taken from the "schedule_id" intent extra. If the extra is absent this stays null, and the
     * request receives the text "null" because the value is concatenated with "".
     */
    String scheduleID;
    ManagementFeeDetailsAdapter adapter;
    /**
     * Mode string passed unchanged to ManagementFeeDetailsAdapter alongside the standards lists.
     */
    String admin_fees_detail = "admin_fees";
    /**
     * Together with standard_id, recreated on every standards response, so both lists always have
     * equal length and matching indexes.
     */
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    ArrayList<String> student_name;
    ArrayList<String> student_id;
    Calendar myCalendar;
    String current_module;
    @BindView(R.id.monthName_tv)
    TextView monthNameTv;
    @BindView(R.id.moneyrecivable_tv)
    TextView moneyrecivableTv;
    @BindView(R.id.total_collected_tv)
    TextView totalCollectedTv;
    @BindView(R.id.percentageCollected_tv)
    TextView percentageCollectedTv;
    @BindView(R.id.fine_collected_tv)
    TextView fineCollectedTv;
    @BindView(R.id.txt_total_concession)
    TextView txt_total_concession;
    @BindView(R.id.txt_tot_insta_waiver)
    TextView txt_tot_insta_waiver;
    @BindView(R.id.txt_tot_insta_charge)
    TextView txt_tot_insta_charge;
    @BindView(R.id.TotalStudents_Tv)
    TextView TotalStudents_Tv;
    @BindView(R.id.TotalCollectedStudents_Tv)
    TextView TotalCollectedStudents_Tv;
    @BindView(R.id.Tvtotal_assessed)
    TextView Tvtotal_assessed;
    /**
     * Holds the counter request so the call object stays reachable from the activity after
     * enqueueing.
     */
    Call<CounterListResponse> counterListResponseCall;
    /**
     * Used as staff_id in the staff standards URL and is empty when the pref is missing.
     */
    String userId;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_fee_details_activity);
        // Must run before any bound field is touched, because it assigns every @BindView field
        // through the binding class.
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, ManagementFeeDetailsActivity.this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Three columns, so the standards from setStdDataToSpinner appear three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The header shows the schedule name passed by the caller; a missing extra sets null text.
        String monthName = getIntent().getStringExtra("schedule_name");

        monthNameTv.setText(monthName);
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);


        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.md_green_700);
        colors.add(R.color.md_deep_orange_300);
        List<String> standard = new ArrayList<>();
        standard.add("1");
        standard.add("2");
        standard.add("3");
        standard.add("4");
        standard.add("5");
        standard.add("6");
        standard.add("7");
        standard.add("8");
        standard.add("9");
        standard.add("10");
        standard.add("11");
        standard.add("12");


        // These defaults apply when the prefs were never written; with the default "3", the staff
        // URL is used.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "3");
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // The standards grid loads only when a network is available. getCounters runs regardless,
        // and its onFailure hides the loader overlay.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadAllStandardsFromServer();
        }

        getIntent();
        scheduleID = getIntent().getStringExtra("schedule_id");
        Log.d("idSchedule", "" + scheduleID);

        // Shows the overlay and fills the spinner. Fee totals load only after a counter is
        // selected.
        getCounters();

    }

    /**
     * Shows the overlay, then posts the schedule id and counter login id. Both callbacks hide the
     * overlay and the loader. Each rupee amount goes through Double.valueOf and IndianNumberFormat
     * and gets the Rs string resource as a prefix.
     */
    private void getFeesDetailSchedule(String scheduleID, int counter_login_id) {
        loaderDialogLL.setVisibility(View.VISIBLE);
        Call<FeesDetailScheduleResponse> call = MyFunctions.getApi(this).getFeesDetailSchedule(new FeesDetailScheduleRequest(this, scheduleID + "", counter_login_id));
        call.enqueue(new Callback<FeesDetailScheduleResponse>() {
            @Override
            public void onResponse(Call<FeesDetailScheduleResponse> call, Response<FeesDetailScheduleResponse> response) {
                loader.setVisibility(View.GONE);
                loaderDialogLL.setVisibility(View.GONE);
                // The body is null for non-2xx responses. In that case only the loaders are
                // hidden, and the text views keep their previous values.
                FeesDetailScheduleResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {

                        // A success flag without parameters is treated like a failure, and the
                        // server's message is shown as a toast.
                        if (resp.getParameters() != null) {
                            FeesDetailScheduleResponse.ParametersBean params = resp.getParameters();
                            totalCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_collected())));
                            moneyrecivableTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_receivable())));
                            fineCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_fine_collected())));
                            percentageCollectedTv.setText(params.getPer_collected() + "%");
                            txt_tot_insta_charge.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_insta_charge())));
                            txt_tot_insta_waiver.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_insta_waiver())));
                            txt_total_concession.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_concession())));

                            // These two are wrapped separately so that a value that fails to
                            // format leaves the already-set fields intact and still lets the later
                            // fields be filled. TotalStudents_Tv receives the pending amount here.
                            try {
                                TotalStudents_Tv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_pending()));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                Tvtotal_assessed.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_allocated()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The number of students still owing fees. For example, 120 total
                            // minus 95 who have paid shows 25 in TotalCollectedStudents_Tv.
                            int pendingStudentCount = 0;
                            pendingStudentCount = params.getTot_student() - params.getTot_collected_student();
                            TotalCollectedStudents_Tv.setText(String.valueOf(pendingStudentCount));
                        } else {

                            MyFunctions.toastShort(ManagementFeeDetailsActivity.this, resp.getMessage());

                        }
                    } else {
                        MyFunctions.toastShort(ManagementFeeDetailsActivity.this, resp.getMessage());

                    }
                }
            }

            // A network or parsing failure shows the throwable's message and clears both loaders,
            // so the overlay never stays up.
            @Override
            public void onFailure(Call<FeesDetailScheduleResponse> call, Throwable t) {
                t.printStackTrace();
                loaderDialogLL.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementFeeDetailsActivity.this, t.getMessage());


                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the URL from loginType. Types "1" and "2" call getAllStandardsInSchool.php with
     * login_id from prefs (an empty string if unset). Every other type calls
     * StaffGetHandlingStandards.php with userId, and nothing is requested while userId is empty.
     * The result is queued on the shared Volley queue.
     */
    private void loadAllStandardsFromServer() {

        String url;
        if (loginType.equals("2") || loginType.equals("1")) {
            url = getResources().getString(R.string.base_url)
                    + "getAllStandardsInSchool.php?login_id=" +
                    MyFunctions.getSharedPrefs(this, "login_id", "");
        } else {
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            url = getResources().getString(R.string.base_url)
                    + "StaffGetHandlingStandards.php?staff_id=" + userId;
        }
        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.GET, url,  /* Request type and url*/
                null, /* Json object to send*/
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        // The parsed JSON goes straight to setStdDataToSpinner, which fills the
                        // recycler grid rather than a spinner.
                        setStdDataToSpinner(json);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        // HTTP or connection errors only raise an alert, and the grid stays empty.
                        MyFunctions.croutonAlert(ManagementFeeDetailsActivity.this, "Could't Contact the Sever");
                    }
                }
        );
        // Caching lets Volley answer a repeat request from its cache for the same URL.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Expects the keys "success", "message" and "parameters". Each parameter object contributes
     * one entry to standard_id and to standard_description at the same index, and a new adapter
     * replaces any previous one. A missing key raises JSONException, which triggers the "Bad
     * Response" alert.
     */
    private void setStdDataToSpinner(JSONObject json) {
        standard_description = new ArrayList<String>();
        standard_id = new ArrayList<String>();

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
                adapter = new ManagementFeeDetailsAdapter(this, colors, standard_description, standard_id, admin_fees_detail, loginType);

                recyclerView.setAdapter(adapter);


            } else {
                // The server's message is compared to the literal text "null". That value means no
                // message, so a generic alert is shown instead.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(ManagementFeeDetailsActivity.this, msg);
                } else {
                    MyFunctions.croutonAlert(ManagementFeeDetailsActivity.this, "No Standard data from server");
                }
                // The return leaves the current adapter in place when the server reports failure.
                return;
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementFeeDetailsActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A null json or array entry is only printed, with no alert shown.
            e.printStackTrace();
        }
    }

    /**
     * Fills the spinner with counter first names in the same order as the response's parameters
     * list. Because of this, a spinner position indexes that list directly.
     */
    public void getCounters() {
        loaderDialogLL.setVisibility(View.VISIBLE);
        counterListResponseCall = MyFunctions.getApi(this).getCounters(new CounterListRequest(this));
        counterListResponseCall.enqueue(new Callback<CounterListResponse>() {
            @Override
            public void onResponse(Call<CounterListResponse> call, Response<CounterListResponse> response) {
                loaderDialogLL.setVisibility(View.GONE);
                // Both HTTP success and the body's own success flag are required. Otherwise the
                // spinner stays empty and no fee details are requested.
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        CounterListResponse counterListResponse = response.body();
                        if (response.body().getParameters() != null) {
                            ArrayList<String> counterList = new ArrayList<>();
                            for (CounterListResponse.ParametersBean parametersBean : response.body().getParameters()) {
                                counterList.add(parametersBean.getFirst_name());
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(ManagementFeeDetailsActivity.this, android.R.layout.simple_spinner_item, counterList);
                            spinner_counter.setAdapter(adapter);

                            // Selecting a counter loads the schedule's fee details for that counter
                            spinner_counter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    int studentId = counterListResponse.getParameters().get(position).getCounter_login_id();
                                    // The position maps back to the same parameters list used to
                                    // build counterList, which gives the matching
                                    // counter_login_id.
                                    getFeesDetailSchedule(scheduleID, counterListResponse.getParameters().get(position).getCounter_login_id());

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }
                    }
                }
            }

            // Only hides the overlay, so the spinner stays empty and no totals appear.
            @Override
            public void onFailure(Call<CounterListResponse> call, Throwable t) {
                loaderDialogLL.setVisibility(View.GONE);
            }
        });
    }
}
