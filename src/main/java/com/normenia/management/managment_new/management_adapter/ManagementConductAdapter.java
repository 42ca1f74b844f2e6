/*
 * Binds each InboxCategories entry to a chip showing its photo resource and name, inflated from
 * the category layout. The click listener set in onBindViewHolder looks up the chip's entry when
 * it is tapped and hands only its category name to the CategoryListener, which decides what
 * happens next. The adapter keeps the list it was given, so the caller owns it and must notify the
 * adapter after changing it.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;

import java.util.List;


/**
 * The category chips above a student's messages; a tap reports the chip's label to the listener.
 */
public class ManagementConductAdapter extends RecyclerView.Adapter<ManagementConductAdapter.ViewHolder> {

    Activity activity;
    /**
     * Read on every bind, count and tap, so its order is the chip order.
     */
    List<InboxCategories> categories;
    CategoryListener listener;

    public ManagementConductAdapter(Activity activity, List<InboxCategories> categories, CategoryListener listener) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_noticeboard_category_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.categoryIMG.setImageResource(categories.get(position).getPhoto());
        holder.catgorynameTV.setText(categories.get(position).getCategoryName());
        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the holder's current place at tap time, so a recycled
                // holder reports the entry it now shows rather than the one it was first bound to.
                listener.onCategoryViewClicked(categories.get(holder.getAdapterPosition()).getCategoryName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView categoryIMG;
        TextView catgorynameTV;
        LinearLayout categoryLL;

        public ViewHolder(View itemView) {
            super(itemView);
            categoryIMG = (ImageView) itemView.findViewById(R.id.category_IMG);
            catgorynameTV = (TextView) itemView.findViewById(R.id.catgoryname_TV);
            categoryLL = (LinearLayout) itemView.findViewById(R.id.category_LL);
        }
    }
}
