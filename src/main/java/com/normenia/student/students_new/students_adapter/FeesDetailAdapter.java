/*
 * Shows each component of a fee term as one row, holding the component's name and its amount
 * prefixed with the currency text from resources. The adapter keeps the caller's list directly, so
 * list changes need a notification.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.global.MyFunctions;

import java.util.List;

/**
 * Lists the components of one fee term (tuition, computer, ...) with their amounts.
 */
public class FeesDetailAdapter extends RecyclerView.Adapter<FeesDetailAdapter.ViewHolder> {

    /**
     * Used only to read the currency string from resources.
     */
    Activity activity;
    List<PaymentScheduleDetailsResponse.Component> components;

    public FeesDetailAdapter(Activity activity, List<PaymentScheduleDetailsResponse.Component> components) {
        this.activity = activity;
        this.components = components;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fees_detail_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentScheduleDetailsResponse.Component component = components.get(position);
        holder.componentTv.setText(component.getComponent_name());
        // The amount is formatted by MyFunctions.IndianNumberFormat, and the R.string.Rs text is
        // put in front of it with no separator added here.
        holder.amountTv.setText(activity.getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(component.getAmount()));
    }

    @Override
    public int getItemCount() {
        return components.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView componentTv;
        TextView amountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // The generic findViewById returns the field's type, so no cast is needed. A missing
            // id leaves the field null.
            componentTv = itemView.findViewById(R.id.component_tv);
            amountTv = itemView.findViewById(R.id.amount_tv);
        }
    }
}
