/*
 * Shows the entries of the constructor's list in a RecyclerView, one row per entry, with subject,
 * class-section, highest mark and a running number. Rows are inflated from
 * management_progress_report_test_adapter, ViewHolder binds their four views once, and
 * onBindViewHolder copies one entry into them for each position.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AdminClassTestReportResponse;
import com.garladex.dasmesh.R;

import java.util.List;

public class ManagementProgressReportTestAdapter extends RecyclerView.Adapter<ManagementProgressReportTestAdapter.ViewHolder> {
    Activity activity;
    /**
     * The caller's list is kept by reference, so the row count and contents follow it.
     */
    List<AdminClassTestReportResponse.ParametersBean.TestsScheduledBean> scheduleparams;

    public ManagementProgressReportTestAdapter(Activity activity, List<AdminClassTestReportResponse.ParametersBean.TestsScheduledBean> scheduleparams) {
        this.activity = activity;
        this.scheduleparams = scheduleparams;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.management_progress_report_test_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdminClassTestReportResponse.ParametersBean.TestsScheduledBean param = scheduleparams.get(position);
        holder.subTv.setText(param.getSubject_name());
        // Standard and section are joined with a dash, so for example X and A give X-A.
        holder.classSec.setText(param.getStandard_description() + "-" + param.getSection_description());
        holder.marksTv.setText("" + param.getHighest_mark());
        // The number is the position plus one, so the first row reads 1. Adding the empty string
        // makes it text, because setText with a bare int would treat it as a resource id.
        holder.rollTV.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return scheduleparams.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roll_TV)
        TextView rollTV;
        @BindView(R.id.class_sec)
        TextView classSec;
        @BindView(R.id.sub_tv)
        TextView subTv;
        @BindView(R.id.marks_tv)
        TextView marksTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
