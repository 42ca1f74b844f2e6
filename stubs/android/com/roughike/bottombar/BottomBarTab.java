/*
 * Stand-in for the roughike BottomBar library (not served here): one tab, an icon over its title,
 * tinted with the active colour when selected and the inactive colour otherwise.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {

    private final ImageView icon;
    private final TextView title;
    private int activeColor = Color.WHITE;
    private int inActiveColor = Color.LTGRAY;
    private boolean active;

    BottomBarTab(Context context, int id, int iconRes, String text) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        addView(icon, new LayoutParams(dp(24), dp(24)));
        title = new TextView(context);
        title.setText(text);
        title.setTextSize(12);
        addView(title);
        setActive(false);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setActiveColor(int color) {
        activeColor = color;
        setActive(active);
    }

    public void setInActiveColor(int color) {
        inActiveColor = color;
        setActive(active);
    }

    void setActive(boolean active) {
        this.active = active;
        int color = active ? activeColor : inActiveColor;
        title.setTextColor(color);
        icon.setColorFilter(color);
    }
}
