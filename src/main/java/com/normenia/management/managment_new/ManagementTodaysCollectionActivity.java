/*
 * Shows the fee collection for one date and one collection counter, with a student count, the
 * amount received, the fine collected and a per-student list. onCreate picks the starting date
 * from the "admin_date_pick" intent extra or today and stores its request form in dateReq, then
 * getCounters loads the counters into the spinner. Selecting a counter stores counter_login_id,
 * wires the date row through datePicker() and calls getStudentFeesCollection. A later date pick
 * reuses the stored counter. dateReq and counter_login_id are the shared state every request
 * reads, so no collection is fetched until the counter list has loaded and an item is selected,
 * and the date row does nothing before that.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.CounterListRequest;
import com.normenia.api.request.StudentFeesCollectionsRequest;
import com.normenia.api.response.CounterListResponse;
import com.normenia.api.response.StudentFeesCollectionsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementTodaysCollectionAdapter;
import com.garladex.dasmesh.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementTodaysCollectionActivity extends BaseActivity {


    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.date_LL)
    LinearLayout dateLL;
    @BindView(R.id.total_collected_tv)
    TextView totalCollectedTv;
    @BindView(R.id.studentsCount_LL)
    LinearLayout studentsCountLL;
    @BindView(R.id.moneyrecivable_tv)
    TextView moneyrecivableTv;
    @BindView(R.id.fine_collected_tv)
    TextView fineCollectedTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.datepicker_tv)
    TextView datepickerTv;

    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.error_tv)
    TextView errorTv;
    @BindView(R.id.error_LL)
    LinearLayout errorLL;
    @BindView(R.id.spinner_counter)
    Spinner spinner_counter;
    /**
     * Created only in datePicker(). Each counter selection resets it to the date shown in the label
     * (today if the label can't be read), and after a pick it opens on that date.
     */
    Calendar myCalendar;
    /**
     * paramList is replaced wholesale on every response and handed to a new adapter rather than
     * changed in place.
     */
    List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> paramList,paramlistNew = new ArrayList<>();

    /**
     * admin_date_pick is the display-form date from the intent and is null when the extra is
     * absent. dateReq is the request-form date every collection request uses; its empty start
     * value is always overwritten in onCreate before any request runs.
     */
    String admin_date_pick,dateReq="";
    /**
     * Stays 0 until the spinner reports a selection. The date listener reads it, so a date pick
     * always queries the last selected counter.
     */
    int counter_login_id;
    Call<CounterListResponse> counterListResponseCall;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_todays_collection_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window,toolbar,this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Uses the default locale, while the date dialog formats with Locale.US; both produce the
        // same dd.MM.yyyy digits, which the request formatters take as input.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String currentDateandTime = sdf.format(new Date());
        // The extra wins over today when present, and is shown exactly as received.
        admin_date_pick = getIntent().getStringExtra("admin_date_pick");
        Log.d("admin_dates",""+admin_date_pick);
        if (admin_date_pick != null) {
            datepickerTv.setText(admin_date_pick);
            // The extra goes through myFeeDateFormatters, while dates this screen builds itself go
            // through myFeeDateFormatter.
            dateReq = MyFunctions.myFeeDateFormatters(admin_date_pick);
        } else {
            datepickerTv.setText( currentDateandTime);
            dateReq = MyFunctions.myFeeDateFormatter(currentDateandTime);
        }

        // The spinner reports its initial selection once it is populated, and that selection
        // triggers the first collection request.
        getCounters();
    }


    /**
     * Called on every counter selection. It resets myCalendar and replaces the date row's click
     * listener, so only one listener is ever attached.
     */
    private void datePicker() {
        myCalendar = Calendar.getInstance();
        try {
            myCalendar.setTime(new SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(datepickerTv.getText().toString().replace('-', '.')));
        } catch (ParseException e) {
            // Keeps the current moment when the label isn't in dd.MM.yyyy form.
        }
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar's, so day 5 with monthOfYear 2
                // formats as "05.03.yyyy".
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd.MM.yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
               datepickerTv.setText(sdf.format(myCalendar.getTime()));
                // dateReq is derived from the label just set, so the shown date and the requested
                // date can't drift apart.
                dateReq = MyFunctions.myFeeDateFormatter(datepickerTv.getText().toString());
                getStudentFeesCollection(dateReq,counter_login_id);
            }

        };

        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the date held in myCalendar, which the listener above updates after
                // each pick.
                new DatePickerDialog(ManagementTodaysCollectionActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }


    /**
     * Callbacks run on the main thread, so they update the views directly.
     */
    private void getStudentFeesCollection(String dateReq,int counter_id) {
        // Hidden again in both callbacks, whatever the outcome.
        loader.setVisibility(View.VISIBLE);
        Call<StudentFeesCollectionsResponse> call = MyFunctions.getApi(this).getStudentFeesCollection(new StudentFeesCollectionsRequest(this,dateReq,counter_id));
        call.enqueue(new Callback<StudentFeesCollectionsResponse>() {
            @Override
            public void onResponse(Call<StudentFeesCollectionsResponse> call, Response<StudentFeesCollectionsResponse> response) {
                // Cleared first so an earlier error doesn't stay visible over fresh data.
                errorLL.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
                StudentFeesCollectionsResponse resp = response.body();
                // A null body, as with an HTTP error status, changes nothing, and the previous
                // figures and list stay on screen.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters()!=null) {
                            StudentFeesCollectionsResponse.ParametersBean params =  resp.getParameters();
                                // The three header figures come from the response totals, not from
                                // summing the list; both amounts are prefixed with the Rs string
                                // resource.
                                totalCollectedTv.setText(""+params.getTot_student());
                                moneyrecivableTv.setText((getResources().getString(R.string.Rs))+ MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_received())));
                                fineCollectedTv.setText((getResources().getString(R.string.Rs))+ MyFunctions.IndianNumberFormat(Double.valueOf(params.getTot_fine())));
                            paramList = resp.getParameters().getStudents_list();
                            // A new adapter is set for each response, which swaps the rows in one
                            // step.
                            recyclerView.setAdapter(new ManagementTodaysCollectionAdapter(ManagementTodaysCollectionActivity.this, paramList));
                        } else {
                            MyFunctions.toastShort(ManagementTodaysCollectionActivity.this, resp.getMessage());
                        }
                    } else {
                        // A server-reported failure shows its message and resets the screen: an
                        // empty list and "0" for the count and both amounts.
                        errorLL.setVisibility(View.VISIBLE);
                        errorTv.setText(resp.getMessage());
                        paramList = new ArrayList<>();
                        recyclerView.setAdapter(new ManagementTodaysCollectionAdapter(ManagementTodaysCollectionActivity.this, paramList));
                        totalCollectedTv.setText("0");
                        moneyrecivableTv.setText((getResources().getString(R.string.Rs))+ "0");
                        fineCollectedTv.setText((getResources().getString(R.string.Rs))+ "0");

                    }
                }
            }

            @Override
            public void onFailure(Call<StudentFeesCollectionsResponse> call, Throwable t) {
                // A network failure only toasts the message; the previous data and error state
                // stay as they were.
                t.printStackTrace();
                MyFunctions.toastShort(ManagementTodaysCollectionActivity.this, t.getMessage());
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the counters and attaches the spinner listener that drives every later collection
     * request.
     */
    public void getCounters() {
        loader.setVisibility(View.VISIBLE);
        counterListResponseCall = MyFunctions.getApi(this).getCounters(new CounterListRequest(this));
        counterListResponseCall.enqueue(new Callback<CounterListResponse>() {
            @Override
            public void onResponse(Call<CounterListResponse> call, Response<CounterListResponse> response) {
                loader.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        final CounterListResponse counterListResponse = response.body();
                        if (response.body().getParameters() != null) {
                            // The names are added in the same order as getParameters(), so spinner
                            // position i matches parameter i.
                            ArrayList<String> counterList = new ArrayList<String>();
                            for (CounterListResponse.ParametersBean parametersBean : response.body().getParameters()) {
                                counterList.add(parametersBean.getFirst_name());
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(ManagementTodaysCollectionActivity.this,
                                    android.R.layout.simple_spinner_item,
                                    counterList);
                            spinner_counter.setAdapter(adapter);

                            spinner_counter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Maps the spinner position back to the same parameter list to
                                    // get the counter's login id.
                                    counter_login_id = counterListResponse.getParameters().get(i).getCounter_login_id();
                                    // The date row becomes clickable only once this runs.
                                    datePicker();
                                    // Refetches for the current dateReq, so switching counters
                                    // keeps the chosen date.
                                    getStudentFeesCollection(dateReq, counter_login_id);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    }

                }
            }


            @Override
            public void onFailure(Call<CounterListResponse> call, Throwable t) {
                // On failure the spinner stays empty, so no collection request is ever made.
                loader.setVisibility(View.GONE);
            }

        });

    }

}
