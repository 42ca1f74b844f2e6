/*
 * Shows one profile picture, named by the image extra and appended to the image base URL string,
 * cropped to a circle, with a cancel button that finishes the activity.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.garladex.dasmesh.R;

public class DetailProfileActivity extends BaseActivity {

    @BindView(R.id.cancel_img)
    ImageView cancel_img;
    @BindView(R.id.DetailProfilePic)
    ImageView DetailProfilePic;
    String image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_detail_view_dialog);
        Intent intent=getIntent();
        // Must run before the bound ImageViews are used below; its position after getIntent does
        // not matter.
        ButterKnife.bind(DetailProfileActivity.this);
       image=intent.getStringExtra("image");
       // The student placeholder is shown while Glide loads, and GlideCircleTransform crops the
       // result before it goes into DetailProfilePic.
       Glide.with(DetailProfileActivity.this).load(getString(R.string.image_base_url)+ image).
                placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(DetailProfileActivity.this)).into(DetailProfilePic);
        cancel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
