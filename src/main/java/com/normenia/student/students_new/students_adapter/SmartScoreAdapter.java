/*
 * Shows a numbered list of answer statements from a test result, one row per entry of the list
 * given to the constructor. Rows are inflated from the smart_score_item layout and their views are
 * attached by ButterKnife. Each bind fills in a one-based serial number and the statement rendered
 * from HTML.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

public class SmartScoreAdapter extends RecyclerView.Adapter<SmartScoreAdapter.ScoreViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list appear only after
     * the adapter is notified.
     */
    ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> filteredAnswerDetailsBeans;
    public SmartScoreAdapter(ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> filteredAnswerDetailsBeans) {
        this.filteredAnswerDetailsBeans=filteredAnswerDetailsBeans;
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_score_item, parent, false);
        return new ScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScoreViewHolder holder, int position) {
        // The statement is parsed as HTML, so markup such as bold tags is rendered rather than
        // shown as raw text.
        holder.txt_ques.setText(Html.fromHtml(filteredAnswerDetailsBeans.get(position).getStatement()));
        // Numbering is one-based: position 0 shows "1. " and position 4 shows "5. ".
        holder.txt_sno.setText(position+1+". ");
    }

    @Override
    public int getItemCount() {
        return filteredAnswerDetailsBeans.size();
    }

    class ScoreViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_sno)
        TextView txt_sno;

        @BindView(R.id.txt_ques)
        TextView txt_ques;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the binding class by this holder's class name and fills txt_sno
            // and txt_ques, throwing if either id is absent from the row.
            ButterKnife.bind(this,itemView);
        }
    }
}
