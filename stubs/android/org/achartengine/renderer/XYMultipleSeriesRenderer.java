/*
 * Stand-in for AChartEngine (org.achartengine), which is not served here: only the members the app
 * calls, enough to draw a plain line chart.
 */
package org.achartengine.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;

import java.util.ArrayList;
import java.util.List;

/**
 * How a chart is drawn: one renderer per series, margins, colours, text sizes, the axis ranges and
 * the grid. Panning, zooming and selection are kept but do nothing here.
 */
public class XYMultipleSeriesRenderer {

    final List<XYSeriesRenderer> renderers = new ArrayList<>();
    int[] margins = {20, 30, 10, 20};
    int backgroundColor = Color.TRANSPARENT;
    int marginsColor = Color.TRANSPARENT;
    boolean applyBackgroundColor;
    int axesColor = Color.LTGRAY;
    int labelsColor = Color.LTGRAY;
    int xLabelsColor = Color.LTGRAY;
    int yLabelsColor = Color.LTGRAY;
    int gridColor = Color.argb(75, 200, 200, 200);
    float labelsTextSize = 10;
    float pointSize = 3;
    int xLabels = 5;
    int yLabels = 5;
    boolean showGrid;
    boolean displayValues;
    double xMin = Double.NaN;
    double xMax = Double.NaN;
    double yMin = Double.NaN;
    double yMax = Double.NaN;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    /**
     * AChartEngine stores the axis title text size; this stub ignores the size and draws no axis
     * titles.
     */
    public void setAxisTitleTextSize(float size) {
    }

    /**
     * AChartEngine stores the chart title text size; this stub ignores the size and draws no chart
     * title.
     */
    public void setChartTitleTextSize(float size) {
    }

    public void setLabelsTextSize(float size) {
        labelsTextSize = size;
    }

    public void setPanEnabled(boolean x, boolean y) {
    }

    public void setZoomEnabled(boolean x, boolean y) {
    }

    public void setZoomButtonsVisible(boolean visible) {
    }

    public void setSelectableBuffer(int buffer) {
    }

    public void setPointSize(float size) {
        pointSize = size;
    }

    public void setAxesColor(int color) {
        axesColor = color;
    }

    public void setLabelsColor(int color) {
        labelsColor = color;
    }

    public void setXLabelsColor(int color) {
        xLabelsColor = color;
    }

    /**
     * AChartEngine keeps a y-label colour for each scale index; this stub ignores scale and keeps
     * one colour for every scale.
     */
    public void setYLabelsColor(int scale, int color) {
        yLabelsColor = color;
    }

    public void setXLabels(int count) {
        xLabels = count;
    }

    public void setYLabels(int count) {
        yLabels = count;
    }

    public void setShowGrid(boolean show) {
        showGrid = show;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setDisplayValues(boolean display) {
        displayValues = display;
    }

    /** The x range first in view; here the axis limits decide what is drawn. */
    public void setInitialRange(double[] range, int scale) {
    }

    public void setXAxisMin(double min) {
        xMin = min;
    }

    public void setXAxisMax(double max) {
        xMax = max;
    }

    public void setYAxisMin(double min) {
        yMin = min;
    }

    public void setYAxisMax(double max) {
        yMax = max;
    }

    /**
     * Draws the dataset as lines: the axes, the grid and labels, then each series as a line through
     * its points with a dot and (if asked) its value at each point.
     */
    public void draw(Canvas canvas, XYMultipleSeriesDataset dataset, int width, int height) {
        // In AChartEngine the renderer only holds settings and chart classes such as LineChart do
        // the drawing; in this stub the renderer draws itself, and it draws no legend or titles.
        if (applyBackgroundColor) {
            canvas.drawColor(backgroundColor);
        }
        double x0 = xMin;
        double x1 = xMax;
        double y0 = yMin;
        double y1 = yMax;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                x0 = Double.isNaN(x0) ? series.getX(i) : Double.isNaN(xMin) ? Math.min(x0, series.getX(i)) : x0;
                x1 = Double.isNaN(x1) ? series.getX(i) : Double.isNaN(xMax) ? Math.max(x1, series.getX(i)) : x1;
                y0 = Double.isNaN(y0) ? series.getY(i) : Double.isNaN(yMin) ? Math.min(y0, series.getY(i)) : y0;
                y1 = Double.isNaN(y1) ? series.getY(i) : Double.isNaN(yMax) ? Math.max(y1, series.getY(i)) : y1;
            }
        }
        if (Double.isNaN(x0) || Double.isNaN(y0) || x1 <= x0 || y1 <= y0) {
            return;
        }
        float left = margins[1];
        float top = margins[0];
        float right = width - margins[3];
        float bottom = height - margins[2] - labelsTextSize;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(labelsTextSize);
        for (int i = 0; i <= yLabels; i++) {
            double value = y0 + (y1 - y0) * i / yLabels;
            float y = (float) (bottom - (bottom - top) * (value - y0) / (y1 - y0));
            paint.setColor(gridColor);
            if (showGrid) {
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(yLabelsColor);
            canvas.drawText(String.valueOf(Math.round(value)), 0, y, paint);
        }
        for (int i = 0; i <= xLabels; i++) {
            double value = x0 + (x1 - x0) * i / xLabels;
            float x = (float) (left + (right - left) * (value - x0) / (x1 - x0));
            paint.setColor(gridColor);
            if (showGrid) {
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setColor(xLabelsColor);
            canvas.drawText(String.valueOf(Math.round(value)), x, bottom + labelsTextSize, paint);
        }
        paint.setColor(axesColor);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer r = s < renderers.size() ? renderers.get(s) : new XYSeriesRenderer();
            paint.setColor(r.color);
            paint.setStyle(r.fillPoints ? Paint.Style.FILL : Paint.Style.STROKE);
            float px = 0;
            float py = 0;
            for (int i = 0; i < series.getItemCount(); i++) {
                float x = (float) (left + (right - left) * (series.getX(i) - x0) / (x1 - x0));
                float y = (float) (bottom - (bottom - top) * (series.getY(i) - y0) / (y1 - y0));
                if (i > 0) {
                    canvas.drawLine(px, py, x, y, paint);
                }
                if (r.pointStyle != null) {
                    canvas.drawCircle(x, y, pointSize, paint);
                }
                if (displayValues) {
                    canvas.drawText(String.valueOf(series.getY(i)), x, y - pointSize, paint);
                }
                px = x;
                py = y;
            }
        }
    }
}
