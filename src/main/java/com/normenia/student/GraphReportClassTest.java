/*
 * Fragment that lets the user pick a subject from a spinner and draws that subject's class-test
 * marks as a line chart. Once the activity exists, it loads the subject list from the server
 * through Volley or, when offline, from the Volley cache, and setDataToSpinner fills subject_id
 * and subject_name with matching indexes. Choosing a subject loads the marks in the same two ways,
 * and setDataToGraph fills mark, builds the AChartEngine dataset and renderer, and puts a fresh
 * chart into the layout. The subject list must be loaded before a selection arrives, because the
 * marks loaders index subject_id by the spinner's position.
 */
package com.normenia.student;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the exam id through its constructor, so it relies on the lint suppression above; the
 * no-argument constructor is the one the system uses to recreate it, with no exam id.
 */
@SuppressLint("ValidFragment")
public class GraphReportClassTest extends Fragment implements AdapterView.OnItemSelectedListener {
public static final String TYPE = "type";
private XYMultipleSeriesRenderer mRenderer;
private XYMultipleSeriesDataset mDataset;
private GraphicalView mChartView;
/**
 * Parallel to subject_name: index i holds the id of the spinner's item at position i.
 */
ArrayList<String> subject_id;
ArrayList<String> subject_name;
/**
 * Raw mark strings in server order; index i becomes the x value of point i on the chart.
 */
ArrayList<String> mark;
String studentId;
/**
 * Starts empty and is appended to the subject URL as exam_id in every case, so an instance made
 * without an exam id sends an empty value.
 */
String examId = "";
public GraphReportClassTest (String examId){
    this.examId = examId;
}
public GraphReportClassTest() {
}
@BindView(com.garladex.dasmesh.R.id.spSubjects)
Spinner spSubjects;
@BindView(R.id.loading)
ProgressBar loading;
@BindView(com.garladex.dasmesh.R.id.tvEmpty)
TextView tvEmpty;

LinearLayout layout;

@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The title is set on the host activity before this fragment's layout is inflated.
    MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Graph Report");

    View view = inflater.inflate(com.garladex.dasmesh.R.layout.graph_class_test, container, false);
    ButterKnife.bind(this, view);

    return view;
}

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@Override
public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // getView is non-null here because onCreateView has already returned the inflated view; this
    // container receives the chart.
    layout = (LinearLayout) getView().findViewById(com.garladex.dasmesh.R.id.chart);

    // With no user id stored the id is empty, and the server's refusal is shown.
    studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

    // Offline, a previously cached response is shown instead, and nothing happens if no such
    // response was cached.
    if (MyFunctions.isNetworkAvailable(getActivity())) {
        loadSubjectListFromServer();
    } else {
        loadSubjectListFromCache();
    }
    // A Spinner reports its first item as selected once an adapter with items is set, so the marks
    // for the first subject load with no user action.
    spSubjects.setOnItemSelectedListener(this);
}

private void loadSubjectListFromCache() {

    // The cache key is the full URL built in loadSubjectListFromServer.
    if (AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(com.garladex.dasmesh.R.string.base_url) + "listSubjectsByStudentId.php?student_id=" + studentId + "&exam_id="+examId) != null) {
        // The cache is read a second time with the same key, and the stored bytes are decoded with
        // the platform default charset.
        String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(com.garladex.dasmesh.R.string.base_url) + "listSubjectsByStudentId.php?student_id=" + studentId + "&exam_id="+examId).data);
        try {
            JSONObject cacheObj = new JSONObject(cachedResponse);
            setDataToSpinner(cacheObj);
        } catch (JSONException e) {
            // A corrupt cached body is only logged, which leaves the spinner empty.
            e.printStackTrace();
        }
    }
}

private void loadSubjectListFromServer() {
    loading.setVisibility(View.VISIBLE);
    MyFunctions.sop(getResources().getString(com.garladex.dasmesh.R.string.base_url) + "listSubjectsByStudentId.php?student_id=" + studentId + "&exam_id="+examId);
    CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
            getResources().getString(com.garladex.dasmesh.R.string.base_url) + "listSubjectsByStudentId.php?student_id=" + studentId + "&exam_id="+examId
            , null, new Response.Listener<JSONObject>() {

        @Override
        public void onResponse(JSONObject json) {
            MyFunctions.sop(json.toString());
            // Hidden first, then setDataToSpinner may show it again with the server's message.
            tvEmpty.setVisibility(View.GONE);
            setDataToSpinner(json);
            loading.setVisibility(View.GONE);
        }
    }, new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            VolleyLog.d("volley", "Error: " + error.getMessage());
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("Could't Contact the Sever");
            loading.setVisibility(View.GONE);
        }
    });
    // The response is kept in the queue's cache so that the offline loaders can read it back
    // later.
    obj.setShouldCache(true);
    AppController.getInstance().addToRequestQueue(obj);
}

