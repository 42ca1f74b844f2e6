/*
 * Shows a return-date field that starts at today and can be changed through a date picker, plus a
 * barcode button that opens the QR code screen once camera permission is granted. onCreate must
 * call ButterKnife.bind before touching any bound view, since the fields stay null until the
 * generated binding fills them. The first tap on the return-date frame creates the shared Calendar
 * and replaces its own click listener, so every later tap reopens the picker on the date last
 * chosen.
 */
package com.normenia.student.students_new.library;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.QrCode.QRCodeActivity;
import com.normenia.global.BaseActivity;
import com.garladex.dasmesh.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ReturnBookActivity extends BaseActivity {
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.dateTxt_tv)
    EditText dateTxtTv;
    @BindView(R.id.date_FL)
    FrameLayout dateFL;
    @BindView(R.id.sampleLogo_iv)
    ImageView sampleLogoIv;
    @BindView(R.id.book_iv)
    ImageView bookIv;
    @BindView(R.id.selectUser_FL)
    FrameLayout selectUserFL;
    @BindView(R.id.dateretun_tv)
    TextView dateretunTv;
    @BindView(R.id.dateretun_FL)
    FrameLayout dateretunFL;
    /**
     * Created on the first tap and then shared by the picker callback and the replacement
     * listener; it stays null until that first tap.
     */
    Calendar myCalendar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.returnbook_activity);
        ButterKnife.bind(this);
        // The initial text uses the device locale, whereas dates picked later are formatted with
        // Locale.US, so month abbreviations can differ between the two.
        String current_date = new SimpleDateFormat("dd-MMM-yyy", Locale.getDefault()).format(new Date());
        dateretunTv.setText(current_date);
        dateretunFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                myCalendar = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear
                        // goes in unchanged; picking 5 March 2024 sets month 2 and shows
                        // 05-Mar-2024.
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String myFormat = "dd-MMM-yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        dateretunTv.setText(sdf.format(myCalendar
                                .getTime()));
                    }
                };

                // Later taps open the picker directly
                dateretunFL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reopens at the Calendar's current fields, which onDateSet has updated,
                        // so after choosing 05-Mar-2024 the next tap starts on that date rather
                        // than today.
                        new DatePickerDialog(ReturnBookActivity.this, date, myCalendar
                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH)).show();

                    }
                });

                // Without this call the first tap would only swap the listener and show nothing;
                // this opens the picker at today's date.
                new DatePickerDialog(ReturnBookActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });
    }

    @OnClick(R.id.img_barcode)
    public void click() {
        // Asks for CAMERA at runtime; only the granted callback starts QRCodeActivity, and a
        // denial leaves the screen unchanged.
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                startActivity(new Intent(ReturnBookActivity.this, QRCodeActivity.class));
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continues straight to the system permission prompt without showing an
                // explanation first.
                token.continuePermissionRequest();
            }
        }, Manifest.permission.CAMERA);
    }
}
