/*
 * Shows one image full screen in a zoomable TouchImageView, choosing its source from intent
 * extras. Five extras are checked in a fixed order, and the first that is neither null nor empty
 * wins. image_url and news_image are loaded as complete URLs. achievement_inbox_img,
 * student_inbox_img and student_img_inbox are paths appended to the image_base_url string
 * resource. Picasso shows the launcher drawable while the image loads.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.TouchImageView;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

public class ImageViewerActivity extends BaseActivity {

    @BindView(R.id.image_VW)
    TouchImageView imageVW;
    Activity activity;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_viewer_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColorOnly(window,ImageViewerActivity.this);

        String imageUrl=getIntent().getStringExtra("image_url");

        String news_img=getIntent().getStringExtra("news_image");
        String achievement_img=getIntent().getStringExtra("achievement_inbox_img");
        String student_inbox_img=getIntent().getStringExtra("student_inbox_img");
        String student_img_inbox=getIntent().getStringExtra("student_img_inbox");

        // Only the first usable extra counts: an intent carrying both image_url and news_image
        // shows the image_url picture.
        if (imageUrl!=null && !imageUrl.equals("")){
            Picasso.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_launcher)
                    .into(imageVW);
        }else   if (news_img!=null && !news_img.equals("")){
            Picasso.with(this)
                    .load(news_img)
                    .placeholder(R.drawable.ic_launcher)
                    .into(imageVW);
        }else   if (achievement_img!=null && !achievement_img.equals("")){

            Log.d("onCreate", R.id.image_VW+achievement_img);
            Picasso.with(this)
                    .load(getResources().getString(R.string.image_base_url)+achievement_img)
                    .placeholder(R.drawable.ic_launcher)
                    .into(imageVW);
        }else   if (student_inbox_img!=null && !student_inbox_img.equals("")){
            Picasso.with(this)
                    .load(getResources().getString(R.string.image_base_url)+student_inbox_img)
                    .placeholder(R.drawable.ic_launcher)
                    .into(imageVW);
        }else   if (student_img_inbox!=null && !student_img_inbox.equals("")){
            Picasso.with(this)
                    .load(getResources().getString(R.string.image_base_url)+student_img_inbox)
                    .placeholder(R.drawable.ic_launcher)
                    .into(imageVW);

        }else {
            // When no extra is usable, the launcher mipmap is shown so the view is not left empty.
            imageVW.setImageResource(R.mipmap.ic_launcher);
        }
    }
}
