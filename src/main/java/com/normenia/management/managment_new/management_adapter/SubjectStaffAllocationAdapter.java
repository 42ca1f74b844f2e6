/*
 * Lists subject-to-staff allocations as colored cards, each showing a name and a subject. Card
 * colors come from a list of color resource ids that the caller supplies, picked by position. A
 * tap opens one of two screens, chosen by whether from_classWise is null. When it is non-null,
 * StaffClassDetailProgressReportActivity gets class, section and subject details plus that value.
 * When it is null, ManagementProgressReportActivity gets section, standard and subject details.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.SubjectStaffAllocationResponse;
import com.normenia.management.managment_new.ManagementProgressReportActivity;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class SubjectStaffAllocationAdapter extends RecyclerView.Adapter<SubjectStaffAllocationAdapter.ViewHolder> {
    
   Activity activity;
   List<SubjectStaffAllocationResponse.ParametersBean> sub_staffs = new ArrayList<>();
   /**
    * Holds color resource ids, not color values; each one is resolved through getColor when a card
    * is bound.
    */
   List<Integer> colors = new ArrayList<>();
   /**
    * Only whether this is null picks the target screen. Its value is forwarded as the
    * "teacherWise" extra.
    */
   String from_classWise;

    public SubjectStaffAllocationAdapter(Activity activity,List<SubjectStaffAllocationResponse.ParametersBean> sub_staffs,List<Integer> colors,String from_classWise) {
       this.activity = activity;
        this.sub_staffs = sub_staffs;
        this.colors = colors;
        this.from_classWise = from_classWise;
    }

    @Override
    public SubjectStaffAllocationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_staff_allocation_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(SubjectStaffAllocationAdapter.ViewHolder holder, int position) {
        final SubjectStaffAllocationResponse.ParametersBean param = sub_staffs.get(position);
        // position % 30 cycles through the first 30 entries, so position 31 uses colors.get(1).
        // The list must therefore hold at least 30 ids.
        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position%30)));
        // The className view receives getFirst_name() from the entry.
        holder.className.setText(param.getFirst_name());
        holder.subjectName.setText(param.getSubject_name());
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(from_classWise!=null){
                    // class_section is built as standard + "-" + section; for example, standard
                    // "5" and section "A" give "5-A". The standard id travels as "class_id".
                    activity.startActivity(new Intent(activity, StaffClassDetailProgressReportActivity.class).putExtra("class_section",param.getStandard_description()+"-"+param.getSection_description()).putExtra("subject",param.getSubject_name()).putExtra("subject_id",param.getSubject_id()).putExtra("section_id",param.getSection_id()).putExtra("class_id",param.getStandard_id()).putExtra("teacherWise",from_classWise));
                }else {
                    // This branch sends the standard and section descriptions separately, under
                    // shorter keys, and sends no standard id.
                    activity.startActivity(new Intent(activity,ManagementProgressReportActivity.class).putExtra("sec_des",param.getSection_description()).putExtra("std_des",param.getStandard_description()).putExtra("sub",param.getSubject_name()).putExtra("sec_ID",param.getSection_id()).putExtra("sub_ID",param.getSubject_id()));


                    Log.d("std",param.getStandard_description());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sub_staffs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.className)
        TextView className;
        @BindView(R.id.subjectName)
        TextView subjectName;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
