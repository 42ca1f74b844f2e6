/*
 * Lets a RecyclerView.Adapter supply a ListView's rows. The ListView hands back old rows as
 * convertView, and the holder kept in each row's tag is bound again by the RecyclerView adapter.
 * items and the RecyclerView adapter must index the same data, since getCount reads items while
 * binding uses positions in rows.
 */
package com.normenia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView's adapter whose rows are made and bound by a RecyclerView adapter, each row keeping
 * its view holder as its tag.
 */
public class RecyclerRowsAdapter<VH extends RecyclerView.ViewHolder> extends BaseAdapter {
    List<?> items;
    RecyclerView.Adapter<VH> rows;

    public RecyclerRowsAdapter(List<?> items, RecyclerView.Adapter<VH> rows) {
        this.items = items;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only view type 0 is ever asked for, so the row adapter must serve a single layout.
        VH holder = convertView == null ? rows.onCreateViewHolder(parent, 0) : (VH) convertView.getTag();
        // Every returned view, new or reused, is tagged with its holder; that is what lets the
        // next call take the holder from convertView.
        holder.itemView.setTag(holder);
        rows.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
