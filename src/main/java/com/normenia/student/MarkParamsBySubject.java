/*
 * Shows one student's split-up marks for the selected exam and subject as a list, ending with a
 * total row and a grade row. Once the activity exists, the exam, subject and student ids are read
 * from shared preferences. The marks then come either from a POST request to the server or, with
 * no network, from the Volley cache. Both paths end in parseJson, which turns the comma-separated
 * fields of the response into TitleData rows for the adapter of lvMarks. The views must be bound
 * in onCreateView before any of this runs, since every step writes to them.
 */
package com.normenia.student;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ExamPrametersAdapter;
import com.normenia.data.TitleData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarkParamsBySubject extends Fragment {


    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(com.garladex.dasmesh.R.id.lvMarks)
    ListView lvMarks;

    @BindView(R.id.tvHeading)
    TextView tvHeading;

    /**
     * Request parameters, all filled in onActivityCreated before either load method runs.
     */
    String exam_id;
    String relativeUrl,student_id;
    String subject_id;

    @BindView(com.garladex.dasmesh.R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Rows handed to the adapter; rebuilt from scratch on each successful parse.
     */
    ArrayList<TitleData> titles;
    ExamPrametersAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.garladex.dasmesh.R.layout.list_mark_params, container, false);
        // Binds the annotated fields to this view; onActivityCreated and the network callbacks
        // rely on them being set.
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        exam_id = MyFunctions.getSharedPrefs(getActivity(), "selected_exam_id", "");
        subject_id = MyFunctions.getSharedPrefs(getActivity(), "selectedSubjectId", "");

        // The pref is compared as text, with a default of "2". Only the value "4" takes the
        // student id from from_user_id; every other value takes selected_student_id and writes a
        // heading with that student's name.
        if (MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "2").equals("4")) {
            student_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        } else {
            student_id = MyFunctions.getSharedPrefs(getActivity(), "selected_student_id", "");
            tvHeading.setText(   "Mark List of " + MyFunctions.getSharedPrefs(getActivity(), "selected_student_name", ""));
        }
        relativeUrl = "getExamSplitMarkDetails.php";
        // Set after the branch, so this subject heading is the text left on screen on both paths.
        tvHeading.setText("Marks for " + MyFunctions.getSharedPrefs(getActivity(), "selectedSubjectname", ""));
        // With no network nothing is requested; the screen shows whatever a cached response holds,
        // or stays as laid out if there is none.
        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadMarksFromServer();
        else
            loadMarksFromCache();
    }

    /**
     * Reads the cache entry kept under relativeUrl and decodes its bytes as a string for the same
     * parser a live response uses. With no entry it returns without touching the views, and text
     * that is not valid JSON is only printed.
     */
    private void loadMarksFromCache() {
        if (AppController.getInstance().getRequestQueue().getCache().get(relativeUrl) != null) {

            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(relativeUrl).data);

            try {
                JSONObject cacheObj = new JSONObject(cachedResponse);
                parseJson(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns a response holding success, message and parameters into list rows. A missing key or
     * wrong type anywhere lands in the JSONException branch, which shows "Bad Response From
     * Server". A false success shows the message, or a fallback when the message is the literal
     * text "null".
     */
    private void parseJson(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                String exam_splitup_title_id = "";
                String title = "";
                String mark = "";
                String max_mark = "", grade = "";
                titles = new ArrayList<>();
                float total = 0, max_total = 0;

                // Each pass overwrites the same locals, so the strings split below are those of
                // the last element of parameters; with an empty array they stay empty.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    exam_splitup_title_id = obj.getString("exam_splitup_title_id");
                    title = obj.getString("title");
                    // A JSON null read with getString comes back as the text "null"; it is mapped
                    // to one "0" per split-up title.
                    if (obj.getString("mark").equals("null"))
                        mark = exam_splitup_title_id.replaceAll("[^,]+", "0");
                    else
                        mark = obj.getString("mark");

                    if (obj.getString("max_mark").equals("null"))
                        max_mark = "0";
                    else
                        max_mark = obj.getString("max_mark");

                    grade = obj.getString("grade");
                }

                // Each field holds comma-separated values, one per split-up title
                String[] exams_array = exam_splitup_title_id.split(",");
                String[] tiles_array = title.split(",");
                String[] mark_array = mark.split(",");
                String[] max_mark_array = max_mark.split(",");

                // The title id list sets the row count, and the title, mark and max mark arrays
                // are indexed in step with it. Example: ids "11,12,13", marks "8,7,9" and max
                // marks "10,10,10", with every entry passing isNumeric, give three rows, total
                // 24.0 and max_total 30.0.
                for (int i = 0; i < exams_array.length; i++) {
                    TitleData data = new TitleData();
                    data.setMark(mark_array[i]);
                    data.setTitle(tiles_array[i]);
                    data.setTitle_id(exams_array[i]);
                    data.setMax_marks(max_mark_array[i]);
                    // Entries that fail isNumeric are still shown but add nothing to the total.
                    if (MyFunctions.isNumeric(mark_array[i])) {
                        total = total + Float.parseFloat(mark_array[i]);
                    }
                    if (MyFunctions.isNumeric(max_mark_array[i]))
                        max_total = max_total + Integer.parseInt(max_mark_array[i]);
                    titles.add(data);

                }
                // The total row shows the float sums as text, so whole numbers appear with a
                // trailing ".0", and it gets id "-1" in place of a server id.
                TitleData data = new TitleData();
                data.setMark(total + "");
                data.setMax_marks(max_total + "");
                data.setTitle("Total Marks");
                data.setTitle_id("-1");
                titles.add(data);
                // The grade row carries the grade string in the mark slot, an empty max mark and
                // id "-2".
                TitleData data1 = new TitleData();
                data1.setMark(grade);
                data1.setMax_marks("");
                data1.setTitle("Grade");
                data1.setTitle_id("-2");
                titles.add(data1);
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View listHeaderView = inflater.inflate(com.garladex.dasmesh.R.layout.header_marks_by_param, null, false);
                // Added before setAdapter, with no data and not selectable, so the header sits
                // above the rows and ignores taps.
                lvMarks.addHeaderView(listHeaderView,null,false);
                tvEmpty.setVisibility(View.GONE);
                adapter = new ExamPrametersAdapter(getActivity(), titles);
                lvMarks.setAdapter(adapter);


            } else {
                tvEmpty.setVisibility(View.VISIBLE);
                if (!msg.equals("null"))
                    tvEmpty.setText(msg);
                else
                    tvEmpty.setText("No data from server");
            }
        } catch (JSONException e) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // Caught only to print the trace; the views are left as they were.
            e.printStackTrace();
        }
    }

    /**
     * Posts subject_id, exam_id and student_id to base_url plus relativeUrl, and shows the
     * progress bar until either callback runs.
     */
    private void loadMarksFromServer() {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("subject_id", subject_id);
        params.put("exam_id", exam_id);
        params.put("student_id", student_id);

        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(com.garladex.dasmesh.R.string.base_url) + relativeUrl);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources()
                .getString(com.garladex.dasmesh.R.string.base_url) + relativeUrl, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                // Hidden before parsing so that parseJson alone decides whether the empty text
                // shows.
                tvEmpty.setVisibility(View.GONE);
                parseJson(json);


                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On a network or server error the empty text shows a fixed message; the cache is
                // not consulted here.
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Lets Volley store the response in its cache, the store loadMarksFromCache reads when
        // there is no network.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }


}
