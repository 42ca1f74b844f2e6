/*
 * Shows one row per staff member's homework report in a RecyclerView and lets the list be narrowed
 * by staff name. Rows are read from homeworks, the list handed in by the caller, while paramPojo
 * holds a copy of its contents taken at construction. filter empties homeworks and refills it from
 * that copy, then asks the view to redraw. As a result getItemCount and onBindViewHolder always
 * see the filtered list.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.HomeworkReportData;
import com.normenia.global.GlideCircleTransform;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManagementHomeWorkReportAdapter extends RecyclerView.Adapter<ManagementHomeWorkReportAdapter.ViewHolder> {
    Activity activity;
    /**
     * This is the same list object the caller passed in. filter edits it in place, so the caller's
     * list holds the filtered rows too.
     */
    ArrayList<HomeworkReportData> homeworks = null;
    /**
     * Full set of rows as of construction. Later changes to the caller's list do not reach it, so
     * filtering always starts from this snapshot.
     */
    List<HomeworkReportData> paramPojo = new ArrayList<>();


    public ManagementHomeWorkReportAdapter(Activity activity, ArrayList<HomeworkReportData> parameters) {
        this.activity = activity;
        this.homeworks = parameters;
        this.paramPojo = new ArrayList<>();
        this.paramPojo.addAll(parameters);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView without being added to it yet.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_homework_report_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HomeworkReportData params = homeworks.get(position);
        holder.inchargeTv.setText(params.getStaff_name());
        // String.valueOf turns each count into text. A bare int given to setText would instead be
        // looked up as a string resource id.
        holder.notAssignedTv.setText(String.valueOf(params.getNo_homweork_count()));
        holder.assignedTv.setText(String.valueOf(params.getPunched_hw_count()));
        holder.totalTv.setText(String.valueOf(params.getTotal_hw_count()));
        holder.notPunchedTV.setText(String.valueOf(params.getNot_punched_hw_count()));
            // The image URL is the image_base_url string resource followed by the row's image
            // path. The boypic drawable shows while loading, and the loaded image is cropped to a
            // circle.
            Glide.with(activity).load(activity.getString(R.string.image_base_url) + params.getImage_path()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.staffImg);
    }

    @Override
    public int getItemCount() {
        return homeworks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.assigned_tv)
        TextView assignedTv;
        @BindView(R.id.incharge_tv)
        TextView inchargeTv;
        @BindView(R.id.notAssigned_tv)
        TextView notAssignedTv;
        @BindView(R.id.notPunched_TV)
        TextView notPunchedTV;
        @BindView(R.id.staff_img)
        ImageView staffImg;
        @BindView(R.id.total_tv)
        TextView totalTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Filters the list by staff name
    public void filter(String charText) {
        // Both the query and each name are lower-cased with the default locale, so matching
        // ignores case: "ra" keeps both "Rahul" and "Tara".
        charText = charText.toLowerCase(Locale.getDefault());
        homeworks.clear();
        // An empty query restores every row from the snapshot.
        if (charText.length() == 0) {
            homeworks.addAll(paramPojo);
        } else {
            for (HomeworkReportData wp : paramPojo) {
                String fullName = wp.getStaff_name();
                if (fullName.toLowerCase(Locale.getDefault()).contains(charText)) {
                    homeworks.add(wp);
                }
            }
        }
        // The whole list is redrawn because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }
}
