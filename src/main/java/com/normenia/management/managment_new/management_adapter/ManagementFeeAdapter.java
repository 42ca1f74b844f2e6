/*
 * Each FeeDetailsBean of the brief becomes one two-line row in the shared class_progress_item
 * layout. The first line holds the term and the day's collection, and the second holds the running
 * total against the allocation, with a percentage. Math.round turns each amount into whole rupees
 * before display.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.garladex.dasmesh.R;

import java.util.List;

/**
 * Fee terms on the management brief: collected that day, and collected so far against the amount due.
 */
public class ManagementFeeAdapter extends RecyclerView.Adapter<ManagementFeeAdapter.Viewholder> {
    Activity activity;
    List<ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean> list;

    public ManagementFeeAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean fee = list.get(position);
        // Example: a term named Term 1 with 1250.5 collected today reads Term 1 - Rs 1251
        // Collected Today.
        holder.txt_data.setText(fee.getTerm_name() + " - Rs " + Math.round(fee.getCollected_today()) + " Collected Today");
        // The percentage is collected times 100 divided by allocated, then rounded, so 45000 of
        // 60000 gives 75. An allocation of 0 shows 0% instead of dividing by zero.
        holder.txt_date.setText(Math.round(fee.getTot_collected()) + " of " + Math.round(fee.getTot_allocated()) + " Collected (" + (fee.getTot_allocated() == 0 ? 0 : Math.round(fee.getTot_collected() * 100 / fee.getTot_allocated())) + "%)");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView txt_data, txt_date;

        public Viewholder(View itemView) {
            super(itemView);
            txt_data = (TextView) itemView.findViewById(R.id.txt_data);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
        }
    }
}
