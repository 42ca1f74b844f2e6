/*
 * ListView adapter for three-column mark rows (title, mark, maximum) built from TitleData. The
 * text style is set on every bind, so a recycled bold row goes back to normal when it shows an
 * ordinary entry.
 */
package com.normenia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.data.TitleData;

import java.util.ArrayList;

/**
 * The rows of MarkParamsBySubject: each split-up's title, mark and maximum, then the total and
 * grade rows (title ids "-1" and "-2") in bold.
 */
public class ExamPrametersAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<TitleData> titles;

    public ExamPrametersAdapter(Context context, ArrayList<TitleData> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.row_mark_params, parent, false);
        }
        TitleData data = titles.get(position);
        // Any title id starting with "-" is bold: "-1" and "-2" are, "12" is not.
        int style = data.getTitle_id().startsWith("-") ? Typeface.BOLD : Typeface.NORMAL;
        // The cells and texts are paired by index, so both arrays must list title, mark and
        // maximum in the same order.
        TextView[] cells = {row.findViewById(R.id.tvTitle), row.findViewById(R.id.tvMark), row.findViewById(R.id.tvMaxMark)};
        String[] texts = {data.getTitle(), data.getMark(), data.getMax_marks()};
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(texts[i]);
            // With a null typeface, Android takes the default family in the given style.
            cells[i].setTypeface(null, style);
        }
        return row;
    }
}
