/*
 * Standard names and ids arrive as parallel lists that share an index, and the card colours repeat
 * in a cycle. A tap calls loadSections. It builds a GET url that depends on the login type, queues
 * the request on the app's shared Volley queue and, on a successful reply, lists the sections in a
 * dialog titled with the standard's name. Picking an item starts the fee breakdown activity with
 * the section's name and id and the standard name as extras. Any failure only shows a crouton
 * alert.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garladex.dasmesh.R;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementClassWiseFeeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The fee collection screen's grid of standards, one coloured card each. Tapping a card loads
 * the standard's sections (all of them for the management, the handled ones for a staff member)
 * and, once one is picked, opens that section's fee breakdown (ManagementClassWiseFeeActivity).
 */
public class ManagementFeeDetailsAdapter extends RecyclerView.Adapter<ManagementFeeDetailsAdapter.ViewHolder> {

    private final Activity activity;
    private final List<Integer> colors;
    private final ArrayList<String> standardDescription;
    private final ArrayList<String> standardId;
    /**
     * Compared with "1" and "2" in loadSections, so it must not be null.
     */
    private final String loginType;

    public ManagementFeeDetailsAdapter(Activity activity, List<Integer> colors, ArrayList<String> standardDescription,
                                       ArrayList<String> standardId, String mode, String loginType) {
        this.activity = activity;
        this.colors = colors;
        this.standardDescription = standardDescription;
        this.standardId = standardId;
        this.loginType = loginType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_fee_details_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.standardTv.setText(standardDescription.get(position));
        // Colours cycle by position: with 4 colours, card 5 takes colour 1. The list must hold at
        // least one colour, because a modulo by zero throws.
        holder.standardTv.setBackgroundColor(ContextCompat.getColor(activity, colors.get(position % colors.size())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and the name are read at the same index, so the two lists must stay
                // aligned.
                loadSections(standardId.get(position), standardDescription.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the ids, so standardDescription must be at least as long, since
        // binding reads it at the same index.
        return standardId.size();
    }

    private void loadSections(String standard, final String standardName) {
        String url = activity.getResources().getString(R.string.base_url);
        // Login types "1" and "2" fetch every section of the standard. Any other type fetches only
        // the sections handled by the staff id saved under from_user_id.
        if (loginType.equals("1") || loginType.equals("2")) {
            url += "getAllSectionByStandardId.php?standard_id=" + standard;
        } else {
            url += "StaffGetHandlingSectionByStd.php?standard_id=" + standard + "&staff_id=" + MyFunctions.getSharedPrefs(activity, "from_user_id", "");
        }
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                try {
                    // A reply with success false shows the server's message and opens no dialog.
                    if (!json.getBoolean("success")) {
                        MyFunctions.croutonAlert(activity, json.getString("message"));
                        return;
                    }
                    JSONArray params = json.getJSONArray("parameters");
                    // ids and names are filled in step by index, so the dialog's which picks
                    // matching entries from both. An empty parameters array gives a titled dialog
                    // with no items.
                    final String[] ids = new String[params.length()];
                    final String[] names = new String[params.length()];
                    for (int i = 0; i < params.length(); i++) {
                        ids[i] = params.getJSONObject(i).getString("section_id");
                        names[i] = params.getJSONObject(i).getString("section_description");
                    }
                    // The arrays and standardName are final so the dialog's listener can still
                    // read them after this callback returns.
                    new AlertDialog.Builder(activity).setTitle(standardName).setItems(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The breakdown is asked for by section: classID and sectionID are both the section's id.
                            activity.startActivity(new Intent(activity, ManagementClassWiseFeeActivity.class)
                                    .putExtra("className", names[which])
                                    .putExtra("classID", ids[which])
                                    .putExtra("sectionID", ids[which])
                                    .putExtra("standard_Name", standardName));
                        }
                    }).show();
                } catch (JSONException e) {
                    // Raised when success, parameters or a section field is missing or has the
                    // wrong type.
                    MyFunctions.croutonAlert(activity, "Bad Response From Server");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley sends network failures and error HTTP statuses here, and no dialog is
                // shown.
                MyFunctions.croutonAlert(activity, "Could't Contact the Sever");
            }
        });
        // The request runs asynchronously, and its listeners run later on the main thread, after
        // this method has returned.
        AppController.getInstance().addToRequestQueue(request);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView standardTv;

        public ViewHolder(View itemView) {
            super(itemView);
            standardTv = (TextView) itemView.findViewById(R.id.standard_tv);
        }
    }
}
