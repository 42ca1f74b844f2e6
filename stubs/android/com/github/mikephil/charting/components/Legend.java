/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: only the
 * members the app calls, enough to draw a plain pie chart.
 */
package com.github.mikephil.charting.components;

/** The chart's legend settings (the stand-in draws no legend). */
public class Legend {

    public enum LegendPosition { RIGHT_OF_CHART, RIGHT_OF_CHART_CENTER, BELOW_CHART_CENTER }

    private boolean enabled = true;
    private LegendPosition position = LegendPosition.RIGHT_OF_CHART;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }

    public void setYOffset(float offset) {
    }
}
