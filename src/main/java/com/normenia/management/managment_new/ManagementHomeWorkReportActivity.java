/*
 * Shows per-staff homework counts for one chosen date, fetched from the server and listed in a
 * RecyclerView. onCreate binds the views, parses the starting date from the launching intent,
 * fills the date label and calendar, and fetches once if the network is up. Picking a new date
 * rewrites the label, and a watcher on that label fetches again, so the label text carries the
 * date into each request URL. Each response, good or bad, installs a fresh adapter over a new
 * list, and the search box filters whichever adapter is current.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.HomeworkReportData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementHomeWorkReportAdapter;
import com.garladex.dasmesh.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementHomeWorkReportActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_ET)
    EditText searchET;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.search_LL)
    LinearLayout searchLL;
    /**
     * Null until the first response or error arrives; it is replaced, not updated, on every load.
     */
    ManagementHomeWorkReportAdapter adapter;

    String relative_url;
    RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * parseJson and the error path each swap in a new list on every load.
     */
    ArrayList<HomeworkReportData> homeworks;
    HomeworkReportData data;
    /**
     * Created in datePicker(); it holds the selected date and seeds the picker dialog with it.
     */
    Calendar myCalendar;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_homework_report);
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);

        // Must run before the intent date is applied, because it creates myCalendar, which is used
        // a few lines below.
        datePicker();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        homeworks = new ArrayList<>();

        // The intent extra must be a dd-MM-yyyy string; Joda's parseLocalDate throws on text that
        // does not match the pattern, which would end onCreate here.
        String date = getIntent().getStringExtra("studentHomeworkReport");
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        LocalDate localDate = formatter
                .parseLocalDate(date);

        // Day and month are written without zero padding, so day 5 of month 3 gives "5-3-"
        // followed by the year, while the picker later writes "05-03-" for the same day.
        dateText.setText(localDate.getDayOfMonth() + "-"
                + localDate.getMonthOfYear() + "-"
                + localDate.getYear());
        myCalendar.setTime(localDate.toDate());

        // This first fetch runs before the label watcher below is attached, so setting the label
        // above does not start a second request.
        if (!dateText.getText().toString().equals("")
                && MyFunctions.isNetworkAvailable(this)) {
            loadFromServer();
        }

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // the adapter exists only once the server has answered
                if (adapter != null) {
                    adapter.filter(searchET.getText().toString().trim());
                }
            }
        });
        // Any change to the label, including those made by the picker's callback, starts a new
        // request when the network is available.
        dateText.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyFunctions.isNetworkAvailable(ManagementHomeWorkReportActivity.this)) {
                    loadFromServer();
                }

            }
        });

        relative_url = "homeworkCountStaffwise.php?"
                + "date="
                + MyFunctions.dateReverseFormatter(dateText.getText().toString().trim())
                + "&login_id="
                + MyFunctions.getSharedPrefs(this, "login_id", "");

        if (MyFunctions.isNetworkAvailable(this)) {
            skeleton();
        }

    }

    /**
     * Binds a placeholder skeleton over the list, which stays until a response or error hides it
     * through skeletonScreen.
     */
    private void skeleton() {

        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.skeleton_homework_report_admin)
                .show();
    }

    private void datePicker() {
        // The calendar starts at the current time and is then overwritten by the intent date in
        // onCreate.
        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // Month values from the picker are zero-based like Calendar.MONTH, so they are
                // stored unchanged; picking day 5 with month index 2 formats as "05-03-" plus the
                // year.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                long currentTime = System.currentTimeMillis();

                // Setting the label is what triggers the reload, through the watcher added in
                // onCreate.
                dateText.setText(sdf.format(myCalendar.getTime()));

                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));

            }

        };

        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the date row forwards to the calendar icon, so both open the same
                // dialog.
                calendarImg.performClick();
            }
        });
        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the date held in myCalendar, and setMaxDate keeps dates
                // after the present moment from being picked.
                DatePickerDialog dpDialog = new DatePickerDialog(ManagementHomeWorkReportActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                dpDialog.show();

            }
        });

    }

    private void loadFromServer() {

        loading.setVisibility(View.VISIBLE);

        skeleton();
        // The URL is rebuilt from the label text on each call, so it uses the date currently
        // shown. The login id is read from shared preferences, with empty text as the fallback.
        relative_url = "homeworkCountStaffwise.php?"
                + "date="
                + MyFunctions.dateReverseFormatter(dateText.getText().toString().trim())
                + "&login_id="
                + MyFunctions.getSharedPrefs(this, "login_id", "");
        MyFunctions.sop(relative_url);

        // Volley delivers both callbacks on the main thread, so they can update views directly.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.GET,
                getResources().getString(R.string.base_url)
                        + relative_url,
                null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {

                        // The skeleton is hidden before parsing so the real rows, or the empty
                        // state, take its place.
                        skeletonScreen.hide();

                        loading.setVisibility(View.GONE);
                        parseJson(json);
                    }

                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.setVisibility(View.GONE);
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(ManagementHomeWorkReportActivity.this, "Could't Contact the Sever");
                        skeletonScreen.hide();
                        // On a network error the list is emptied too, so rows from an earlier date
                        // do not stay on screen under the error alert.
                        homeworks = new ArrayList<>();
                        adapter = new ManagementHomeWorkReportAdapter(ManagementHomeWorkReportActivity.this, homeworks);
                        recyclerView.setAdapter(adapter);

                    }
                });
        // With caching on, Volley may answer a repeated URL, meaning the same date and login id,
        // from its cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void parseJson(JSONObject json) {
        try {
            // Both keys are read first; if either is missing, a JSONException jumps straight to
            // the "Bad Response" alert and the adapter stays as it was.
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                tvEmpty.setVisibility(View.GONE);

                JSONArray opParams = json.getJSONArray("parameters");
                homeworks = new ArrayList<>();
                for (int i = 0; i < opParams.length(); i++) {
                    // Every listed key must exist with the right type; one bad row throws and
                    // abandons the whole list, not just that row.
                    JSONObject obj = opParams.getJSONObject(i);
                    Log.d("ResponseOutPut", "" + obj);

                    data = new HomeworkReportData();
                    data.setStaff_id(obj.getInt("staff_id"));
                    data.setImage_path(obj.getString("image_path"));
                    data.setStaff_name(obj.getString("first_name"));
                    data.setTotal_hw_count(obj.getInt("total_hw_count"));
                    data.setPunched_hw_count(obj.getInt("punched_hw_count"));
                    data.setNo_homweork_count(obj.getInt("no_homework_count"));
                    data.setNot_punched_hw_count(obj.getInt("not_punched_hw_count"));


                    homeworks.add(data);


                }

                // A new adapter is set rather than the old one being refreshed, so filtering
                // starts from the full new list; text already in the search box is applied only on
                // its next edit.
                adapter = new ManagementHomeWorkReportAdapter(ManagementHomeWorkReportActivity.this, homeworks);
                recyclerView.setAdapter(adapter);


            } else {
                // On failure the adapter is rebuilt over an empty list, so no earlier rows stay
                // visible under the empty notice.
                tvEmpty.setVisibility(View.VISIBLE);
                homeworks = new ArrayList<>();
                adapter = new ManagementHomeWorkReportAdapter(ManagementHomeWorkReportActivity.this, homeworks);
                recyclerView.setAdapter(adapter);

                // A JSON null message reads back from getString as the text "null", so that case
                // gets a generic alert instead.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(ManagementHomeWorkReportActivity.this, msg);
                } else {
                    MyFunctions.croutonAlert(ManagementHomeWorkReportActivity.this, "No Standard data from server");

                }
            }
        } catch (JSONException e1) {
            MyFunctions.croutonAlert(ManagementHomeWorkReportActivity.this, "Bad Response From Server");

            e1.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends five sample rows to homeworks, each with staff id 1 and a total of 10, where 5
     * punched + 3 with no homework + 2 not punched = 10; homeworks must already exist.
     */
    private void loadDummyData() {
        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Sample Teacher 1");
        data.setTotal_hw_count(10);

        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);

        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Sample Teacher 2");
        data.setTotal_hw_count(10);

        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);

        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Sample Teacher 3");
        data.setTotal_hw_count(10);

        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);

        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Sample Teacher 4");
        data.setTotal_hw_count(10);

        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);

        data = new HomeworkReportData();
        data.setStaff_id(1);
        data.setStaff_name("Sample Teacher 5");
        data.setTotal_hw_count(10);

        data.setPunched_hw_count(5);
        data.setNo_homweork_count(3);
        data.setNot_punched_hw_count(2);
        homeworks.add(data);

    }
}
