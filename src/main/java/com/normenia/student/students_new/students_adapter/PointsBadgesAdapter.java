/*
 * Supplies exactly four rows, each the points_earned_item layout inflated as is. Binding sets no
 * data, so every row shows the layout's own content.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garladex.dasmesh.R;

public class PointsBadgesAdapter extends RecyclerView.Adapter<PointsBadgesAdapter.BadgesViewHolder> {


    @Override
    public BadgesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.points_earned_item,
                parent,false);
        return new BadgesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BadgesViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Constant count, independent of any data, so four rows appear every time.
        return 4;
    }

    class BadgesViewHolder extends RecyclerView.ViewHolder{

        public BadgesViewHolder(View itemView) {
            super(itemView);
        }
    }
}
