/*
 * Changes the signed-in user's password in two steps against one endpoint. Tapping verify checks
 * that the current password field is filled and, with a network, posts it with is_validate "1". A
 * success opens a dialog for the new password. Saving there posts again with is_validate "0", the
 * same old password and the new one, and a success shows a dialog whose OK leaves the screen. The
 * old password is read from etCurrentPass on each request, so that field must keep its text until
 * the change completes.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecurityPassword extends BaseActivity {
    @BindView(R.id.changepassword_IMG)
    ImageView changepasswordIMG;
    @BindView(R.id.etCurrentPass)
    EditText etCurrentPass;
    @BindView(R.id.verify_BTN)
    Button verifyBTN;
    @BindView(R.id.currentpassword)
    CardView currentpassword;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_and_password);
        ButterKnife.bind(this);


        Window window = this.getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        tvTitle.setText(getString(R.string.Securitypassword));

        verifyBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network the tap does nothing, not even a message.
                if (validateOldPassword()) {
                    if (MyFunctions.isNetworkAvailable(SecurityPassword.this)) {
                        checkPassword("1", "");
                    }
                }
            }
        });


    }

    /**
     * Builds and posts the form for both steps. is_validate picks the step: "1" checks the old
     * password and "0" changes it, and new_pass is sent only with "0". User type and id come from
     * shared preferences, with "0" as the default.
     */
    private void checkPassword(final String is_validate, final String new_pass) {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_type_id", MyFunctions.getSharedPrefs(SecurityPassword
                .this, "from_user_type_id", "0"));
        params.put("user_detail_id", MyFunctions.getSharedPrefs(SecurityPassword
                .this, "from_user_id", "0"));
        params.put("is_validate", is_validate);
        // Read at call time, so the second request sends the same text the first one checked,
        // unless the user edited it in between.
        params.put("old_password", etCurrentPass.getText().toString());
        if (is_validate.equals("0")) {
            params.put("new_password", new_pass);
        }
        MyFunctions.sop(getResources().getString(R.string.base_url) + "v4/changePassword.php");
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources()
                .getString(R.string.base_url) + "v4/changePassword.php", params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        try {
                            MyFunctions.sop(json.toString());
                            // A missing success or message key throws and ends in the "Bad
                            // Response" toast.
                            boolean success = json.getBoolean("success");
                            String msg = json.getString("message");
                            loading.setVisibility(View.GONE);
                            if (success) {
                                // After a successful check only the new password dialog is opened;
                                // the success dialog follows a completed change.
                                if (is_validate.equals("1")) {
                                    openPasswordChangeDilaog();
                                }else {
                                    successDialog(msg);
                                    // Cleared only after a completed change, since the check
                                    // step's text is needed again by the change request.
                                    etCurrentPass.setText("");
                                }
                            } else {
                                // A rejected check or change only shows the server message, and
                                // the dialog flow does not go on.
                                MyFunctions.toastShort(SecurityPassword.this, msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            MyFunctions.toastShort(SecurityPassword.this, "Bad Response");
                        }


                        // Hides the progress bar again for the exception path, which skips the
                        // earlier call.
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(SecurityPassword.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Caching is off, so each check or change goes to the server.
        obj.setShouldCache(false);
        AppController.getInstance().getRequestQueue().add(obj);
    }

    /**
     * Builds the new password dialog, which can be left only through the close icon or a save with
     * matching fields.
     */
    private void openPasswordChangeDilaog() {


        View view = LayoutInflater.from(this).inflate(R.layout.custom_change_password_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(view);
        final Button btSave = (Button) view.findViewById(R.id.btSave);
        final EditText etNewPasswod = (EditText) view.findViewById(R.id.etNewPasswod);
        final EditText etConfirmPasswod = (EditText) view.findViewById(R.id.etConfirmPasswod);
        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pass = etNewPasswod.getText().toString();
                String confirm_pass = etConfirmPasswod.getText().toString();
                // Only the two fields are compared with each other; an empty pair matches and is
                // sent.
                if (!pass.equals(confirm_pass)) {
                    etConfirmPasswod.setError("Passwords Does Not Match");
                } else {

                    // Clears an earlier mismatch error before the dialog closes and the change
                    // request goes out.
                    etConfirmPasswod.setError(null);
                    alertDialog.dismiss();
                    alertDialog.cancel();
                    // Sends the confirm field, which equals the new password field at this point.
                    checkPassword("0", etConfirmPasswod.getText().toString());

                }
            }
        });


        // Set on the built dialog so back and outside taps do not cancel it.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    /**
     * Shows a non-cancelable result dialog with the server message; close only dismisses it, while
     * OK also leaves the screen.
     */
    private void successDialog(String msg) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        TextView head_tv = (TextView) dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = (TextView) dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = (Button) dialog.findViewById(R.id.btn_dialog);
        final ImageView close_img = (ImageView) dialog.findViewById(R.id.close_dialog);
        ImageView success_img = (ImageView) dialog.findViewById(R.id.success_img);

        success_img.setImageResource(R.drawable.password_icn);
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK leaves the screen.
                dialog.dismiss();
                onBackPressed();
            }
        });
        head_tv.setText("Password");
        subhead_tv.setText(msg);
    }

    /**
     * True when the current password field has text, as judged by MyFunctions.isEditTextEmpty with
     * the label "Current Password".
     */
    private boolean validateOldPassword() {
        boolean third;

        third = !MyFunctions.isEditTextEmpty(etCurrentPass, "Current Password");
        if (third == false)
            return false;
        else
            return true;
    }

    /**
     * ButterKnife wires this to the nav icon; it calls the superclass back handling directly.
     */
    @OnClick({R.id.iv_nav})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nav:
                super.onBackPressed();
                break;
        }
    }
}
