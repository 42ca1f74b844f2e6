/*
 * Shows silver-badge entries as numbered rows with chapter and subject names. The caller's list is
 * held by reference and read for both the count and each row. Rows are built from the
 * badges_item_adapter layout.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BadgesResponse;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class SilverAdapter extends RecyclerView.Adapter<SilverAdapter.ViewHolder> {

    /**
     * Holds the caller's SilverBean items and must be non-null, since getItemCount calls size on
     * it.
     */
    List<BadgesResponse.ParametersBean.SilverBean> goldList = new ArrayList<>();
    Activity activity;

    public SilverAdapter(Activity activity,
                         List<BadgesResponse.ParametersBean.SilverBean> goldList) {
        this.activity = activity;
        this.goldList = goldList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.badges_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        BadgesResponse.ParametersBean.SilverBean param = goldList.get(position);
        // Numbering is one-based and follows list order: position 0 shows "1" and position 4 shows
        // "5". Concatenating with "" makes the int text, because setText with a plain int would be
        // read as a resource id.
        holder.rollTv.setText("" + (position + 1));
        holder.chapterTv.setText(param.getChapter_name());
        holder.subjectTv.setText(param.getSubject_name());
    }

    @Override
    public int getItemCount() {
        return goldList.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so the ids must exist in
     * badges_item_adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roll_tv)
        TextView rollTv;
        @BindView(R.id.chapter_tv)
        TextView chapterTv;
        @BindView(R.id.subject_tv)
        TextView subjectTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
