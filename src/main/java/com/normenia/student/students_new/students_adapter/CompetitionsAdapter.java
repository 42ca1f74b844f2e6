/*
 * Shows competitions as cards with title, HTML description, formatted date, an attachment marker,
 * a picture and a header that tells new competitions from results. onCreateViewHolder inflates a
 * card, and its holder binds the fields via ButterKnife. onBindViewHolder fills them from the
 * CompetitionData at that position and loads the picture with Picasso. A tap posts the whole list
 * and the tapped position as a sticky EventBus event, which stays available to subscribers that
 * register later, then starts the details screen.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.competitions.CompetitionData;
import com.normenia.data.CompetitionListModel;
import com.normenia.global.HelperMethods;
import com.normenia.student.students_new.CompetitionDetailsActivity;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompetitionsAdapter extends RecyclerView.Adapter<CompetitionsAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list and held as is; the same list object goes into the event
     * posted on tap.
     */
    List<CompetitionData> competitions = new ArrayList<>();

    Activity activity;

    public CompetitionsAdapter(Activity activity, ArrayList<CompetitionData> competitions) {
        this.activity = activity;
        this.competitions = competitions;
    }

    @Override
    public CompetitionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_competition_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CompetitionsAdapter.ViewHolder holder, final int position) {
        CompetitionData data = competitions.get(position);
        holder.tvNoticeTitle.setText(data.getTitle());
        // The description is parsed as HTML, so markup in it shows as formatting, not raw tags.
        holder.tvNoticeContent.setText(Html.fromHtml(data.getDescription()));
        holder.tvNoticeDate.setText(HelperMethods.myDateFormatter(data.getDate_of_competition()));

        // Null and empty attachment URLs both hide the marker; GONE also frees its space in the
        // row.
        if (data.getAttachment_url() == null || data.getAttachment_url().equals("")) {
            holder.ivAttach.setVisibility(View.GONE);
        } else {
            holder.ivAttach.setVisibility(View.VISIBLE);
        }

        // Picasso shows the placeholder while loading; the same drawable is set below when there
        // is no URL.
        if (data.getImage_url() != null && !data.getImage_url().equals("")) {
            Picasso.with(activity)
                    .load(data.getImage_url())
                    .placeholder(R.drawable.ic_news_pic)
                    .into(holder.competitionIMG);
        } else {
            // Cancelling first stops a load started for this recycled holder's previous row from
            // later replacing the placeholder set next.
            Picasso.with(activity).cancelRequest(holder.competitionIMG);
            holder.competitionIMG.setImageResource(R.drawable.ic_news_pic);
        }

        Log.d("imagesCheck",String.valueOf(data.getImage_url()));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted before startActivity so the event is already stored when the new screen
                // starts; a later sticky post of the same event type replaces it.
                EventBus.getDefault().postSticky(new CompetitionListModel(position, competitions));
                activity.startActivity(new Intent(activity, CompetitionDetailsActivity.class).putExtra("comp", "Competitions"));
            }
        });

        // The flag is compared as a string: only "1" gives the blue "New Competition" header, and
        // any other value gives the orange "Result" header; a null flag would throw here.
        if (competitions.get(position).getIsRegistrationBtnShow().equals("1")) {
            holder.headerCompetitionTV.setText("New Competition");
            holder.headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(activity, R.color.blue));
        } else {
            holder.headerCompetitionTV.setText("Result");
            holder.headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(activity, R.color.assessment__orange));
        }
    }

    @Override
    public int getItemCount() {
        return competitions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_competition_TV)
        TextView headerCompetitionTV;
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.competitions_IMG)
        ImageView competitionIMG;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.result_competition_TV)
        TextView resultCompetitionTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
