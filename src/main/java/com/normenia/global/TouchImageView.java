/*
 * Tracks one Matrix and a zoom level kept between 1 and 4. Pinches go through a
 * ScaleGestureDetector that scales the matrix around the fingers' focus point. One-finger moves
 * while zoomed shift the matrix by the distance since the last event. zoomed() applies the state:
 * back at 1x it clears the matrix and fits the image centred again; otherwise the view draws
 * through the matrix.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView the user can pinch to zoom (1x to 4x) and drag while zoomed.
 */
public class TouchImageView extends ImageView {

    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private float lastX, lastY;
    private final ScaleGestureDetector scaler;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (scale == 1f) {
                    // start from where the fitted picture is drawn
                    matrix.set(getImageMatrix());
                }
                // Clamps the new zoom level. For example, at scale 3.5 a pinch factor of 1.5 would
                // give 5.25, which is cut to 4, so the matrix scales by 4/3.5, about 1.14.
                float target = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                zoomed();
                return true;
            }
        });
    }

    private void zoomed() {
        if (scale == 1f) {
            matrix.reset();
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        // No panning while a pinch is running, so two-finger gestures only zoom.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && !scaler.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            zoomed();
        }
        // Stored on every event, including the first touch, so a drag's first move is measured
        // from where the finger went down.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
