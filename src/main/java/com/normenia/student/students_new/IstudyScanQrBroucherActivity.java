/*
 * Displays the activity_istudy_scan_qr_broucher layout on creation and adds nothing beyond what
 * BaseActivity provides.
 */
package com.normenia.student.students_new;

import android.os.Bundle;

import com.normenia.global.BaseActivity;
import com.garladex.dasmesh.R;

public class IstudyScanQrBroucherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_istudy_scan_qr_broucher);
    }
}
