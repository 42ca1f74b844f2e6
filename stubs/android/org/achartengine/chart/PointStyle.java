/*
 * Stand-in for AChartEngine (org.achartengine), which is not served here: only the members the app
 * calls, enough to draw a plain line chart.
 */
package org.achartengine.chart;

/** How a series marks its points. */
public enum PointStyle { CIRCLE }
