/*
 * Lets staff add a homework entry for one class section and subject. The section and subject ids,
 * plus display names for the header, come from the intent. The submit tap checks that the title
 * and description are not blank, then sends them through the Retrofit API with today's device
 * date. The button stays disabled until a reply or failure arrives, and the screen closes only
 * when the server reports success.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.api.request.AddHomeworkRequest;
import com.normenia.api.response.GenericResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gives today's homework to one class section in one subject (the allocation picked in
 * HomeworkCreateActivity): a title and a description, both required.
 */
public class StaffNewHomeworkActivity extends BaseActivity {

    EditText titleET, descriptionET;
    Button submitBTN;
    int sectionId, subjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_new_homework);
        // Both ids default to 0 when the extra is missing, and they are then sent as the string
        // "0".
        sectionId = getIntent().getIntExtra("sectionID", 0);
        subjectId = getIntent().getIntExtra("subjectID", 0);
        ((TextView) findViewById(R.id.homework_class_TV)).setText(getIntent().getStringExtra("homeworkClass") + " - "
                + getIntent().getStringExtra("homeworkSection") + " (" + getIntent().getStringExtra("homeworkSubject") + ")");
        titleET = (EditText) findViewById(R.id.homework_title_ET);
        descriptionET = (EditText) findViewById(R.id.homework_description_ET);
        submitBTN = (Button) findViewById(R.id.homework_submit_BTN);
        ((ImageView) findViewById(R.id.back_IMG)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        submitBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title is checked first, so a tap with both fields blank marks only the
                // title. The description error appears on the next tap.
                if (titleET.getText().toString().trim().isEmpty()) {
                    titleET.setError("Please enter the homework title");
                } else if (descriptionET.getText().toString().trim().isEmpty()) {
                    descriptionET.setError("Please enter the homework description");
                } else {
                    addHomework();
                }
            }
        });
    }

    private void addHomework() {
        // Disabled to block a duplicate submission while the request runs. Both callbacks enable
        // it again.
        submitBTN.setEnabled(false);
        // The device's current date is formatted as a four-digit year, two-digit month and
        // two-digit day joined by hyphens. Locale.US keeps the digits in ASCII whatever the
        // phone's language is.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The int ids become strings here, so 12 is sent as "12". Title and description are
        // trimmed again, so they match what validation checked.
        MyFunctions.getApi(this).addHomework(new AddHomeworkRequest(this, "" + sectionId, "" + subjectId, today,
                titleET.getText().toString().trim(), descriptionET.getText().toString().trim())).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                submitBTN.setEnabled(true);
                // Retrofit gives a null body for a non-2xx reply or one it could not convert. That
                // case shows the generic "Couldn't save" toast.
                GenericResponse body = response.body();
                if (body != null) {
                    MyFunctions.toastShort(StaffNewHomeworkActivity.this, body.getMessage());
                    // A failure reply keeps the form filled, so the user can correct it and submit
                    // again.
                    if (body.isSuccess()) {
                        finish();
                    }
                } else {
                    MyFunctions.toastShort(StaffNewHomeworkActivity.this, "Couldn't save the homework");
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                submitBTN.setEnabled(true);
                MyFunctions.toastShort(StaffNewHomeworkActivity.this, "Coundn't contact server");
            }
        });
    }
}
