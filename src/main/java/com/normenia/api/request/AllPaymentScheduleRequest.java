package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getAllPaymentSchedule: the school's fee payment schedules, for the management.
 */
public class AllPaymentScheduleRequest {

    private String login_id;
    private String academic_id;

    public AllPaymentScheduleRequest(Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.academic_id = MyFunctions.getSharedPrefs(context, "AcademicId", "");
    }
}
