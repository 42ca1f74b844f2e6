/*
 * Binds leave records to RecyclerView rows. onCreateViewHolder inflates the leave item layout, and
 * its holder looks up the three text views once. onBindViewHolder then fills them from the record
 * at that position. The name and roll number share one line, and the application date passes
 * through MyFunctions.datedobFormatterConvert before the "Applied on " prefix is added.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.data.LeaveObj;
import com.normenia.global.MyFunctions;

import java.util.ArrayList;

/**
 * The students on leave: name with roll number, the reason, and the day the leave was asked.
 */
public class AbscentListAdapter extends RecyclerView.Adapter<AbscentListAdapter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<LeaveObj> leaves;

    public AbscentListAdapter(Activity activity, ArrayList<LeaveObj> leaves) {
        this.activity = activity;
        this.leaves = leaves;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_student_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LeaveObj leave = leaves.get(position);
        // A roll number of 12 gives "<name> (Roll No 12)". The surrounding words are fixed English
        // strings, not resources.
        holder.name.setText(leave.getStudent_name() + " (Roll No " + leave.getStudent_roll_no() + ")");
        holder.reason.setText(leave.getReason());
        holder.date.setText("Applied on " + MyFunctions.datedobFormatterConvert(leave.getDate_of_application()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        return leaves == null ? 0 : leaves.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView reason;
        final TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            // These lookups happen once per holder, not on every bind.
            name = (TextView) itemView.findViewById(R.id.leave_name);
            reason = (TextView) itemView.findViewById(R.id.leave_reason);
            date = (TextView) itemView.findViewById(R.id.leave_date);
        }
    }
}
