/*
 * Shows a list of sent messages in RecyclerView rows built from the staff_inbox_adapter layout.
 * onBindViewHolder copies one message into a row: its HTML text, category, date, a circular
 * category icon and the first recipient's photo, name and standard-section. An attachment URL,
 * when present, reveals a download button, and tapping the row starts InboxDetailActivity while
 * posting a sticky StaffInboxModel with the tapped position and the whole list. The adapter keeps
 * the caller's list reference and the activity, which it uses for Glide loads, resources,
 * downloads and navigation.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffInboxModel;
import com.normenia.student.students_new.InboxDetailActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SentMessageAdapter  extends RecyclerView.Adapter<SentMessageAdapter.ViewHolder> {
    /**
     * Overwritten by the constructor with the caller's list, so later changes to that list show up
     * after a notify.
     */
    List<InboxSentData.ParametersBean> messages = new ArrayList<>();
    Activity activity;

    public SentMessageAdapter(Activity activity, List<InboxSentData.ParametersBean> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.staff_inbox_adapter, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        InboxSentData.ParametersBean params = messages.get(position);
        // The message is stored as HTML markup and rendered into styled text.
        holder.messageTV.setText(Html.fromHtml(params.getMessage()));
        holder.typesTV.setText(params.getMessage_category_name());
        holder.dateTimeTV.setText(params.getDate());
        // Resource lookups and recipient details may be missing; those failures leave the recipient
        // views cleared instead of stopping the bind.
        Glide.clear(holder.inboxIMG);
        holder.inboxIMG.setImageResource(R.drawable.boypic);
        holder.inboxerNameTV.setText("");
        holder.classStdTV.setText("");
        try {
            Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + params.getCategory_image()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(com.payu.payuui.R.mipmap.ic_launcher).into(holder.categoryIMG);
            // Only the first entry of getUser_details() is shown in the row.
            Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + params.getUser_details().get(0).getImagePath()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.inboxIMG);
            holder.inboxerNameTV.setText(params.getUser_details().get(0).getName());
            // Joins standard and section with a dash, for example "5" and "A" give "5-A".
            String str_check = params.getUser_details().get(0).getStandard() + "-" + params.getUser_details().get(0).getSection();
            holder.classStdTV.setText(str_check);
        } catch (Resources.NotFoundException | NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // Always made visible, since the same layout is recycled for other rows.
        holder.llStandard.setVisibility(View.VISIBLE);
        // Both branches set visibility, because recycled rows keep the previous message's icon
        // state; a null or empty URL hides both icons.
        if (params.getAttachment_url() != null  && !params.getAttachment_url().equals("")){
            holder.attachIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is read again from the list when the button is clicked.
                    new MyFunctions().downloadFile(activity, messages.get(position).getAttachment_url());
                }
            });
        }else {
            holder.downloadIMG.setVisibility(View.GONE);
            holder.attachIMG.setVisibility(View.GONE);
        }


        holder.inboxLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("setOnClickListener", "setOnClickListener");
                // The extra value "inbox" is sent under the key "staffSentMessages".
                activity.startActivity(new Intent(activity, InboxDetailActivity.class).putExtra("staffSentMessages", "inbox"));
                // Posted sticky so the detail activity can still receive the event after it
                // starts, even though startActivity returns before it is created.
                EventBus.getDefault().postSticky(new StaffInboxModel(position,messages));
            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count follows the held list directly.
        return messages.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and match the ids in
     * staff_inbox_adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inbox_IMG)
        ImageView inboxIMG;
        @BindView(R.id.attach_IMG)
        ImageView attachIMG;
        @BindView(R.id.inboxerName_TV)
        TextView inboxerNameTV;
        @BindView(R.id.download_IMG)
        ImageView downloadIMG;
        @BindView(R.id.classStd_TV)
        TextView classStdTV;
        @BindView(R.id.types_TV)
        TextView typesTV;
        @BindView(R.id.dateTime_TV)
        TextView dateTimeTV;
        @BindView(R.id.message_TV)
        TextView messageTV;
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.llStandard)
        LinearLayout llStandard;
        @BindView(R.id.inbox_LL)
        LinearLayout inboxLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
