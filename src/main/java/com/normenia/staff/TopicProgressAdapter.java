/*
 * Shows topic rows from three parallel string lists that share one position index: name, start
 * date and status. getView reuses a recycled row if it is given one, or else inflates the item
 * layout. It then sets the three text views from the lists at that position. The row count comes
 * from the names list alone.
 */
package com.normenia.staff;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garladex.dasmesh.R;

import java.util.ArrayList;

/**
 * The topics of a subject in a section: the topic, the day it was started and its status.
 */
public class TopicProgressAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Sets the row count, so dates and statuses need at least as many entries or getView throws
     * IndexOutOfBoundsException.
     */
    private final ArrayList<String> names;
    private final ArrayList<String> dates;
    private final ArrayList<String> statuses;

    public TopicProgressAdapter(Activity activity, ArrayList<String> names, ArrayList<String> dates, ArrayList<String> statuses) {
        this.activity = activity;
        this.names = names;
        this.dates = dates;
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns only the topic name, not its date or status.
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(R.layout.staff_topic_progress_item, parent, false);
        }
        ((TextView) row.findViewById(R.id.tvTopic)).setText(names.get(position));
        ((TextView) row.findViewById(R.id.tvDate)).setText(dates.get(position));
        ((TextView) row.findViewById(R.id.tvStatus)).setText(statuses.get(position));
        return row;
    }
}
