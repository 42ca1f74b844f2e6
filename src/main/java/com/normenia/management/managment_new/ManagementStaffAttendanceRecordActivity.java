package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garladex.dasmesh.R;
import com.normenia.global.BaseActivity;
import com.normenia.management.StaffAttendanceReport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The staff's attendance record for management: every staff member's forenoon and afternoon
 * attendance of a date (today first), in the staff attendance report.
 */
public class ManagementStaffAttendanceRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_staff_attendance_record_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.report_FL, new StaffAttendanceReport().newInstance(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date())))
                    .commit();
        }
    }
}
