/*
 * Describes a new class test: who sets it comes from three prefs, and every detail of the test
 * comes from the caller as a string.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of getNewTest: a class test the logged-in teacher sets for one section and subject
 * (dates as "yyyy-MM-dd", notification "1" to tell the students).
 */
public class StaffNewTestRequest {

    private String login_id;
    private String api_key;
    private String staff_id;
    private String subject_id;
    private String section_id;
    private String test_name;
    private String max_mark;
    private String pass_mark;
    private String conducted_on;
    private String published_on;
    private String topic_covered;
    private String notification;

    /**
     * Subject comes before section here, unlike StaffClassTestRequest's constructor, so swapping
     * them still compiles but sends the wrong ids.
     */
    public StaffNewTestRequest(Context context, String subject_id, String section_id, String test_name, String max_mark, String pass_mark,
                               String conducted_on, String published_on, String topic_covered, String notification) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.api_key = MyFunctions.getSharedPrefs(context, "apiKey", "");
        this.staff_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.subject_id = subject_id;
        this.section_id = section_id;
        this.test_name = test_name;
        // Marks are strings and nothing ties them together, so a pass_mark above max_mark or a
        // non-number is stored as given.
        this.max_mark = max_mark;
        this.pass_mark = pass_mark;
        this.conducted_on = conducted_on;
        this.published_on = published_on;
        this.topic_covered = topic_covered;
        // Students are told when this is the string "1"; any other value is simply stored.
        this.notification = notification;
    }
}
