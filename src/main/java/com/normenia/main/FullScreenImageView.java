package com.normenia.main;

import android.os.Bundle;

import com.normenia.management.managment_new.ImageViewerActivity;

/**
 * A picture shown full screen: the image viewer, given the address its callers send as "image".
 */
public class FullScreenImageView extends ImageViewerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("image_url", getIntent().getStringExtra("image"));
        super.onCreate(savedInstanceState);
    }
}
