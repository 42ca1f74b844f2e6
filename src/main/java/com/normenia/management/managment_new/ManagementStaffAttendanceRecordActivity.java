package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * A teacher's attendance record, opened from the teacher's profile hub. Written by the staff
 * attendance report's area; this bare screen only lets the hub be built.
 */
public class ManagementStaffAttendanceRecordActivity extends BaseActivity {
}
