/*
 * Shows the school standards (classes) as a three-column grid. On start it picks an endpoint from
 * the stored login type and sends one cached Volley GET. The JSON reply is parsed into parallel id
 * and description lists. For every standard, five fixed feature entries are added, and everything
 * goes to the grid adapter together with a fixed list of colour resources. Request errors,
 * unsuccessful replies and malformed JSON are each reported with a crouton alert.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.FeaturesData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAndStaffClassListAdapter;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementAndStaffSmartClass_ClassList extends BaseActivity {

    @BindView(R.id.RecyclerViewClassesList)
    RecyclerView RecyclerViewClassesList;

    /**
     * standard_id and standard_description are filled together from the same reply, so index i of
     * both lists describes the same standard.
     */
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;
    ArrayList<String> section_description;

    String userId, loginType;
    GridLayoutManager manager;
    List<Integer> colors = new ArrayList<>();
    int no_of_columns = 3;
    ManagementAndStaffClassListAdapter adapter;
    List<FeaturesData> listOfFeatures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_and_staff_smart_class__class_list);
        ButterKnife.bind(this);

        // If nothing is stored yet, these fall back to "" and "4"; with loginType "4" the staff
        // endpoint below is used, and it is not requested while userId is empty.
        userId = MyFunctions.getSharedPrefs(ManagementAndStaffSmartClass_ClassList.this, "from_user_id", "");
        loginType = MyFunctions.getSharedPrefs(ManagementAndStaffSmartClass_ClassList.this, "loginType", "4");

        // Thirty colour resource ids are collected in a fixed order and passed to the adapter
        // unchanged.
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);

        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.green);
        colors.add(R.color.md_deep_orange_300);

        colors.add(R.color.p1);
        colors.add(R.color.p3);
        colors.add(R.color.p4);
        colors.add(R.color.p5);

        colors.add(R.color.p6);
        colors.add(R.color.p7);
        colors.add(R.color.p8);
        colors.add(R.color.p9);

        colors.add(R.color.p10);
        colors.add(R.color.p11);
        colors.add(R.color.p12);
        colors.add(R.color.p13);

        colors.add(R.color.p14);
        colors.add(R.color.p15);
        colors.add(R.color.p16);
        colors.add(R.color.p17);

        colors.add(R.color.p18);
        colors.add(R.color.p19);
        colors.add(R.color.p20);
        colors.add(R.color.p21);

        colors.add(R.color.p22);

        manager = new GridLayoutManager(ManagementAndStaffSmartClass_ClassList.this, no_of_columns);
        RecyclerViewClassesList.setLayoutManager(manager);

        loadAllStandardsFromServer();
    }


    private void loadAllStandardsFromServer() {
        String url;
        // Login types "1" and "2" fetch every standard in the school by login_id. Any other type
        // fetches only the standards handled by this user, with userId sent as staff_id.
        if (loginType.equals("2") || loginType.equals("1")) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        } else {
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + userId;
        }
        MyFunctions.sop(url);
        // Volley delivers both listeners on the main thread, so the reply handler can touch the
        // RecyclerView directly.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setStdDataToSpinner(response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementAndStaffSmartClass_ClassList.this, "Could't Contact the Sever");

            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        // Queued on the app-wide request queue. With caching on, Volley may answer a repeat
        // request for the same URL from its cache.
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Parses the standards reply and installs the grid adapter. It runs once per reply.
     */
    private void setStdDataToSpinner(JSONObject response) {
        // Both id lists are recreated on each call, but listOfFeatures is a field that is never
        // cleared, so each call appends to it.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            // getBoolean and getString throw JSONException when a key is missing, which leads to
            // the "Bad Response From Server" alert below.
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");

            if (success) {
                JSONArray opParams = response.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }
                // Each standard adds five feature entries that differ only in their two colours.
                // For example, 4 standards give 20 entries, in the order of the colours listed
                // here.
                for (int col = 0; col < standard_description.size(); col++) {
                    listOfFeatures.add(new FeaturesData("#0D47A1", "#5affda", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63",
                            AttendenceActivity.class, "attendance", 222));

                    listOfFeatures.add(new FeaturesData("#349400", "#a0e900", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63",
                            AttendenceActivity.class, "attendance", 222));

                    listOfFeatures.add(new FeaturesData("#e73827", "#aa00ff", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63",
                            AttendenceActivity.class, "attendance", 222));

                    listOfFeatures.add(new FeaturesData("#aa00ff", "#5affda", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63",
                            AttendenceActivity.class, "attendance", 222));

                    listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63",
                            AttendenceActivity.class, "attendance", 222));
                }

                adapter = new ManagementAndStaffClassListAdapter(this, colors, standard_description, standard_id,
                        loginType, userId, adapter, section_description, listOfFeatures);
                RecyclerViewClassesList.setAdapter(adapter);
            } else {
                // org.json's getString returns the text "null" for a JSON null, so a null message
                // falls back to the generic alert.
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(this, msg);
                else
                    MyFunctions.croutonAlert(this, "No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
