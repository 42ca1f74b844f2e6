/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: only the
 * members the app calls, enough to draw a plain pie chart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/** A pie of the data set's values, one slice per entry in the set's colours. */
public class PieChart extends View {

    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private float rotationAngle;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
    }

    /**
     * Only sets the content description; MPAndroidChart draws the description text on the chart.
     */
    public void setDescription(String description) {
        setContentDescription(description);
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * Ignored, so the pie is solid; MPAndroidChart draws a centre hole by default.
     */
    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setHoleRadius(float radius) {
    }

    public void setTransparentCircleRadius(float radius) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawSliceText(boolean enabled) {
    }

    public void highlightValues(Highlight[] highs) {
    }

    /**
     * Redraws at once; MPAndroidChart animates the slices in over the duration.
     */
    public void animateY(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        List<Entry> entries = data.getDataSet().getEntries();
        float total = 0;
        for (Entry e : entries) {
            total += e.getVal();
        }
        if (total <= 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        RectF oval = new RectF(0, 0, size, size);
        float start = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getVal() / total * 360f;
            paint.setColor(data.getDataSet().getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
