/*
 * Presents a menu of three tappable panels that each open a different attendance screen, with a
 * back image that behaves like the system back button. onCreate inflates the layout, binds the
 * annotated fields through Butter Knife, and registers this activity as the click listener for the
 * three panels. onClick then picks the screen to launch from the tapped view's id.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.student.AttendanceReport;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.staff.ConsolidatedAttendanceActivity;
import com.garladex.dasmesh.R;

public class AttendanceChartActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.lay_monthly_report)
    RelativeLayout layMonthlyReport;
    @BindView(R.id.lay_calender_view)
    RelativeLayout layCalenderView;
    @BindView(R.id.lay_profile)
    RelativeLayout layProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_chart);
        // Binding has to come after setContentView, because the generated binding looks each
        // required view up in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);

        // Listeners are set through findViewById, so the bound layout fields for the first two ids go
        // unused here.
        findViewById(R.id.lay_monthly_report).setOnClickListener(this);
        findViewById(R.id.lay_calender_view).setOnClickListener(this);
        // layProfile is only non-null after the bind call above.
        layProfile.setOnClickListener(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the back image leaves the screen the same way as the hardware back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Only the three layout ids registered above reach this switch; any other id falls through
        // and does nothing.
        switch (view.getId())
        {
            case R.id.lay_monthly_report:
                startActivity(new Intent(this, AttendanceReport.class));
                break;

            case R.id.lay_calender_view:
                startActivity(new Intent(this, AttendanceViewActivity.class));
                break;
            case R.id.lay_profile:
                startActivity(new Intent(this, ConsolidatedAttendanceActivity.class));
                break;

        }
    }
}
