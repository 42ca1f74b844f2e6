/*
 * Lists students for an inbox message with photo, name and roll number, and lets the user tap each
 * one to add or remove it as a recipient. Selection lives in each StudentList item's is_selected
 * flag and is reported to a StudentIdListener with the row position. It is also counted in the
 * activity's sentCount, which is written into the static headInboxNoTV header. Binding and the row
 * count read studentList alone.
 */
package com.normenia.staff.staff_new.Adapter;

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
import com.normenia.management.managment_new.StudentIdListener;
import com.normenia.staff.staff_new.StaffInboxStudentListActivity;
import com.normenia.staff.staff_new.StudentList;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class InboxStudentListAdapter extends RecyclerView.Adapter<InboxStudentListAdapter.ViewHolder> {
    StaffInboxStudentListActivity activity;
    ArrayList<String> student_name;
    ArrayList<String> student_id;
    ArrayList<String> image_path;
    ArrayList<String> category_name = new ArrayList<>();
    ArrayList<String> section_id;
    ArrayList<String> section_description;

    int lastClickedPosition = -1;
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;
    ArrayList<String> category_id;
    StudentIdListener studentIdListener;

    List<StudentList> studentList;

    /**
     * Keeps references to the caller's objects, so toggling is_selected here changes the same
     * StudentList items the activity holds.
     */
    public InboxStudentListAdapter(StaffInboxStudentListActivity activity, ArrayList<String> student_name, ArrayList<String> student_id, ArrayList<String> image_path, List<StudentList> studentList, StudentIdListener studentIdListener) {
        this.activity = activity;
        this.student_name = student_name;
        this.student_id = student_id;
        this.studentList = studentList;
        this.image_path = image_path;
        this.studentIdListener = studentIdListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_inbox_student_list_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.nameTv.setText(studentList.get(position).getStudnetName());
        holder.rollnoTv.setText(studentList.get(position).getStudentrollNo());
        // Item 0 is read only for logging. RecyclerView binds only while getItemCount is above
        // zero, so index 0 exists here.
        Log.d("studentsrolll", "" + studentList.get(0).getStudentrollNo());
        Log.d("studentInbox_IMG", activity.getResources().getString(R.string.image_base_url) + studentList.get(position).getImage_path().trim().replace(" ", "%20"));

        // The stored path has its ends trimmed and its inner spaces encoded before it is appended
        // to image_base_url. For example, " photos/a b.jpg " becomes "photos/a%20b.jpg".
        Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + studentList.get(position).getImage_path().trim().replace(" ", "%20")).
                bitmapTransform(new GlideCircleTransform(activity)).
                placeholder(R.drawable.boypic).into(holder.inboxStudentImg);
        Log.d("studentsImgggg", "" + studentList.get(0).getStudent_pic());

        // Both branches are needed because a recycled row still shows the previous student's tick.
        // INVISIBLE keeps the tick's space so the row does not shift.
        if (studentList.get(position).is_selected())
            holder.greenTick.setVisibility(View.VISIBLE);
        else
            holder.greenTick.setVisibility(View.INVISIBLE);

        holder.studentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected student is deselected and the count drops, and an unselected one is
                // selected and the count rises. With two students chosen, tapping a third sets the
                // header to 3. The count matches the flags only while every toggle goes through
                // this handler.
                if (studentList.get(position).is_selected()) {
                    holder.greenTick.setVisibility(View.INVISIBLE);
                    studentList.get(position).setIs_selected(false);
                    studentIdListener.studentSelect(position, false);
                    activity.sentCount--;
                    Log.d("remove-array", "onClick:remove->" + activity.sentCount);
                    // headInboxNoTV is a static field on the activity class, so the header is
                    // updated directly rather than through the listener.
                    StaffInboxStudentListActivity.headInboxNoTV.setText("" + activity.sentCount);
                } else {
                    activity.sentCount++;
                    Log.d("add-array", "onClick:added->" + activity.sentCount);
                    StaffInboxStudentListActivity.headInboxNoTV.setText("" + activity.sentCount);
                    holder.greenTick.setVisibility(View.VISIBLE);
                    studentList.get(position).setIs_selected(true);
                    studentIdListener.studentSelect(position, true);
                }
                // Rebinding all rows re-reads is_selected, so every tick ends up matching the
                // model flags.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from studentList, whatever the lengths of the name, id and image lists.
        return studentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inboxStudent_Img)
        ImageView inboxStudentImg;
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.student_LL)
        LinearLayout studentLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
