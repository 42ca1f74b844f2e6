/*
 * Shows a searchable list of teachers, each row with name, designation, class-section and a round
 * photo, and opens one of four screens when a row is tapped. The constructor's mode strings pick
 * that screen. teachersList is the list the RecyclerView reads, while paramPojo is a separate copy
 * of the full list that filter rebuilds teachersList from. Some screens receive the tapped teacher
 * as a sticky EventBus event rather than through the intent.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.management.managment_new.ManagementStaffProfileViewActivity;
import com.normenia.staff.staff_new.StaffClassProgressReportActivity;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.staff.staff_new.StaffTimeTableActtivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ManagementStaffListAdapter extends RecyclerView.Adapter<ManagementStaffListAdapter.ViewHolder> {
    Activity activity;
    /**
     * Only whether each mode string is null decides routing. The values of teacherWise and teacher
     * are also forwarded as intent extras.
     */
    String teacher, teacherWise, adminTeacherTimetable, staff_name;
    /**
     * This is the same object the caller passed in, so clearing and refilling it in filter also
     * changes the caller's list.
     */
    public List<ListAllTeachersResponse.ParametersBean> teachersList = null;
    /**
     * Holds the unfiltered entries as they were at construction. Later changes to the caller's
     * list do not reach it, and every filter call starts again from it.
     */
    List<ListAllTeachersResponse.ParametersBean> paramPojo = new ArrayList<>();
    List<ListAllTeachersResponse.ParametersBean> mFilteredList;

    public ManagementStaffListAdapter(Activity activity, String teacher, String teacherWise, List<ListAllTeachersResponse.ParametersBean> paramPojo, String staff_name, String adminTeacherTimetable) {
        this.activity = activity;
        this.teacher = teacher;
        this.teacherWise = teacherWise;
        this.adminTeacherTimetable = adminTeacherTimetable;
        this.staff_name = staff_name;
        this.teachersList = paramPojo;
        // teachersList aliases the argument while paramPojo gets its own ArrayList, so filtering
        // one never loses entries from the other.
        this.paramPojo = new ArrayList<ListAllTeachersResponse.ParametersBean>();
        this.paramPojo.addAll(paramPojo);
    }

    @Override
    public ManagementStaffListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagementStaffListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_staff_list_adapter, parent, false));
    }


    @Override
    public void onBindViewHolder(final ManagementStaffListAdapter.ViewHolder holder, final int position) {


        final ListAllTeachersResponse.ParametersBean params = teachersList.get(position);
        holder.nameTv.setText(params.getFirst_name());
        holder.designationTv.setText(params.getDesignation());

        // The class-section line appears only when both parts are non-null, e.g. standard "5" and
        // section "A" give "5-A". Visibility is set on both branches because a reused holder may
        // still carry the previous row's state.
        if (params.getStandard_description() != null && params.getSection_description() != null) {
            holder.rollnoTv.setVisibility(View.VISIBLE);
            holder.rollnoTv.setText(params.getStandard_description() + "-" + params.getSection_description());
        } else {
            holder.rollnoTv.setVisibility(View.GONE);
        }
        // Spaces in the image path are encoded as %20 after trimming, e.g. " a b.jpg" becomes
        // "a%20b.jpg". A null path loads no image, so the placeholder shows.
        String imageUrl = params.getImage_path() == null ? null : activity.getResources().getString(R.string.image_base_url) + params.getImage_path().trim().replace(" ", "%20");
        Log.d("staffListAdapImages", "" + imageUrl);
        // Glide shows the placeholder until the image arrives, crops the result to a circle, and
        // replaces any earlier request on this reused ImageView.
        Glide.with(activity).load(imageUrl).
                bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.icn_name).into(holder.staffIMG);

        holder.staffLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("adminStaffIdCheck", "" + params.getStaff_id());
                // The first non-null mode string decides the screen; with none set, the teacher's profile
                // hub opens.
                if (teacherWise != null) {

                    // The staff id is sent as a string here, together with the incharge flag and
                    // the teacherWise value.
                    activity.startActivity(new Intent(activity, StaffClassProgressReportActivity.class).putExtra("type", "management")
                            .putExtra("admin_staff_id", "" + params.getStaff_id())
                            .putExtra("teacherWise", teacherWise)
                            .putExtra("admin_staff_incharge", params.getIs_incharge()));


                } else if (teacher != null) {
                    activity.startActivity(new Intent(activity, StaffHomeworkActivity.class).putExtra("TeacherWise", teacher).putExtra("admin_homework", "fabHide"));

                    // A sticky post is kept by EventBus, so a subscriber that registers in the new
                    // screen after it starts still receives this teacher.
                    EventBus.getDefault().postSticky(teachersList.get(position));

                } else if (adminTeacherTimetable != null) {
                    // Here the staff id is passed with its getter's own type, not as a string, so
                    // the receiving screen must read it with the matching getter.
                    activity.startActivity(new Intent(activity, StaffTimeTableActtivity.class).putExtra("adminStaff_id", params.getStaff_id()));
                    Log.d("teacherId", "" + params.getStaff_id());


                } else {
                    activity.startActivity(new Intent(activity, ManagementStaffProfileViewActivity.class).putExtra("managementStaffDetail", "managementOnly"));
                    EventBus.getDefault().postSticky(teachersList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return teachersList.size();
    }

    /**
     * Matches first names case-insensitively by substring in the default locale, e.g. "ra" keeps
     * "Rahul" and "Mira". An empty query restores every entry, and a null query throws at
     * toLowerCase.
     */
    public void filter(String charText) {
       charText = charText.toLowerCase(Locale.getDefault());
        // Clearing first and rebuilding from paramPojo means queries never compound; each call
        // filters the full list.
        teachersList.clear();
        if (charText.length() == 0) {
            teachersList.addAll(paramPojo);
        } else {
            for (ListAllTeachersResponse.ParametersBean wp : paramPojo) {
                String fullName=  wp.getFirst_name();
                if (fullName.toLowerCase(Locale.getDefault()).contains(charText)) {
                    teachersList.add(wp);
                }
            }
        }
        // A full refresh is used because any rows may have been removed or re-added.
        notifyDataSetChanged();
    }

    /**
     * The fields stay non-private so the binding class can assign them. ButterKnife.bind fills
     * them before the holder is used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staff_IMG)
        ImageView staffIMG;
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.staff_LL)
        LinearLayout staffLL;
        @BindView(R.id.designation_tv)
        TextView designationTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