private void setDataToSpinner(JSONObject json) {
    // New lists on every call, so entries from an earlier load never remain; on an unsuccessful
    // response they stay empty and the spinner keeps its old adapter.
    subject_id = new ArrayList<>();
    subject_name = new ArrayList<>();
    try {
        boolean success = json.getBoolean("success");
        // org.json returns the text "null" for a JSON null, which is why that exact string is
        // tested below rather than a null reference.
        String msg = json.getString("message");

        if (success) {
            tvEmpty.setVisibility(View.GONE);
            JSONArray opParams = json.getJSONArray("parameters");
            // Both lists grow together, so each subject's id and name share one index; a missing
            // key throws and ends up in the bad-response branch.
            for (int i = 0; i < opParams.length(); i++) {
                JSONObject obj = opParams.getJSONObject(i);
                subject_id.add(obj.getString("subject_id"));
                subject_name.add(obj.getString("subject_name"));
            }

            // Positions in this adapter are the indexes into subject_id that the marks loaders
            // use.
            ArrayAdapter adap = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, subject_name);
            spSubjects.setAdapter(adap);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            if (!msg.equals("null")) {
                tvEmpty.setText(msg);
            } else {
                tvEmpty.setText("No data from server");
            }
        }
    } catch (JSONException e) {
        // A missing "success", "message" or "parameters" key, or a bad entry, all give this one
        // message.
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText("Bad Response From Server");
        e.printStackTrace();
    } catch (NullPointerException e) {
        e.printStackTrace();
    }

}

/**
 * Runs after getDemoRenderer and overrides its margins; both axes are fixed at x 0 to 8 and y 0 to
 * 21, and because pan and zoom are off, only points inside that range are visible.
 */
private void setRendererStyling() {
    mRenderer.setApplyBackgroundColor(true);

    mRenderer.setAxisTitleTextSize(26);
    mRenderer.setChartTitleTextSize(26);
    mRenderer.setLabelsTextSize(35);
    mRenderer.setPanEnabled(false, false);
    mRenderer.setZoomEnabled(false, false);
    mRenderer.setMargins(new int[]{20, 30, 15, 0});
    mRenderer.setZoomButtonsVisible(false);
    mRenderer.setPointSize(10f);

    mRenderer.setBackgroundColor(Color.TRANSPARENT);
    mRenderer.setMarginsColor(Color.argb(0x00, 0x01, 0x01, 0x01));
    mRenderer.setAxesColor(Color.BLACK);
    mRenderer.setLabelsColor(Color.BLACK);
    mRenderer.setXLabelsColor(Color.BLACK);
    mRenderer.setYLabelsColor(0, Color.BLACK);
    mRenderer.setXLabels(7);
    mRenderer.setYLabels(5);
    mRenderer.setShowGrid(true);

    mRenderer.setInitialRange(new double[]{1d, 7d}, 1);
    mRenderer.setDisplayValues(true);

    mRenderer.setGridColor(getActivity().getResources().getColor(com.caldroid.R.color.caldroid_holo_blue_dark));
    mRenderer.setXAxisMin(0);
    mRenderer.setXAxisMax(8);
    mRenderer.setYAxisMin(0);
    mRenderer.setYAxisMax(21);

}

/**
 * Builds a single series titled with the selected subject name, where x is the position in mark
 * and y is the parsed mark; a mark that fails the numeric check or the parse is plotted as 0, so
 * ["12", "AB", "15"] gives (0,12), (1,0), (2,15).
 */
private XYMultipleSeriesDataset getDemoDataset() {
    XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

    // getSelectedItem needs a current selection, which exists because this runs only after a
    // subject has been selected.
    XYSeries firstSeries = new XYSeries(spSubjects.getSelectedItem().toString());
    Double cur_mark;
    for (int i = 0; i < mark.size(); i++) {
        cur_mark = 0.0;
        try {
            if (MyFunctions.isNumeric(mark.get(i))) {
                cur_mark = Double.parseDouble(mark.get(i));
            }
        } catch (Exception e) {
            cur_mark = 0.0;
            e.printStackTrace();
        }
        firstSeries.add(i, cur_mark);
    }

    dataset.addSeries(firstSeries);
    return dataset;
}

/**
 * Adds one series renderer, matching the single series in getDemoDataset, with its legend entry
 * hidden.
 */
