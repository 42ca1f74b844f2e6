/*
 * Lists the answer options of one quiz question and records which one the user picks. Each row
 * shows an option's HTML description: green with white text when its is_selected flag is true,
 * plain with black text otherwise. A tap reports the question number and option index through
 * QuestionsInterface, marks the question answered, sets the tapped option's flag and clears the
 * rest, then redraws every row. The answer list inside the shared ParametersBean is both the data
 * source and the selection state.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.student.students_new.Interfaces.QuestionsInterface;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.garladex.dasmesh.R;

public class QuizOptionsAdapter extends RecyclerView.Adapter<QuizOptionsAdapter.OptionsViewHolder> {

    /**
     * Shared with the caller, so the flags set here are visible to anything holding the same bean.
     */
    ChapterQuestionsResponse.ParametersBean parametersBean;
    /**
     * Passed back unchanged in every onSelectAnswer call so the listener knows which question the
     * tap belongs to.
     */
    int questionNo;
    Context context;
    QuestionsInterface questionsInterface;

    public QuizOptionsAdapter(Context context, QuestionsInterface questionsInterface, ChapterQuestionsResponse.ParametersBean parametersBean, int questionNo) {
        this.context = context;
        this.questionsInterface = questionsInterface;
        this.parametersBean = parametersBean;
        this.questionNo = questionNo;
    }

    @Override
    public OptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_options_item, parent, false);
        return new OptionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionsViewHolder holder, int position) {

        holder.txt_option.setText(Html.fromHtml(parametersBean.getAnswer().get(position).getDescription()));

        // Both branches set background and text colour because a recycled holder would otherwise
        // keep another option's look.
        if (parametersBean.getAnswer().get(position).getIs_selected()) {
            holder.lay_ans.setBackground(context.getResources().getDrawable(R.drawable.hollow_round_rect_green));
            holder.txt_option.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.lay_ans.setBackground(context.getResources().getDrawable(R.drawable.hollow_round_rect));
            holder.txt_option.setTextColor(context.getResources().getColor(R.color.black));
        }

    }

    @Override
    public int getItemCount() {
        // The row count equals the number of answers, so getAnswer must not return null.
        return parametersBean.getAnswer().size();
    }

    class OptionsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_option)
        TextView txt_option;
        @BindView(R.id.lay_ans)
        LinearLayout lay_ans;

        public OptionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.lay_ans)
        public void onAnsClick() {
            // The listener is called before any flags change, so it sees the bean's previous
            // selection state.
            questionsInterface.onSelectAnswer(questionNo, getAdapterPosition());
            parametersBean.setAnswerSelected(true);
            // Example: with three options and a tap on index 1, the flags end as false, true,
            // false; if getAdapterPosition returns NO_POSITION (-1), no index matches and all
            // flags are cleared.
            for (int i = 0; i < parametersBean.getAnswer().size(); i++) {
                if (i == getAdapterPosition()) {
                    parametersBean.getAnswer().get(i).setIs_selected(true);
                } else {
                    parametersBean.getAnswer().get(i).setIs_selected(false);
                }
            }
            // A full refresh is used because the previously selected row, wherever it sits in the
            // list, must be redrawn as unselected.
            notifyDataSetChanged();
        }
    }
}
