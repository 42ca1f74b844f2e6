/*
 * Shows one colored card per class (standard) and, when a card is tapped, opens a dialog listing
 * that class's sections fetched from the server. standard_description, standard_id and
 * listOfFeatures are read at the same position, so they must line up; each card's gradient comes
 * from the two color strings of the matching FeaturesData. The tap handler builds the dialog and
 * its RecyclerView and stores both in fields. loadSectionDetailsFromServer then sends a Volley
 * GET, and setSectionDataToSpinner parses the reply and sets a
 * ManagementAndStaffSectionListAdapter on that RecyclerView.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.normenia.data.FeaturesData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementAndStaffClassListAdapter extends RecyclerView.Adapter<ManagementAndStaffClassListAdapter.ViewHolder> {
        List<Integer> colors;
        ManagementAndStaffSmartClass_ClassList managementAndStaffSmartClass_classList;
        List<FeaturesData> listOfFeatures;
        String loginType,userId;
        ArrayList<String> standard_description;
        ArrayList<String> standard_id;
        ManagementAndStaffClassListAdapter adapter;
        /**
         * RecyclerView of the most recently opened dialog; setSectionDataToSpinner fills it.
         */
        RecyclerView recyclerView;
        /**
         * The most recently opened dialog; each tap replaces it, and the response handler compares
         * against it to drop replies meant for an older dialog.
         */
        Dialog dialog;
        /**
         * Rebuilt on every parsed response; ids and descriptions are filled together, one index at
         * a time.
         */
        ArrayList<String> section_description;
        ArrayList<String> section_id;


        /**
         * loginType must be non-null, because loadSectionDetailsFromServer calls equals on it.
         */
        public ManagementAndStaffClassListAdapter(ManagementAndStaffSmartClass_ClassList managementAndStaffSmartClass_classList,
                                                  List<Integer> colors, ArrayList<String> standard_description,ArrayList<String> standard_id,
                                                  String loginType, String userId, ManagementAndStaffClassListAdapter adapter,
                                                  ArrayList<String> section_description,List<FeaturesData> listOfFeatures) {
            this.adapter=adapter;
            this.userId=userId;
            this.colors=colors;
            this.loginType=loginType;
            this.standard_description=standard_description;
            this.standard_id=standard_id;
            this.managementAndStaffSmartClass_classList = managementAndStaffSmartClass_classList;
            this.listOfFeatures=listOfFeatures;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.management_class_progressreport_adapter, parent, false);
            return new ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.className.setText(standard_description.get(position));
            // Color.parseColor throws IllegalArgumentException on a malformed string; for example,
            // "#FF8800" is accepted but "FF8800" is not. listOfFeatures needs an entry at every
            // position that standard_description has.
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {Color.parseColor(listOfFeatures.get(position).getGradient1()),
                    Color.parseColor(listOfFeatures.get(position).getGradient2())});
            holder.cardLL.setBackground(gd);

            // show the sections of the selected class in a dialog
            holder.cardLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Each tap creates a new dialog and points the field at it, so a reply still
                    // arriving for a previous tap is ignored by the check in onResponse.
                    dialog =new Dialog(managementAndStaffSmartClass_classList);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.management_class_progressreport_sections);
                    TextView text = (TextView)dialog.findViewById(R.id.class_TV);
                    ProgressBar loading = (ProgressBar) dialog.findViewById(R.id.loading);
                    recyclerView = (RecyclerView)dialog.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(managementAndStaffSmartClass_classList));
                    text.setText(standard_description.get(position));
                    // Without a network the dialog still opens, showing only the class name and an
                    // empty list.
                    if (MyFunctions.isNetworkAvailable(managementAndStaffSmartClass_classList)) {
                        loadSectionDetailsFromServer(loading, standard_id.get(position),standard_description.get(position));
                    }

                    dialog.show();
                }
            });
        }

        private void loadSectionDetailsFromServer(final ProgressBar loading, String stdId, final String standardDescription) {
            loading.setVisibility(View.VISIBLE);
            // Records which dialog this request belongs to.
            final Dialog requestDialog = dialog;
            String sec_url;
            String sel_standard_id = stdId;

            // Login types "1" and "2" get every section of the standard; any other type gets only
            // the sections this user handles. For example, stdId "5" and userId "12" give base_url
            // + "StaffGetHandlingSectionByStd.php?standard_id=5&staff_id=12".
            if (loginType.equals("2") || loginType.equals("1")) {
                sec_url = managementAndStaffSmartClass_classList.getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + sel_standard_id;
            }
            else {
                sec_url = managementAndStaffSmartClass_classList.getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + sel_standard_id + "&staff_id=" + userId;
            }
            MyFunctions.sop(sec_url);
            CustomJsonObjRequest customJsonObjRequest = new CustomJsonObjRequest(
                    Request.Method.GET, sec_url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MyFunctions.sop(response.toString());
                    // The list is filled only if no newer dialog has been opened since this
                    // request started; the loader is hidden either way.
                    if (requestDialog == dialog) {
                        setSectionDataToSpinner(response,standardDescription);
                    }
                    loading.setVisibility(View.GONE);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.d("volley", "Error: " + error.getMessage());
                    MyFunctions.croutonAlert(managementAndStaffSmartClass_classList,"Could't Contact the Sever");
                    loading.setVisibility(View.GONE);
                }
            });
            // Volley may answer a repeated request for the same URL from its cache.
            customJsonObjRequest.setShouldCache(true);
            AppController.getInstance().addToRequestQueue(customJsonObjRequest);
        }

        private void setSectionDataToSpinner(JSONObject sec_response, String standardDescription) {
            // New lists for every response, so sections from an earlier class never mix in.
            section_description = new ArrayList<>();
            section_id = new ArrayList<>();
            try {
                boolean success = sec_response.getBoolean("success");
                // Read before success is checked, so a reply without a "message" key ends in the
                // JSONException branch even when it reports success.
                String msg = sec_response.getString("message");
                if (success) {
                    JSONArray opParams = sec_response.getJSONArray("parameters");
                    for (int i = 0; i < opParams.length(); i++) {
                        JSONObject obj = opParams.getJSONObject(i);
                        section_id.add(obj.getString("section_id"));
                        section_description.add(obj.getString("section_description"));
                    }
                    // Section ids and descriptions are passed as parallel lists, together with the
                    // dialog and the class name.
                    recyclerView.setAdapter(new ManagementAndStaffSectionListAdapter(managementAndStaffSmartClass_classList,dialog,section_id,section_description,standardDescription));
                }
                else {
                    // org.json returns a JSON null as the text "null", and that case shows a
                    // generic message instead.
                    if (!msg.equals("null")) {
                        MyFunctions.croutonAlert(managementAndStaffSmartClass_classList, msg);
                    }
                    else {
                        MyFunctions.croutonAlert(managementAndStaffSmartClass_classList, "No data from server");
                    }
                }
            }
            catch (JSONException e) {
                MyFunctions.croutonAlert(managementAndStaffSmartClass_classList, "Bad Response From Server");
                e.printStackTrace();
            }
            catch (NullPointerException e){
                // A NullPointerException is only logged; no alert is shown.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The item count depends on standard_description alone, so the other per-position
            // lists must be at least this long.
            return standard_description.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.className) TextView className;
            @BindView(R.id.lay_color) LinearLayout layColor;
            @BindView(R.id.card_LL) CardView cardLL;
            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
}
