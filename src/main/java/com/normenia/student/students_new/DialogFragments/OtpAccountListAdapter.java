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

    private final List<AccountListModalClass> accounts;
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

    /** The academic year the server gave with this account in the OTP answer. */
    private static String academicIdOf(String loginId) {
        ValidOtpResponse response = new Gson().fromJson(AccountListDialog.getInstance().responses, ValidOtpResponse.class);
        for (ValidOtpResponse.ParametersBean bean : response.getParameters()) {
            if (loginId.equals(bean.getLoginId()) && bean.getAcademicId() != null) {
                return bean.getAcademicId();
            }
        }
        return "7";
    }

    private void login(AccountListModalClass account) {
        MyFunctions.setSharedPrefs(activity, "isLogin", 1);
        MyFunctions.setSharedPrefs(activity, "loginType", account.getUserTypeId());
        MyFunctions.setSharedPrefs(activity, "login_id", account.getLoginId());
        MyFunctions.setSharedPrefs(activity, "from_user_id", account.getUserDetailsId());
        MyFunctions.setSharedPrefs(activity, "from_user_type_id", account.getUserTypeId());
        MyFunctions.setSharedPrefs(activity, "name", account.getName());
        MyFunctions.setSharedPrefs(activity, "apiKey", account.getApiKey());
        MyFunctions.setSharedPrefs(activity, "is_sub_admin", account.getIs_sub_admin());
        MyFunctions.setSharedPrefs(activity, "smart_class_user_id", account.getSmartClassUserId());
        if (account.getUserTypeId().equals("4")) {
            MyFunctions.setSharedPrefs(activity, "selected_student_id", account.getUserDetailsId());
            MyFunctions.setSharedPrefs(activity, "selected_student_name", account.getName());
        }
        MyFunctions.setSharedPrefs(activity, "AcademicId", academicIdOf(account.getLoginId()));
        MyFunctions.setSharedPrefs(activity, "actionbar_color", "#1565C0");
        MyFunctions.setSharedPrefs(activity, "standard", account.getStandard());
        MyFunctions.setSharedPrefs(activity, "section", account.getSection());
        MyFunctions.setSharedPrefs(activity, "gender", account.getGender());
        MyFunctions.setSharedPrefs(activity, "father_name", account.getFather_name());
        MyFunctions.setSharedPrefs(activity, "imagePath", activity.getString(R.string.image_base_url) + account.getImagePath());
        AccountListDialog.getInstance().AddLog(account.getUserDetailsId(), account.getUserTypeId(), account.getLoginId());
    }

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
                    login(accounts.get(getAdapterPosition()));
                }
            });
        }
    }
}
