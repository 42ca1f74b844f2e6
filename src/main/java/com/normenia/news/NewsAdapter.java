/*
 * Shows news items in a RecyclerView. Each card has a date, a title, an HTML-rendered description,
 * an attachment marker and an image loaded through Picasso. onBindViewHolder passes each non-null
 * entry to ViewHolder.bind, which fills the views and sets the tap handler. A tap posts a sticky
 * NewsEventModel carrying the whole list, the tapped position and the news label to EventBus, then
 * starts NewsDetailsActivity. Because the event is sticky, it is still held when a subscriber
 * registers after the new screen opens.
 */
package com.normenia.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.NewsResponse;
import com.normenia.data.NewsEventModel;
import com.normenia.events.NewsDetailsActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    Context mContext;
    ArrayList<SingleRow> list = new ArrayList<>();
    List<String> heading;
    List<String> description;
    List<String> date;
    /**
     * The constructor replaces this list. It drives getItemCount and binding, and it is the list
     * sent in the event on tap.
     */
    List<NewsResponse.ParametersBean> listofnews = new ArrayList<>();
    int drawable_icon;
    AssetManager assetManager;
    Activity activity;

    public NewsAdapter(Activity mcontext, List<NewsResponse.ParametersBean> listofnews,  int drawable_icon) {
        // The Activity is used as the Picasso context, the source of the news string and the
        // starter of the details screen.
        this.activity = mcontext;
        this.listofnews = listofnews;
        this.drawable_icon = drawable_icon;
    }

    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_news, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped, so its holder keeps whatever a previous bind put there.
        if (listofnews.get(position) != null) {
            holder.bind(listofnews.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return listofnews.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.notice_LL)
        LinearLayout noticeLL;
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.date_LL)
        LinearLayout dateLL;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.newsadap_LL)
        LinearLayout newsadapLL;
        @BindView(R.id.web_vw)
        WebView webVw;
        @BindView(R.id.news_IMG)
        ImageView newsIMG;
        @BindView(R.id.news_FL)
        FrameLayout newsFL;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder; bind then runs for each position the holder is
            // reused for.
            ButterKnife.bind(this, itemView);
        }

        public void bind(NewsResponse.ParametersBean news) {
            // The raw updated date is converted by MyFunctions.dateFormatterConvert before
            // display.
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(news.getUpdated_date()));
            tvNoticeTitle.setText(news.getNews_title());
            // The description is parsed as HTML, so its tags appear as styling rather than as raw
            // text.
            tvNoticeContent.setText(Html.fromHtml(news.getNews_description()));
            Log.d("attach", "bind:url->" + news.getAttachment_url());
            // Both null and empty URLs count as no attachment. The icon is then GONE and takes no
            // space, and each bind sets the visibility again for recycled cards.
            if (news.getAttachment_url() != null && !news.getAttachment_url().equals("")) {
                ivAttach.setVisibility(View.VISIBLE);
            } else {
                ivAttach.setVisibility(View.GONE);
            }
            // An item without an image shows the placeholder, not a recycled card's picture.
            if (news.getImage_url() != null && !news.getImage_url().equals("")) {
                // centerCrop with fit scales the picture to the size of the view. The placeholder
                // shows until the load completes.
                Picasso.with(activity)
                        .load(news.getImage_url())
                        .centerCrop().fit()
                        .placeholder(R.drawable.futuristic_icon)
                        .into(newsIMG);
            } else {
                Picasso.with(activity).load(R.drawable.futuristic_icon).into(newsIMG);
            }
            newsFL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so it gives the row's current
                    // position rather than the one at bind. It is RecyclerView.NO_POSITION (-1) if
                    // the item has been removed.
                    EventBus.getDefault().postSticky(new NewsEventModel(getAdapterPosition(),listofnews,activity.getString(R.string.news)));
                    // The event is posted before the activity starts, so it is already held when
                    // the details screen reads it.
                    activity.startActivity(new Intent(activity, NewsDetailsActivity.class));
                }
            });
        }
    }
}
