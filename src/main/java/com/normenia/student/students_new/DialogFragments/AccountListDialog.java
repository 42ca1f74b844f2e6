/*
 * Shows the accounts carried in an OTP login answer and completes the login for the one the user
 * picks. The arguments hold the account list as a JSON array string ("list") and the whole server
 * answer ("response"). onCreateView parses the array into model objects for the list adapter.
 * AddLog reports the choice to the server; on success it stores the answer, trimmed to the picked
 * account, as an Account row, records it as the current login, opens the dashboard and closes the
 * host activity. A static reference to the shown dialog lets other code reach it.
 */
package com.normenia.student.students_new.DialogFragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.normenia.Sqlite.Account;
import com.normenia.api.request.AddLogRequest;
import com.normenia.api.response.AddLogResponse;
import com.normenia.api.response.ValidOtpResponse;
import com.normenia.common.AccountListManager;
import com.normenia.common.AccountListModalClass;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountListDialog extends DialogFragment implements AccountListManager {
    /**
     * Set when the view is built and cleared in onDestroyView only if it still points at this
     * dialog, so an older dialog being destroyed cannot wipe a newer dialog's reference.
     */
    private static AccountListDialog instance = null;

    String userTypeId;
    String loginId;
    String name;
    String image;
    String is_sub_admin;
    String userDetailsId;
    String apiKey;
    String smartClassUserId;
    String standard;
    String section;
    String loginType;
    RecyclerView rv_accounts;
    String auth_token = "";
    String LoginTypeId, PhoneNumber = "";
    ProgressBar loading;
    /**
     * Raw JSON strings taken from the arguments; savedLogin parses Accountlist and responses again
     * later, so both must keep their original text after onCreateView.
     */
    String Accountlist, responses;
    List<AccountListModalClass> listAccountModalClasses = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.otp_account_list, container, false);
        // Touches outside the dialog do not close it, so the user has to pick an account or leave
        // some other way.
        getDialog().setCanceledOnTouchOutside(false);
        instance = this;
        rv_accounts = (RecyclerView) view.findViewById(R.id.rv_accounts);

        loading = (ProgressBar) view.findViewById(com.payu.payuui.R.id.loading);

        // The arguments must be set before the dialog is shown, with both "list" and "response";
        // there is no fallback when they are absent.
        Bundle args = getArguments();
        Accountlist = args.getString("list");
        responses = args.getString("response");

        try {
            JSONArray array = new JSONArray(Accountlist);
            Log.d("onCreateView", array.toString());
            for (int i = 0; i < array.length(); i++) {

                JSONObject obj = array.getJSONObject(i);
                AccountListModalClass accountListModalClass = new AccountListModalClass();
                accountListModalClass.setApiKey(obj.getString("apiKey"));
                accountListModalClass.setImagePath(obj.getString("imagePath"));
                // is_sub_admin is optional and defaults to "0"; every other key is read with
                // getString, which throws if that key is missing.
                if (obj.has("is_sub_admin")) {
                    accountListModalClass.setIs_sub_admin(obj.getString("is_sub_admin"));
                } else {
                    accountListModalClass.setIs_sub_admin("0");
                }

                accountListModalClass.setLoginId(obj.getString("loginId"));
                accountListModalClass.setName(obj.getString("name"));
                accountListModalClass.setSmartClassUserId(obj.getString("smartClassUserId"));
                accountListModalClass.setUserDetailsId(obj.getString("userDetailsId"));
                accountListModalClass.setUserTypeId(obj.getString("userTypeId"));
                accountListModalClass.setGender(obj.getString("gender"));
                accountListModalClass.setIs_qr_code_activated(obj.getString("is_qr_code_activated"));
                accountListModalClass.setSection(obj.getString("section"));
                accountListModalClass.setStandard(obj.getString("standard"));
                accountListModalClass.setIs_smart_class_activated(obj.getString("is_smart_class_activated"));
                accountListModalClass.setFather_name(obj.getString("father_name"));

                listAccountModalClasses.add(accountListModalClass);
            }

            OtpAccountListAdapter accountsAdapter = new OtpAccountListAdapter(listAccountModalClasses, getActivity());
            rv_accounts.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_accounts.setAdapter(accountsAdapter);


        } catch (JSONException e) {
            // A missing key or a malformed array lands here: the loop stops and the adapter is
            // never attached, so the list stays empty even for entries that were already parsed.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroyView();
    }

    /**
     * Returns the dialog whose view is currently alive, or null when there is none.
     */
    public static AccountListDialog getInstance() {
        return instance;
    }

    @Override
    public void onSuccess(Response<ValidOtpResponse> response) {

    }

    @Override
    public void onFailure(Throwable t) {
    }

    /**
     * Sends the login log for the picked account. loading must already exist, so call this only
     * after onCreateView. The token is an MD5 hash of a fixed prefix joined to userDetailsId, and
     * the request also carries the device id from MyFunctions and the platform name "ANDROID".
     */
    public void AddLog(String userDetailsId, String userTypeId, String loginId) {
        loading.setVisibility(View.VISIBLE);
        this.loginId = loginId;
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + userDetailsId);
        MyFunctions.getUniqueID(getActivity());
        AddLogRequest addLogRequest = new AddLogRequest(auth_token, userTypeId, userDetailsId, loginId, String.valueOf(MyFunctions.getUniqueID(getActivity())), "ANDROID");

        Call<AddLogResponse> call = MyFunctions.getApi(getActivity()).AddUserLog(addLogRequest);

        call.enqueue(new Callback<AddLogResponse>() {
            @Override
            public void onResponse(Call<AddLogResponse> call, Response<AddLogResponse> response) {
                loading.setVisibility(View.GONE);
                AddLogResponse addLogResponse = response.body();
                // When the body is missing or success is false, nothing happens beyond hiding the
                // progress bar.
                if (response != null && addLogResponse != null) {
                    if (addLogResponse.isSuccess()) {
                        try {
                            Account account = new Account();
                            // detail holds the stored answer, trimmed so that its parameters list
                            // only this account; see savedLogin.
                            account.detail = savedLogin(loginId);
                            // Removes any row whose detail is exactly the same string, so logging
                            // into the same account again leaves one row instead of two.
                            new Delete().from(Account.class).where("detail = ?", account.detail).execute();
                            Log.d("dsfdsfds", response.toString());
                            account.save();
                            // current_login records which loginId is the active one.
                            MyFunctions.setSharedPrefs(getActivity(), "current_login", loginId);

                            List<Account> accounts = new Select().from(Account.class).execute();

                            Log.d("dsfdsfds", accounts + "");
                            startActivity(new Intent(getActivity(), NewDashboard.class));
                            // Finishing the host activity after starting the dashboard keeps the
                            // login screen out of the back stack.
                            getActivity().finish();

                        } catch (Exception e) {
                            // Any failure while building or saving the row, including a JSON error
                            // from savedLogin, stops the flow before the dashboard opens.
                            e.printStackTrace();
                            Log.d("dsfdsfds", e.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddLogResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                // The callback may arrive after the dialog has left its activity, so the toast is
                // skipped in that case.
                if (getActivity() != null) {
                    MyFunctions.toastShort(getActivity(), "Login failed, please try again");
                }
            }
        });
    }

    /**
     * The OTP answer as a saved account keeps it (read back as a LoginResponse): with only the
     * account picked.
     */
    private String savedLogin(String loginId) throws JSONException {
        // Parses the raw list again instead of reusing the model objects, so every field of the
        // chosen entry is kept exactly as it was sent.
        JSONArray all = new JSONArray(Accountlist);
        JSONArray picked = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            // Every matching entry is kept. For example, with entries for loginIds "11" and "12"
            // and loginId "12", picked holds only the "12" entry; two entries for "12" would both
            // be kept.
            if (all.getJSONObject(i).getString("loginId").equals(loginId)) {
                picked.put(all.getJSONObject(i));
            }
        }
        // put replaces any existing "parameters" value in the answer, and the rest of the answer
        // is carried over unchanged.
        return new JSONObject(responses).put("parameters", picked).toString();
    }

    public void AccountRsponse() {

    }

}
