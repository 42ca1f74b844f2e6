/*
 * Shows message categories as a list of icons with names, tells a CategoryListener which name was
 * tapped and marks the chosen row with padding. Three parallel lists are indexed by position:
 * categoryNameAct gives the names and the item count, category_image gives the image path
 * suffixes, and category_id is matched against selCategoryID. A tap records the position, reports
 * the name and redraws every row, so the mark moves to the new choice.
 */
package com.normenia.staff.staff_new.Adapter;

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

import com.bumptech.glide.Glide;
import com.normenia.global.GlideCircleTransform;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class InboxNewMessageCategoryAdapter  extends RecyclerView.Adapter<InboxNewMessageCategoryAdapter.ViewHolder> {
    Activity activity;
    CategoryListener listener;
    private List<InboxCategories>categoryList;
    List<String> inboxCategoriesName=new ArrayList<>();
    ArrayList<String> categoryNameAct = new ArrayList<>();
    ArrayList<String> category_image;
    ArrayList<String> category_id;
    /**
     * Id of a category to show as selected. While it is null, no id equals it and only
     * lastClickedPosition decides which row is marked.
     */
    String selCategoryID;

    /**
     * -1 means no row has been tapped yet, since no position matches it.
     */
    int lastClickedPosition=-1;
    /**
     * When this is false, the next bind disables each category container, so taps on it are
     * ignored.
     */
    boolean  allowCategorySelect=true;

    public InboxNewMessageCategoryAdapter(Activity activity, CategoryListener listener, ArrayList<String> categoryNameAct, ArrayList<String> category_image, ArrayList<String> category_id) {
        this.activity = activity;
        this.listener = listener;
        this.categoryList = categoryList;
        this.categoryNameAct = categoryNameAct;
        this.inboxCategoriesName = inboxCategoriesName;
        this.category_image = category_image;
        this.category_id = category_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inbox_new_message_category_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The URL is the image_base_url string resource followed by this row's suffix. Glide shows
        // the placeholder until loading ends and then applies GlideCircleTransform to the bitmap.
        Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + category_image.get(position)).
                bitmapTransform(new GlideCircleTransform(activity)).
                placeholder(R.drawable.futuristic_icon).into(holder.categoryIMG);

        holder.catgorynameTV.setText(categoryNameAct.get(position));

        // Padding marks the clicked or preselected category
        if (lastClickedPosition != position && !category_id.get(position).equals(selCategoryID))
            holder.categoryIMG.setPadding(0,0,0,0);

        else holder.categoryIMG.setPadding(8,8,8,8);

        // Both branches set the enabled state because a recycled row keeps the value from its
        // previous bind. A disabled view does not fire its click listener.
        if(allowCategorySelect==false){
            holder.categoryLL.setEnabled(false);
        }
        else {
            holder.categoryLL.setEnabled(true);

        }
        // Each bind replaces the row's listener, so the captured position always belongs to the
        // latest bind of this holder.
        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastClickedPosition=position;
                listener.onCategoryViewClicked(categoryNameAct.get(holder.getAdapterPosition()));
                Log.d("catnamezzz", categoryNameAct.get(holder.getAdapterPosition()));
                // Rebinding all rows lets the previously marked row lose its padding and the new
                // one gain it in a single pass.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // categoryNameAct sets the count, so category_image and category_id need at least as many
        // entries or binding throws.
        return categoryNameAct.size();
    }

    public   class ViewHolder extends RecyclerView.ViewHolder {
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
