/*
 * Lists newly added class tests in a RecyclerView, one row per test, showing a serial number,
 * class and section, subject and maximum mark. Rows are read straight from the list passed to the
 * constructor, which is kept rather than copied.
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

public class ManagementNewlyAddedTestAdapter extends RecyclerView.Adapter<ManagementNewlyAddedTestAdapter.ViewHolder> {
    Activity activity;
    List<AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean> paramsNew;

    public ManagementNewlyAddedTestAdapter(Activity activity, List<AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean> paramsNew) {
        this.activity = activity;
        this.paramsNew = paramsNew;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching; the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_progress_report_test_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean param = paramsNew.get(position);
        holder.subTv.setText(param.getSubject_name());
        // Standard and section are joined with a hyphen, so "8" and "B" show as "8-B".
        holder.classSec.setText(param.getStandard_description() + "-" + param.getSection_description());
        // Concatenating with "" turns the mark into text before it reaches setText.
        holder.marksTv.setText("" + param.getMax_mark());
        // The serial number is the position plus one, so the first row reads "1". It follows list
        // order, not any field of the test.
        holder.rollTV.setText("" + (position + 1));

    }

    @Override
    public int getItemCount() {
        return paramsNew.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.class_sec)
        TextView classSec;
        @BindView(R.id.marks_tv)
        TextView marksTv;
        @BindView(R.id.roll_TV)
        TextView rollTV;
        @BindView(R.id.sub_tv)
        TextView subTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
