/*
 * Feeds a ListView with news rows built from three parallel lists of headings, descriptions and
 * dates. The constructor zips them into SingleRow objects. getView inflates a row for each call,
 * sets the fixed icon and texts, and formats the date with or without a time part. getCount,
 * getItem and getItemId all index that same zipped list.
 */
package com.normenia.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter_old extends BaseAdapter {
    Context mContext;
    ArrayList<SingleRow> list;
    List<String> heading;
    List<String> description;
    List<String> date;
    int drawable_icon;
    AssetManager assetManager;
    public NewsAdapter_old(Context c, List<String> heading, List<String> description, List<String> date, int drawable_icon) {
        this.mContext = c;
        list = new ArrayList<>();
        this.heading = heading;
        this.description = description;
        this.date = date;
        this.drawable_icon = drawable_icon;
        assetManager = c.getAssets();
        // The three lists are read at the same index, so description and date must be at least as
        // long as heading; extra entries are ignored.
        for (int i = 0; i < heading.size(); i++) {
            list.add(new SingleRow(heading.get(i), description.get(i), date.get(i)));
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id names the same row only while the list stays
        // unchanged.
        return i;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

            // Each call inflates its own row, so no view state carries over from another position.
            View row = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.singlerow_newsevents_old, viewGroup, false);

        TextView heading = row.findViewById(R.id.tvCategory);
        TextView desc = row.findViewById(R.id.tvShortDescription);
        TextView date = row.findViewById(R.id.tvDate);
        ImageView ivIcon = row.findViewById(R.id.ivIcon);
        // The same drawable, passed to the constructor, is used for every row.
        ivIcon.setImageDrawable(mContext.getResources().getDrawable(drawable_icon));
        SingleRow temp = list.get(i);
        heading.setText(temp.heading);
        desc.setText(temp.description);

        // A value longer than ten characters is read as date plus time. Characters 0–9 are the
        // date, 11–12 the hour and 14–15 the minute, as in the yyyy-MM-dd HH:mm pattern, and the
        // hour and minute are passed to convert24Hrsto12Hrs.
        if (temp.date.length() > 10) {
            date.setText(MyFunctions.myDateFormatter(temp.date.substring(0, 10)) + " " + MyFunctions.convert24Hrsto12Hrs(Integer.parseInt(temp.date.substring(11, 13)), Integer.parseInt(temp.date.substring(14, 16))));

        } else {
            // Shorter values show only the first ten characters, formatted as a date.
            date.setText(MyFunctions.myDateFormatter(temp.date.substring(0, 10)));
        }
        return row;
    }
}
