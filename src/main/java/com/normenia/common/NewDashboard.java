/*
 * Runs the main dashboard screen shown after login. It reads the stored login type and id, wires
 * the drawer and top-bar icons, and swaps the fragment behind each bottom-bar tab according to
 * that login type. When the network is available at creation it starts three independent
 * asynchronous server calls: an account-validity check that either logs the user out or goes on to
 * an app-version check, a Firebase token fetch whose token is posted to the device-registration
 * endpoint, and a dashboard-parameters fetch that may hide the smart-class tab. The token passes
 * between those steps through the shared regid field.
 */
package com.normenia.common;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.Cache;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.Transport.TransportHomeFrag;
import com.normenia.Transport.TransportMapListAllBusesFrag;
import com.normenia.api.request.AppVersionRequest;
import com.normenia.api.response.AppVersionResponse;
import com.normenia.api.response.GenericResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DashboardOnClick;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.global.NavigationDrawer;
import com.normenia.management.managment_new.ManagementBriefFragment;
import com.normenia.management.managment_new.ManagementHomeFrag;
import com.normenia.management.managment_new.ManagementProfileFragment;
import com.normenia.staff.staff_new.StaffBriefFragment;
import com.normenia.staff.staff_new.StaffHomeFrag;
import com.normenia.staff.staff_new.StaffProfileFragment;
import com.normenia.student.students_new.StudentsProfileFragment;
import com.normenia.student.students_new.fragments.StudentHomeFrag;
import com.normenia.student.students_new.fragments.StudentIstudyQrcodeFragment;
import com.garladex.dasmesh.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NewDashboard extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate; they are null before that call, so no listener
     * may be attached earlier.
     */
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.container_second)
    FrameLayout containerSecond;
    @BindView(R.id.bottomBar)
    BottomBar bottomBar;

    private AccountHeader headerResult = null;
    public String loginId;
    public String name;
    String type;
    /**
     * Chooses the fragment set for every tab and whether the smart-class tab can be hidden; it is
     * read once in onCreate and never refreshed afterwards.
     */
    public String loginType;
    NavigationDrawer navDrawer;

    IProfile profile;
    Gson gson = new Gson();
    AlertDialog.Builder builder;
    /**
     * Static, so the value outlives this activity instance and is shared by every instance; it is
     * overwritten from shared preferences on each onCreate.
     */
    public static String is_sub_admin;

    /**
     * Back first closes an open drawer and only leaves the screen when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (navDrawer.isDrawerOpen()) {
            navDrawer.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_dashboard);
        ButterKnife.bind(this);

        // With no stored login type this defaults to "4", which falls into the last branch of the
        // tab listener and is also the only type for which the smart-class tab may be hidden.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        loginId = MyFunctions.getSharedPrefs(this, "login_id", "");
        is_sub_admin = MyFunctions.getSharedPrefs(this, "is_sub_admin", "");
        if (!is_sub_admin.equals("")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
        }
        // The drawer is built after binding so it can use the bound layout; onBackPressed depends
        // on navDrawer being non-null, so this must stay in onCreate.
        navDrawer = new NavigationDrawer(this);

        navDrawer.setUpNavigationDrawer(savedInstanceState);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navDrawer.openDrawer();
            }
        });

        ivFutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.schoolvendor.example"));
                startActivity(browserIntent);
            }
        });

        // Each tab selection replaces the fragment through addWithoutBackstackFragment, so Back
        // never returns to a previous tab. Types "1" and "2" share the management fragments, "3"
        // gets staff fragments, "7" gets transport fragments with the management profile, and
        // every other value, including the default "4", gets the student set.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                if (loginType.equals("1") || loginType.equals("2")) {//management
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementBriefFragment());
                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementProfileFragment());
                    }
                } else if (loginType.equals("3")) { //Staff
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffBriefFragment());
                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffProfileFragment());
                    }
                } else if (loginType.equals("7")) { //TRANSPORT
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new TransportHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new TransportMapListAllBusesFrag());
                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementProfileFragment());
                    }
                } else { //Student
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StudentHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StudentIstudyQrcodeFragment());
                        ContextCompat.getColor(NewDashboard.this, R.color.grey);
                        bottomBar.getCurrentTab().setActiveColor(ContextCompat.getColor(NewDashboard.this, R.color.white));
                        bottomBar.getCurrentTab().setInActiveColor(ContextCompat.getColor(NewDashboard.this, R.color.white));
                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StudentsProfileFragment());
                    }
                }
            }
        });

        // All three network calls are skipped when offline and are not retried later in this
        // activity, except the dashboard-parameters fetch, which onResume repeats.
        if (MyFunctions.isNetworkAvailable(this)) {
            checkAccountValidity();
            getDeviceId_2();
            getEnableSmartClass();
        }
        // A caller can pass a "type" extra to jump straight to another screen; the
        // shared-preference entry keyed by that same type string is then set to 0.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            DashboardOnClick.openActivity(this, type);
            HelperMethods.setSharedPrefs(this, type, 0);
        }
    }

    /**
     * Written by the token callback and read by sendRegistrationIdToServer, so it must be set
     * before that method runs.
     */
    String regid;

    /**
     * Asks Firebase for the instance token asynchronously; nothing happens if the task fails,
     * because only a success listener is attached.
     */
    private void getDeviceId_2() {

        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                regid = instanceIdResult.getToken();
                try {
                    regid = instanceIdResult.getToken();
                    Log.d("instanceIdResult", "GCM Registration Token: " + regid);

                    // A null or empty token is never sent, so the registration request only goes
                    // out with a real token.
                    if (regid != null && !regid.equals("")) {
                        sendRegistrationIdToServer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("instanceIdResult", "GCM Registration Token: " +e);
                }

            }
        });

    }

    /**
     * Checks whether the account is still valid; logs out if it is not, otherwise checks for app updates.
     */
    private void checkAccountValidity() {
        // The check sends the login id together with the device's unique id, so the server judges
        // validity per user and device.
        Call<GenericResponse> call = MyFunctions.getApi(this).getAccountValidity(loginId, MyFunctions.getUniqueID(Cache.getContext()));
        call.enqueue(new retrofit2.Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                GenericResponse serverResponse = response.body();
                // A null body, as happens for an unsuccessful HTTP status, and a network failure
                // both leave the user logged in with no update check. Only a body whose success
                // flag is false triggers logout.
                if (serverResponse != null) {
                    if (!serverResponse.isSuccess()) {
                        MyFunctions.logOutActions(NewDashboard.this);
                    } else {
                        checkUpdates();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Called only after a successful validity check. It shows the update dialog only when both the
     * success flag and the server's update flag are true.
     */
    public void checkUpdates() {
        Call<com.normenia.api.response.AppVersionResponse> call = MyFunctions.getApi(this).getAppVersion(new AppVersionRequest());
        call.enqueue(new retrofit2.Callback<AppVersionResponse>() {
            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                // A reply that comes after the screen is left or recreated shows no dialog.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (response.body() != null && response.body().isSuccess()) {

                    if (response.body().isSuccess()) {
                        if (response.body().getParameters().isUpdateApp()) { // If App is not updated

                            builder = new AlertDialog.Builder(NewDashboard.this);
                            builder.setMessage("App update Available")
                                    .setCancelable(false)
                                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // Tries the Play Store app's market scheme first; if
                                            // no activity handles it, ActivityNotFoundException
                                            // switches to the store's web page in a browser.
                                            String appPackageName = getPackageName(); // getPackageName() from Context or Activity object

                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                                Log.d("startActivity1", "market://details?id=" + appPackageName);
                                            } catch (ActivityNotFoundException anfe) {
                                                Log.d("startActivity2", "https://play.google.com/store/apps/details?id=" + appPackageName);
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                            }
                                        }
                                    });
                            // The dialog is not cancelable, so when forceUpdate is 1 no "No"
                            // button is added and the only way out is the Update button. Any other
                            // value, for example 0, adds a "No" button that just cancels the
                            // dialog.
                            if (response.body().getParameters().getForceUpdate() != 1) {
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                            }
                            AlertDialog alert = builder.create();
                            alert.setTitle("Update!");
                            alert.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {
            }
        });
    }

    /**
     * This will show error alert dialog to the user
     *
     * @param message : message from server for the response
     */
    private void showErrorAlert(String message) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Error in Account")
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        MyFunctions.logOutActions(NewDashboard.this);
                    }
                }).setCancelable(false).show();

    }

    /**
     * Posts the current regid with user ids read from shared preferences, each defaulting to "0"
     * when absent, through the app-wide Volley queue.
     */
    private void sendRegistrationIdToServer() {

        Map<String, String> params = new HashMap<>();
        params.put("gcmId", regid);
        params.put("userId", MyFunctions.getSharedPrefs(this, "from_user_id", "0"));
        params.put("userTypeId", MyFunctions.getSharedPrefs(this, "from_user_type_id", "0"));
        params.put("deviceTypeId", "5");
        params.put("unique_device_id", MyFunctions.getUniqueID(this));

        MyFunctions.sop(params.toString());
        // The endpoint is built by appending "register_device.php" to the base_url string
        // resource, so that resource must end with a path separator.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "register_device.php", params,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("register_device", gson.toJson(response) + "  1");

                        MyFunctions.sop(response.toString());
                        try {
                            // A response missing "success" or "message" throws JSONException and
                            // is reported as a bad response. Only success stores the token and app
                            // version, which lets later code compare them with current values.
                            boolean success = response.getBoolean("success");
                            String msg = response.getString("message");
                            if (success) {
                                MyFunctions.setSharedPrefs(NewDashboard.this, "registration_id", regid);
                                MyFunctions.setSharedPrefs(NewDashboard.this, "appVersion", MyFunctions.getAppVersion(NewDashboard.this));
                            } else {
                                MyFunctions.croutonAlert(NewDashboard.this, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyFunctions.croutonAlert(NewDashboard.this, "Bad Response");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(NewDashboard.this, "Could't Contact the Sever");
                Log.d("register_device", error.getMessage() + "  2");
            }
        });
        // Caching is disabled so every registration reaches the server instead of being answered
        // from a cached reply.
        obj.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(obj);
    }

    GoogleCloudMessaging gcm;
    String msg;

    class RegisterDeviceId extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                if (gcm == null) {
                    gcm = GoogleCloudMessaging.getInstance(NewDashboard.this);
                }
                regid = gcm.register(getResources().getString(R.string.gcm_project_id));
                msg = "Device registered, registration ID= " + regid;
                MyFunctions.sop(msg);
                sendRegistrationIdToServer();
            } catch (IOException ex) {
                msg = "Error :" + ex.getMessage();
                MyFunctions.sop(msg);
            }
            return null;
        }
    }

    /**
     * Fetches dashboard parameters for the stored from_user_id, defaulting to an empty string; the
     * outer try only covers building and queuing the call, not the callback.
     */
    private void getEnableSmartClass() {
        try {
            Call<GetDashboardResponse> call = MyFunctions.getApi(this).getDashboardParameters(MyFunctions.getSharedPrefs(this, "from_user_id", ""));
            call.enqueue(new retrofit2.Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, retrofit2.Response<GetDashboardResponse> response) {

                    GetDashboardResponse body = response.body();
                    if (body != null) {
                        Log.d("response", ""+response);
                        if (body.getSuccess() && NewDashboard.this != null) {
                            // Only the first parameter entry is read, so the server is expected to
                            // return at least one.
                            GetDashboardResponse.Parameter parameter = (GetDashboardResponse.Parameter) body.getParameters().get(0);
                            MyFunctions.setSharedPrefs(NewDashboard.this, "is_qr_code_activated", parameter.getIs_qr_code_activated());
                            try{
                                // The tab is hidden only for login type "4" and only when the flag
                                // is not "1", case-insensitively. Nothing here makes it visible
                                // again, so once hidden it stays gone until the activity is
                                // rebuilt.
                                if (loginType.equals("4")) {
                                    if(! parameter.getIs_smart_class_activated().equalsIgnoreCase("1")){
                                        bottomBar.findViewById(R.id.tab_smart_class).setVisibility(View.GONE);
                                    }
                                }}catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * onResume also runs right after onCreate, so on first start the parameters are requested
     * twice when online. On later resumes this is the only refresh, and it is sent without a
     * network check.
     */
    @Override
    public void onResume(){
        super.onResume();
        getEnableSmartClass();
    }
}
