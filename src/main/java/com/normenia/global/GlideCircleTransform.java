/*
 * Glide transformation that hands the crop to CircleTransformPicasso.circle and ignores the bitmap
 * pool and the requested size. getId returns the class name, so every instance produces the same
 * cache key.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops a Glide image to a circle (profile pictures).
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return CircleTransformPicasso.circle(toTransform);
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
