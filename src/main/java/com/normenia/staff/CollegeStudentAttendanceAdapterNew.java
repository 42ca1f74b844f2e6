/*
 * Each row binds one Parameter of the attendance reply: the first name, the two session marks
 * turned from codes into letters by mark, and a photo. Glide loads the photo from the image base
 * url plus the row's image path, crops it to a circle and shows a placeholder while it loads. The
 * list is read by position on every bind.
 */
package com.normenia.staff;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garladex.dasmesh.R;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.global.GlideCircleTransform;

import java.util.List;

/**
 * A college section's attendance of a day for one subject: photo, name, forenoon and afternoon
 * marks as P, A or L.
 */
public class CollegeStudentAttendanceAdapterNew extends RecyclerView.Adapter<CollegeStudentAttendanceAdapterNew.ViewHolder> {

    private final Activity activity;
    private final List<StaffViewStudentAttendenceResponse.Parameter> rows;

    public CollegeStudentAttendanceAdapterNew(Activity activity, List<StaffViewStudentAttendenceResponse.Parameter> rows) {
        this.activity = activity;
        this.rows = rows;
    }

    /**
     * "1" gives P, "2" gives L, and any other code, null included, gives A. equals is called on
     * the constants, so a null code does not throw.
     */
    private static String mark(String value) {
        return "1".equals(value) ? "P" : "2".equals(value) ? "L" : "A";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.attendance_student_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffViewStudentAttendenceResponse.Parameter row = rows.get(position);
        holder.name.setText(row.getFirst_name());
        holder.fn.setText(mark(row.getForenoon()));
        holder.an.setText(mark(row.getAfternoon()));
        // The URL is image_base_url with the row's image path appended as is. The student
        // placeholder shows while the image loads.
        Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + row.getImage_path())
                .placeholder(R.drawable.student_profile_pic).bitmapTransform(new GlideCircleTransform(activity)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * The class is static, so holders keep no reference to the adapter, and the four views are
     * looked up once per inflated row.
     */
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
