/*
 * Binds the layout with ButterKnife, then showAccounts fills three fixed slots from
 * Accounts.saved(). Slot i is filled when the list has more than i entries, so only the first
 * three saved accounts appear. A filled slot shows the login that Accounts.loginOf gives for that
 * account. An empty slot clears its texts and shows the add icon, which opens the OTP login
 * dialog.
 */
package com.normenia.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Delete;
import com.garladex.dasmesh.R;
import com.normenia.Sqlite.Account;
import com.normenia.student.Accounts;
import com.normenia.student.students_new.DialogFragments.LoginWithOtpDialog;

import java.util.List;

/**
 * The older linked-accounts rows: three places for logins saved on this phone. A filled place shows
 * the login's name, id and type with a remove icon (not for the login in use); an empty one shows
 * an add icon that starts another login. Nothing opens it: Settings opens AccountsNewActivity.
 */
public class AccountsManagement extends Fragment {

    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvName3)
    TextView tvName3;
    @BindView(R.id.tvUserId1)
    TextView tvUserId1;
    @BindView(R.id.tvUserId2)
    TextView tvUserId2;
    @BindView(R.id.tvUserId3)
    TextView tvUserId3;
    @BindView(R.id.tvUserType1)
    TextView tvUserType1;
    @BindView(R.id.tvUserType2)
    TextView tvUserType2;
    @BindView(R.id.tvUserType3)
    TextView tvUserType3;
    @BindView(R.id.ivAdd1)
    ImageView ivAdd1;
    @BindView(R.id.ivAdd2)
    ImageView ivAdd2;
    @BindView(R.id.ivAdd3)
    ImageView ivAdd3;
    @BindView(R.id.ivRemove1)
    ImageView ivRemove1;
    @BindView(R.id.ivRemove2)
    ImageView ivRemove2;
    @BindView(R.id.ivRemove3)
    ImageView ivRemove3;
    @BindView(R.id.llAction1)
    LinearLayout llAction1;
    @BindView(R.id.llAction2)
    LinearLayout llAction2;
    @BindView(R.id.llAction3)
    LinearLayout llAction3;
    /**
     * This progress bar's id comes from the payu UI library's R class, not the app's.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.accounts_management, container, false);
        ButterKnife.bind(this, view);
        showAccounts();
        return view;
    }

    void showAccounts() {
        TextView[] names = {tvName1, tvName2, tvName3};
        TextView[] ids = {tvUserId1, tvUserId2, tvUserId3};
        TextView[] types = {tvUserType1, tvUserType2, tvUserType3};
        ImageView[] adds = {ivAdd1, ivAdd2, ivAdd3};
        ImageView[] removes = {ivRemove1, ivRemove2, ivRemove3};
        LinearLayout[] actions = {llAction1, llAction2, llAction3};
        List<Account> accounts = Accounts.saved();
        for (int i = 0; i < names.length; i++) {
            // Example: with two saved accounts, slots 0 and 1 are filled and slot 2 shows only its
            // add icon.
            boolean filled = i < accounts.size();
            adds[i].setVisibility(filled ? View.GONE : View.VISIBLE);
            actions[i].setVisibility(filled ? View.VISIBLE : View.GONE);
            // The add listener is set on every slot, but on a filled slot the add icon is hidden,
            // so it cannot be tapped there.
            adds[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LoginWithOtpDialog().show(getFragmentManager(), "loginotp");
                }
            });
            if (!filled) {
                names[i].setText("");
                ids[i].setText("");
                types[i].setText("");
                continue;
            }
            // The detail is captured as final so the remove listener can still use it after the
            // loop has moved on. The delete removes every Account row with that same detail.
            final String detail = accounts.get(i).detail;
            LoginResponse.ParametersBean login = Accounts.loginOf(accounts.get(i));
            names[i].setText(login.getName());
            ids[i].setText("ID: " + login.getUserDetailsId());
            types[i].setText(Accounts.typeName(login.getUserTypeId()));
            // The login now in use gets no remove icon, so it cannot be deleted from this screen.
            removes[i].setVisibility(Accounts.isCurrent(getActivity(), login) ? View.GONE : View.VISIBLE);
            removes[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new Delete().from(Account.class).where("detail = ?", detail).execute();
                    // Rebuilds all three slots from Accounts.saved() after the delete.
                    showAccounts();
                }
            });
        }
    }
}
