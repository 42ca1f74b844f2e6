/*
 * Backs the ranking list with one row per RankResponse entry, showing the student's name, grand
 * total and a rank number. The rank number comes from the row position, so the displayed order is
 * the list order as received.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.RankResponse;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {
    Activity activity;
    /**
     * Always replaced by the constructor argument, which must be non-null because getItemCount
     * calls size on it.
     */
    List<RankResponse.ParametersBean> rankList = new ArrayList<>();


    public RankingAdapter(Activity activity, List<RankResponse.ParametersBean> rankList) {
        this.activity = activity;
        this.rankList = rankList;
    }

    @Override
    public RankingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankingAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ranking_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final RankingAdapter.ViewHolder holder, final int position) {
        RankResponse.ParametersBean param = rankList.get(position);
        holder.studentNameTv.setText(param.getStudent_name());
        holder.totalPointsTv.setText("" + param.getGrand_total());
        // The rank is position + 1, not a field of the entry: the first row shows 1 and the tenth
        // shows 10.
        holder.rankTv.setText("" + (position+1));

    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_tv)
        TextView rankTv;
        @BindView(R.id.studentName_tv)
        TextView studentNameTv;
        @BindView(R.id.totalPoints_tv)
        TextView totalPointsTv;
        @BindView(R.id.rank_RL)
        RelativeLayout rankRL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
