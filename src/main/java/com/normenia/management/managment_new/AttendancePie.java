package com.normenia.management.managment_new;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.garladex.dasmesh.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The management dashboards' pie charts (attendance and homework of a month): the chart's look,
 * its slices, and the attendance figures beside it.
 */
final class AttendancePie {

    /** Present, absent, holiday, leave. */
    static final int[] MY_COLORS = new int[]{Color.rgb(93, 183, 96), Color.rgb(220, 79, 72),
            Color.rgb(11, 170, 228), Color.rgb(237, 155, 9)};

    /** What a dashboard shows of the month's figures ("parameters"). */
    interface Figures {
        void show(JSONObject parameters) throws JSONException;
    }

    private AttendancePie() {
    }

    /** Puts the month spinner on this month and loads it, then loads again each time another month is picked. */
    static void months(final Spinner months, final Runnable load) {
        months.setSelection(Calendar.getInstance().get(Calendar.MONTH) + 1);
        load.run();
        months.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            int shown = months.getSelectedItemPosition();

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != shown) {
                    shown = position;
                    load.run();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Asks the school's attendance, homework and collection figures of a month (the month
     * spinner's position: 0 all months, 1 January...). A refusal shows its message in the empty
     * text and as an alert.
     */
    static void load(final Activity a, String month, final ProgressBar loading, final TextView tvEmpty, final Figures figures) {
        loading.setVisibility(View.VISIBLE);
        String relative_url = "managementAttendanceReport.php?month=" + month
                + "&login_id=" + MyFunctions.getSharedPrefs(a, "login_id", "");
        MyFunctions.sop(relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, a.getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        loading.setVisibility(View.GONE);
                        try {
                            boolean success = json.getBoolean("success");
                            String msg = json.getString("message");
                            if (success) {
                                tvEmpty.setVisibility(View.GONE);
                                figures.show(json.getJSONObject("parameters"));
                            } else {
                                tvEmpty.setText(msg);
                                tvEmpty.setVisibility(View.VISIBLE);
                                MyFunctions.croutonAlert(a, msg);
                            }
                        } catch (JSONException e) {
                            MyFunctions.croutonAlert(a, "Bad Response From Server");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.setVisibility(View.GONE);
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(a, "Could't Contact the Sever");
                    }
                });
        obj.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(obj);
    }

    static void init(PieChart mChart) {
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        mChart.setDrawHoleEnabled(false);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setDrawSliceText(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.getLegend().setEnabled(false);
    }

    /** One slice per figure in its own colour; a zero figure draws no slice. */
    static void show(PieChart mChart, float[] values, int[] colors) {
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Integer> sliceColors = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            if (values[i] != 0f) {
                entries.add(new Entry(values[i], entries.size()));
                xVals.add("");
                sliceColors.add(colors[i]);
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(sliceColors);
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        mChart.highlightValues(null);
        mChart.invalidate();
        mChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * Fills an attendance block from the server's figures of a month: marks present, absent and on
     * leave (share and count), holidays (share of the days and count) and the working days; the pie
     * shows present, absent and leave.
     */
    static void attendance(Context c, JSONObject o, PieChart chart, TextView total, TextView presentPercent, TextView presentDays,
                           TextView absentPercent, TextView absentDays, TextView holidayPercent, TextView holidayDays,
                           TextView leavePercent, TextView leaveDays) throws JSONException {
        total.setText(c.getString(R.string.total_days) + " : " + o.getInt("total_working_days"));
        presentPercent.setText(Math.round(o.getDouble("present_percentage")) + "%");
        presentDays.setText(o.getInt("present_days") + "\n" + c.getString(R.string.mattendance_marks));
        absentPercent.setText(Math.round(o.getDouble("total_absent_percentage")) + "%");
        absentDays.setText(o.getInt("total_absent") + "\n" + c.getString(R.string.mattendance_marks));
        holidayPercent.setText(Math.round(o.getDouble("holiday_percentage")) + "%");
        holidayDays.setText(o.getInt("total_holidays") + "\n" + c.getString(R.string.no_of_days));
        leavePercent.setText(Math.round(o.getDouble("total_leave_percentage")) + "%");
        leaveDays.setText(o.getInt("total_leave") + "\n" + c.getString(R.string.mattendance_marks));
        presentPercent.setTextColor(MY_COLORS[0]);
        absentPercent.setTextColor(MY_COLORS[1]);
        holidayPercent.setTextColor(MY_COLORS[2]);
        leavePercent.setTextColor(MY_COLORS[3]);
        show(chart, new float[]{(float) o.getDouble("present_percentage"), (float) o.getDouble("total_absent_percentage"), 0f,
                (float) o.getDouble("total_leave_percentage")}, MY_COLORS);
    }

    /**
     * Fills a homework block from the server's figures of a month: of the periods the teachers
     * handle on the school days, those given homework (assigned) and not (unpunched), and the
     * homeworks given in all; the pie shows assigned, unpunched and extra (given beyond the
     * periods).
     */
    static void homework(JSONObject o, PieChart chart, TextView tvHomework, TextView assignedPercent, TextView assignedDays,
                         TextView unpunchedPercent, TextView unpunchedDays, TextView homeworkPercent, TextView homeworkDays) throws JSONException {
        Context c = chart.getContext();
        tvHomework.setText(c.getString(R.string.mattendance_slots) + " : " + o.getInt("total"));
        assignedPercent.setText(Math.round(o.getDouble("assigned_percentage")) + "%");
        assignedDays.setText("" + o.getInt("assigned"));
        unpunchedPercent.setText(Math.round(o.getDouble("unpunched_percentage")) + "%");
        unpunchedDays.setText("" + o.getInt("unpunched"));
        homeworkPercent.setText(Math.round(o.getDouble("homework_percentage")) + "%");
        homeworkDays.setText("" + o.getInt("homework"));
        assignedPercent.setTextColor(MY_COLORS[0]);
        unpunchedPercent.setTextColor(MY_COLORS[1]);
        homeworkPercent.setTextColor(MY_COLORS[2]);
        show(chart, new float[]{(float) o.getDouble("assigned_percentage"), (float) o.getDouble("unpunched_percentage"),
                (float) o.getDouble("extra_percentage")}, new int[]{MY_COLORS[0], MY_COLORS[1], MY_COLORS[3]});
    }
}
