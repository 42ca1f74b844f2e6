/*
 * Lists the standards a user may see as a three-column grid of coloured cards and hands taps to an
 * adapter. onCreate finds the views, titles the screen from the module saved in shared preferences
 * and reads the login type and user id. It requests the standards only when a network is
 * available. The login type picks the endpoint: all standards of the school for types "1" and "2",
 * the staff member's handling standards otherwise. A successful response is split into parallel id
 * and description lists, which go to ManagementClassProgressReportAdapter with a colour list and
 * the intent's mode extras.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garladex.dasmesh.R;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementClassProgressReportAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class picker of management's class-wise screens: the school's standards as coloured cards;
 * a card opens its sections, and a section the screen of the mode this picker was opened in
 * (extras "classWise", "studentWise", "adminStudentWiseFees", "classwiseAdminHomework",
 * "adminStudentTimetable"; none: the module chosen on the dashboard).
 */
public class ManagementClassProgressReportActivity extends BaseActivity {

    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appbar;
    RecyclerView recyclerView;
    ProgressBar loading;
    String loginType, userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_class_progress_report_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        loading = (ProgressBar) findViewById(R.id.loading);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        findViewById(R.id.back_IMG).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // An empty or unset module gives the title "Classes".
        String module = MyFunctions.getSharedPrefs(this, "CURRENT_MODULE", "");
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(module.isEmpty() ? "Classes" : module);
        // A missing login type counts as "4", which takes the staff branch in loadStandards.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Without a network nothing is requested and no message is shown, so the grid stays empty.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadStandards();
        }
    }

    private void loadStandards() {
        loading.setVisibility(View.VISIBLE);
        // For example, loginType "2" requests getAllStandardsInSchool.php with the saved login_id,
        // while "3" or the default "4" requests StaffGetHandlingStandards.php with the saved
        // from_user_id.
        String url = getResources().getString(R.string.base_url) + (loginType.equals("1") || loginType.equals("2")
                ? "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "")
                : "StaffGetHandlingStandards.php?staff_id=" + userId);
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.setVisibility(View.GONE);
                showStandards(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                MyFunctions.croutonAlert(ManagementClassProgressReportActivity.this, "Could't Contact the Sever");
            }
        });
        // Volley may keep this GET response in its cache.
        request.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(request);
    }

    private void showStandards(JSONObject response) {
        ArrayList<String> standardId = new ArrayList<>();
        ArrayList<String> standardDescription = new ArrayList<>();
        try {
            // A false success shows the server's message and leaves the grid without an adapter.
            if (!response.getBoolean("success")) {
                MyFunctions.croutonAlert(this, response.getString("message"));
                return;
            }
            JSONArray parameters = response.getJSONArray("parameters");
            for (int i = 0; i < parameters.length(); i++) {
                // The two lists stay index-aligned: entry i of each comes from the same JSON
                // object.
                standardId.add(parameters.getJSONObject(i).getString("standard_id"));
                standardDescription.add(parameters.getJSONObject(i).getString("standard_description"));
            }
        } catch (JSONException e) {
            // Any malformed entry discards the whole list, so a partly filled one is never shown.
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            return;
        }
        // These 30 colour resource ids go to the adapter in this order; how a card picks one is up
        // to the adapter.
        List<Integer> colors = new ArrayList<>(Arrays.asList(R.color.royalblue, R.color.purpishblue, R.color.brightviolet, R.color.red, R.color.pinkred,
                R.color.midgreen, R.color.redorange, R.color.green, R.color.md_deep_orange_300, R.color.p1, R.color.p3, R.color.p4, R.color.p5,
                R.color.p6, R.color.p7, R.color.p8, R.color.p9, R.color.p10, R.color.p11, R.color.p12, R.color.p13, R.color.p14, R.color.p15,
                R.color.p16, R.color.p17, R.color.p18, R.color.p19, R.color.p20, R.color.p21, R.color.p22));
        // Mode extras the intent lacks arrive as null, and two further adapter slots get a literal
        // null here.
        recyclerView.setAdapter(new ManagementClassProgressReportAdapter(this, colors, getIntent().getStringExtra("classWise"),
                getIntent().getStringExtra("studentWise"), standardDescription, standardId, null, loginType, userId, null,
                getIntent().getStringExtra("adminStudentWiseFees"), getIntent().getStringExtra("classwiseAdminHomework"),
                getIntent().getStringExtra("adminStudentTimetable")));
    }
}
