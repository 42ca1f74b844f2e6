/*
 * Routes app start-up. A stored isLogin of 1 forwards to NewDashboard, passing along any "type"
 * extra, and finishes this activity. Otherwise it shows the login fragment in its container. The
 * options menu offers rating and sharing, and Back at the root needs a second press within two
 * seconds to exit.
 */
package com.normenia.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.normenia.common.NewDashboard;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

public class FirstActivity extends BaseActivity {

    /**
     * Static, so the time of the last Back press in milliseconds is shared by all instances within
     * the process.
     */
    private static long back_pressed;
    Intent i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (MyFunctions.getSharedPrefs(this, "isLogin", 0) == 1) {
            String type = "";
            if (getIntent().hasExtra("type")) {
                type = getIntent().getStringExtra("type");
            }

            i = new Intent(FirstActivity.this, NewDashboard.class);
            // An absent or empty "type" is not forwarded to the dashboard.
            if (!type.equals(""))
                i.putExtra("type", type);

            startActivity(i);
            // Finishing removes this activity from the task, so Back from the dashboard does not
            // return here.
            finish();
        } else {
            setContentView(R.layout.first_main);
            MyFunctions.changeActionBarColor(this);
            MyFunctions.getOverflowMenu(this);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            LoginFragement menu = new LoginFragement();
            ft.replace(R.id.container_first, menu);
            ft.commit();

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.first_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean sta = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_rateUs) {
            MyFunctions.gotoGooglePlay(this);
        } else if (id == R.id.menu_share) {
            // The share text combines the app name resource with a store link built from this
            // package's name.
            String share_text = "Check out " + getResources().getString(com.caldroid.R.string.app_name) + " App. Get it from Google Play(Android)\n https://play.google.com/store/apps/details?id="
                    + getApplicationContext().getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, share_text);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with.."));
        } else {
            // Items not handled above go to the superclass, and sta returns its result; handled
            // items report true.
            sta = super.onOptionsItemSelected(item);
        }
        return sta;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // Example: a press at 10000 ms stores that time; a second press at 11500 ms gives
            // 12000 > 11500 and exits, while one at 12500 ms only shows the toast again and resets
            // the timer.
            if (back_pressed + 2000 > System.currentTimeMillis())
                super.onBackPressed();
            else
                MyFunctions.toastShort(this, "Please press BACK once again to exit!");
            back_pressed = System.currentTimeMillis();
        } else {
            // With fragments on the back stack, Back pops them normally without the exit prompt.
            super.onBackPressed();
        }
    }

}
