package com.veinhorn.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the TagView library (com.veinhorn.tagview, not served): a tag label, shown here as
 * a plain TextView, inflated from a layout.
 */
public class TagView extends TextView {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
