package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of addHomework: the staff member, the class section and subject, the day
 * ("yyyy-MM-dd") and the homework's title and description.
 */
public class AddHomeworkRequest {

    private String login_id;
    private String staff_id;
    private String section_id;
    private String subject_id;
    private String date;
    private String title;
    private String description;

    public AddHomeworkRequest(Context context, String sectionId, String subjectId, String date, String title, String description) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.staff_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.section_id = sectionId;
        this.subject_id = subjectId;
        this.date = date;
        this.title = title;
        this.description = description;
    }
}
