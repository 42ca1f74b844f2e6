/*
 * Shows management a homework summary for a month chosen from a spinner and links to teacher-wise,
 * class-wise and day-wise reports. onCreate binds the views, writes the title, academic year and
 * today's date, then wires the back, teacher-wise, class-wise and more buttons to their screens.
 * Month handling is handed to AttendancePie.months, whose callback calls loadFromServer; that
 * passes the month position to AttendancePie.load and, in its Figures callback, writes the
 * returned homework figures into the chart and text views.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garladex.dasmesh.R;
import com.github.mikephil.charting.charts.PieChart;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Management's homework dashboard: the homework of the chosen month (assigned, unpunched, given
 * and extra, with a pie chart), the day's staff-wise homework report, and a teacher's or a
 * class's homework.
 */
public class ManagementHomeWorkActivity extends BaseActivity {
    TextView headInboxNoTV;
    LinearLayout headSubInboxLL;
    ImageView backIMG;
    TextView tvToolbarTitle;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appbar;
    PieChart chartHomework;
    TextView tvHomework;
    TextView tvAssignedPercent;
    TextView tvAssignedDays;
    TextView tvUnpunchedPercent;
    TextView tvUnpunchedDays;
    TextView tvHomeworkPercent;
    TextView tvHomeworkDays;
    TextView tvExtraPercent;
    TextView tvExtraDays;
    LinearLayout llAttendance;
    TextView teacherwiseBTN;
    TextView classwiseBTN;
    CoordinatorLayout mainContent;
    ImageView calendarImg;
    TextView tvDatepick;
    TextView selectDate;
    TextView tvYear;
    TextView tvAcademicYear;
    TextView tvMonth;
    Spinner spMonths;
    CardView cvTopLayout;
    ProgressBar loading;
    TextView tvEmpty;
    ImageView dateArrow;
    TextView moreBTN;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_homework_activity);
        // bind must come after setContentView, which gives the window its views, and before any
        // view field below is used.
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        tvToolbarTitle.setText(R.string.mattendance_homework_title);
        // An academic year missing from the preferences shows as empty parentheses, "()".
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");
        // The date field starts at today in dd-MM-yyyy with English digits; moreBTN later passes
        // this text on unchanged.
        tvDatepick.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
        AttendancePie.init(chartHomework);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        teacherwiseBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the staff list with the extra keyed
                // "from_management_homework_activity_teacher" set to "TeacherWise"; the key must
                // match what that screen reads.
                startActivity(new Intent(ManagementHomeWorkActivity.this, ManagementStaffListActivity.class)
                        .putExtra("from_management_homework_activity_teacher", "TeacherWise"));
            }
        });
        classwiseBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classWise();
            }
        });
        moreBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the report screen the date text of tvDatepick as it stands at the moment
                // of the click.
                startActivity(new Intent(ManagementHomeWorkActivity.this, ManagementHomeWorkReportActivity.class)
                        .putExtra("studentHomeworkReport", tvDatepick.getText().toString()));
            }
        });

        // The callback is the only caller of loadFromServer in this class, so figures load only
        // when AttendancePie.months runs it.
        AttendancePie.months(spMonths, new Runnable() {
            @Override
            public void run() {
                loadFromServer();
            }
        });
    }

    /**
     * Opens the class progress report with the extra "classwiseAdminHomework", whose key and value
     * are the same string.
     */
    void classWise() {
        startActivity(new Intent(this, ManagementClassProgressReportActivity.class).putExtra("classwiseAdminHomework", "classwiseAdminHomework"));
    }

    private void loadFromServer() {
        // The spinner's position, not its label, is sent: the third entry gives "2", and with
        // nothing selected getSelectedItemPosition returns -1, sent as "-1".
        String selected_month = "" + spMonths.getSelectedItemPosition();
        AttendancePie.load(this, selected_month, loading, tvEmpty, new AttendancePie.Figures() {
            @Override
            public void show(JSONObject parameters) throws JSONException {
                // Each key is read with a throwing getter, so a missing "homework",
                // "extra_percentage" or "extra" raises JSONException out of show.
                JSONObject homework = parameters.getJSONObject("homework");
                // Only the extra figures and the header count are written by this class itself;
                // the remaining views go to AttendancePie.homework.
                AttendancePie.homework(homework, chartHomework, tvHomework, tvAssignedPercent, tvAssignedDays,
                        tvUnpunchedPercent, tvUnpunchedDays, tvHomeworkPercent, tvHomeworkDays);
                // Math.round turns an extra_percentage of 37.6 into 38, shown as "38%", and the
                // text takes the fourth colour of AttendancePie.MY_COLORS.
                tvExtraPercent.setText(Math.round(homework.getDouble("extra_percentage")) + "%");
                tvExtraPercent.setTextColor(AttendancePie.MY_COLORS[3]);
                tvExtraDays.setText("" + homework.getInt("extra"));
                // The header number is the "homework" count, read as an int from the same object.
                headInboxNoTV.setText("" + homework.getInt("homework"));
            }
        });
    }
}
