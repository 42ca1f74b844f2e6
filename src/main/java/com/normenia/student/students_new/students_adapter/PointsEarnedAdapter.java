/*
 * Shows earned-points records as rows: a running number, subject name, chapter name, formatted
 * date and total marks, all read from the list given to the constructor. Views are found once per
 * holder and refilled on each bind.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.api.response.EarnedResponse;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class PointsEarnedAdapter extends RecyclerView.Adapter<PointsEarnedAdapter.ViewHolder> {

    Context context;
    /**
     * Replaced by the constructor's list, so the adapter reads the caller's list directly.
     */
    List<EarnedResponse.ParametersBean> earnedList=new ArrayList<>();
    Activity activity;
    int type;

    public PointsEarnedAdapter(Activity activity, List<EarnedResponse.ParametersBean> earnedList) {
        this.activity = activity;
        this.earnedList = earnedList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.points_earned_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EarnedResponse.ParametersBean param = earnedList.get(position);
        // The row number is position plus one, so position 0 shows "1". Adding the empty string
        // turns the int into text, so setText takes a CharSequence instead of treating the number
        // as a resource id.
        holder.rollTv.setText(position+1+"");
        // Passes the subject name to MyFunctions.sop before it is displayed.
        MyFunctions.sop(param.getSubject_name());
        holder.subjectTv.setText(param.getSubject_name());
        holder.chapterTv.setText(param.getChapter_name());
        // The raw added_at value is converted by MyFunctions.dateFormatConverter before display.
        holder.dateTv.setText(MyFunctions.dateFormatConverter(param.getAdded_at()));
        holder.pointsTv.setText(param.getTotal_marks());
    }

    @Override
    public int getItemCount() {
        return earnedList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView rollTv;
        TextView subjectTv;
        TextView dateTv;
        TextView pointsTv;
        TextView chapterTv;
    RecyclerView recycle_badges;


        public ViewHolder(View itemView) {
            super(itemView);
            rollTv=itemView.findViewById(R.id.roll_tv);
            subjectTv=itemView.findViewById(R.id.subject_tv);
            chapterTv=itemView.findViewById(R.id.chapter_tv);
            dateTv=itemView.findViewById(R.id.date_tv);
            pointsTv=itemView.findViewById(R.id.points_tv);

        }
    }
}
