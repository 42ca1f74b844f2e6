/*
 * Fetches the signed-in student's bus details from the server and hands them to the chosen screen.
 * The response parameters are posted as a sticky EventBus event, and then the screen is started.
 * An empty or unsuccessful answer, or a network failure, ends in a short toast, and no screen
 * opens.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.content.Intent;

import com.normenia.api.request.BusDetailsRequest;
import com.normenia.api.response.BusDetailsResponse;
import com.normenia.global.MyFunctions;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the student's bus and opens BusDetails or DriverDetails with it, as the sticky event
 * those screens read.
 */
public class StudentBusLoader {

    public static void open(final Activity activity, final Class<? extends Activity> screen) {
        MyFunctions.getApi(activity).getStudentBusDetails(new BusDetailsRequest(activity)).enqueue(new Callback<BusDetailsResponse>() {
            @Override
            public void onResponse(Call<BusDetailsResponse> call, Response<BusDetailsResponse> response) {
                BusDetailsResponse resp = response.body();
                // Any of these three cases stops here. Only a null body shows the fixed text;
                // otherwise the server's own message is shown.
                if (resp == null || !resp.isSuccess() || resp.getParameters() == null) {
                    MyFunctions.toastShort(activity, resp == null ? "Could't Contact the Sever" : resp.getMessage());
                    return;
                }
                // Posted before the screen starts, so the sticky event is already waiting when the
                // screen subscribes.
                EventBus.getDefault().postSticky(resp.getParameters());
                activity.startActivity(new Intent(activity, screen));
            }

            @Override
            public void onFailure(Call<BusDetailsResponse> call, Throwable t) {
                MyFunctions.toastShort(activity, t.getMessage());
            }
        });
    }
}
