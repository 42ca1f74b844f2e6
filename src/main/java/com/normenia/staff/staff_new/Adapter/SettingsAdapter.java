/*
 * Shows the settings menu as rows of icon and label taken from SettingsPojo items, and turns a tap
 * into an action chosen by row position. Rows 0 to 2 open the security password, accounts and
 * notification screens. Row 3 asks for confirmation and then logs out through MyFunctions. The
 * order of pojolist therefore has to match this fixed position mapping.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.MyFunctions;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.staff.staff_new.SettingsPojo;
import com.normenia.student.AccountsNewActivity;
import com.normenia.student.NotificationCenter;
import com.normenia.student.SecurityPassword;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {
    Activity activity;
    List<Integer> settingImages;
    List<String> settingsName;
    /**
     * The constructor always replaces this list, and its size is the row count.
     */
    List<SettingsPojo> pojolist = new ArrayList<>();

    public SettingsAdapter(Activity activity, List<Integer> settingImages, List<String> settingsName, List<SettingsPojo> pojolist) {
        this.activity = activity;
        this.settingImages = settingImages;
        this.settingsName = settingsName;
        this.pojolist = pojolist;
        Log.d("sizeImage", "" + settingImages.size());
        Log.d("sizeNames", "" + settingsName.size());


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The icon resource id and label both come from the pojo at this position, so
        // settingImages and settingsName do not change what is drawn.
        holder.settingsIMG.setImageResource(pojolist.get(position).getSettinf_img());
        // This log call reads settingImages by position, so that list needs at least as many
        // entries as pojolist or binding throws.
        Log.d("imagesList", "" + settingImages.get(position));
        holder.settingsTV.setText(pojolist.get(position).getSettings_tv());

        holder.cardRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the bound position captured by the listener. Rows beyond 3 match no
                // branch, so tapping them does nothing.
                if (position == 0) {
                    activity.startActivity(new Intent(activity, SecurityPassword.class));

                } else if (position == 1) {
                    activity.startActivity(new Intent(activity, AccountsNewActivity.class));


                } else if (position == 2) {
                    activity.startActivity(new Intent(activity, NotificationCenter.class));

                } else if (position == 3) {

                    // The logout actions run only from PositiveMethod. NegativeMethod is empty, so
                    // declining takes no further action here.
                    MyFunctions.getConfirmDialog(activity, "Log Out?", "Are You sure, You want to log out?", new YesNoAlert() {
                        @Override
                        public void PositiveMethod(final DialogInterface dialog, final int id) {
                            MyFunctions.logOutActions(activity);
                        }

                        @Override
                        public void NegativeMethod(final DialogInterface dialog, final int id) {
                        }
                    });
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows pojolist alone, so only its first four entries map to an action.
        return pojolist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.settings_IMG)
        ImageView settingsIMG;
        @BindView(R.id.settings_TV)
        TextView settingsTV;
        @BindView(R.id.card_RL)
        LinearLayout cardRL;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind assigns the three annotated views from itemView before any bind
            // reads them.
            ButterKnife.bind(this, itemView);
        }


    }

}
