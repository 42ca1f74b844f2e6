/*
 * Binds the briefing's homework entries to single-line RecyclerView rows. The constructor swaps a
 * null list for an empty one, so the count is then zero and no bind happens. Each bind joins
 * standard, section, subject and status into the holder's one text view.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.api.response.StaffBriefingDetailsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The brief's homework rows: "VIII A - (English) Homework punched".
 */
public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {

    private final FragmentActivity activity;
    private final List<StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean> homeworks;

    public HomeworkAdapter(FragmentActivity activity, List<StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean> homeworks) {
        this.activity = activity;
        // After this line the field is never null, which getItemCount relies on.
        this.homeworks = homeworks == null ? new ArrayList<StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean>() : homeworks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_brief_homework_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean bean = homeworks.get(position);
        // The parts are joined as standard, a space, section, " - (", subject, ") ", then status.
        // A null part appears as the text "null".
        holder.txtData.setText(bean.getStandard_description() + " " + bean.getSection_description() + " - (" + bean.getSubject_name() + ") " + bean.getStatus());
    }

    @Override
    public int getItemCount() {
        return homeworks.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtData;

        ViewHolder(View itemView) {
            super(itemView);
            // There is one lookup per holder, and the row layout must contain txt_data.
            txtData = (TextView) itemView.findViewById(R.id.txt_data);
        }
    }
}
