/*
 * Fills a RecyclerView with rows from the progress-report subject layout and turns a tap on a
 * row's subject graph area into navigation. Rows are inflated from one layout, their views are
 * bound by ButterKnife in the holder, and each bind only attaches a click listener. No per-row
 * data is shown, so every row looks alike. The activity passed in both builds and starts the
 * intents, and classWise picks which screen opens.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.normenia.student.students_new.ProgressReportChart;
import com.garladex.dasmesh.R;

public class ProgressReportSubjectsAdapter extends RecyclerView.Adapter<ProgressReportSubjectsAdapter.ViewHolder> {

    /**
     * Used by click handlers to build and start intents, so it must still be valid when a row is
     * tapped.
     */
    Activity activity;
    /**
     * Read only at click time; see the branch inside the click listener.
     */
    String classWise;

    public ProgressReportSubjectsAdapter(Activity activity, String classWise) {
        this.activity = activity;
        this.classWise = classWise;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adap_progress_report_sub, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The listener is set again on every bind because holders are recycled; each new listener
        // replaces the previous one.
        holder.subjectgraphLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null classWise leads to the chart screen; any other value leads to the
                // marks-entry screen.
                if (classWise != null && classWise.equalsIgnoreCase(classWise)) {
                    activity.startActivity(new Intent(activity, StaffClassProgressMarksEntryActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, ProgressReportChart.class));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at ten whatever the constructor received.
        return 10;
    }

    /**
     * Holds the views of one row; ButterKnife.bind fills the fields in the constructor, so every
     * id must exist in adap_progress_report_sub.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.subjectgraph_LL)
        LinearLayout subjectgraphLL;
        @BindView(R.id.test_img)
        ImageView testImg;
        @BindView(R.id.days_TV)
        TextView daysTV;
        @BindView(R.id.conducted_tv)
        TextView conductedTv;
        @BindView(R.id.subtestdatepr_TV)
        TextView subtestdateprTV;
        @BindView(R.id.calendarpr_img)
        ImageView calendarprImg;
        @BindView(R.id.datetimepr_TV)
        TextView datetimeprTV;
        @BindView(R.id.marksobtain_TV)
        TextView marksobtainTV;
        @BindView(R.id.obtainedmark_TV)
        TextView obtainedmarkTV;
        @BindView(R.id.slash)
        TextView slash;
        @BindView(R.id.totalmark_TV)
        TextView totalmarkTV;
        @BindView(R.id.topics_TV)
        TextView topicsTV;
        @BindView(R.id.topiccovered_tv)
        TextView topiccoveredTv;
        @BindView(R.id.progress_img)
        ImageView progressImg;
        @BindView(R.id.progressNo_TV)
        TextView progressNoTV;
        @BindView(R.id.vw_pr)
        View vwPr;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder here lets onBindViewHolder use the fields without repeated
            // view lookups.
            ButterKnife.bind(this, itemView);
        }
    }
}
