/*
 * NetworkImageView hands each image it loads to setImageBitmap. The override wraps that bitmap in
 * a RoundedBitmapDrawable set to circular before showing it. This changes only how the bitmap is
 * drawn; loading and caching are left to Volley.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * A Volley NetworkImageView that shows the picture it loads cut to a circle (profile photos).
 */
public class CircularNetworkImageView extends NetworkImageView {

    /**
     * Only the attribute constructor exists, so the view is meant to be inflated from XML.
     */
    public CircularNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap cannot be wrapped in a drawable, so it goes to the plain view, which then
        // shows no image.
        if (bm == null) {
            super.setImageBitmap(null);
            return;
        }
        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(getResources(), bm);
        circle.setCircular(true);
        setImageDrawable(circle);
    }
}
