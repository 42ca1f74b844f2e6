/*
 * Picasso calls transform with each loaded bitmap. transform hands it to circle, recycles the
 * source and returns the new round bitmap. key gives Picasso the name it caches the result under.
 */
package com.normenia.global;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Crops a Picasso image to a circle.
 */
public class CircleTransformPicasso implements Transformation {

    /** The largest centred circle of the source, as a new square bitmap. */
    static Bitmap circle(Bitmap source) {
        // Example: a 200×120 source gives size 120, a crop starting at x (200−120)/2 = 40 and y 0,
        // and a circle of radius 60 centred at (60, 60).
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // CLAMP never comes into play, because the circle lies wholly inside the square it is
        // drawn from.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        new Canvas(result).drawCircle(r, r, r, paint);
        // createBitmap can hand back the source itself when the crop covers the whole bitmap, as
        // with an already square one. Recycling it here would then free the bitmap that transform
        // still has to recycle.
        if (squared != source) {
            squared.recycle();
        }
        return result;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = circle(source);
        // Picasso's contract: a transformation that returns a new bitmap must recycle the one it
        // was given.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Constant for every instance, so all circle crops of the same request share one cache
        // entry.
        return "circle";
    }
}
