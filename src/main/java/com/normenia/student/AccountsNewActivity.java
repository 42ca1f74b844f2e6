/*
 * Loads every saved Account row, parses each row's detail JSON into a LoginResponse and hands both
 * lists to an AccountsAdapter. Switching to a login goes through switchUser2, which posts a
 * user-log request to the server. Only on a successful answer does it save the login with
 * MyFunctions.saveLogin and restart the task at NewDashboard. The add button opens the OTP login
 * dialog.
 */
package com.normenia.student;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.query.Select;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;
import com.normenia.Sqlite.Account;
import com.normenia.api.request.AddLogRequest;
import com.normenia.api.response.AddLogResponse;
import com.normenia.common.AccountListModalClass;
import com.normenia.common.NewDashboard;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.main.LoginResponse;
import com.normenia.student.students_new.DialogFragments.LoginWithOtpDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The accounts saved on this device (one Account row per login): switch to one, delete one, or
 * log in with another.
 */
public class AccountsNewActivity extends BaseActivity {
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
    @BindView(R.id.tvAddNewAccount)
    AppCompatButton tvAddNewAccount;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rv_accounts)
    RecyclerView rv_accounts;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts_new);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        tvTitle.setText(getString(R.string.accounts));
        // The layout manager must be set before getAccounts sets the adapter, or the RecyclerView
        // lays out no rows.
        rv_accounts.setLayoutManager(new LinearLayoutManager(this));
        tvAddNewAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LoginWithOtpDialog().show(getSupportFragmentManager(), "loginotp");
            }
        });
        getAccounts();
    }

    /** Lists the saved accounts, each row from its stored login answer. */
    public void getAccounts() {
        // The two lists stay parallel: element i of loginResponses is parsed from element i of
        // accounts, so index i of both refers to the same saved login.
        List<Account> accounts = new Select().from(Account.class).execute();
        ArrayList<LoginResponse> loginResponses = new ArrayList<>();
        Gson gson = new Gson();
        for (Account account : accounts) {
            loginResponses.add(gson.fromJson(account.detail, LoginResponse.class));
        }
        rv_accounts.setAdapter(new AccountsAdapter(accounts, loginResponses, this));
    }

    /**
     * Logs in as the account of a row (the entry its row shows, the last one): the server records
     * the login on this device, then the login prefs are written and the dashboard opens.
     */
    public void switchUser2(ArrayList<LoginResponse.ParametersBean> parameters) {
        // The list must not be empty, since get(-1) would throw before any request is sent.
        final LoginResponse.ParametersBean account = parameters.get(parameters.size() - 1);
        final String userTypeId = String.valueOf(account.getUserTypeId());
        loading.setVisibility(View.VISIBLE);
        // The first field is an MD5 of a fixed string followed by the user details id. The others
        // carry the role id as text, the two ids, this device's unique id and "ANDROID".
        AddLogRequest request = new AddLogRequest(MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + account.getUserDetailsId()),
                userTypeId, account.getUserDetailsId(), account.getLoginId(), MyFunctions.getUniqueID(this), "ANDROID");
        MyFunctions.getApi(this).AddUserLog(request).enqueue(new Callback<AddLogResponse>() {
            @Override
            public void onResponse(Call<AddLogResponse> call, Response<AddLogResponse> response) {
                // The progress bar is hidden first on every outcome, in both callbacks.
                loading.setVisibility(View.GONE);
                AddLogResponse body = response.body();
                // A missing body, as Retrofit gives for a non-2xx reply, is reported as a contact
                // failure. A body with success false shows the server's own message. In both cases
                // nothing is saved.
                if (body == null || !body.isSuccess()) {
                    MyFunctions.toastShort(AccountsNewActivity.this, body == null ? "Couldn't contact server" : body.getMessage());
                    return;
                }
                // The ParametersBean becomes an AccountListModalClass by writing it to JSON and
                // reading it back, so only fields whose JSON names match carry over and the rest
                // keep their defaults.
                MyFunctions.saveLogin(AccountsNewActivity.this, new Gson().fromJson(new Gson().toJson(account), AccountListModalClass.class),
                        account.getAcademicId(), account.getAcademicYear());
                Intent intent = new Intent(AccountsNewActivity.this, NewDashboard.class);
                // NEW_TASK together with CLEAR_TASK drops every activity of the old task, so Back
                // from the dashboard can't return to screens of the previous account.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Call<AddLogResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(AccountsNewActivity.this, "Couldn't contact server");
            }
        });
    }

    @OnClick({R.id.iv_nav})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nav:
                onBackPressed();
                break;
        }
    }
}
