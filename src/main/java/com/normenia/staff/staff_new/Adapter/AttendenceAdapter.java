/*
 * Binds one student per RecyclerView row from four parallel lists: name, forenoon code, afternoon
 * code and photo path. For each half-day, mark turns the code into a letter and markColor picks
 * the matching colour, so the two methods must keep the same branching. The photo is loaded by
 * Glide from the image base URL string plus the student's path. It is drawn as a circle, with a
 * placeholder shown until it arrives.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garladex.dasmesh.R;
import com.normenia.data.AttendanceData;
import com.normenia.global.GlideCircleTransform;

import java.util.ArrayList;

/**
 * A section's attendance of a day: each student's photo and name with the forenoon and afternoon
 * marks as P (present), A (absent) or L (leave). The lists are parallel; a null list shows nothing.
 */
public class AttendenceAdapter extends RecyclerView.Adapter<AttendenceAdapter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<String> names;
    private final ArrayList<String> forenoon;
    private final ArrayList<String> afternoon;
    private final ArrayList<String> imagePaths;

    public AttendenceAdapter(Activity activity, ArrayList<String> names, ArrayList<String> forenoon, ArrayList<String> afternoon,
                             ArrayList<AttendanceData> attendanceList, Boolean isCollege, String viewAttendance, ArrayList<String> imagePaths) {
        this.activity = activity;
        this.names = names;
        this.forenoon = forenoon;
        this.afternoon = afternoon;
        this.imagePaths = imagePaths;
    }

    /** "1" present, "2" on leave, anything else absent. */
    static String mark(String value) {
        // Comparing with "1".equals(value) lets a null code fall through to A: "1" gives P, "2"
        // gives L, and "0", "" or null give A.
        return "1".equals(value) ? "P" : "2".equals(value) ? "L" : "A";
    }

    static int markColor(Activity activity, String value) {
        // Uses the same test order as mark, so a code always gets its letter's colour: "1" is
        // green, "2" is orange and anything else is red.
        return activity.getResources().getColor("1".equals(value) ? R.color.present_green : "2".equals(value) ? R.color.leave_orange : R.color.absent_red);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.attendance_student_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(names.get(position));
        holder.fn.setText(mark(forenoon.get(position)));
        holder.fn.setTextColor(markColor(activity, forenoon.get(position)));
        holder.an.setText(mark(afternoon.get(position)));
        holder.an.setTextColor(markColor(activity, afternoon.get(position)));
        // Each bind starts a Glide load into the same ImageView. Glide replaces the earlier
        // request for that view, so a recycled row does not keep showing the previous student's
        // photo.
        Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + imagePaths.get(position))
                .placeholder(R.drawable.student_profile_pic).bitmapTransform(new GlideCircleTransform(activity)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // Only names decides the count, so forenoon, afternoon and imagePaths must each hold at
        // least that many entries.
        return names == null ? 0 : names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView fn;
        final TextView an;

        ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.student_IMG);
            name = (TextView) itemView.findViewById(R.id.student_name);
            fn = (TextView) itemView.findViewById(R.id.fn_TV);
            an = (TextView) itemView.findViewById(R.id.an_TV);
        }
    }
}
