/*
 * Lists news-style items in a RecyclerView and opens a detail screen on tap. Each row is filled by
 * ViewHolder.body from the item at its position. Tapping the row's root layout posts a sticky
 * NewsEventModel holding the position, the whole list and the knowledge_bank string, then starts
 * NewsDetailsActivity, which can receive that event after it launches.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenia.api.response.NewsResponse;
import com.normenia.data.NewsEventModel;
import com.normenia.events.NewsDetailsActivity;
import com.normenia.global.HelperMethods;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KnowledgeBankAdapter extends RecyclerView.Adapter<KnowledgeBankAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so both share one list.
     */
    List<NewsResponse.ParametersBean> knowledgeadap = new ArrayList<>();
    Activity activity;
    /**
     * Handed to every holder. onCreateViewHolder ignores viewType and always inflates the body
     * layout.
     */
    private static final int ITEM_VIEW_TYPE_BODY = 1;

    public KnowledgeBankAdapter(Activity activity, List<NewsResponse.ParametersBean> knowledgeadap) {
        this.activity = activity;
        this.knowledgeadap = knowledgeadap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_knowledgebank_body, parent, false);
        return new ViewHolder(itemView, ITEM_VIEW_TYPE_BODY);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.body(knowledgeadap.get(position));
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(new NewsEventModel(position,knowledgeadap,activity.getString(R.string.knowledge_bank)));
                activity.startActivity(new Intent(activity, NewsDetailsActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return knowledgeadap.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardDate, tvTitle, tv_desc;
        ImageView imageTitleIMG, ivDate;
        LinearLayout llRoot;

        /**
         * Views are looked up by id once per holder and reused on every rebind.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);


            tvCardDate = (TextView) itemView.findViewById(R.id.tv_card_date);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            imageTitleIMG = (ImageView) itemView.findViewById(R.id.iv_image);
            llRoot=itemView.findViewById(R.id.llRoot);

        }


        /**
         * For a null item nothing is set, so the row keeps whatever text an earlier bind left. A
         * null title becomes empty text, while the description is passed through as given. The
         * date is blanked first, so a recycled row never shows a previous item's date.
         */
        public void body(NewsResponse.ParametersBean knowledge) {
            if (knowledge != null) {
                tvTitle.setText(knowledge.getNews_title() != null ? knowledge.getNews_title() : "");
                tv_desc.setText(knowledge.getNews_description());
                tvCardDate.setText("");
                try {
                    // The date is set only when it is non-empty. Otherwise the date view stays
                    // empty.
                    if (knowledge.getUpdated_date() != null && !knowledge.getUpdated_date().equals(""))
                        tvCardDate.setText(HelperMethods.myDateTimeFormatter(knowledge.getUpdated_date()));
                } catch (Exception e) {
                    // A date the formatter cannot handle leaves the date view empty rather
                    // than crashing the list.
                    e.printStackTrace();
                }


            }
        }
    }
}
