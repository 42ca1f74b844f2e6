/*
 * Lists the accounts behind one verified number, one row each with the name and either the class
 * and section or a role label, and logs in whichever row is tapped. A tap looks up that account's
 * entry in the OTP answer held by the shared AccountListDialog instance and saves the login with
 * that entry's academic id and year through MyFunctions. It then calls AddLog on the same
 * instance. So that instance must exist and hold its responses before any row is tapped.
 */
package com.normenia.student.students_new.DialogFragments;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.normenia.api.response.ValidOtpResponse;
import com.normenia.common.AccountListModalClass;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.List;

/**
 * The accounts of a verified mobile number. Tapping one stores it as the logged-in account and has
 * AccountListDialog log the login on the server, which then opens the dashboard.
 */
public class OtpAccountListAdapter extends RecyclerView.Adapter<OtpAccountListAdapter.ViewHolder> {

    /**
     * Held as given, not copied; row positions index straight into this list.
     */
    private final List<AccountListModalClass> accounts;
    /**
     * Used only as the context passed to MyFunctions.saveLogin.
     */
    private final FragmentActivity activity;

    public OtpAccountListAdapter(List<AccountListModalClass> accounts, FragmentActivity activity) {
        this.accounts = accounts;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.otp_account_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountListModalClass account = accounts.get(position);
        holder.tvAccountName.setText(account.getName());
        // Only user type "4" shows class and section; standard "7" and section "B" give "Class 7 -
        // B". Any other id goes to roleName. The id must not be null, since equals is called on
        // it.
        if (account.getUserTypeId().equals("4")) {
            holder.tvAccountDetail.setText("Class " + account.getStandard() + " - " + account.getSection());
        } else {
            holder.tvAccountDetail.setText(roleName(account.getUserTypeId()));
        }
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /** The login types as LoginWithOtpDialog names them. */
    private static String roleName(String userTypeId) {
        // Ids "1", "2", "3" and "7" get their own label; any other id, for example "5", falls to
        // "Student".
        switch (userTypeId) {
            case "1":
                return "Management";
            case "2":
                return "Admin";
            case "3":
                return "Staff";
            case "7":
                return "Transport";
            default:
                return "Student";
        }
    }

    /** This account's entry in the OTP answer. */
    private static ValidOtpResponse.ParametersBean entryOf(String loginId) {
        // The JSON answer is parsed afresh on each call. The loop returns the first entry whose
        // login id equals the one given.
        ValidOtpResponse response = new Gson().fromJson(AccountListDialog.getInstance().responses, ValidOtpResponse.class);
        for (ValidOtpResponse.ParametersBean bean : response.getParameters()) {
            if (loginId.equals(bean.getLoginId())) {
                return bean;
            }
        }
        // No matching login id gives null.
        return null;
    }

    private void login(AccountListModalClass account) {
        // entry is used without a null check, so the account's login id must appear in the OTP
        // answer.
        ValidOtpResponse.ParametersBean entry = entryOf(account.getLoginId());
        // Academic id and year come from the matching OTP entry, not from the row's own model.
        MyFunctions.saveLogin(activity, account, entry.getAcademicId(), entry.getAcademicYear());
        AccountListDialog.getInstance().AddLog(account.getUserDetailsId(), account.getUserTypeId(), account.getLoginId());
    }

    /**
     * The text views are found and the tap listener is set once, when the holder is created.
     * onBindViewHolder then only changes text on recycled rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccountName;
        TextView tvAccountDetail;

        ViewHolder(View itemView) {
            super(itemView);
            tvAccountName = (TextView) itemView.findViewById(R.id.tvAccountName);
            tvAccountDetail = (TextView) itemView.findViewById(R.id.tvAccountDetail);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the account matches where the row sits
                    // now, not where it was first bound.
                    login(accounts.get(getAdapterPosition()));
                }
            });
        }
    }
}
