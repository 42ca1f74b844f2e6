/*
 * Shows a list of notices as cards and opens a detail screen when one is tapped. Each row is
 * inflated from the notice board layout, and the holder gets its views through ButterKnife. The
 * row is then filled from the NoticeBoardData at that index: the formatted update date, the title,
 * the HTML-rendered description, and icons for an attachment and for important notices. A tap
 * hands the position and the whole list to the detail activity in a sticky EventBus event, and
 * passes the isFrom tag as an intent extra.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.NoticeBoardData;
import com.normenia.data.NoticeBoardListModel;
import com.normenia.global.MyFunctions;
import com.normenia.news.NoticeBoardDetailsActivity;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.dasmesh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementNoticeBoardAdapter extends RecyclerView.Adapter<ManagementNoticeBoardAdapter.VIewHolder> {
    Activity activity;
    List<NoticeBoardData> notices;
    String isFrom = "", selCategoryID;
    List<InboxCategories> categories;
    boolean allowCategorySelect = true;
    CategoryListener listener;
    int drawable_icon, lastClickedPosition = -1;

    /**
     * The list is kept by reference, and getItemCount reads its current size, so changes to it
     * show after a notify call.
     */
    public ManagementNoticeBoardAdapter(Activity activity, List<NoticeBoardData> notices, int drawable_icon, String isFrom) {
        this.activity = activity;
        this.notices = notices;
        this.isFrom = isFrom;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public VIewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VIewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_noticeboard_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final VIewHolder holder, final int position) {
        final NoticeBoardData listOfNoticeParameters = notices.get(position);

        holder.tvNoticeDate.setText(MyFunctions.dateFormatterConvert(listOfNoticeParameters.getUpdatedDate()));

        holder.tvNoticeTitle.setText(listOfNoticeParameters.getVboardTitle());

        MyFunctions.sop("Attachment URL " + listOfNoticeParameters.getAttachmentUrl());
        // The attachment icon shows only for a non-null, non-empty URL; both null and "" hide it
        // with GONE, so it takes no space. Both branches set visibility because holders are
        // recycled, and a reused row would otherwise keep the previous notice's icon.
        if (listOfNoticeParameters.getAttachmentUrl() != null && !listOfNoticeParameters.getAttachmentUrl().equals("")) {
            holder.ivAttach.setVisibility(View.VISIBLE);
        } else {
            holder.ivAttach.setVisibility(View.GONE);
        }
        // Html.fromHtml turns markup in the description into styled text, so tags are not shown
        // literally.
        holder.tvNoticeContent.setText(Html.fromHtml(listOfNoticeParameters.getVboardDescription()));
        // Only the exact string "1" shows ivBurn; any other value, such as "0", hides it.
        if (listOfNoticeParameters.getIsImportant().equals("1"))
            holder.ivBurn.setVisibility(View.VISIBLE);
        else
            holder.ivBurn.setVisibility(View.GONE);

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted sticky, so a subscriber that registers after this post still
                // receives it. It carries the bind-time position and the full list rather than a
                // single notice.
                EventBus.getDefault().postSticky(new NoticeBoardListModel(position, notices));
                activity.startActivity(new Intent(activity, NoticeBoardDetailsActivity.class).putExtra("isFrom", isFrom));
            }
        });
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    /**
     * Holder for one notice row; ButterKnife.bind fills the annotated fields from itemView.
     */
    public class VIewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.iv_burn)
        ImageView ivBurn;
        @BindView(R.id.notice_LL)
        RelativeLayout noticeLL;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.card)
        CardView card;

        public VIewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
