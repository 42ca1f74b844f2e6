/*
 * Lists bronze badge entries, one row each with a running number, chapter name and subject name,
 * using the badges_item_adapter row layout. onCreateViewHolder makes each row, and its holder
 * binds its views through ButterKnife. onBindViewHolder fills the row from the entry at that
 * position.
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

public class BronzeAdapter extends RecyclerView.Adapter<BronzeAdapter.ViewHolder> {
    Activity activity;
    /**
     * The empty list is replaced by whatever the constructor gets; if that is null, getItemCount
     * throws.
     */
    List<BadgesResponse.ParametersBean.BronzeBean> goldList=new ArrayList<>();

    public BronzeAdapter(Activity activity,List<BadgesResponse.ParametersBean.BronzeBean> goldList) {
        this.activity=activity;
        this.goldList=goldList;
    }

    @Override
    public BronzeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BronzeAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.badges_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(BronzeAdapter.ViewHolder holder, final int position) {
        BadgesResponse.ParametersBean.BronzeBean param = goldList.get(position);
        // Rows are numbered from 1: position 0 shows "1", position 4 shows "5".
        holder.rollTv.setText((position + 1) + "");
        holder.chapterTv.setText(param.getChapter_name());
        holder.subjectTv.setText(param.getSubject_name());
    }

    @Override
    public int getItemCount() {
        return goldList.size();
    }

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
