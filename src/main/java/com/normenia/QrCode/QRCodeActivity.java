package com.normenia.QrCode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.garladex.dasmesh.R;
import com.normenia.global.BaseActivity;

/**
 * Stand-in for the camera QR scanner, which this machine cannot have: the code is typed instead of
 * scanned. "Done" returns RESULT_OK with the text under "qr_data", as a scan would.
 */
public class QRCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code_stand_in);
        final EditText input = (EditText) findViewById(R.id.qr_code_input);
        Button done = (Button) findViewById(R.id.qr_code_done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("qr_data", input.getText().toString()));
                finish();
            }
        });
    }
}
