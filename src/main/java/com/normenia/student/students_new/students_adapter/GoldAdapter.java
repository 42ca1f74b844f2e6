/*
 * Shows the gold badges as RecyclerView rows, one per GoldBean. Each row holds a running number,
 * the chapter name and the subject name, using the badges_item_adapter layout.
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

public class GoldAdapter extends RecyclerView.Adapter<GoldAdapter.ViewHolder> {

    Activity activity;
    /**
     * The empty list is replaced by the constructor argument without copying it; a null argument
     * would make getItemCount fail.
     */
    List<BadgesResponse.ParametersBean.GoldBean> goldList = new ArrayList<>();

    public GoldAdapter(Activity activity, List<BadgesResponse.ParametersBean.GoldBean> goldList) {
        this.activity = activity;
        this.goldList = goldList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.badges_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BadgesResponse.ParametersBean.GoldBean param = goldList.get(position);
        // The number is the position plus one, so the first row reads "1". The empty-string prefix
        // turns the int into text, because setText(int) would treat the int as a resource id.
        holder.rollTv.setText("" + (position + 1));
        holder.chapterTv.setText(param.getChapter_name());
        holder.subjectTv.setText(param.getSubject_name());

    }

    @Override
    public int getItemCount() {
        return goldList.size();
    }

    /**
     * Inner holder; ButterKnife.bind fills the three text fields from the row view.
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
