/*
 * Lists infotainment articles as cards in a RecyclerView and opens a details screen when a card is
 * tapped. Each bind fills a card from the item at its position: title, category name, two circular
 * images loaded through Picasso, formatted update date and the description rendered from HTML. A
 * tap posts a sticky EventBus event carrying the tapped position and the whole list, then starts
 * the details activity. That activity can still read the event after it starts, because sticky
 * events are kept until removed.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InfotainmentListModel;
import com.normenia.management.managment_new.ManagementInfotainmentDetailsActivity;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementInfotainmentAdapter extends RecyclerView.Adapter<ManagementInfotainmentAdapter.ViewHolder> {
    Activity activity;
    /**
     * Shared with the caller, not copied. getItemCount and binding read it directly, so changes to
     * it only show after a notify call on this adapter.
     */
    List<InfotainmentResponse.ParametersBean> paramsList;
    boolean isTextViewClicked = false;

    public ManagementInfotainmentAdapter(Activity activity, List<InfotainmentResponse.ParametersBean> paramsList) {
        this.activity = activity;
        this.paramsList = paramsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_management_infotainment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        InfotainmentResponse.ParametersBean param = paramsList.get(position);
        holder.cardimageTitleIMG.setText(param.getArticle_tittle());
        holder.categoryTV.setText(param.getCategory_name());
        Log.d("ssssssssss", "" + param.getArticle_image());
        try {
            // Image loading is wrapped so a failure with one card's image only logs, shows the
            // placeholder and leaves the rest of the row bound.
            Picasso.with(activity).load(param.getCategory_image()).placeholder(R.drawable.futuristic_icon).transform(new CircleTransformPicasso()).into(holder.categoryIMG);
        } catch (Exception e) {
            // Cancelling first keeps a pending load from overwriting the fallback icon set on the
            // next line.
            Picasso.with(activity).cancelRequest(holder.categoryIMG);
            holder.categoryIMG.setImageResource(R.drawable.futuristic_icon);
            Log.d("Exceptionnnn", "" + e);
            e.printStackTrace();
        }
        try {
            // Same pattern for the article image, with the launcher icon as both placeholder and
            // fallback.
            Picasso.with(activity).load(param.getArticle_image()).placeholder(R.drawable.ic_launcher).transform(new CircleTransformPicasso()).into(holder.articleIMG);
        } catch (Exception e) {
            Picasso.with(activity).cancelRequest(holder.articleIMG);
            holder.articleIMG.setImageResource(R.drawable.ic_launcher);
            Log.d("Exceptionnnn", "" + e);
            e.printStackTrace();
        }
        // The update date is passed through MyFunctions.dateFormatterConvert before display.
        holder.tvCardDate.setText(MyFunctions.dateFormatterConvert(param.getUpdated_date()));
        // Html.fromHtml turns the description's markup into styled text, so tags show as
        // formatting rather than as raw text.
        holder.infoContentTV.setText(Html.fromHtml(param.getArticle_description()));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound. The event carries it
                // with the full list so the details screen can find the tapped article.
                EventBus.getDefault().postSticky(new InfotainmentListModel(position, paramsList));
                // The event is posted before the activity starts, so it is already waiting when
                // the new screen subscribes.
                activity.startActivity(new Intent(activity, ManagementInfotainmentDetailsActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return paramsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.article_IMG)
        ImageView articleIMG;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.cardRightarrow_IMG)
        ImageView cardRightarrowIMG;
        @BindView(R.id.carddate_IMG)
        ImageView carddateIMG;
        @BindView(R.id.cardimageTitle_IMG)
        TextView cardimageTitleIMG;
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.category_TV)
        TextView categoryTV;
        @BindView(R.id.infoContent_TV)
        TextView infoContentTV;
        @BindView(R.id.infodownArrow_IMG)
        ImageView infodownArrowIMG;
        @BindView(R.id.tv_card_date)
        TextView tvCardDate;
        @BindView(R.id.web_vw)
        WebView webVw;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
