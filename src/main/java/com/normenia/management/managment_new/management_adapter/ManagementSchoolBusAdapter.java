/*
 * Shows the buses of the constructor's list as cards, each with its number, name, type, seating
 * capacity, driver name and conductor count. Tapping a card opens ManagementBusTrackerActivity for
 * that bus. onCreateViewHolder inflates management_school_bus_adapter, ViewHolder binds the card's
 * views once, and onBindViewHolder fills them and replaces the card's listener for the current
 * position.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.management.managment_new.ManagementBusTrackerActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementSchoolBusAdapter extends RecyclerView.Adapter<ManagementSchoolBusAdapter.ViewHolder> {
    Activity activity;
    /**
     * The empty list is overwritten by the constructor's argument, and the caller's list is kept
     * by reference and drives getItemCount.
     */
    List<ListAllBusesResponse.ParametersBean> busesList = new ArrayList<>();

    public ManagementSchoolBusAdapter(Activity activity, List<ListAllBusesResponse.ParametersBean> busesList) {
        this.activity = activity;
        this.busesList = busesList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.management_school_bus_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListAllBusesResponse.ParametersBean param = busesList.get(position);
        // Joining with the empty string turns the value into text, whatever type the getter
        // returns, before setText receives it.
        holder.busnumberTv.setText("" + param.getBus_no());
        holder.busnameTv.setText(param.getBus_name());
        holder.busSeatTV.setText("" + param.getSeating_capacity());
        holder.driverNameTV.setText(param.getDriver_name());
        // Shows how many conductors the bus has, not their names: a list of two shows 2.
        holder.conductorsCountTv.setText("" + param.getConductors().size());
        holder.busTypeTv.setText(param.getType());

        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled card opens the bus it now shows.
        holder.busCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracker receives the bus id, name and number as extras keyed busId, busName
                // and busNo, and these keys must match what that activity reads.
                activity.startActivity(new Intent(activity, ManagementBusTrackerActivity.class).putExtra("busId", param.getId())
                        .putExtra("busName", param.getBus_name()).putExtra("busNo", param.getBus_no()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return busesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_busNo_TV)
        TextView headBusNoTV;
        @BindView(R.id.busnumber_tv)
        TextView busnumberTv;
        @BindView(R.id.busNumber_LL)
        LinearLayout busNumberLL;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.busname_tv)
        TextView busnameTv;
        @BindView(R.id.busName_LL)
        LinearLayout busNameLL;
        @BindView(R.id.busType_Tv)
        TextView busTypeTv;
        @BindView(R.id.busSeat_TV)
        TextView busSeatTV;
        @BindView(R.id.driverName_TV)
        TextView driverNameTV;
        @BindView(R.id.conductorsCount_tv)
        TextView conductorsCountTv;
        @BindView(R.id.bus_CV)
        CardView busCV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
