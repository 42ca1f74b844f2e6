/*
 * Lists champion badge entries with the same row layout and fields as the bronze list: a running
 * number, the chapter and the subject. onCreateViewHolder makes each row, and its holder fills its
 * view fields through ButterKnife. onBindViewHolder writes the entry at each position into them.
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

public class ChampionsAdapter extends RecyclerView.Adapter<ChampionsAdapter.ViewHolder> {

    Activity activity;
    /**
     * Holds the constructor's list itself; the initial empty list is overwritten, so a null
     * argument makes getItemCount throw.
     */
    List<BadgesResponse.ParametersBean.ChampionBean> goldList=new ArrayList<>();

    public ChampionsAdapter(Activity activity, List<BadgesResponse.ParametersBean.ChampionBean> goldList) {
        this.activity=activity;
        this.goldList=goldList;
    }

    @Override
    public ChampionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChampionsAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.badges_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ChampionsAdapter.ViewHolder holder, final int position) {
        BadgesResponse.ParametersBean.ChampionBean param = goldList.get(position);
        // The number is the position plus one, so the first champion reads "1" and the tenth "10";
        // it follows list order, not any field of the entry.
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
