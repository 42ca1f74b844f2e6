/*
 * Shows a timetable menu for management users, whose tiles open other screens in timetable mode.
 * onCreate binds the views, colours the status bar and toolbar, and attaches click handlers: back
 * closes the screen, the student-wise tile opens the class progress report screen, and the
 * teacher-wise tile opens the staff list, each with an extra naming the timetable use.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

public class ManagementTimeTable extends BaseActivity {
    @BindView(R.id.back_IMG)ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)TextView tvToolbarTitle;
    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)AppBarLayout appbar;
    @BindView(R.id.studentwise_FL)FrameLayout studentwiseFL;
    @BindView(R.id.teacherwise_FL)FrameLayout teacherwiseFL;
    @BindView(R.id.classwise_FL)FrameLayout classwiseFL;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_timetable);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Status bar colouring needs the collapsing toolbar, toolbar and app bar, so it runs only
        // after ButterKnife.bind has filled them.
        MyFunctions.statusbarColor(window ,collapsingToolbar,toolbar,appbar,this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        studentwiseFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra marks this launch as a timetable request. The shared preference
                // "classTimetable" is also written in the same handler, before the report screen
                // is created.
                startActivity(new Intent(ManagementTimeTable.this,ManagementClassProgressReportActivity.class).putExtra("adminStudentTimetable","timetable"));
                MyFunctions.setSharedPrefs(getApplicationContext(),"classTimetable","Timetable");
            }
        });
        teacherwiseFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses its own extra key, adminTeacherTimetable, different from the student-wise
                // tile's.
                startActivity(new Intent(ManagementTimeTable.this,ManagementStaffListActivity.class).putExtra("adminTeacherTimetable","timetable"));
            }
        });
    }
}
