/*
 * Lists saved logins as cards in a RecyclerView, one row per LoginResponse, and lets the user
 * switch to or delete a saved account. Rows are filled in onBindViewHolder from the response's
 * parameter entries. Tapping a card hands those entries to the hosting activity's switchUser2.
 * Confirming the delete dialog removes matching Account rows from the database, then asks the
 * activity to reload through getAccounts. Both loginResponses and accounts are indexed by the same
 * row position, so the two lists must hold the same accounts in the same order.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Delete;
import com.bumptech.glide.Glide;
import com.normenia.Sqlite.Account;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.main.LoginResponse;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountsViewHolder> {
    /**
     * Row data. Its size is the item count.
     */
    ArrayList<LoginResponse> loginResponses;
    AccountsNewActivity accountsNewActivity;
    /**
     * Stored accounts that run parallel to loginResponses. They are read only to find the detail
     * key of a row being deleted.
     */
    List<Account> accounts;


    public AccountsAdapter(List<Account> accounts, ArrayList<LoginResponse> loginResponses, AccountsNewActivity accountsNewActivity) {
        this.loginResponses = loginResponses;
        this.accountsNewActivity = accountsNewActivity;
        this.accounts = accounts;
    }

    @Override
    public AccountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("loginnn",loginResponses.size()+"  hai1");
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.accounts_item, parent, false);
        return new AccountsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AccountsViewHolder holder, int position) {

        // A new list is built on each bind, so the click listener below keeps this row's entries
        // even after the holder is rebound to another position.
        ArrayList<LoginResponse.ParametersBean> parametersBean = new ArrayList<>();
        parametersBean.addAll(loginResponses.get(position).getParameters());
        Log.d("onBindViewHolder",new Gson().toJson(parametersBean));

        // Every pass writes into the same views, so when there are several entries the row shows
        // the values of the last one.
        for (int i = 0; i < parametersBean.size(); i++) {


            holder.tvName1.setText(parametersBean.get(i).getName());
            // The image URL is the base URL string resource followed by the entry's image path.
            // The placeholder is shown while the image loads.
            Glide.with(accountsNewActivity)
                    .load(accountsNewActivity.getString(R.string.image_base_url) + parametersBean.get(i).getImagePath())
                    .bitmapTransform(new GlideCircleTransform(accountsNewActivity))
                    .placeholder(R.drawable.accountsldpi)
                    .into(holder.ivPhoto1);

            holder.tvUserId1.setText("ID: " + parametersBean.get(i).getUserDetailsId());
            Log.d("getUserTypeId", "" + parametersBean.get(i).getUserTypeId());
            // Type ids other than 1 to 4 and 7 clear the text, so a recycled row shows no
            // label from another account.
            switch (parametersBean.get(i).getUserTypeId()) {
                case 1:
                    holder.tvUserType1.setText("Management");
                    break;
                case 2:
                    holder.tvUserType1.setText("Admin");
                    break;
                case 3:
                    holder.tvUserType1.setText("Staff");
                    break;
                case 4:
                    holder.tvUserType1.setText("Student");
                    break;
                case 7:
                    holder.tvUserType1.setText("Transport");
                    break;
                default:
                    holder.tvUserType1.setText("");
                    break;
            }
            Log.d("ggggggg",MyFunctions.getSharedPrefs(accountsNewActivity, "current_login", ""));
            Log.d("ggggggg",String.valueOf(parametersBean.get(i).getLoginId()));
            // The delete icon is hidden for the entry whose login id matches the stored
            // current_login preference. For example, a stored value of "42" and a login id of 42
            // compare equal after String.valueOf, so that row gets no delete icon.
            if (MyFunctions.getSharedPrefs(accountsNewActivity, "current_login", "").equals(String.valueOf(parametersBean.get(i).getLoginId()))) {
                holder.ivDelete1.setVisibility(View.GONE);
            } else {
                holder.ivDelete1.setVisibility(View.VISIBLE);
            }

        }

        // The listener is replaced on each bind, so a recycled holder always switches to the
        // entries of its current row.
        holder.cvUser1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountsNewActivity.switchUser2(parametersBean);
            }
        });
    }


    @Override
    public int getItemCount() {
        Log.d("loginnn", loginResponses.size()+"  hai2");
        return loginResponses.size();
    }

    public class AccountsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPhoto1)
        ImageView ivPhoto1;
        @BindView(R.id.tvName1)
        TextView tvName1;
        @BindView(R.id.tvUserType1)
        TextView tvUserType1;
        @BindView(R.id.tvUserId1)
        TextView tvUserId1;
        @BindView(R.id.cvUser1)
        CardView cvUser1;
        @BindView(R.id.ivDelete1)
        ImageView ivDelete1;

        /**
         * Binds the fields first, because the delete listener set just below needs ivDelete1 to be
         * non-null.
         */
        public AccountsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivDelete1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is chosen only when the user confirms, using getAdapterPosition at
                    // that moment.
                    new AlertDialog.Builder(accountsNewActivity)
                            .setTitle("Delete saved user")
                            .setMessage("Are you sure you want to delete this saved user?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // continue with delete
                                    Gson gson = new Gson();
                                    gson.toJson(loginResponses.get(getAdapterPosition()));
                                    // Requires the holder to still be bound to a row.
                                    // getAdapterPosition returns -1 once its row has left the
                                    // adapter.
                                    String detail = accounts.get(getAdapterPosition()).detail;
                                    Log.d("dfsfddsdf", detail);
                                    // Deletes every Account row whose detail column equals this
                                    // value, so saved duplicates of the same detail are removed
                                    // together.
                                    new Delete().from(Account.class).where("detail = ?", detail).execute();
                                    // The activity reloads the saved accounts afterwards. This
                                    // adapter does not change its own lists.
                                    accountsNewActivity.getAccounts();

                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // do nothing
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();


                }
            });
        }
    }
}
