/*
 * Shows a four-entry settings list in a RecyclerView below a collapsing toolbar, with a back icon
 * that leaves the screen. onCreate builds the labels and icons in three forms: a list of strings,
 * a matching list of drawables, and SettingsPojo pairs. It hands all three to SettingsAdapter, so
 * the entries must stay in the same order in each.
 */
package com.normenia.student;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.SettingsAdapter;
import com.normenia.staff.staff_new.SettingsPojo;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class StudentSettings extends BaseActivity {

    /**
     * Labels, index-aligned with settingImages and empty until onCreate fills them.
     */
    List<String> settingsName = new ArrayList<>();

    List<Integer> settingImages = new ArrayList<>();

    List<SettingsPojo> pojo = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.settings_RV)
    RecyclerView settingsRV;
    @BindView(R.id.back_IMG)
    ImageView backIMG;

    /**
     * The API 21 annotation is a lint marker for callers and does not stop the method from running
     * on older versions.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_settings);
        // Binding must follow setContentView, because the @BindView ids are looked up in the
        // inflated layout.
        ButterKnife.bind(StudentSettings.this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,StudentSettings.this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves as if the system back key were pressed.
                StudentSettings.this.onBackPressed();
            }
        });

        // Position fixes meaning: index 0 is Security & Password and index 3 is Logout, matching
        // the labels and pojolist below.
        settingImages.add(R.drawable.security_passldpi);
        settingImages.add(R.drawable.accountsldpi);
        settingImages.add(R.drawable.notification_centerldpi);
        settingImages.add(R.drawable.logoutldpi);

        settingsName.add("Security & Password");
        settingsName.add("Accounts");
        settingsName.add("Notification Center");
        settingsName.add("Logout");

        // The same four label and icon pairs again, bundled as one object per row.
        List <SettingsPojo> pojolist = new ArrayList<>();

        pojolist.add(new SettingsPojo("Security & Password",R.drawable.security_passldpi));
        pojolist.add(new SettingsPojo("Accounts",R.drawable.accountsldpi));
        pojolist.add(new SettingsPojo("Notification Center",R.drawable.notification_centerldpi));
        pojolist.add(new SettingsPojo("Logout",R.drawable.logoutldpi));

        // A LinearLayoutManager built without an orientation lays the rows out vertically.
        settingsRV.setLayoutManager(new LinearLayoutManager(StudentSettings.this));
        settingsRV.setAdapter(new SettingsAdapter(StudentSettings.this,settingImages,settingsName,pojolist));
    }
}
