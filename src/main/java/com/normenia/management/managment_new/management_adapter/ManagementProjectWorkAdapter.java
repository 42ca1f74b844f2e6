/*
 * Lists project work entries in a RecyclerView, one class_progress_item row per entry, with the
 * title in txt_data and the class-section in txt_date. Viewholder finds both views by id once when
 * a row is created, and onBindViewHolder only sets their text, so recycled rows reuse those
 * lookups.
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

import java.util.ArrayList;
import java.util.List;

public class ManagementProjectWorkAdapter extends RecyclerView.Adapter<ManagementProjectWorkAdapter.Viewholder> {
    Activity activity;
    /**
     * The empty list here is replaced by the constructor's argument, so the caller's list, kept by
     * reference, decides the row count.
     */
    List<ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean> projectList = new ArrayList<>();

    public ManagementProjectWorkAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean> projectList) {
        this.activity = activity;
        this.projectList = projectList;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean bean = projectList.get(position);
        // Each row shows its own project's title and class, for example "Plant Growth Chart" and
        // "V-B".
        holder.txt_data.setText(bean.getTitle());
        holder.txt_date.setText(bean.getStandard_description() + "-" + bean.getSection_description());
    }

    @Override
    public int getItemCount() {
        return projectList.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView txt_data, txt_date;

        public Viewholder(View itemView) {
            super(itemView);
            // The casts assume both ids name TextViews in class_progress_item. An id missing from
            // that layout leaves the field null.
            txt_data = (TextView) itemView.findViewById(R.id.txt_data);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
        }
    }
}
