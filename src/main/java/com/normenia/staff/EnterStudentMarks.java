/*
 * Fragment that shows one student's marks for one exam as an editable list and posts the list back
 * to the server. onActivityCreated reads the selected student and exam from shared preferences,
 * builds the relative query URL and adds a footer with a save button. It then fills the list from
 * a network GET or, when offline, from the Volley cache entry for that same URL.
 * setStdDataToListView parses the response into the tests list and its adapter, and updateMarks
 * later reads that same list to build the POST. The views must be bound in onCreateView before
 * onActivityCreated uses them.
 */
package com.normenia.staff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ClassTestMarkEntryAdapter;
import com.normenia.data.ClassTestData;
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

public class EnterStudentMarks extends Fragment implements View.OnClickListener {

    @BindView(com.garladex.dasmesh.R.id.lvMarks)
    ListView lvMarks;
    @BindView(com.garladex.dasmesh.R.id.tvName)
    TextView tvName;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Holds the rows shown in lvMarks. updateMarks reads these same objects when saving, so it
     * sends whatever values they hold at that moment.
     */
    ArrayList<ClassTestData> tests;
    ClassTestMarkEntryAdapter adapter;
    Button btSave;
    /**
     * Query path appended to base_url. The same string is also the key for the cache lookup, so
     * both load paths address the same response.
     */
    String relative_url = "";
    String studentId;
    String studentName;
    String examId;
    String examName;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(com.garladex.dasmesh.R.layout.staff_enter_marks, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Missing preferences default to empty strings, which then go into the URL and the POST
        // parameters unchanged.
        this.studentId = MyFunctions.getSharedPrefs(getActivity(), "selectedStudentId", "");
        this.studentName = MyFunctions.getSharedPrefs(getActivity(), "selectedStudentName", "");
        this.examId = MyFunctions.getSharedPrefs(getActivity(), "selectedExamId", "");
        this.examName = MyFunctions.getSharedPrefs(getActivity(), "selectedExamName", "");

        tvName.setText(this.studentName + " -> " + this.examName);

        // Example: student 12 and exam 3 give
        // getClassTestMarksByStudentId.php?student_id=12&exam_id=3, with the values concatenated
        // as they are.
        relative_url = "getClassTestMarksByStudentId.php?" + "student_id=" + this.studentId + "&exam_id=" + this.examId;

        // Lets focusable views inside the rows take focus instead of the row itself.
        lvMarks.setItemsCanFocus(true);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, which the InflateParams suppression covers. The footer gets
        // its layout params when it is added to the list.
        final View footerView = inflater.inflate(com.garladex.dasmesh.R.layout.footer_save_marks, null, false);
        // Added here, before any adapter is set, because older ListView versions reject footers
        // added after setAdapter.
        lvMarks.addFooterView(footerView);


        btSave = (Button) footerView.findViewById(com.garladex.dasmesh.R.id.btSave);
        btSave.setOnClickListener(this);


        // Online, the server is queried and its response cached. Offline, only a previously cached
        // response can be shown.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadMarksFromServer();
        } else {
            loadMarksFromCache();
        }
    }

    private void loadMarksFromCache() {
        // With no entry, nothing was cached for this URL and the method returns without any
        // message.
        Cache.Entry entry = MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url);
        if (entry != null) {
            try {
                /** if there is entry in cache then it reads that */
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url);
                // A cache entry whose body cannot be read as JSON is reported the same way as
                // missing data.
                if (json == null) {
                    MyFunctions.toastShort(getActivity(), "No Data to Load");
                    return;
                }
                setStdDataToListView(json);

            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }
        }
    }

    private void setStdDataToListView(JSONObject json) {
        try {

            // A missing success or message key throws JSONException and ends in the bad-response
            // alert.
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            // tests is replaced on every parse, even when success is false.
            tests = new ArrayList<ClassTestData>();
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                ClassTestData data;
                // Every row must carry all four keys. One missing key aborts the loop, and then no
                // adapter is set.
                for (int i = 0; i < opParams.length(); i++) {

                    JSONObject obj = opParams.getJSONObject(i);

                    data = new ClassTestData();
                    data.setMark_id(obj.getString("mark_id"));
                    data.setMarks(obj.getString("mark"));
                    data.setSubject_id(obj.getString("subject_id"));
                    data.setSubject_name(obj.getString("subject_name"));
                    tests.add(data);
                }
                this.adapter = new ClassTestMarkEntryAdapter(getActivity(), this.tests);
                lvMarks.setAdapter(adapter);
            } else {
                // The server may send the literal text null as the message; in that case a fixed
                // text is shown instead.
                if (!msg.equals("null")) {
                    MyFunctions.toastShort(getActivity(), msg);
                } else {
                    MyFunctions.toastShort(getActivity(), "No Marks Details found");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    private void loadMarksFromServer() {
        // Hidden again in both the response listener and the error listener.
        loading.setVisibility(View.VISIBLE);
        // Creating volley request obj
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(com.garladex.dasmesh.R.string.base_url) + relative_url,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStdDataToListView(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        // Adding request to volley request queue
        obj.setShouldCache(true);
        // The request was marked cacheable just above, so loadMarksFromCache can later read this
        // response when offline.
        AppController.getInstance().addToRequestQueue(obj);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.garladex.dasmesh.R.id.btSave:
                // Without a network, the click does nothing and shows no message.
                if (MyFunctions.isNetworkAvailable(getActivity())) {
                    updateMarks();
                }
                break;

        }
    }

    private void updateMarks() {

        loading.setVisibility(View.VISIBLE);
        // Builds three comma-separated lists in row order, each with a trailing comma. Example:
        // rows with marks 45 and 38 and mark ids 7 and 9 give marks_csf 45,38, and marks_ids_csf
        // 7,9,.
        String marks_csf = "", mark_ids_csf = "", subject_ids = "";
        for (int i = 0; i < this.tests.size(); i++) {
            marks_csf += this.tests.get(i).getMarks() + ",";
            mark_ids_csf += this.tests.get(i).getMark_id() + ",";
            subject_ids += this.tests.get(i).getSubject_id() + ",";
        }

        // Items at the same position in the three lists belong to the same row, so the lists must
        // stay in step.
        Map<String, String> params = new HashMap<String, String>();
        // user_detail_id user_type_id marks_csf marks_ids_csf subject_ids_csf
        params.put("user_type_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "0"));
        // Both user ids fall back to the string 0 when they are not stored.
        params.put("user_detail_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0"));
        params.put("marks_csf", marks_csf);
        params.put("marks_ids_csf", mark_ids_csf);
        params.put("subject_ids_csf", subject_ids);
        params.put("stu_id", this.studentId);
        params.put("exam_id", this.examId);

        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(com.garladex.dasmesh.R.string.base_url) + "staffClassMarkUpdate.php");
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(com.garladex.dasmesh.R.string.base_url) + "staffClassMarkUpdate.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                try {
                    boolean success = json.getBoolean("success");
                    String msg = json.getString("message");
                    // The spinner is hidden here and again after the try block, so it is also
                    // hidden when parsing fails.
                    loading.setVisibility(View.GONE);
                    if (success) {
                        MyFunctions.toastShort(getActivity(), msg);
                    } else {
                        MyFunctions.croutonAlert(getActivity(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(getActivity(), "Bad Response");
                }
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        // Adding request to volley request queue
        obj.setShouldCache(false);
        // The save request is not cached, so its response is never replayed. This call adds it
        // straight to the queue rather than through addToRequestQueue.
        AppController.getInstance().getRequestQueue().add(obj);
    }
}
