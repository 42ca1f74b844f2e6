/*
 * Shows a read-only header for one teacher: name, class and section, phone and photo. The data
 * comes from a bean left as a sticky EventBus event, such as the one the profile screen posts
 * before it opens this screen. onCreate removes that event, closes the screen if none is waiting,
 * fills the text views and loads the photo through Glide. A tap on the photo opens
 * DetailProfileActivity with the relative image path, or shows a toast when there is none.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.student.students_new.DetailProfileActivity;
import com.garladex.dasmesh.R;

public class ManagementStaffQualificationActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;

    @BindView(R.id.teachers_IMG)
    ImageView teachers_IMG;
    @BindView(R.id.class_sec)
    TextView class_sec;
    @BindView(R.id.phoneHeader_tv)
    TextView phoneHeader_tv;
    @BindView(R.id.teacherHeaderName_tv)
    TextView teacherHeaderName_tv;
    /**
     * Empty until onCreate sets it; the tap handler treats empty and null alike as no image.
     */
    String imageUrl = "";
    ListAllTeachersResponse.ParametersBean teachersLisr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff_qualification);
        ButterKnife.bind(this);
        rlTopBar.setVisibility(View.VISIBLE);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The sticky event is removed here as well, so recreating the activity gives null and
        // the screen closes; only the profile screen posts the bean again.
        teachersLisr = org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(ListAllTeachersResponse.ParametersBean.class);
        if (teachersLisr == null) {
            finish();
            return;
        }
        // Same format as the profile screen: standard 5 and section A show as "5 - A".
        class_sec.setText(teachersLisr.getStandard_description() + " - " + teachersLisr.getSection_description());
        phoneHeader_tv.setText(teachersLisr.getPhone_number());
        teacherHeaderName_tv.setText(teachersLisr.getFirst_name());
        try {
            // If the path is null, imageUrl becomes null and a tap on the image counts it as no
            // image.
            imageUrl = teachersLisr.getImage_path();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The URL is the image_base_url string resource followed by the relative path.
        Glide.with(this).load(getResources().getString(R.string.image_base_url) + imageUrl)
                .placeholder(R.drawable.student_profile_pic)
                .transform(new GlideCircleTransform(this))
                .into(teachers_IMG);
        teachers_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the relative path is passed on, under the extra key "image".
                if (imageUrl == null || imageUrl.length() == 0) {
                    Toast.makeText(ManagementStaffQualificationActivity.this, "No Images Available", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(ManagementStaffQualificationActivity.this, DetailProfileActivity.class);
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }
            }
        });
    }
}
