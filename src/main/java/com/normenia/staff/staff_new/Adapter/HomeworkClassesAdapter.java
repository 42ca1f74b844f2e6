/*
 * Lists a staff member's class allocations as coloured cards, one for each entry in staffs, and
 * opens StaffNewHomeworkActivity for the tapped class. The RecyclerView inflates a row in
 * onCreateViewHolder. onBindViewHolder fills that row from the ParametersBean at its position,
 * cycles the card colour through colors and attaches the click handler. The adapter keeps
 * references to the caller's staffs and colors lists rather than building its own.
 */
package com.normenia.staff.staff_new.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.staff.staff_new.StaffNewHomeworkActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class HomeworkClassesAdapter extends RecyclerView.Adapter<HomeworkClassesAdapter.ClassViewholder> {
    Context context;
    ArrayList<Integer> colors;
    /**
     * The constructor always replaces this initial empty list, and a null argument makes
     * getItemCount throw.
     */
    List<StaffAllocationResponse.ParametersBean> staffs = new ArrayList<>();


    public HomeworkClassesAdapter(Context context, ArrayList<Integer> colors, List<StaffAllocationResponse.ParametersBean> staffs) {
        this.colors = colors;
        this.context = context;
        this.staffs = staffs;
    }

    @Override
    public ClassViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params and still leaves
        // attaching the row to the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_class_list_item, parent, false);
        ClassViewholder viewholder = new ClassViewholder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ClassViewholder holder, final int position) {
        final StaffAllocationResponse.ParametersBean param = staffs.get(position);
        holder.className.setText(param.getStandard_description());
        // The leading dash separates the section from the class name shown beside it, so section A
        // appears as " - A".
        holder.sectionName.setText(" - " + param.getSection_description());
        holder.subjectName.setText(param.getSubject_name());
        // colors holds colour resource ids, and position % 4 cycles through the first four of
        // them. Rows 0 to 3 use indices 0 to 3, and row 5 reuses index 1, so colors needs at least
        // four entries.
        holder.cardLL.setCardBackgroundColor(context.getResources().getColor(colors.get(position % 4)));

        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's bean, so the extras carry its class, section
                // and subject names and their three ids under these string keys. context should be
                // an Activity, because no FLAG_ACTIVITY_NEW_TASK is added.
                context.startActivity(new Intent(context, StaffNewHomeworkActivity.class)
                        .putExtra("homeworkClass", param.getStandard_description())
                        .putExtra("homeworkSection", param.getSection_description())
                        .putExtra("homeworkSubject", param.getSubject_name())
                        .putExtra("sectionID", param.getSection_id())
                        .putExtra("standardID", param.getStandard_id())
                        .putExtra("subjectID", param.getSubject_id()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows staffs directly, so after changing that list the caller must
        // notify the adapter before the list redraws.
        return staffs.size();
    }

    class ClassViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.className)
        TextView className;
        @BindView(R.id.sectionName)
        TextView sectionName;
        @BindView(R.id.subjectName)
        TextView subjectName;
        @BindView(R.id.lay_color)
        LinearLayout lay_color;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ClassViewholder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView by its id before the
            // lines that follow run.
            ButterKnife.bind(this, itemView);
            lay_color = (LinearLayout) itemView.findViewById(R.id.lay_color);
            className = (TextView) itemView.findViewById(R.id.className);
            sectionName = (TextView) itemView.findViewById(R.id.sectionName);
            subjectName = (TextView) itemView.findViewById(R.id.subjectName);
        }
    }
}
