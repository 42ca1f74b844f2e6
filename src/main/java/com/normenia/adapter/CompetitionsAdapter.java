/*
 * RecyclerView adapter that shows each competition of a server response as a row. The list is held
 * as given, so changes to it appear only after the adapter is notified.
 */
package com.normenia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.data.CompetitionsResponse;
import com.normenia.global.HelperMethods;

import java.util.List;

/**
 * The rows of the older competitions fragment: status, title, date and description of each.
 */
public class CompetitionsAdapter extends RecyclerView.Adapter<CompetitionsAdapter.ViewHolder> {

    private final Context context;
    private final List<CompetitionsResponse.Parameter> competitions;

    public CompetitionsAdapter(Context context, List<CompetitionsResponse.Parameter> competitions) {
        this.context = context;
        this.competitions = competitions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adap_competition_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field is set on each bind, so a recycled holder never keeps text from another
        // competition.
        CompetitionsResponse.Parameter c = competitions.get(position);
        holder.status.setText(c.getStatus());
        holder.title.setText(c.getTitle());
        // The raw date from the response goes through HelperMethods.myDateFormatter before it is
        // shown.
        holder.date.setText(HelperMethods.myDateFormatter(c.getDate_of_competition()));
        // The description holds HTML markup; fromHtml turns it into styled text instead of showing
        // the tags.
        holder.content.setText(Html.fromHtml(c.getDescription()));
    }

    @Override
    public int getItemCount() {
        return competitions.size();
    }

    /**
     * Looks up the four TextViews once per inflated row, so binding does not search the view tree
     * each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView status;
        final TextView title;
        final TextView date;
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.header_competition_TV);
            title = itemView.findViewById(R.id.tv_notice_title);
            date = itemView.findViewById(R.id.tv_notice_date);
            content = itemView.findViewById(R.id.tv_notice_content);
        }
    }
}
