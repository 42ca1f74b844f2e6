package com.normenia.global;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * The in-memory bitmap cache behind AppController's Volley image loader.
 */
public class LruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public LruBitmapCache() {
        // The budget is an eighth of the maximum heap, in kilobytes. For example, a 256 MB heap
        // gives 262144 / 8 = 32768 KB.
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // The size is in kilobytes to match the budget. A 100x100 ARGB_8888 bitmap has 400 row
        // bytes, so it counts as 40000 / 1024 = 39 KB, and integer division counts bitmaps under 1
        // KB as 0.
        return value.getRowBytes() * value.getHeight() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
