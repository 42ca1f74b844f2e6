/*
 * Binds class progress rows to a RecyclerView. Each holder finds its two text views once, and each
 * bind sets the text at that position along with its date. The count follows the texts list, and a
 * dates list shorter than that is tolerated.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;

import java.util.ArrayList;

/**
 * The brief's class progress rows: a line of text and its date, from two parallel lists.
 */
public class ClassProgressAdapter extends RecyclerView.Adapter<ClassProgressAdapter.ViewHolder> {

    private final ArrayList<String> texts;
    private final ArrayList<String> dates;

    public ClassProgressAdapter(ArrayList<String> texts, ArrayList<String> dates) {
        this.texts = texts;
        this.dates = dates;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtData.setText(texts.get(position));
        // With three texts and two dates, rows 0 and 1 get their dates and row 2 shows an empty
        // date.
        holder.txtDate.setText(position < dates.size() ? dates.get(position) : "");
    }

    @Override
    public int getItemCount() {
        // texts must not be null; only dates is allowed to be shorter.
        return texts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtData;
        final TextView txtDate;

        ViewHolder(View itemView) {
            super(itemView);
            txtData = (TextView) itemView.findViewById(R.id.txt_data);
            txtDate = (TextView) itemView.findViewById(R.id.txt_date);
        }
    }
}
