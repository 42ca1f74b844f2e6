/*
 * Lists standards as coloured cards. A tap opens a dialog that loads that standard's sections from
 * the server and shows them through ManagementClassProgressReportSectionAdapter. onBindViewHolder
 * builds the dialog and stores it and its RecyclerView in fields; loadSectionDetailsFromServer
 * then sends a Volley GET whose reply setSectionDataToSpinner parses into fresh section id and
 * description lists. Because dialog and recyclerView are shared fields, only the most recently
 * opened dialog may take a reply. The string fields handed to the section adapter are passed on
 * exactly as this adapter holds them.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementClassProgressReportAdapter extends RecyclerView.Adapter<ManagementClassProgressReportAdapter.ViewHolder> {
    Activity activity;
    Dialog dialog;
    /**
     * recyclerView and dialog always refer to the dialog opened by the latest card tap; both are
     * replaced on each tap.
     */
    RecyclerView recyclerView;
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    ArrayList<String> student_id;
    ArrayList<String> student_name;
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;
    ManagementClassProgressReportAdapter adapter;
    String userId, loginType,
            title,
            classHomeWork,
            classWise,
            studentWise,
            admin_fees_detail,
            adminStudentWiseFees,
            classwiseAdminHomework,
            adminStudentTimetable;
    /**
     * Colour resource ids; onBindViewHolder indexes them by position modulo 30, so the list needs
     * at least 30 entries for every row to get a colour.
     */
    List<Integer> colors = new ArrayList<>();

    /**
     * Keeps references to the given lists rather than copies. standard_description and standard_id
     * must be parallel: a card's text comes from the first and its request id from the second.
     */
    public ManagementClassProgressReportAdapter(Activity activity, List<Integer> colors, String classWise, String studentWise,
                                                ArrayList<String> standard_description, ArrayList<String> standard_id, ArrayList<String> section_description,
                                                String loginType, String userId, ManagementClassProgressReportAdapter adapter, String adminStudentWiseFees,
                                                String classwiseAdminHomework, String adminStudentTimetable) {
        this.activity = activity;
        this.colors = colors;
        this.classWise = classWise;
        this.studentWise = studentWise;
        this.standard_description = standard_description;
        this.standard_id = standard_id;
        this.section_description = section_description;
        this.loginType = loginType;
        this.userId = userId;
        this.adapter = adapter;
        this.adminStudentTimetable = adminStudentTimetable;
        this.adminStudentWiseFees = adminStudentWiseFees;
        this.classwiseAdminHomework = classwiseAdminHomework;
    }

    @Override
    public ManagementClassProgressReportAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.management_class_progressreport_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Colours repeat every 30 rows: position 31 uses colors.get(1), the same as position 1.
        // getColor receives a resource id, not a colour value.
        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position % 30)));
        holder.className.setText(standard_description.get(position));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap and stored in the shared field before the
                // request starts, which lets an older reply still in flight see that it is stale.
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.management_class_progressreport_sections);
                TextView class_TV = (TextView) dialog.findViewById(R.id.class_TV);
                // The progress bar is looked up with an id from the com.payu.payuui R class rather
                // than from the app's own R class.
                ProgressBar loading = (ProgressBar) dialog.findViewById(com.payu.payuui.R.id.loading);
                recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                class_TV.setText(standard_description.get(position));
                // Without a network the dialog still opens showing only the class name, and no
                // request is made.
                if (MyFunctions.isNetworkAvailable(activity)) {
                    loadSectionDetailsFromServer(loading, standard_id.get(position), standard_description.get(position));
                }
                dialog.show();
            }
        });
    }

    private void loadSectionDetailsFromServer(final ProgressBar loading, String standard_id, final String standardDescription) {
        // Shown before the request and hidden again in both the success and the error callback.
        loading.setVisibility(View.VISIBLE);
        final String sel_standard_id = standard_id;
        // Keeps the dialog that was open when the request started; onResponse compares it with the
        // current field value.
        final Dialog requestDialog = dialog;
        String url = "";
        // Login types 1 and 2 get every section of the standard; others only the sections they handle
        if (loginType.equals("2") || loginType.equals("1")) {
            // For example, with standard_id 5 and loginType 3 the staff branch is taken and the
            // URL ends in StaffGetHandlingSectionByStd.php?standard_id=5&staff_id= followed by
            // userId, after the base_url string resource.
            url = activity.getResources().getString(R.string.base_url) +
                    "getAllSectionByStandardId.php?standard_id=" + sel_standard_id;
        } else {
            url = activity.getResources().getString(R.string.base_url) +
                    "StaffGetHandlingSectionByStd.php?standard_id=" + sel_standard_id + "&staff_id=" + userId;
        }
        MyFunctions.sop(url);

        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // If the user tapped another card before this reply arrived, dialog now points to
                // the newer dialog, so the reply is dropped instead of filling the wrong list; the
                // spinner is hidden either way.
                if (requestDialog == dialog) {
                    setSectionDataToSpinner(response, standardDescription);
                }
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(activity, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Caching is turned on, so a repeat request for the same URL may be answered from Volley's
        // cache.
        request.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(request);
    }

    private void setSectionDataToSpinner(JSONObject response, String standardDescription) {
        // New lists are made for each reply, so each section adapter built below has lists that no
        // later reply changes.
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {
            // Expects success and message keys and, on success, a parameters array whose objects
            // each carry section_id and section_description; a missing key throws JSONException
            // and shows the bad-response alert.
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject c = parameters.getJSONObject(i);
                    section_id.add(c.getString("section_id"));
                    section_description.add(c.getString("section_description"));
                }
                // The shared dialog is passed on together with the strings this adapter holds,
                // unchanged.
                recyclerView.setAdapter(new ManagementClassProgressReportSectionAdapter(activity, title, classHomeWork, dialog,
                        classWise, studentWise, section_id, section_description, standardDescription, admin_fees_detail,
                        adminStudentWiseFees, classwiseAdminHomework, adminStudentTimetable));
            } else {
                // When message holds the literal text "null", a generic no-data alert is shown
                // instead of that text.
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(activity, message);
                } else {
                    MyFunctions.croutonAlert(activity, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(activity, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One card is shown per standard description.
        return standard_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.className)
        TextView className;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
