/*
 * Lists the payments recorded against one fee schedule. Each row gives the date, the payment type,
 * the bank for non-cash payments and the amount. Tapping the row, or the download icon when it is
 * visible, opens FeesWebviewActivity with the payment's fees collection id.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.FeesWebviewActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class FeesPaymentAdapter extends RecyclerView.Adapter<FeesPaymentAdapter.ViewHolder> {

    /**
     * Used for resources and for starting the web view screen.
     */
    Activity activity;
    /**
     * The empty list is replaced by the constructor argument; a null argument would make
     * getItemCount fail.
     */
    List<PaymentScheduleDetailsResponse.Payment> payment = new ArrayList<>();

    public FeesPaymentAdapter(Activity activity, List<PaymentScheduleDetailsResponse.Payment> payment) {
        this.activity = activity;
        this.payment = payment;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fees_payment_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PaymentScheduleDetailsResponse.Payment param = payment.get(position);
        // getType must not be null. Only the exact uppercase "CASH" leaves out the bank; for
        // example, "Cash" takes the else branch and adds the bank name in quotes.
        if (param.getType().equals("CASH")) {
            holder.componentTv.setText("Payment made on " + param.getDate() + "\n via " + param.getType());
        } else {
            holder.componentTv.setText("Payment made on " + param.getDate() + "\n via " + param.getType() + "\n" + " at '" + param.getBank_name() + "'");
        }
        // Same amount format as the fee list: the R.string.Rs prefix plus the Indian-formatted
        // amount.
        holder.amountTv.setText(activity.getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(param.getAmount()));


        // Both tests compare fixed strings, so every row takes the same branch.
        if ("DASMESH".contains("Demo") || "DASMESH".equals("MS")) {
            holder.img_download.setVisibility(View.VISIBLE);
        } else {
            holder.img_download.setVisibility(View.GONE);
        }
        // Both listeners capture param, the entry bound right now. Rebinding a recycled row
        // replaces the listeners, so a tap opens the entry the row currently shows.
        holder.img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, FeesWebviewActivity.class).
                        putExtra("collection_id", param.getFees_collection_id()));
            }
        });
        holder.lay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                activity.startActivity(new Intent(activity, FeesWebviewActivity.class).
                        putExtra("collection_id", param.getFees_collection_id()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return payment.size();
    }

    /**
     * Inner row holder whose fields are filled by ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.component_tv)
        TextView componentTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;
        @BindView(R.id.img_download)
        ImageView img_download;
        @BindView(R.id.lay_parent)
        LinearLayout lay_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
