/*
 * Screen with one switch that turns a notification setting on or off, stored in shared preferences
 * under "isNotificationEnabled". The switch starts from the stored value, or true when none is
 * saved, and each change is written straight back. The nav icon closes the screen.
 */
package com.normenia.student;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

public class NotificationCenter extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.notification_IMG)
    ImageView notificationIMG;
    @BindView(R.id.notification_TV)
    TextView notificationTV;
    @BindView(R.id.swNotification)
    Switch swNotification;
    @BindView(R.id.note_TV)
    TextView noteTV;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        // Colours the status bar and toolbar from this window; onCreate is marked for Lollipop and
        // above.
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        ivNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mTvTitle.setText(getString(R.string.notification_center));
        // Set before the listener is attached, so loading the stored value does not write it back.
        swNotification.setChecked(MyFunctions.getSharedPrefs(this, "isNotificationEnabled", true));


        swNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Saves the new state on each toggle; nothing else on this screen reacts to it.
                MyFunctions.setSharedPrefs(NotificationCenter.this,"isNotificationEnabled",b);
            }
        });
    }
}
