/*
 * Lists the competition entries of a management briefing, each as two lines in the shared
 * class_progress_item row layout. Rows are plain text with no click handling, and the row count
 * follows the given list.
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
 * The day's competition news on the management brief: competition and what happened (announced, result added).
 */
public class ManagementCompetitionsAdapter extends RecyclerView.Adapter<ManagementCompetitionsAdapter.Viewholder> {
    Activity activity;
    /**
     * Held as passed; a null list fails on the first getItemCount call.
     */
    List<ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean> list;

    public ManagementCompetitionsAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is shared with class progress lists, so what goes where is decided by its
        // view ids, not by their names.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean competition = list.get(position);
        holder.txt_data.setText(competition.getCompetition_name());
        // The layout's txt_date view receives the status string, not a date.
        holder.txt_date.setText(competition.getStatus());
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
