/*
 * Lets the user change their password by entering the old one, a new one and a confirmation. A tap
 * on the button runs validateFields, then, if a network is available, changePassword.
 * changePassword POSTs the user type id, user id, old password and new password to the
 * changePassword.php endpoint through the shared Volley queue. On success it shows the server's
 * message and goes back; failures show a message and leave the screen open.
 */
package com.normenia.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword extends Fragment implements View.OnClickListener {

    @BindView(R.id.etOldPasswod)
    EditText etOldPasswod;
    @BindView(R.id.etNewPasswod)
    EditText etNewPasswod;
    @BindView(R.id.etConfirmPasswod)
    EditText etConfirmPasswod;
    @BindView(R.id.btChangePass)
    Button btChangePass;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        MyFunctions.setActionBarTitleSecondActivity( getActivity(), "Change Password" );
        // Inflate the layout for this fragment
        View view = inflater.inflate( R.layout.forgot_password, container, false);
        // The fields are bound to the inflated view here, so they are usable only after
        // onCreateView returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is attached here, after the views were bound in onCreateView.
        btChangePass.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btChangePass:
                // Nothing is sent unless every field passes validation and a network is available.
                // Without a network the tap does nothing visible.
                if (validateFields()) {
                    // change password here
                    if (MyFunctions.isNetworkAvailable(getActivity())) {
                        changePassword();
                    }

                }
                break;
        }

    }

    private void changePassword() {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        // Both ids come from stored preferences and default to "0" when unset.
        params.put("user_type_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "0"));
        params.put("user_detail_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0"));
        params.put("old_password", etOldPasswod.getText().toString());
        params.put("new_password", etNewPasswod.getText().toString());
        // The endpoint is the base_url string resource followed by "changePassword.php".
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "changePassword.php",
                params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                try {
                    // The reply must carry a boolean "success" and a string "message". If either
                    // is missing, a JSONException leads to the "Bad Response" toast instead.
                    boolean success = json.getBoolean("success");
                    String statusMessage = json.getString("message");

                    loading.setVisibility( View.GONE);
                if(success){
                    MyFunctions.toastShort( getActivity(), statusMessage );
                    // Only a successful change leaves the screen; on failure the server message is
                    // shown and the entered fields stay as typed.
                    getActivity().onBackPressed();
                } else {
                    MyFunctions.toastShort( getActivity(), statusMessage );
                }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort( getActivity(), "Bad Response" );
                }
                // Runs after both the normal and the exception path, so the progress bar is hidden
                // even when parsing fails.
                loading.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // Reached on network or HTTP errors; the user sees an alert and the form stays as
                // entered.
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);

            }
        });
        // Caching is disabled so each submission actually reaches the server rather than replaying
        // a stored reply.
        obj.setShouldCache(false);
        AppController.getInstance().getRequestQueue().add(obj);

    }

    // Stops at the first invalid field
    private boolean validateFields() {
        // Ends true only when every check passes. Each field that passes has its earlier error
        // cleared. Example: old "a", new "b", confirm "c" marks only the confirm field with the
        // mismatch error and returns false.
        boolean showError = false;
        if (etOldPasswod.getText().toString().equals("")) {
            etOldPasswod.setError("Old password Cannot by Empty");
        } else {
            etOldPasswod.setError(null);
            if (etNewPasswod.getText().toString().equals("")) {
                etNewPasswod.setError("New password Cannot by Empty");
            } else {
                etNewPasswod.setError(null);
                if (etConfirmPasswod.getText().toString().equals("")) {
                    etConfirmPasswod.setError("Confirm password Cannot by Empty");
                } else {
                    etConfirmPasswod.setError(null);
                    // The comparison is exact: case-sensitive and untrimmed, so a trailing space
                    // makes the passwords differ.
                    if (!etConfirmPasswod.getText().toString().equals(etNewPasswod.getText().toString())) {
                        etConfirmPasswod.setError("Passwords Does Not Match");
                    } else {
                        etConfirmPasswod.setError(null);
                        showError = true;
                    }
                }
            }
        }
        return showError;

    }
}
