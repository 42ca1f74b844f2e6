/*
 * onActivityCreated sends the student id saved under selectedStudentForDetails and the current
 * month number through the Retrofit api. The callback fills tvMonthly with the formatted counts
 * from the first parameters entry, or with the server's message. The close button pops this
 * fragment off the back stack.
 */
package com.normenia.staff;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.api.request.StudentAttendanceDetailsRequest;
import com.normenia.api.response.StudentAttendanceDetailsResponse;
import com.normenia.global.MyFunctions;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This month's attendance of the student picked in the consolidated list (stored as
 * selectedStudentForDetails): working days, present, absent and leave.
 */
public class MonthlyStudentAttendance extends Fragment {

    private TextView tvMonthly;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.staff_monthly_attendance, container, false);
        tvMonthly = (TextView) view.findViewById(R.id.tvMonthly);
        view.findViewById(R.id.btClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String studentId = MyFunctions.getSharedPrefs(getActivity(), "selectedStudentForDetails", "");
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        // The number is sent as a string without padding, for example "3".
        String month = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        MyFunctions.getApi(getActivity()).getStudentAttendanceDetails(new StudentAttendanceDetailsRequest(getActivity(), studentId, month)).enqueue(new Callback<StudentAttendanceDetailsResponse>() {
            @Override
            public void onResponse(Call<StudentAttendanceDetailsResponse> call, Response<StudentAttendanceDetailsResponse> response) {
                StudentAttendanceDetailsResponse body = response.body();
                // Returns when the text view was never set, or when Retrofit gave no body, as it
                // does for an unsuccessful HTTP status.
                if (tvMonthly == null || body == null) {
                    return;
                }
                // Boolean.TRUE.equals treats a null success as false. A reply with a missing or
                // empty parameters list also falls through to the message branch.
                if (Boolean.TRUE.equals(body.getSuccess()) && body.getParameters() != null && !body.getParameters().isEmpty()) {
                    StudentAttendanceDetailsResponse.Parameters p = body.getParameters().get(0);
                    // Only the first entry is used, and its four counts fill monthly_attendance in
                    // this order: working days, present, absent, leave.
                    tvMonthly.setText(getString(R.string.monthly_attendance, p.getTotal_working_days().intValue(), p.getPresent_days().intValue(), p.getTotal_absent().intValue(), p.getTotal_leave().intValue()));
                } else {
                    tvMonthly.setText(body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<StudentAttendanceDetailsResponse> call, Throwable t) {
                // Network and parse failures only toast the error, and tvMonthly keeps its layout
                // text.
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }
}
