package com.normenia.student.students_new;

import android.graphics.Bitmap;

/**
 * Loads an image for a screen that listens for it.
 */
public class LoadImageTask {

    /** Told when the image has loaded, or that it could not be. */
    public interface Listener {

        void onImageLoaded(Bitmap bitmap);

        void onError();
    }
}
