/*
 * Shows a list of InboxData messages as staff_inbox_adapter rows in a RecyclerView. Each row shows
 * the message body rendered from HTML, the category name and icon and a formatted date, while the
 * avatar and name come from shared preferences and so are the same for every row. Attachment icons
 * appear only when the message has a usable attachment URL, and tapping download passes that URL
 * to MyFunctions.downloadFile. Tapping the row opens InboxDetailActivity and posts a sticky
 * InboxListModel with the position and the whole list on the default EventBus.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.normenia.data.InboxData;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.InboxDetailActivity;
import com.normenia.student.students_new.InboxListModel;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StaffInboxAdapter extends RecyclerView.Adapter<StaffInboxAdapter.ViewHolder> {

    Activity activity;
    /**
     * Held by reference, not copied, so getItemCount and the click handlers always read the
     * caller's current list.
     */
    ArrayList<InboxData> messages;


    public StaffInboxAdapter(Activity activity, ArrayList<InboxData> messages) {
        this.activity = activity;
        this.messages = messages;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_inbox_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InboxData params = messages.get(position);
        // The avatar URL is the "imagePath" preference, with an empty string as default, so every
        // row loads the same picture; boypic is the Glide placeholder shown until the image is
        // ready.
        Glide.with(activity).load(MyFunctions.getSharedPrefs(activity,"imagePath","")).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.inboxIMG);
        Log.d("imageOfStudent_inbox",MyFunctions.getSharedPrefs(activity,"imagePath",""));
        Log.d("imageOfStudent",MyFunctions.getSharedPrefs(activity,"imagePath",""));
        // The message is parsed as HTML, so tags such as bold text show as formatting rather than
        // raw markup.
        holder.messageTV.setText(Html.fromHtml(params.getMessage()));
        holder.typesTV.setText(params.getCategory());

        // The icon URL is the image_base_url string resource with the message's category_image
        // path appended directly, with no separator added between them.
        Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + params.getCategory_image()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(com.payu.payuui.R.mipmap.ic_launcher).into(holder.categoryIMG);
        holder.dateTimeTV.setText(MyFunctions.dateFormatterConvertInbox(params.getDatetime()));
        // The name comes from preferences with "Name" as the fallback, not from the message
        // itself.
        holder.inboxerNameTV.setText(MyFunctions.getSharedPrefs(activity,"name","Name"));
        holder.llStandard.setVisibility(View.GONE);

        // An attachment counts only when the URL is non-null, non-empty and not the literal text
        // "null"; for example a URL of "null" hides both icons.
        if(params.getAttachment_url() != null && !params.getAttachment_url().equals("") && !params.getAttachment_url().equals("null")) {
            holder.attachIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFunctions mMyFunctions = new MyFunctions();
                    // The URL is read at click time through the position captured when the row was
                    // bound.
                    mMyFunctions.downloadFile(activity, messages.get(position).getAttachment_url());
                }
            });
        }else {
            // Both icons are hidden explicitly because a recycled holder may still show them from
            // an earlier row that had an attachment.
            holder.downloadIMG.setVisibility(View.GONE);
            holder.attachIMG.setVisibility(View.GONE);
        }

        holder.inboxLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity,InboxDetailActivity.class));
                // The event is posted sticky because the detail activity starts asynchronously, so
                // its subscriber registers later and still receives the latest event.
                EventBus.getDefault().postSticky(new InboxListModel(position,messages));
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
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
        @BindView(R.id.llStandard)
        LinearLayout llStandard;
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.inbox_LL)
        LinearLayout inboxLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
