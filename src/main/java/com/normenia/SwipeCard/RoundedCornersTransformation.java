/*
 * Rounds a bitmap's corners for Picasso. It draws the source through a shader into a rounded
 * rectangle on a new transparent bitmap of the same size. The key gives Picasso's cache a distinct
 * name for each radius and margin pair.
 */
package com.normenia.SwipeCard;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds a picture's corners by radius pixels, inset by margin.
 */
public class RoundedCornersTransformation implements Transformation {

    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // ARGB_8888 keeps an alpha channel, so everything outside the rounded rectangle stays
        // transparent instead of being filled.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rectangle is inset by margin on each side: a 200×100 source with margin 4 draws into
        // (4,4)-(196,96), leaving a 4 px transparent border.
        new Canvas(output).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);
        // Picasso expects a transformation that returns a new bitmap to recycle its input; output
        // here is freshly created, so the source is recycled.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Two instances with equal radius and margin give the same key, so Picasso may serve
        // either one's cached result for the other.
        return "rounded(radius=" + radius + ", margin=" + margin + ")";
    }
}
