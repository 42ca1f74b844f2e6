/*
 * Shows notice board categories as icons with names and tells a listener which one was tapped. The
 * highlight is drawn as image padding and depends on lastClickedPosition. Each click updates that
 * position and then redraws the whole list with notifyDataSetChanged. allowCategorySelect enables
 * or disables every row's container the next time rows are bound.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.NoticeBoardData;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.dasmesh.R;

import java.util.List;

public class ManagementNoticeBoardCategoryAdapter extends RecyclerView.Adapter<ManagementNoticeBoardCategoryAdapter.ViewHolder> {

    Activity activity;
    List<InboxCategories> categories;
    List<NoticeBoardData> notices;
    /**
     * -1 means no category has been clicked yet, which lets the default highlight at position 3
     * apply.
     */
    int lastClickedPosition = -1;
    boolean allowCategorySelect = true;
    CategoryListener listener;
    String selCategoryID;

    public ManagementNoticeBoardCategoryAdapter(Activity activity, List<InboxCategories> categories, CategoryListener listener) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
        this.notices = notices;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_noticeboard_category_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.categoryIMG.setImageResource(categories.get(position).getPhoto());
        holder.catgorynameTV.setText(categories.get(position).getCategoryName());

        // Padding of 8 pixels marks the highlighted category. The second test reads category 0
        // rather than this row, so when it matches, every row gets the padding. The else sets 0
        // explicitly so a recycled row loses an old highlight.
        if ((lastClickedPosition == position || categories.get(0).getCategory_id().equals(selCategoryID)) ) {
            holder.categoryIMG.setPadding(8, 8, 8, 8);
        } else {
            // Before any click, row 3 is the default highlight. For example, with
            // lastClickedPosition -1 and no id match, row 3 gets 8 and rows 0–2 and 4+ get 0.
            // After any click this branch no longer pads.
            if (position == 3 && lastClickedPosition == -1) {
                holder.categoryIMG.setPadding(8, 8, 8, 8);
            } else {
                holder.categoryIMG.setPadding(0, 0, 0, 0);
            }

        }

        if (!allowCategorySelect) {
            holder.categoryLL.setEnabled(false);
        } else {
            holder.categoryLL.setEnabled(true);
        }

        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the category name, not an id or index.
                // notifyDataSetChanged rebinds every row, so the old highlight is removed and the
                // new one drawn.
                lastClickedPosition = position;
                listener.onCategoryViewClicked(categories.get(holder.getAdapterPosition()).getCategoryName());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.catgoryname_TV)
        TextView catgorynameTV;
        @BindView(R.id.category_LL)
        LinearLayout categoryLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
