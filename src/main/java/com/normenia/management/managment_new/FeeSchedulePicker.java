/*
 * pick sends one Retrofit request for the payment schedules and does the rest of its work in the
 * callbacks. A missing body, a refusal, or a null list ends with a toast. Otherwise the schedule
 * titles fill a dialog. Choosing one posts the schedule as a sticky EventBus event first, and only
 * then starts the details screen.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.normenia.api.request.AllPaymentScheduleRequest;
import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.global.MyFunctions;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stands in for the fee schedule list the management chose from before the fee collection
 * screen: loads the school's schedules, lets the user pick one, keeps it as the sticky event the
 * class-wise screen reads, and opens ManagementFeeDetailsActivity with its id and name.
 */
public class FeeSchedulePicker {

    public static void pick(final Activity activity) {
        MyFunctions.getApi(activity).getAllPaymentSchedule(new AllPaymentScheduleRequest(activity)).enqueue(new Callback<AllPaymentScheduleResponse>() {
            @Override
            public void onResponse(Call<AllPaymentScheduleResponse> call, Response<AllPaymentScheduleResponse> response) {
                AllPaymentScheduleResponse resp = response.body();
                // A null body, which Retrofit gives for an HTTP error status, shows the connection
                // message. A refusal or a missing list shows the server's message.
                if (resp == null || !resp.isSuccess() || resp.getParameters() == null) {
                    MyFunctions.toastShort(activity, resp == null ? "Could't Contact the Sever" : resp.getMessage());
                    return;
                }
                final List<AllPaymentScheduleResponse.ParametersBean> schedules = resp.getParameters();
                // titles keeps the same order as schedules, so the dialog's which index picks the
                // matching schedule.
                String[] titles = new String[schedules.size()];
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = schedules.get(i).getPayment_schedule_title();
                }
                new AlertDialog.Builder(activity).setTitle("Fee Schedule").setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AllPaymentScheduleResponse.ParametersBean schedule = schedules.get(which);
                        // Because the event is sticky, it stays available to subscribers that
                        // register after this call, such as the screen opened next. A later pick
                        // replaces it as the latest sticky event of this type.
                        EventBus.getDefault().postSticky(schedule);
                        activity.startActivity(new Intent(activity, ManagementFeeDetailsActivity.class)
                                .putExtra("schedule_name", schedule.getPayment_schedule_title())
                                .putExtra("schedule_id", "" + schedule.getFees_payment_schedule_master_id()));
                    }
                }).show();
            }

            @Override
            public void onFailure(Call<AllPaymentScheduleResponse> call, Throwable t) {
                // Network failures and other call errors show the throwable's own message.
                MyFunctions.toastShort(activity, t.getMessage());
            }
        });
    }
}
