/*
 * Lets the user open a chapter's premium content after the smart-class server accepts them.
 * onCreate binds the views, reads the "position" extra and calls checkValidity, which sends the
 * stored user id and its token. On acceptance openContent starts the matching screen and finishes.
 * On refusal the scan row is armed: a tap asks for the camera permission, launches the QR scanner
 * for a result, and onActivityResult sends the scanned text to the server. A second acceptance
 * then opens the content too. Every server call hides the spinner when it returns. A null body or
 * a network failure leaves the screen as it is, with no message.
 */
package com.normenia.student.students_new;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garladex.dasmesh.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.SwipeCard.SwipeCardTipsActivity;
import com.normenia.api.request.CheckQrCodeValidity_smart_class_Request;
import com.normenia.api.request.ScannedQrCodeForSmartClassRequest;
import com.normenia.api.response.CheckQrCodeValidity_smart_class_Response;
import com.normenia.api.response.ScannedQrCodeForSmartClassResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.TestStartActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The premium gate of a chapter's presentations (String extra "position" "2"), tips ("4") and
 * chapter test ("5"): the smart-class server checks the user's premium pack, and else a bought
 * coupon's QR code is scanned and sent to it. Only when the server accepts does the content open.
 */
public class ManagementPremiumQrActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to tell the scanner's result apart from any other
     * result.
     */
    static final int REQUEST_QRCODE = 100;
    TextView scanTv;
    LinearLayout scanLL;
    ProgressBar loading;
    /**
     * Kept as a string. Only "2", "4" and "5" start a screen in openContent; null or any other
     * value just closes this one.
     */
    String position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_qr);
        scanTv = (TextView) findViewById(R.id.ScanQrBroucherTv);
        scanLL = (LinearLayout) findViewById(R.id.ScanQrBroucherLL);
        // The spinner id comes from the payment UI library's R class, so the layout has to hold a
        // view with that id. checkValidity uses it at once.
        loading = (ProgressBar) findViewById(com.payu.payuui.R.id.loading);
        position = getIntent().getStringExtra("position");
        // Runs on every onCreate, so a recreated activity asks the server again.
        checkValidity();
    }

    /**
     * Read from shared preferences on each call; it is the empty string when no id was ever
     * stored.
     */
    private String userId() {
        return MyFunctions.getSharedPrefs(this, "smart_class_user_id", "");
    }

    private String authToken() {
        // MD5 of a fixed prefix followed by the user id. Both server calls send this same pair, so
        // the token changes only when the stored id does.
        return MyFunctions.md5("YOUR_AUTH_SALT" + userId());
    }

    private void checkValidity() {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getSmartClassApi(this).checkValiditySmartClass(new CheckQrCodeValidity_smart_class_Request(userId(), authToken()))
                .enqueue(new Callback<CheckQrCodeValidity_smart_class_Response>() {
                    @Override
                    public void onResponse(Call<CheckQrCodeValidity_smart_class_Response> call, Response<CheckQrCodeValidity_smart_class_Response> response) {
                        loading.setVisibility(View.GONE);
                        CheckQrCodeValidity_smart_class_Response resp = response.body();
                        // Retrofit gives a null body for an unsuccessful HTTP response. Then
                        // nothing happens, and the scan row never gets a click listener.
                        if (resp == null) {
                            return;
                        }
                        if (resp.isSuccess()) {
                            openContent();
                        } else {
                            Toast.makeText(ManagementPremiumQrActivity.this, resp.getMessage(), Toast.LENGTH_SHORT).show();
                            scanTv.setText("Scan Qr Code");
                            // The row becomes tappable only after a refusal, so taps made before
                            // the first answer do nothing.
                            scanLL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    scan();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckQrCodeValidity_smart_class_Response> call, Throwable t) {
                        // On a network failure no message is shown and no scan option is offered;
                        // the user has to reopen the screen.
                        loading.setVisibility(View.GONE);
                    }
                });
    }

    private void scan() {
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // The scanner starts only once the camera is granted. Its answer returns to
                // onActivityResult under REQUEST_QRCODE.
                startActivityForResult(new Intent(ManagementPremiumQrActivity.this, QRCodeActivity.class), REQUEST_QRCODE);
            }

            // A denial does nothing. The row keeps its listener, so another tap asks again.
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Goes on with the system request without showing any rationale first.
                token.continuePermissionRequest();
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan returns no RESULT_OK and is ignored. On RESULT_OK, data is read without
        // a null check.
        if (requestCode == REQUEST_QRCODE && resultCode == Activity.RESULT_OK) {
            loading.setVisibility(View.VISIBLE);
            // The scanner's "qr_data" string is sent unchanged, together with the same id and
            // token pair as checkValidity.
            MyFunctions.getSmartClassApi(this).ScannedQrCode(new ScannedQrCodeForSmartClassRequest(userId(), authToken(), data.getStringExtra("qr_data")))
                    .enqueue(new Callback<ScannedQrCodeForSmartClassResponse>() {
                        @Override
                        public void onResponse(Call<ScannedQrCodeForSmartClassResponse> call, Response<ScannedQrCodeForSmartClassResponse> response) {
                            loading.setVisibility(View.GONE);
                            ScannedQrCodeForSmartClassResponse resp = response.body();
                            if (resp == null) {
                                return;
                            }
                            if (resp.isSuccess()) {
                                openContent();
                            } else {
                                // A refused code only shows the server's message. The row stays
                                // armed, so another code can be scanned.
                                Toast.makeText(ManagementPremiumQrActivity.this, resp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ScannedQrCodeForSmartClassResponse> call, Throwable t) {
                            loading.setVisibility(View.GONE);
                        }
                    });
        }
    }

    private void openContent() {
        if ("2".equals(position)) {
            startActivity(new Intent(this, PresentationNewActivity.class));
        } else if ("4".equals(position)) {
            // The position is passed on as the int 4, not as the string this screen received.
            startActivity(new Intent(this, SwipeCardTipsActivity.class).putExtra("position", 4));
        } else if ("5".equals(position)) {
            startActivity(new Intent(this, TestStartActivity.class));
        }
        // Finishes on every path, so pressing back from the content skips this gate. An unknown
        // position simply closes it.
        finish();
    }
}
