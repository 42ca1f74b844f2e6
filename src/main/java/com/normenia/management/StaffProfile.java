/*
 * Shows one staff member's profile details. Whose profile it is depends on the stored user type:
 * either the logged-in staff member or the one selected elsewhere and saved in shared preferences.
 * The staff id builds relative_url once. The profile is then requested from the server when
 * online, with the response kept in Volley's cache, or read back from that cache when offline.
 * Both paths feed setDataToTextView, which fills the labelled text views; the name and photo come
 * from shared preferences instead.
 */
package com.normenia.management;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.normenia.global.AppController;
import com.normenia.global.CircularNetworkImageView;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffProfile extends Fragment {

    /**
     * relative_url is set once in onActivityCreated and used unchanged by both loaders; staffId
     * falls back to 0 when its preference is missing.
     */
    String relative_url, staffId;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvStaffCode)
    TextView tvStaffCode;
    @BindView(R.id.tvDesignation)
    TextView tvDesignation;
    @BindView(R.id.tvQualification)
    TextView tvQualification;
    @BindView(R.id.tvDoj)
    TextView tvDoj;
    @BindView(R.id.tvFatherName)
    TextView tvFatherName;
    @BindView(R.id.tvMotherName)
    TextView tvMotherName;
    @BindView(R.id.tvCommunicationAddress)
    TextView tvCommunicationAddress;
    @BindView(R.id.tvPhoneNo)
    TextView tvPhoneNo;
    @BindView(R.id.ivPhoto)
    CircularNetworkImageView ivPhoto;
    @BindView(R.id.loading)
    ProgressBar loading;
    ImageLoader imageLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.staff_profile, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imageLoader = AppController.getInstance().getImageLoader();
        // This placeholder stays whenever no photo URL is set, which is the case on the
        // own-profile path below.
        ivPhoto.setDefaultImageResId(R.drawable.ic_student_outline);

        // User type "4" views its own profile, others view the selected staff member
        if (MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "2").equals("4")) {
            staffId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0");
            tvName.setText(MyFunctions.getSharedPrefs(getActivity(), "name", "Staff"));
        } else {
            // A missing from_user_type_id defaults to 2, so that case also lands in this branch.
            staffId = MyFunctions.getSharedPrefs(getActivity(), "selected_staff_id", "0");
            tvName.setText(MyFunctions.getSharedPrefs(getActivity(), "selected_staff_name", "Student"));
            // Spaces in the stored image path are percent-encoded as %20 before loading; all other
            // characters are passed through unchanged.
            ivPhoto.setImageUrl(MyFunctions.getSharedPrefs(getActivity(), "selected_staff_image", "").replace(" ", "%20"), imageLoader);
        }
        relative_url = "viewTeachersProfile.php?staff_id=" + staffId;

        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadFromServer();
        } else {
            loadFromCache();
        }
    }

    private void loadFromCache() {
        // The presence check and the read both use relative_url without the base URL. A null check
        // result skips silently, while a null entry or a NullPointerException gives the No Data in
        // Cache toast.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url);
                if (json == null) {
                    MyFunctions.toastShort(getActivity(), "No Data in Cache");
                    return;
                }
                setDataToTextView(json);
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    private void loadFromServer() {
        // The spinner is hidden again in both the response listener and the error listener.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                setDataToTextView(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Keeping the response in Volley's cache is what lets loadFromCache show the profile while
        // offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * success and message are read before the branch, so a response without a message counts as a
     * bad response.
     */
    private void setDataToTextView(JSONObject json) {
        try{
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success){

                JSONArray opParams = json.getJSONArray("parameters");
                // Every element writes into the same views, so with several elements the last
                // one's values remain; an empty array leaves the views as they were.
                for (int i=0; i<opParams.length();i++){
                    JSONObject obj = opParams.getJSONObject(i);
                    tvStaffCode.setText("Staff Code: " + obj.getString("staff_code"));
                    tvDesignation.setText("Designation: " + obj.getString("designation"));
                    tvQualification.setText("Qualification: " + obj.getString("qualification"));
                    tvDoj.setText("Date of Joining: " + obj.getString("date_of_joining"));
                    tvFatherName.setText("Father Name: " + obj.getString("father_name"));
                    tvMotherName.setText("Mother Name: " + obj.getString("mother_name"));
                    tvCommunicationAddress.setText("Address: " + obj.getString("address"));
                    tvPhoneNo.setText("Phone: " + obj.getString("mobile_number"));
                }
            }else{
                // The server message is shown as is, with no check for the text null.
                MyFunctions.croutonAlert(getActivity(), msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
