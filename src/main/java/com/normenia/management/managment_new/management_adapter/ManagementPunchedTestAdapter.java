/*
 * Shows the test entries of the constructor's list in a RecyclerView, using the same row layout as
 * ManagementProgressReportTestAdapter, with subject, class-section, highest mark and a running
 * number in each row. ViewHolder binds the four views once per inflated row, and onBindViewHolder
 * refills them for each position.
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

public class ManagementPunchedTestAdapter extends RecyclerView.Adapter<ManagementPunchedTestAdapter.ViewHolder> {
    Activity activity;
    /**
     * Kept by reference, so the row count and contents track the caller's list.
     */
    List<AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean> paramsPunch;

    public ManagementPunchedTestAdapter(Activity activity, List<AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean> paramsPunch) {
        this.activity = activity;
        this.paramsPunch = paramsPunch;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.management_progress_report_test_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean param = paramsPunch.get(position);
        holder.subTv.setText(param.getSubject_name());
        // A null standard or section shows as the text null, because string joining turns null
        // into that word.
        holder.classSec.setText(param.getStandard_description() + "-" + param.getSection_description());
        holder.marksTv.setText("" + param.getHighest_mark());
        // Position 2 gives 3. The empty string turns the int into text so that setText does not
        // take it as a resource id.
        holder.rollTV.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return paramsPunch.size();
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
