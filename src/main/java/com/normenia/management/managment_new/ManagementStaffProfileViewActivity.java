/*
 * Shows one teacher's header (name, class and section, phone, photo) and sends taps on its section
 * rows to other screens. onCreate removes the teacher bean from the EventBus sticky store and
 * closes the screen if none is waiting. It then writes the teacher's id, name and image URL to
 * shared preferences and fills the header. click opens the chosen section and, for the personal,
 * qualification and homework rows, posts the same bean back as a sticky event so the next screen
 * can pick it up. teachersLisr is the state both methods share, and click relies on onCreate
 * having set it.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.staff.staff_new.StaffTimeTableActtivity;
import com.normenia.student.students_new.DetailProfileActivity;
import com.garladex.dasmesh.R;

import org.greenrobot.eventbus.EventBus;

public class ManagementStaffProfileViewActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.personal_LL)
    LinearLayout personal_LL;
    @BindView(R.id.performance_Details)
    LinearLayout performance_Details;
    @BindView(R.id.qualification_LL)
    LinearLayout qualification_LL;
    @BindView(R.id.TimeTable_LL)
    LinearLayout TimeTable_LL;
    /**
     * Set once in onCreate, which finishes the screen when it is null; click reads it for every
     * section that needs the teacher.
     */
    ListAllTeachersResponse.ParametersBean teachersLisr;
    @BindView(R.id.attendance_LL)
    LinearLayout attendance_LL;
    @BindView(R.id.homeWorkAssigned_LL)
    LinearLayout homeWorkAssigned_LL;
    @BindView(R.id.LessonPlan_LL)
    LinearLayout LessonPlan_LL;
    @BindView(R.id.class_sec)
    TextView class_sec;
    @BindView(R.id.phoneHeader_tv)
    TextView phoneHeader_tv;
    @BindView(R.id.teacherHeaderName_tv)
    TextView teacherHeaderName_tv;
    @BindView(R.id.teachers_IMG)
    ImageView teachers_IMG;
    /**
     * Starts empty, so the tap handler reports no image until onCreate replaces it with the bean's
     * relative path, which may be null.
     */
    String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff_detail_view);
        ButterKnife.bind(this);
        rlTopBar.setVisibility(View.VISIBLE);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's nav image acts like the system back key.
                onBackPressed();
            }
        });
        // The sticky event is removed, not just read, so a second onCreate (for example after
        // rotation) gets null and the screen closes.
        teachersLisr = org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(ListAllTeachersResponse.ParametersBean.class);
        if (teachersLisr == null) {
            finish();
            return;
        }
        teacherHeaderName_tv.setText(teachersLisr.getFirst_name());
        // For example, standard 5 and section A show as "5 - A".
        class_sec.setText(teachersLisr.getStandard_description() + " - " + teachersLisr.getSection_description());
        phoneHeader_tv.setText(teachersLisr.getPhone_number());
        // The teacher chosen here is the one the qualification page's StaffProfile and the lesson
        // plans load.
        MyFunctions.setSharedPrefs(this, "selected_staff_id", "" + teachersLisr.getStaff_id());
        MyFunctions.setSharedPrefs(this, "selected_staff_name", teachersLisr.getFirst_name());
        // Stored as the full URL, the image_base_url resource plus the relative path, while
        // imageUrl below keeps only the relative path.
        MyFunctions.setSharedPrefs(this, "selected_staff_image", getResources().getString(R.string.image_base_url) + teachersLisr.getImage_path());
        // This try does not guard against a null teachersLisr, which has already been used above;
        // a null image path leaves imageUrl null, which the click listener treats as no image.
        try {
            imageUrl = teachersLisr.getImage_path();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The request URL is the same base-plus-path string; the placeholder drawable shows in the
        // view until the load completes.
        Glide.with(this).load(getResources().getString(R.string.image_base_url) + imageUrl)
                .placeholder(R.drawable.student_profile_pic)
                .transform(new GlideCircleTransform(this))
                .into(teachers_IMG);
        teachers_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty path shows a toast; otherwise only the relative path goes to
                // DetailProfileActivity under the extra key "image".
                if (imageUrl == null || imageUrl.length() == 0) {
                    Toast.makeText(ManagementStaffProfileViewActivity.this, "No Images Available", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(ManagementStaffProfileViewActivity.this, DetailProfileActivity.class);
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * One handler serves all seven rows; the binding forwards each tap with the tapped view, and
     * the switch picks the screen by its id.
     */
    @OnClick({R.id.personal_LL, R.id.qualification_LL, R.id.TimeTable_LL, R.id.attendance_LL, R.id.homeWorkAssigned_LL, R.id.LessonPlan_LL, R.id.performance_Details})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.personal_LL:
                // postSticky runs after startActivity, yet the new screen still finds the bean,
                // since its onCreate runs in a later main-thread message, after this handler
                // returns. Posting again replaces any older sticky bean of the same class.
                startActivity(new Intent(this, ManagementStaffListDetailsActivity.class)
                        .putExtra("managementStaffDetail", "managementOnly"));
                EventBus.getDefault().postSticky(teachersLisr);
                break;
            case R.id.qualification_LL:
                startActivity(new Intent(this, ManagementStaffQualificationActivity.class));
                EventBus.getDefault().postSticky(teachersLisr);
                break;
            // The time table gets only the staff id as an extra, with no sticky bean.
            case R.id.TimeTable_LL:
                startActivity(new Intent(this, StaffTimeTableActtivity.class)
                        .putExtra("adminStaff_id", teachersLisr.getStaff_id()));
                break;
            case R.id.attendance_LL:
                // Attendance and lesson plans get neither extras nor the bean from here; the
                // per-teacher data this screen leaves them is the shared preferences written in
                // onCreate.
                startActivity(new Intent(this, ManagementStaffAttendanceRecordActivity.class));
                break;
            case R.id.homeWorkAssigned_LL:
                // Two fixed string extras mark the homework screen as opened teacher-wise from
                // management, and the bean follows as a sticky event.
                startActivity(new Intent(this, StaffHomeworkActivity.class)
                        .putExtra("TeacherWise", "TeacherWise")
                        .putExtra("admin_homework", "fabHide"));
                EventBus.getDefault().postSticky(teachersLisr);
                break;
            case R.id.LessonPlan_LL:
                startActivity(new Intent(this, ManagementStaffLessonPlansActivity.class));
                break;
            default:
                break;

        }
    }
}
