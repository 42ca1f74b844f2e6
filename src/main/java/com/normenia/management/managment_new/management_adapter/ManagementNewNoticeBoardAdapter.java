/*
 * Shows notice-board categories, each with an icon and name, and reports taps to a
 * CategoryListener. A tap records the tapped position in lastClickedPosition, passes the category
 * name to the listener and redraws every tile. Binding then gives the highlighted tile 8 pixels of
 * padding around its icon while the others get none.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.dasmesh.R;

import java.util.List;

public class ManagementNewNoticeBoardAdapter extends RecyclerView.Adapter<ManagementNewNoticeBoardAdapter.ViewHolder> {

    /**
     * Starts true. Each bind enables or disables the tile's container from this flag, which
     * decides whether taps reach the click listener.
     */
    boolean allowCategorySelect = true;
    Activity activity;
    List<InboxCategories> categories;
    /**
     * -1 matches no position, so before any tap only the category-id test in binding can select
     * the padded look.
     */
    int lastClickedPosition = -1;
    CategoryListener listener;
    String selCategoryID;

    public ManagementNewNoticeBoardAdapter(Activity activity, List<InboxCategories> categories, CategoryListener listener) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_new_noticeboard_adaper, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.categoryIMG.setImageResource(categories.get(position).getPhoto());
        holder.catgorynameTV.setText(categories.get(position).getCategoryName());
        // Padding is 8 on every side when this row is the last tapped one or when the first
        // category's id equals selCategoryID. For example, after tapping position 2, only row 2 is
        // padded unless that id test holds.
        if (lastClickedPosition != position && !categories.get(0).getCategory_id().equals(selCategoryID)) {
            holder.categoryIMG.setPadding(0, 0, 0, 0);
        } else {
            holder.categoryIMG.setPadding(8, 8, 8, 8);
        }
        if (!allowCategorySelect) {
            holder.categoryLL.setEnabled(false);
        } else {
            holder.categoryLL.setEnabled(true);
        }
        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastClickedPosition = position;
                // The listener receives the name found at the holder's current adapter position.
                listener.onCategoryViewClicked(categories.get(holder.getAdapterPosition()).getCategoryName());
                Log.d("clickkadapter", categories.get(holder.getAdapterPosition()).getCategory_id() + "hhhhhhhhhh");
                // A full redraw is needed because the previously padded tile must lose its padding
                // as well as the new one gaining it.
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
        @BindView(R.id.category_LL)
        LinearLayout categoryLL;
        @BindView(R.id.catgoryname_TV)
        TextView catgorynameTV;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
