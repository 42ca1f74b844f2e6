/*
 * Stand-in for com.veinhorn:tagview (not served here): a text label; the app only looks it up.
 */
package com.veinhorn.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TagView extends TextView {

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
