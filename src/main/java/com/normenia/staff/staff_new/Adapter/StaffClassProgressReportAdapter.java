/*
 * Lists the staff member's class-and-subject allocations as coloured cards, one per entry in
 * staffs. Tapping a card opens StaffClassDetailProgressReportActivity and passes the class-section
 * label, subject name, subject, section and standard ids, and teacherWise as extras. The same tap
 * posts the whole allocation bean as a sticky EventBus event, so the next screen can pick it up
 * after it registers.
 */
package com.normenia.staff.staff_new.Adapter;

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

import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffClassProgressReportAdapter extends RecyclerView.Adapter<StaffClassProgressReportAdapter.ViewHolder> {
    Activity activity;
    List<Integer> colors;
    List<StaffAllocationResponse.ParametersBean> staffs = new ArrayList<>();
    /**
     * Passed through unchanged as the "teacherWise" extra. It is not read anywhere else here.
     */
    String teacherWise ;

    public StaffClassProgressReportAdapter(Activity mainActivity, List<Integer> colors, List<StaffAllocationResponse.ParametersBean> staffs, String
            teacherWise) {
        this.activity = mainActivity;
        this.colors = colors;
        this.staffs = staffs;
        this.teacherWise = teacherWise;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_class_progressreport_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StaffAllocationResponse.ParametersBean params = staffs.get(position);
        holder.subjectTV.setText(params.getSubject_name());
        // Label is standard and section joined with a hyphen, e.g. "5" and "A" give "5-A". The
        // same string is sent as the "class_section" extra.
        holder.classTV.setText(params.getStandard_description() + "-" + params.getSection_description());
        // Colours repeat every six positions, so position 7 uses colors.get(1). colors must hold
        // at least six colour resource ids.
        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position % 6)));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys must match what the detail activity reads. The ids are passed as
                // returned by the bean's getters.
                activity.startActivity(new Intent(activity, StaffClassDetailProgressReportActivity.class)
                        .putExtra("class_section", params.getStandard_description() + "-" + params.getSection_description()).putExtra("subject",
                                params.getSubject_name()).putExtra("subject_id", params.getSubject_id()).putExtra
                                ("section_id", params.getSection_id()).putExtra("class_id", params.getStandard_id()).putExtra("teacherWise",teacherWise));
                Log.d("TW", ""+teacherWise);

                // A sticky post keeps the latest event of this type, so a subscriber that
                // registers later still receives it. Each tap replaces the previous one.
                EventBus.getDefault().postSticky(params);

                Log.d("idsubjects", "" + params.getSubject_id());
                Log.d("idsections", "" + params.getSection_id());

            }
        });


    }

    @Override
    public int getItemCount() {
        return staffs.size();
    }

    /**
     * Card views for one allocation. layColor is bound but not set in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;
        @BindView(R.id.class_TV)
        TextView classTV;
        @BindView(R.id.subject_TV)
        TextView subjectTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
