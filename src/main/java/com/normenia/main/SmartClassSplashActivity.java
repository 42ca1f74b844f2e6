/*
 * Shows a splash layout for about two seconds on a background thread, then opens IStudyActivity
 * and finishes itself so back does not return here.
 */
package com.normenia.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.IStudyActivity;
import com.payu.payuui.R;

public class SmartClassSplashActivity extends BaseActivity
{
    int REQUEST_QRCODE = 100, QR_CODE_TYPE;
    /**
     * Bound through the payuui R class imported above, while the layout itself comes from the
     * app's R.
     */
    @BindView(R.id.loading)ProgressBar progress;

    String auth_token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.garladex.dasmesh.R.layout.activity_smart_class_splash);

        ButterKnife.bind(this);

        // Thread to Display the Smart Class Screen for Some time
        Thread timer = new Thread()
        {
            public void run()
            {
                try
                {
                    sleep(2000);
                }
                catch(InterruptedException e)
                {
                    e.printStackTrace();
                }
                finally
                {

                    // Runs inside finally, so an interrupted sleep still moves on to the next
                    // screen.
                    Intent iDashboard = new Intent(SmartClassSplashActivity.this, IStudyActivity.class);

                    startActivity(iDashboard);
                    finish();
                }
            }
        };
        timer.start();
    }
}
