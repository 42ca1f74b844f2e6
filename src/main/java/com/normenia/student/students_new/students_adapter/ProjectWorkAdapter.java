/*
 * Shows project-work entries as cards with subject name, HTML description, formatted submission
 * date, an attachment icon and an image, and opens a details screen on tap. The list given to the
 * constructor is held as passed and is read for both the row count and each row's data. A tap
 * starts ProjectWorkDetails and posts a sticky EventBus event carrying the tapped position and the
 * full list.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.ProjectWorkData;
import com.normenia.global.HelperMethods;
import com.normenia.student.students_new.ProjectWorkDetails;
import com.normenia.student.students_new.ProjectWorkListModel;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectWorkAdapter extends RecyclerView.Adapter<ProjectWorkAdapter.ViewHolder> {
    /**
     * After construction this holds the caller's list by reference; it must not be null, because
     * getItemCount calls size on it.
     */
    List<ProjectWorkData.ParametersBean> listArray = new ArrayList<>();
    private Activity activity;

    public ProjectWorkAdapter(Activity activity, List<ProjectWorkData.ParametersBean> studentWorkData) {
        this.activity = activity;
        listArray = studentWorkData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adap_projectwork, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ProjectWorkData.ParametersBean param = listArray.get(position);

        holder.tvNoticeTitle.setText(param.getSubject_name());
        // Html.fromHtml renders markup in the description as styled text instead of showing the
        // raw tags.
        holder.tvNoticeContent.setText(Html.fromHtml(param.getProject_description()));

        // Both branches set visibility because recycled holders keep the previous row's state;
        // null and "" both count as no attachment.
        if (param.getAttachment_url() != null && !param.getAttachment_url().equals("")) {
            holder.ivAttach.setVisibility(View.VISIBLE);
        } else {
            holder.ivAttach.setVisibility(View.GONE);
        }
        holder.tvNoticeDate.setText(HelperMethods.newsDateFormatter(param.getSubmission_date()));

        // The image URL is the image_base_url string resource followed by the item's image_url;
        // the placeholder drawable shows while the image loads.
        Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + param.getImage_url())
                .placeholder(R.drawable.head_competitions_icnldpi).into(holder.projectIMG);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, ProjectWorkDetails.class)
                        .putExtra("project_work_data", "" + param));

                // postSticky keeps the latest ProjectWorkListModel in EventBus, so a subscriber
                // that registers after the new screen starts still receives it; position is the
                // value captured at bind time.
                EventBus.getDefault().
                        postSticky(new ProjectWorkListModel(position, listArray));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.project_IMG)
        ImageView projectIMG;
        @BindView(R.id.tv_ClassSec)
        TextView tvClassSec;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.card_view)
        CardView cardView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