private XYMultipleSeriesRenderer getDemoRenderer() {

    XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
    renderer.setMargins(new int[]{20, 30, 15, 0});

    XYSeriesRenderer r = new XYSeriesRenderer();
    r.setColor(Color.BLUE);
    r.setPointStyle(PointStyle.CIRCLE);
    r.setFillPoints(true);
    r.setShowLegendItem(false);
    renderer.addSeriesRenderer(r);

    renderer.setBackgroundColor(Color.TRANSPARENT);
    renderer.setMarginsColor(Color.argb(0x00, 0x01, 0x01, 0x01));

    return renderer;
}

/**
 * The position argument is not used; the loaders read getSelectedItemPosition, which refers to the
 * same item.
 */
@Override
public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    if (MyFunctions.isNetworkAvailable(getActivity())) {
        loadMarksFromServer();
    } else {
        loadMarksFromCache();
    }
}

private void loadMarksFromCache() {
    // Keyed by student and subject, so each subject's marks are cached on their own.
    if (AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(com.garladex.dasmesh.R.string.base_url) + "getClassTestHistoryByStudentID.php?StudentId=" + studentId + "&SubjectId=" + subject_id.get(spSubjects.getSelectedItemPosition())) != null) {
        String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(com.garladex.dasmesh.R.string.base_url) + "getClassTestHistoryByStudentID.php?StudentId=" + studentId + "&SubjectId=" + subject_id.get(spSubjects.getSelectedItemPosition())).data);
        try {
            JSONObject cacheObj = new JSONObject(cachedResponse);
            setDataToGraph(cacheObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

private void loadMarksFromServer() {
    loading.setVisibility(View.VISIBLE);
    MyFunctions.sop(getResources().getString(com.garladex.dasmesh.R.string.base_url) + "getClassTestHistoryByStudentID.php?StudentId=" + studentId + "&SubjectId=" + subject_id.get(spSubjects.getSelectedItemPosition()));
    CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
            getResources().getString(com.garladex.dasmesh.R.string.base_url) + "getClassTestHistoryByStudentID.php?StudentId=" + studentId + "&SubjectId=" + subject_id.get(spSubjects.getSelectedItemPosition())
            , null, new Response.Listener<JSONObject>() {

        @Override
        public void onResponse(JSONObject json) {
            MyFunctions.sop(json.toString());
            // Hidden before parsing; setDataToGraph shows it again if the server reports failure.
            tvEmpty.setVisibility(View.GONE);
            setDataToGraph(json);
            loading.setVisibility(View.GONE);
        }
    }, new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            VolleyLog.d("volley", "Error: " + error.getMessage());
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("Could't Contact the Sever");
            loading.setVisibility(View.GONE);
        }
    });
    // Cached so that loadMarksFromCache can redraw this subject's chart when offline.
    obj.setShouldCache(true);
    AppController.getInstance().addToRequestQueue(obj);
}

/**
 * Rebuilds the whole chart on every call instead of updating the old one; mark is replaced first,
 * so getDemoDataset reads only this response's marks.
 */
private void setDataToGraph(JSONObject json) {
    mark = new ArrayList<>();
    try {
        boolean success = json.getBoolean("success");
        String msg = json.getString("message");

        if (success) {
            layout.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            JSONArray opParams = json.getJSONArray("parameters");
            for (int i = 0; i < opParams.length(); i++) {
                JSONObject obj = opParams.getJSONObject(i);
                mark.add(obj.getString("mark"));
            }

            // The order matters: the dataset needs mark filled, and setRendererStyling works on
            // the mRenderer field, so that field must be assigned before styling runs.
            mDataset = getDemoDataset();
            mRenderer = getDemoRenderer();
            setRendererStyling();
            mChartView = ChartFactory.getLineChartView(getActivity(), mDataset, mRenderer);
            mRenderer.setSelectableBuffer(100);

            // Clearing the container first keeps only one chart in it when subjects are switched.
            layout.removeAllViews();
            layout.addView(mChartView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT));
            mChartView.repaint();
        } else {
            // On failure the chart container is hidden and the server's message, or a fallback
            // text, is shown in its place.
            layout.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            if (!msg.equals("null")) {
                tvEmpty.setText(msg);
            } else {
                tvEmpty.setText("No data from server");
            }
        }
    } catch (JSONException e) {
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText("Bad Response From Server");
        e.printStackTrace();
    } catch (NullPointerException e) {
        e.printStackTrace();
    }

}

@Override
public void onNothingSelected(AdapterView<?> parent) {

}
}
