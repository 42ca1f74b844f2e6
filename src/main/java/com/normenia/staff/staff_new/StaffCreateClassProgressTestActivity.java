/*
 * Lets a staff member create a class progress test for one subject and section. The form takes a
 * test name, maximum and pass marks, covered topics, conduct and publish dates, and whether to
 * send a notification. Subject and section come from a sticky EventBus ParametersBean posted
 * before this screen opens, and the class-section label comes from an intent extra. Each date is
 * kept twice: as dd-MM-yyyy text on screen, and in conduct_date or publish_date as converted by
 * MyFunctions.myPHPDateFormatter for the request. The create button runs validateFields and then
 * getNewTest, which sends a StaffNewTestRequest and leaves the screen on success.
 */
package com.normenia.staff.staff_new;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StaffNewTestRequest;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.api.response.StaffNewTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffCreateClassProgressTestActivity extends BaseActivity {
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.testname_tv)
    EditText testnameTv;
    @BindView(R.id.calendar_IMG)
    ImageView calendarIMG;
    @BindView(R.id.maxmark_ET)
    EditText maxmarkET;
    @BindView(R.id.topics_tv)
    EditText topicsTv;
    @BindView(R.id.tick)
    ImageView tick;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.dateText_TV)
    TextView dateTextTV;
    @BindView(R.id.calendarArrow_img)
    ImageView calendarArrowImg;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.publish_calendar_IMG)
    ImageView publishCalendarIMG;
    @BindView(R.id.publish_dateText_TV)
    TextView publishDateTextTV;
    @BindView(R.id.publish_calendarArrow_img)
    ImageView publishCalendarArrowImg;
    @BindView(R.id.publish_date_RL)
    RelativeLayout publishDateRL;
    @BindView(R.id.passmark_ET)
    EditText passmarkET;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.createTest_BTN)
    TextView createTestBTN;
    /**
     * calendar holds the picked publish date. myCalendar holds the picked conduct date and also
     * sets the date both dialogs open at.
     */
    Calendar calendar,myCalendar;
    private int mYear, mMonth, mDay;
    /**
     * Sticky event read once in onCreate; the subject and section ids for the request come from
     * it.
     */
    StaffAllocationResponse.ParametersBean staffParams;
    /**
     * Converted dates sent with the request. Each is rewritten whenever its picker sets a new
     * date.
     */
    String date,conduct_date = "",publish_date = "";
    /**
     * Notification flag sent as text: "1" while the check box is ticked, "0" otherwise.
     */
    String notification = "0";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_create_class_progresstest_activity);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        // getStickyEvent returns the last ParametersBean posted as sticky, so one must be posted
        // before this activity starts. Both ids are copied into final strings so the create-button
        // listener can capture them.
        staffParams = EventBus.getDefault().getStickyEvent(StaffAllocationResponse.ParametersBean.class);
        final String staffSubjectId = ""+staffParams.getSubject_id();
        final String staffSectionId = ""+staffParams.getSection_id();
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        String classSec = getIntent().getStringExtra("class_sec");
        headInboxNoTV.setText(classSec);
        // Both date labels start at today in dd-MM-yyyy form. The request values are derived from
        // that same label text, so label and request agree until a picker changes one of them.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date myDate = new Date();
        String filename = timeStampFormat.format(myDate);
        dateTextTV.setText(filename);
        conduct_date = MyFunctions.myPHPDateFormatter(dateTextTV.getText().toString());

        publishDateTextTV.setText(filename);
        publish_date = MyFunctions.myPHPDateFormatter(publishDateTextTV.getText().toString());
        // The publish dialog's click handler reads myCalendar, which conductedDate assigns on the
        // next line. Both calls run here in onCreate, so the field is set before any tap can
        // arrive.
        publishDate();
        conductedDate();
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the flag changes here; it is read later, when getNewTest builds the
                // request.
                if (b){
                    notification = "1";
                }else {
                    notification = "0";
                }
            }
        });
        Log.d("checkbox",notification);
        createTestBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If validation fails or there is no network, nothing is sent and the button stays
                // enabled.
                if (validateFields()) {
                    if (MyFunctions.isNetworkAvailable(StaffCreateClassProgressTestActivity.this)) {
                        // The button stays disabled until either callback runs, so repeated taps
                        // while a request is pending do not send duplicate tests.
                        createTestBTN.setClickable(false);
                        getNewTest(staffSubjectId,staffSectionId);
                    }
                }

            }
        });
    }

    /**
     * Returns true only when all four fields are filled and the pass mark does not exceed the max
     * mark. The || chain stops at the first empty field, so only that field is reported. Example:
     * pass 40 with max 100 returns true; equal values also pass; pass 120 with max 100 puts an
     * error on the pass field and returns false.
     */
    private boolean validateFields() {
        boolean status = false;
        if (MyFunctions.isEditTextEmpty(testnameTv, "Test Name") ||
                MyFunctions.isEditTextEmpty(maxmarkET, "Max Marks") ||
                MyFunctions.isEditTextEmpty(passmarkET, "Pass Marks") ||
                MyFunctions.isEditTextEmpty(topicsTv, "Covered Topics")) {
            status = false;
        } else {
            int value1 = Integer.valueOf(passmarkET.getText().toString());
            int value2 = Integer.valueOf(maxmarkET.getText().toString());
            if (value1 > value2) {
                passmarkET.setError("pass mark should be lesser than max mark");
                status = false;
            } else {
                status = true;
            }
        }
        return status;
    }

    /**
     * Builds the request from the current field text plus the stored dates and notification flag,
     * then enqueues it. Both callbacks re-enable the create button before doing anything else.
     */
    private void getNewTest(String staffSubjectId, String staffSectionId) {
        Call<StaffNewTestResponse> call = MyFunctions.getApi(this).getNewTest(new StaffNewTestRequest(this, staffSubjectId,staffSectionId,testnameTv.getText().toString(),
                maxmarkET.getText().toString(), passmarkET.getText().toString(),
                conduct_date, publish_date,topicsTv.getText().toString(),notification ));
        call.enqueue(new Callback<StaffNewTestResponse>() {
            @Override
            public void onResponse(Call<StaffNewTestResponse> call, Response<StaffNewTestResponse> response) {
                createTestBTN.setClickable(true);
                StaffNewTestResponse resp = response.body();
                if (resp != null) {
                    // Success with parameters shows a fixed confirmation and leaves the screen.
                    // Success without parameters toasts the server message and keeps the form
                    // open.
                    if (resp.isSuccess()) {
                        if (resp.getParameters() !=null){
                            resp.getParameters();
                            MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, "New Test Added Successfully");
                            onBackPressed();
                        }else {
                            MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, resp.getMessage());
                        }
                    } else {
                        // On a reported failure, the button is hidden only if the server message
                        // contains the success text. Otherwise it stays visible so the user can
                        // try again.
                        createTestBTN.setVisibility(View.VISIBLE);
                        if (resp.getMessage().contains("New Test Added Successfully")){
                            createTestBTN.setVisibility(View.GONE);
                        }else {
                            createTestBTN.setVisibility(View.VISIBLE);
                        }
                        MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffNewTestResponse> call, Throwable t) {
                // On a transport failure the exception message is toasted and the form is kept for
                // another attempt.
                t.printStackTrace();
                MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, t.getMessage());
                createTestBTN.setClickable(true);
            }
        });
    }

    /**
     * Creates calendar and wires the publish-date row. A picked date is stored in calendar, shown
     * as dd-MM-yyyy, and converted into publish_date. Locale.US keeps the digits fixed whatever
     * the device language. The dialog opens at myCalendar's current date.
     */
    private void publishDate() {
        calendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                publishDateTextTV.setText(sdf.format(calendar.getTime()));
                publish_date = MyFunctions.myPHPDateFormatter(publishDateTextTV.getText().toString());
            }

        };
        publishDateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(StaffCreateClassProgressTestActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }

    /**
     * Creates myCalendar and wires the conduct-date picker. Because myCalendar keeps the picked
     * day, reopening the dialog starts from the last date chosen.
     */
    private void conductedDate() {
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
                dateTextTV.setText(sdf.format(myCalendar.getTime()));
                // conduct_date is derived again from the label text, so the request always matches
                // what is shown.
                conduct_date = MyFunctions.myPHPDateFormatter(dateTextTV.getText().toString());
            }

        };
        // A tap anywhere on the date row is forwarded to the arrow image, so the row and the arrow
        // open the same dialog.
        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarArrowImg.performClick();
            }
        });
        calendarArrowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(StaffCreateClassProgressTestActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }

        });

    }
}
