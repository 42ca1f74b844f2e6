/*
 * Each ImageGalleryDetailsBean of the brief fills one row of the shared class_progress_item
 * layout, with the title on the first line and the photo count on the second. The list is read by
 * reference on every bind and count, so rows follow whatever the caller holds.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.garladex.dasmesh.R;

import java.util.List;

/**
 * The day's new photo albums on the management brief: album title and its number of photos.
 */
public class ManagementGalleryAdapter extends RecyclerView.Adapter<ManagementGalleryAdapter.Viewholder> {
    Activity activity;
    List<ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean> list;

    public ManagementGalleryAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean album = list.get(position);
        holder.txt_data.setText(album.getTitle());
        // Example: an img_cnt of 12 reads 12 Photos Added. The count is shown exactly as the bean
        // returns it, followed by the fixed suffix.
        holder.txt_date.setText(album.getImg_cnt() + " Photos Added");
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return list.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView txt_data, txt_date;

        public Viewholder(View itemView) {
            super(itemView);
            txt_data = (TextView) itemView.findViewById(R.id.txt_data);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
        }
    }
}
