/*
 * Shows a student's payment schedule entries as cards in a RecyclerView, one row per
 * ParametersEntity. onBindViewHolder picks the status text, colors and calendar icons for each
 * row, splits the date range into from and to parts, and shows the fine only when it is non-zero.
 * For packages other than the listed ones, tapping a card posts the entry as a sticky EventBus
 * event and opens FeesDetailsActivity with the student id in the Intent. The first Overdue or
 * Unpaid row that gets bound also fills the owning FeesListActivity's header through setTopText,
 * guarded by isHeaderDataSet.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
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

import com.normenia.data.PaymentScheduleResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesDetailsActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.garladex.dasmesh.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeesListAdapter extends RecyclerView.Adapter<FeesListAdapter.ViewHolder> {

    /**
     * Owning screen, used for resources, colors, the header text and starting the details screen.
     */
    FeesListActivity activity;
    /**
     * Holds the caller's list without copying it; it must not be null because getItemCount reads
     * its size.
     */
    private List<PaymentScheduleResponse.ParametersEntity> feesList = null;
    String studentID;
    String package_name = "";
    /**
     * When true, the status label is hidden and the per-status styling below is skipped.
     */
    boolean hide_fee_status = false;
    /**
     * Starts true and is cleared after the first header update, so setTopText runs at most once
     * per adapter instance.
     */
    boolean isHeaderDataSet = true;

    public FeesListAdapter(FeesListActivity activity, List<PaymentScheduleResponse.ParametersEntity> feesList, String studentID) {
        this.activity = activity;
        this.feesList = feesList;
        this.studentID = studentID;
        // The name is fixed here and contains none of the three substrings tested below, so
        // hide_fee_status stays false.
        package_name = "com.garladex.dasmesh";
        if (package_name.contains("bfps") || package_name.contains("matagujri") || package_name.contains("kidskingdom"))
            hide_fee_status = true;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the RecyclerView to attach it.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_fees_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PaymentScheduleResponse.ParametersEntity fee = feesList.get(position);
        if (fee.getPaymentScheduleTitle() != null)
            holder.tvFeesName.setText(fee.getPaymentScheduleTitle());
        // The status picks the branch below; the matches ignore case, except the "duedate" test,
        // which is a case-sensitive substring check.
        String status = fee.getStatus();
        if (hide_fee_status) {
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.btPay.setClickable(false);
            // A null or empty status changes no colors or button text, so the row keeps whatever
            // styling its view already has.
            if (status != null && !status.equals("")) {
                holder.btPay.setText("Details");
                if (status.equalsIgnoreCase("Overdue")) {
                    setColors(holder, R.color.fees_blue, R.drawable.info_calendar_blue);
                    // Rows bind as they scroll into view, so the header takes the first Overdue or
                    // Unpaid entry that is bound. For example, if rows 0 and 3 are both Unpaid,
                    // row 0 binds first on a fresh list and supplies the header.
                    if (isHeaderDataSet) {
                        activity.setTopText(fee);
                        isHeaderDataSet = false;
                    }

                } else if (status.equalsIgnoreCase("Unpaid")) {
                    setColors(holder, R.color.fees_red, R.drawable.danger_calendarhdpi);
                    if (isHeaderDataSet) {
                        activity.setTopText(fee);
                        isHeaderDataSet = false;
                    }
                } else if (status.contains("duedate")) {
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.fees_blue));
                    setColors(holder, R.color.fees_blue, R.drawable.info_calendar_blue);
                } else if (status.equalsIgnoreCase("paid") || status.equalsIgnoreCase("Overpaid")) {
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.fees_green));
                    setColors(holder, R.color.fees_green, R.drawable.pr_calendar);
                    holder.btPay.setText("Details");
                } else {
                    // Any other status ends here; setColors then applies yellow to the status
                    // label, the amount and the button.
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.fees_grey));
                    setColors(holder, R.color.fees_yellow, R.drawable.warning_calendarhdpi);
                }
            }
        }
        // The text is set even when the label is hidden or the status is blank.
        holder.tvStatus.setText(status);
        // The amount is shown as the R.string.Rs prefix followed by MyFunctions.IndianNumberFormat
        // of the raw amount.
        holder.tvAmount.setText(activity.getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(fee.getAmount()));
        if (fee.getDate() != null) {
            // A range such as "X - Y" splits into "X " and " Y", which are then trimmed. A value
            // with no hyphen leaves both date fields unchanged.
            String[] date = fee.getDate().split("-");
            if (date.length >= 2) {
                holder.tvFromDate.setText(date[0].trim());
                holder.tvToDate.setText(date[1].trim());
            }
        }
        // getFine must not be null. Both "" and "0" hide the fine row with INVISIBLE, which keeps
        // its space in the layout.
        if (fee.getFine().equals("") || fee.getFine().equals("0")) {
            holder.llFine.setVisibility(View.INVISIBLE);
        } else {
            holder.llFine.setVisibility(View.VISIBLE);
            holder.tvFineAmt.setText(activity.getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(fee.getFine()));
        }
        // These apps get no fee details screen
        if (activity.getApplicationContext().getPackageName().equals("com.garladex.mm") ||
                activity.getApplicationContext().getPackageName().equals("com.garladex.mm.debug")
                || activity.getApplicationContext().getPackageName().equals("com.garladex.kayjay") ||
                activity.getApplicationContext().getPackageName().equals("com.garladex.kayjay")) {

        } else {
            // On tap, the entry at the bound position is posted as a sticky event. Sticky events
            // stay available to subscribers that register after the post, such as a screen started
            // just afterwards.
            holder.cvFees.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().postSticky(feesList.get(position));
                    activity.startActivity(new Intent(activity, FeesDetailsActivity.class).putExtra("id_student", studentID));
                }
            });
        }


    }

    /**
     * Applies one color to the amount text, the status text and the button background, and one
     * drawable to both calendar icons.
     */
    private void setColors(ViewHolder holder, int color, int calender_icon) {
        holder.tvAmount.setTextColor(ContextCompat.getColor(activity, color));
        holder.tvStatus.setTextColor(ContextCompat.getColor(activity, color));
        holder.btPay.setBackgroundColor(ContextCompat.getColor(activity, color));
        holder.ivFromCal.setImageDrawable(ContextCompat.getDrawable(activity, calender_icon));
        holder.ivToCal.setImageDrawable(ContextCompat.getDrawable(activity, calender_icon));
    }

    @Override
    public int getItemCount() {
        return feesList.size();
    }

    /**
     * The holder is an inner class so it can read activity. ButterKnife.bind fills its annotated
     * fields through the matching ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llFine)
        LinearLayout llFine;
        @BindView(R.id.tvFeesName)
        TextView tvFeesName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.btPay)
        AppCompatButton btPay;
        @BindView(R.id.ivFromCal)
        ImageView ivFromCal;
        @BindView(R.id.tvFromDate)
        TextView tvFromDate;
        @BindView(R.id.ivToCal)
        ImageView ivToCal;
        @BindView(R.id.tvToDate)
        TextView tvToDate;
        @BindView(R.id.tvFineAmt)
        TextView tvFineAmt;
        @BindView(R.id.videoadapter_CV)
        CardView cvFees;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // For the listed packages the pay button is removed with GONE; the same packages also
            // get no card click listener in onBindViewHolder.
            Log.d("getPackageName", activity.getApplicationContext().getPackageName());
            if (activity.getApplicationContext().getPackageName().equals("com.garladex.mm") ||
                    activity.getApplicationContext().getPackageName().equals("com.garladex.mm.debug")
                    || activity.getApplicationContext().getPackageName().equals("com.garladex.kayjay") ||
                    activity.getApplicationContext().getPackageName().equals("com.garladex.kayjay")) {
                btPay.setVisibility(View.GONE);
            }
        }
    }
}
