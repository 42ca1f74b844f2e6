/*
 * Stand-in for com.badoualy:stepper-indicator (not served here): one numbered step per page of a
 * ViewPager, the current one marked; tapping a step tells the listeners. Only the members the app
 * calls.
 */
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StepperIndicator extends LinearLayout {

    public interface OnStepClickListener {
        void onStepClicked(int step);
    }

    private final List<OnStepClickListener> listeners = new ArrayList<>();

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addOnStepClickListener(OnStepClickListener listener) {
        listeners.add(listener);
    }

    /**
     * keepLastPage is ignored and every page gets a step; the library leaves out the last page
     * when it is true.
     */
    public void setViewPager(ViewPager pager, boolean keepLastPage) {
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int step = i;
            TextView v = new TextView(getContext());
            v.setText(String.valueOf(i + 1));
            v.setGravity(Gravity.CENTER);
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (OnStepClickListener l : listeners) {
                        l.onStepClicked(step);
                    }
                }
            });
            addView(v, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mark(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
    }

    private void mark(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == current ? Color.rgb(0x2e, 0x7d, 0x32) : Color.GRAY);
        }
    }
}
