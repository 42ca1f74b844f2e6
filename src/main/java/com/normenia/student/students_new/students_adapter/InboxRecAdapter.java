/*
 * Shows a list of InboxData messages as RecyclerView rows and routes taps to expanding the text,
 * downloading an attachment or opening a detail screen. onBindViewHolder fills each row from the
 * shared messages list and attaches listeners that read that same list by position. The expand
 * flag lives on the InboxData item itself, so toggling it and calling notifyItemChanged rebinds
 * the row with a new line limit. Opening detail posts the list and position as a sticky EventBus
 * event before starting InboxDetailActivity, so that screen can still receive it after it starts.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.InboxData;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.InboxDetailActivity;
import com.normenia.student.students_new.InboxListModel;
import com.garladex.dasmesh.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class InboxRecAdapter extends RecyclerView.Adapter<InboxRecAdapter.ViewHolder> {
    private Activity mContext;
    int drawable;
    /**
     * Held by reference, not copied, so the caller's list and this adapter share items, including
     * their expanded flags.
     */
    private ArrayList<InboxData> messages = null;

    public InboxRecAdapter(Activity c, ArrayList<InboxData> messages) {

        mContext = c;
        this.messages = messages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_inbox, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InboxData message = messages.get(position);

        holder.tvDescription.setText(Html.fromHtml(message.getMessage()));
        // A collapsed row shows at most three lines of the HTML-rendered message. An expanded row
        // lifts the limit entirely.
        holder.tvDescription.setMaxLines(message.isExpanded() ? Integer.MAX_VALUE : 3);
        holder.tvNoticeTitle.setText(message.getCategory());

        long dateCreated = 0;

        // If the datetime does not match this pattern, the parse error is printed and dateCreated
        // stays 0. The shown date comes from MyFunctions.dateFormatterConvert below, not from this
        // parse.
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            Date mDate = format.parse(message.getDatetime());
            dateCreated = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvNoticeDate.setVisibility(View.VISIBLE);
        holder.tvNoticeDate.setText(MyFunctions.dateFormatterConvert(messages.get(position).getDatetime()));
        String url = message.getCategory();
        holder.ivNoticeNext.setVisibility(View.GONE);

        // The image URL is the image_base_url string resource with the category image path
        // appended. The intimation drawable shows until the load completes, and the result goes
        // through GlideCircleTransform before display.
        Glide.with(mContext).load(mContext.getResources().getString(R.string.image_base_url) + message.getCategory_image())
                .placeholder(R.drawable.intimation).
                bitmapTransform(new GlideCircleTransform(mContext)).
                into(holder.ivImage);
        holder.tvDiscipline.setVisibility(View.GONE);

        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag stored on the item rather than the view, so the state survives
                // this row being recycled and rebound.
                boolean expanded = messages.get(position).isExpanded();
                messages.get(position).setExpanded(!expanded);
                notifyItemChanged(position);
            }
        });
        // An attachment counts as present only when the URL is non-null, not the literal text
        // "null" and not empty. For example, a value of "null" hides the icon.
        if (message.getAttachment_url() != null && !message.getAttachment_url().equals("null") && !message.getAttachment_url().equals("")) {
            holder.ivAttach.setVisibility(View.VISIBLE);
        } else {
            holder.ivAttach.setVisibility(View.GONE);
        }

        // The same test decides the download arrow. It was hidden a few lines up and is shown
        // again only when an attachment exists.
        if (message.getAttachment_url() != null && !message.getAttachment_url().equals("null") && !message.getAttachment_url().equals("")) {
            holder.ivNoticeNext.setVisibility(View.VISIBLE);
            holder.ivNoticeNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new MyFunctions().downloadFile(mContext, messages.get(position).getAttachment_url());
                }
            });
        } else holder.ivNoticeNext.setVisibility(View.GONE);

        holder.llNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sticky post keeps the event available to a subscriber that registers after
                // this call. The intent carries the extra inboxAdap set to inbox.
                EventBus.getDefault().postSticky(new InboxListModel(position, messages));
                mContext.startActivity(new Intent(mContext, InboxDetailActivity.class).putExtra("inboxAdap", "inbox"));

            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.iv_attach)
        ImageView ivAttach;

        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;

        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;

        @BindView(R.id.iv_date)
        ImageView ivDate;

        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;

        @BindView(R.id.tv_discipline)
        TextView tvDiscipline;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        @BindView(R.id.ivExpand)
        ImageView ivExpand;
        private String strDay = "";
        private long selectedTimeInMillis;
        private long currentTimeInMillis;
        private int day, month, year, hour, minute;


        @BindView(R.id.notice_LL)
        LinearLayout noticeLL;

        @BindView(R.id.ll_notice)
        LinearLayout llNotice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
