package com.normenia.staff.staff_new.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garladex.dasmesh.R;
import com.normenia.staff.staff_new.StaffProgressReportEntryActivity;

/**
 * The student rows of the progress-report entry screen. The screen hands it no students and no
 * test (it loads none), so it has no rows.
 */
public class StaffProgressReportEntryAdapter extends RecyclerView.Adapter<StaffProgressReportEntryAdapter.ViewHolder> {

    private final StaffProgressReportEntryActivity activity;

    public StaffProgressReportEntryAdapter(StaffProgressReportEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.staff_class_progress_marks_entry_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
