/*
 * Shows a form where a student asks for leave over a date range with a reason, and posts the
 * request to the server. onCreate binds the views, puts today in both date labels, reads the leave
 * count from the launching intent, and wires up the date icons, the reason chips and the apply
 * button. Both date pickers write into one shared static Calendar. The from label also sets the
 * static isTodaySelected flag, which validateFields checks. On apply, validation runs first; then
 * applyLeave reparses the label text, builds a hashed form request and sends it through Volley,
 * and a dialog or toast reports the result.
 */
package com.normenia.student;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyLeave extends BaseActivity implements View.OnClickListener {
    /**
     * The Calendar shared by both date listeners. Each pick overwrites its year, month and day, so
     * either picker opens on whichever date, from or to, was chosen last.
     */
    public static Calendar calendarDate;
    /**
     * Today's date formatted with sdf in onCreate. Labels are compared with it as plain strings,
     * so it must use the same pattern as the labels.
     */
    public static String todayDate;
    /**
     * True while the from label equals todayDate. validateFields uses it so the morning cutoff
     * applies only to leave that starts today. Being static, it outlives an instance, which is why
     * onCreate resets it.
     */
    public static boolean isTodaySelected = true;
    /**
     * Calendar-style date parts with a zero-based month (January is 0). They are set in onCreate
     * and by populateSetDate.
     */
    public static int year, month, day;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.details_tv)
    TextView detailsTv;
    @BindView(R.id.colapsing_RL)
    RelativeLayout colapsingRL;
    @BindView(R.id.titlebar_RL)
    RelativeLayout titlebarRL;
    @BindView(R.id.details_RL)
    RelativeLayout detailsRL;
    @BindView(R.id.from_cv)
    CardView fromCv;
    @BindView(R.id.to_cv)
    CardView toCv;
    @BindView(R.id.remarks_cv)
    CardView remarksCv;
    /**
     * Display pattern for both date labels. applyLeave parses the labels back with the same
     * pattern, so the two must change together. The month abbreviation follows the device locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
    ApplyLeave activity;
    @BindView(R.id.btApply)
    Button btApply;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.to_img)
    ImageView toImg;
    @BindView(R.id.to_tv)
    TextView toTv;
    @BindView(R.id.from_tv)
    TextView fromTv;
    @BindView(R.id.frames_RL)
    RelativeLayout framesRL;
    /**
     * Holds the reason that is sent to the server. Each reason chip overwrites it with a fixed
     * phrase, and an empty value fails validation.
     */
    @BindView(R.id.remaks_ET)
    EditText remaksET;
    @BindView(R.id.Calendar_img)
    ImageView CalendarImg;
    @BindView(R.id.reason_FL)
    LinearLayout reasonFL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.reason2_FL)
    LinearLayout reason2FL;
    @BindView(R.id.notwell_TV)
    TextView notwellTV;
    @BindView(R.id.familyfunction_TV)
    TextView familyfunctionTV;
    @BindView(R.id.goingoutoftown_TV)
    TextView goingoutoftownTV;
    @BindView(R.id.urgentwork_TV)
    TextView urgentworkTV;
    @BindView(R.id.inclementweather_TV)
    TextView inclementweatherTV;
    @BindView(R.id.otherreason_TV)
    TextView otherreasonTV;
    @BindView(R.id.notwell_LL)
    LinearLayout notwellLL;
    @BindView(R.id.familfunction_LL)
    LinearLayout familfunctionLL;
    @BindView(R.id.goingoutoftown_LL)
    LinearLayout goingoutoftownLL;
    @BindView(R.id.urgentwork_LL)
    LinearLayout urgentworkLL;
    @BindView(R.id.inclementweather_LL)
    LinearLayout inclementweatherLL;
    @BindView(R.id.otherreason_LL)
    LinearLayout otherreasonLL;
    /**
     * Leave count parsed from the "leaves" intent extra and shown in nosTV.
     */
    int noOfLeave;

    /**
     * Read from the "from_user_id" shared preference, with "" when absent. It is sent in both the
     * subject and leave requests and is part of the auth hash.
     */
    String studentId;
    /**
     * Filled by loadSubjects, with an extra "All" entry of id -1 inserted at index 0.
     */
    List<SubjectsListResponse.ParametersEntity> subjects;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up each
        // annotated id in the inflated layout.
        setContentView(R.layout.apply_leave);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        initToolbar(toolbar);
        // Both calendar icons and the apply button share this activity's onClick, which switches
        // on the view id. The two icon ids differ only in letter case, calendar_img versus
        // Calendar_img.
        calendarImg.setOnClickListener(this);
        CalendarImg.setOnClickListener(this);
        btApply.setOnClickListener(this);

        // Static state may remain from an earlier instance of this screen, so it is reset here to
        // match labels that start on today.
        isTodaySelected = true;
        studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // calendarDate starts at the current instant. The pickers later change only its date
        // fields, so its time of day stays as set here.
        calendarDate = Calendar.getInstance(Locale.getDefault());
        year = calendarDate.get(Calendar.YEAR);
        month = calendarDate.get(Calendar.MONTH);
        day = calendarDate.get(Calendar.DATE);

        // Both labels start on today, so applying without picking any dates asks for a single day
        // of leave today.
        todayDate = sdf.format(calendarDate.getTime());
        fromTv.setText(todayDate);
        toTv.setText(todayDate);
        // The launching intent must carry "leaves" as a decimal string. A missing extras bundle or
        // a non-numeric value throws here, before any listener below is attached.
        String stringVariableName = getIntent().getExtras().getString("leaves");
        noOfLeave = Integer.parseInt(stringVariableName);
        nosTV.setText(Integer.toString(noOfLeave));

        // Subjects are fetched only when the "is_college" preference is true and the network check
        // passes. Otherwise subjects stays null.
        if (MyFunctions.getSharedPrefs(this, "is_college", false) && MyFunctions.isNetworkAvailable(this)) {
            loadSubjects();
        }
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // All six reason chips follow one pattern. The tapped row gets a solid fill and white
        // text, the other five return to their bordered drawable and their own text colour, and
        // the reason field is overwritten with a fixed phrase that the user can still edit. Adding
        // a chip means adding its reset lines to every other listener.
        notwellTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.notwell_TV) {
                    notwellLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                    familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                    goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                    urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                    inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                    otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);
                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                    // This phrase is sent as "reason" and is also hashed into auth_token in
                    // applyLeave.
                    remaksET.setText("NOT WELL");
                }
            }
        });

        familyfunctionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.familyfunction_TV) {
                    // When not selected, the not-well row uses border_reasons, while each of the
                    // other rows uses a drawable named after its own reason.
                    notwellLL.setBackgroundResource(R.drawable.border_reasons);
                    familfunctionLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                    goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                    urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                    inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                    otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);
                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                    remaksET.setText("FAMILY FUNCTION");
                }

            }
        });

        goingoutoftownTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.goingoutoftown_TV) {
                    notwellLL.setBackgroundResource(R.drawable.border_reasons);
                    familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                    goingoutoftownLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                    urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                    inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                    otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);
                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                    remaksET.setText("GOING OUT OF TOWN");
                }
            }
        });

        urgentworkTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v.getId() == R.id.urgentwork_TV) {
                    notwellLL.setBackgroundResource(R.drawable.border_reasons);
                    familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                    goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                    urgentworkLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                    inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                    otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);
                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                    remaksET.setText("URGENT WORK");
                }

            }
        });

        inclementweatherTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.inclementweather_TV) {
                    notwellLL.setBackgroundResource(R.drawable.border_reasons);
                    familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                    goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                    urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                    inclementweatherLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                    otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);
                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                    remaksET.setText("INCLEMENT WEATHER");
                }

            }
        });

        otherreasonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.otherreason_TV) {
                    notwellLL.setBackgroundResource(R.drawable.border_reasons);
                    familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                    goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                    urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                    inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                    otherreasonLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                    notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                    familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                    goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                    urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                    inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                    otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                    remaksET.setText("OTHER REASON");
                }

            }
        });

    }

    /**
     * To Load The Subjects
     */
    private void loadSubjects() {
        // Retrofit queues the call off the main thread and delivers both callbacks on the main
        // thread, so the toasts and list edits below run on the UI thread.
        MyFunctions.getApi(this).listAllSubjectsByStudents(studentId).enqueue(new Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
                // body() is null for a non-2xx reply, and such a reply is ignored without any
                // message.
                SubjectsListResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        subjects = body.getParameters();
                        // Inserting at index 0 puts the sentinel "All" entry, id -1, ahead of the
                        // subjects returned by the server.
                        subjects.add(0, new SubjectsListResponse.ParametersEntity(-1, "All"));
                        ArrayAdapter<SubjectsListResponse.ParametersEntity> subjectsArrayAdapter = new ArrayAdapter<>(ApplyLeave.this, android.R.layout.simple_spinner_dropdown_item, subjects);
                    } else {
                        MyFunctions.toastShort(ApplyLeave.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                // Network or conversion failures show the throwable's message as a short toast.
                MyFunctions.toastShort(ApplyLeave.this, t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calendar_img:
                // The dialog opens on calendarDate, so after choosing a to date, reopening the
                // from picker starts on that to date.
                DatePickerDialog fromDateDialog = new DatePickerDialog(this, from_date, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DAY_OF_MONTH));
                // The minimum is set to now minus one second. Earlier days are disabled, and
                // today's day can still be selected.
                fromDateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                fromDateDialog.show();
                break;
            case R.id.Calendar_img:
                DatePickerDialog toDateDialog = new DatePickerDialog(this, to_date, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DAY_OF_MONTH));
                toDateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                toDateDialog.show();
                break;
            case R.id.btApply:
                // The && short-circuits. When validateFields fails, having already shown its own
                // toast or dialog, the network check is skipped and nothing is sent.
                if (validateFields() && MyFunctions.isNetworkAvailable(ApplyLeave.this)) {
                    applyLeave();
                }
                break;
        }

    }

    /**
     * Writes the picked day into the shared calendarDate, then shows it in the from label.
     * isTodaySelected comes from comparing label strings: picking today again sets it true, and
     * any other day sets it false.
     */
    DatePickerDialog.OnDateSetListener from_date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            calendarDate.set(Calendar.YEAR, year);
            calendarDate.set(Calendar.MONTH, monthOfYear);
            calendarDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            fromTv.setText(sdf.format(calendarDate.getTime()));
            Date date = new Date();
            if (fromTv.getText().toString().equals(todayDate)) {
                isTodaySelected = true;
            } else {
                isTodaySelected = false;
            }
        }

    };
    /**
     * The to listener also recomputes isTodaySelected, but from the from label, not the to label.
     * The flag therefore always describes the start of the range.
     */
    DatePickerDialog.OnDateSetListener to_date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            calendarDate.set(Calendar.YEAR, year);
            calendarDate.set(Calendar.MONTH, monthOfYear);
            calendarDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            toTv.setText(sdf.format(calendarDate.getTime()));
            if (fromTv.getText().toString().equals(todayDate)) {
                isTodaySelected = true;
            } else {
                isTodaySelected = false;
            }
        }

    };

    /**
     * Expects a 1-based month. For example, mth 3 shows months[2], "Mar", and stores 2 in the
     * zero-based static month. The text "yr-mth-dy" is parsed with yyyy-MM-dd, and
     * SimpleDateFormat accepts unpadded numbers, so "7" parses as day 7.
     */
    public void populateSetDate(int yr, int mth, int dy) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date seldate = dateFormat.parse(yr + "-" + mth + "-" + dy);
            Date today = new Date();
            // Dividing epoch milliseconds by 86,400,000 (1000*60*60*24, which fits in an int)
            // gives whole UTC days since the epoch for both dates.
            long days1 = seldate.getTime() / (1000 * 60 * 60 * 24);
            long days2 = today.getTime() / (1000 * 60 * 60 * 24);
            // The date is accepted in two cases: its UTC day count is exactly one less than
            // today's, or its parsed local midnight lies after the current instant. In every other
            // case a toast asks for a future date and nothing changes.
            if ((days1 - days2) == -1 || seldate.compareTo(today) > 0) {
                String months[] = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                // The label is built by hand with the day unpadded. For example, dy 7 and mth 3
                // give "7/Mar/" followed by the year. It is then compared with todayDate by plain
                // string equality.
                String selDate = dy + "/" + months[mth - 1] + "/" + yr;
                fromTv.setText(selDate);
                if (selDate.equals(todayDate)) {
                    isTodaySelected = true;
                } else {
                    isTodaySelected = false;
                }
                year = yr;
                month = mth - 1;
                day = dy;
            } else {
                MyFunctions.toastShort(this, "Please Select Future Date");
            }
        } catch (ParseException e) {
            // A parse failure leaves the label and the static fields unchanged and shows the
            // exception text as a toast.
            MyFunctions.toastShort(this, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the reason is non-empty and the today cutoff does not fire. When the
     * reason is empty, any message comes from the isEditTextEmpty helper, and this method just
     * returns false.
     */
    private boolean validateFields() {
        boolean noErrors = false;
        if (MyFunctions.isEditTextEmpty(remaksET, "Reason")) {
            noErrors = false;
        } else if (isTodaySelected && MyFunctions.isGivenTimeBeforeCurrentTime("08:30")) {
            String error_msg = "You cant apply leave for today after 8:30 AM";
            errorDialog(error_msg);
        } else {
            noErrors = true;
        }

        return noErrors;
    }

    //Error Dialog
    private void errorDialog(String msg) {
        // The dialog is not cancelable, so back presses and outside taps do not close it. The
        // close icon only dismisses it, while OK dismisses it and also leaves this screen through
        // onBackPressed. It shares the success_dialog layout with successDialog but uses a
        // different image and heading.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        TextView head_tv = (TextView) dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = (TextView) dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = (Button) dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = (ImageView) dialog.findViewById(R.id.close_dialog);
        ImageView success_img = (ImageView) dialog.findViewById(R.id.success_img);
        success_img.setImageResource(R.drawable.leave_smiley);
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        // Setting the texts after show() still updates them, because these views belong to the
        // dialog that is already showing.
        head_tv.setText("Sorry");
        subhead_tv.setText(msg);
    }

    private void applyLeave() {

        // The label text, in display format, is parsed back into dates and rewritten as yyyy-MM-dd
        // for the request. Because both labels hold only a day, each parsed Date is local
        // midnight.
        SimpleDateFormat format = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Date d1 = null;
        Date d2 = null;
        // If parsing fails, the date strings stay empty and the stack trace is printed.
        String from_date = "", to_date = "";
        try {
            d1 = format.parse(fromTv.getText().toString().trim());
            from_date = format1.format(d1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            d2 = format.parse(toTv.getText().toString().trim());
            to_date = format1.format(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Both dates are midnights, so a one-day request passes through equals and a later to date
        // passes through after. A to date before the from date gets a toast, and nothing is sent.
        if (d2.after(d1) || d2.equals(d1)) {
            Map<String, String> params = new HashMap<>();
            params.put("student_id", studentId);
            params.put("from_date", from_date);
            params.put("to_date", to_date);
            params.put("reason", remaksET.getText().toString());
            // auth_token is the MD5 of a constant prefix followed by the student id, from date, to
            // date and reason, joined with no separators in exactly this order. The same values
            // are also sent as separate plain fields.
            params.put("auth_token", MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + studentId + from_date + to_date + remaksET.getText().toString()));
            if (MyFunctions.getSharedPrefs(ApplyLeave.this, "is_college", false)) {
            }

            // Writes the request map through the project's sop helper before sending.
            MyFunctions.sop(params.toString());

            // The endpoint is the base_url string resource plus "v4/requestLeave.php", and the map
            // is sent as a POST through CustomJsonObjRequest.
            CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                    getResources().getString(R.string.base_url) + "v4/requestLeave.php", params, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject json) {
                    MyFunctions.sop(json.toString());
                    boolean success;
                    String msg;
                    try {
                        // The reply must hold a boolean "success" and a string "message". If
                        // either is missing or has the wrong type, a JSONException is thrown and
                        // the "Bad Response" toast is shown instead.
                        success = json.getBoolean("success");
                        msg = json.getString("message");
                        Log.d("messageApply", msg);
                        // On success, the confirmation dialog opens, and its OK button leaves the
                        // screen. On failure, the server's message is toasted and the form stays
                        // open for another try.
                        if (success) {
                            successDialog(msg);
                        } else {
                            MyFunctions.toastShort(ApplyLeave.this, msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyFunctions.toastShort(ApplyLeave.this, "Bad Response");
                    }


                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley routes timeouts, connection errors and non-2xx statuses here. Each
                    // gets the same fixed toast, and String.valueOf turns a null error message
                    // into the text "null" for the log call.
                    VolleyLog.d("volley", "Error: " + error.getMessage());
                    Log.d("errorListener", String.valueOf(error.getMessage()));
                    MyFunctions.toastShort(ApplyLeave.this, "Could't Contact the Sever");
                }
            });
            // Adding request to request queue
            obj.setShouldCache(false);
            // The request joins the app-wide queue held by AppController, and Volley calls both
            // listeners above on the main thread.
            AppController.getInstance().getRequestQueue().add(obj);
        } else {
            MyFunctions.toastShort(ApplyLeave.this, "Select To date after From date");
        }
    }

    /**
     * Built like errorDialog, but with the thumbs image and a "Confirmation" heading. Its OK
     * button dismisses the dialog and calls onBackPressed, so a successful request returns the
     * user to the previous screen.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        TextView head_tv = (TextView) dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = (TextView) dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = (Button) dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = (ImageView) dialog.findViewById(R.id.close_dialog);
        ImageView success_img = (ImageView) dialog.findViewById(R.id.success_img);
        success_img.setImageResource(R.drawable.leave_thumbs);
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        head_tv.setText("Confirmation");
        subhead_tv.setText(msg);
    }


}
