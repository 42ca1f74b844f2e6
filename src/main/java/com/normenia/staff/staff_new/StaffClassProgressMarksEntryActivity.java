/*
 * Shows one class test's details and a list of students whose marks a staff member can enter and
 * submit. onCreate reads the test from a sticky EventBus event and the class, subject and test id
 * from the Intent extras, then fetches the students for that test id and hands them to
 * StaffClassProgressMarksEntryAdapter together with maxMarks. The list held in studList is shared:
 * the adapter shows it, the sorting spinner reorders it in place, and the submit button copies
 * each entry into studentDetails before posting it. A successful save shows a dialog whose OK
 * button leaves the screen.
 */
package com.normenia.staff.staff_new;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.SaveClassTestMarksRequest;
import com.normenia.api.request.StudentsMarksByClass;
import com.normenia.api.response.SaveClassTestMarksResponse;
import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.api.response.StudentDetailsPojo;
import com.normenia.api.response.StudentsForMarksResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffClassProgressMarksEntryAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the sorting spinner's own selection listener, so onItemSelected below drives
 * reloading and re-sorting.
 */
public class StaffClassProgressMarksEntryActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.SortingSpinner)
    Spinner SortingSpinner;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.subjectName_tv)
    TextView subjectNameTv;
    @BindView(R.id.testpaper_img)
    ImageView testpaperImg;
    @BindView(R.id.testDay_TV)
    TextView testDayTV;
    @BindView(R.id.testDate_tv)
    TextView testDateTv;
    @BindView(R.id.covered)
    TextView covered;
    @BindView(R.id.topic_tv)
    TextView topicTv;
    @BindView(R.id.marks_tv)
    TextView marksTv;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.marksDate_TV)
    TextView marksDateTV;
    @BindView(R.id.markUnpuched_LL)
    LinearLayout markUnpuchedLL;
    @BindView(R.id.marksAvailable_LL)
    LinearLayout marksAvailableLL;
    @BindView(R.id.testnotConducted_LL)
    LinearLayout testnotConductedLL;
    @BindView(R.id.progress_LL)
    LinearLayout progressLL;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.conducted)
    TextView conducted;
    @BindView(R.id.max)
    TextView max;
    @BindView(R.id.average_TV)
    TextView averageTV;
    @BindView(R.id.highest_TV)
    TextView highestTV;
    @BindView(R.id.submit_BTN)
    TextView submitBTN;
    /**
     * Replaced rather than updated, because every load and every sort builds a new adapter over
     * studList.
     */
    StaffClassProgressMarksEntryAdapter adapter;
    /**
     * Null until the first successful fetch, and both submit and sort check for that. Submit reads
     * each entry's marks and absence flag from this list, which is the same object passed to the
     * adapter.
     */
    public List<StudentsForMarksResponse.ParametersEntity.StudensDatasEntity> studList;
    /**
     * Taken from the "test_id" extra and sent with both the student fetch and the save request.
     */
    String test_id;
    /**
     * Copied from the test's max mark in onCreate before the fetch starts, so every adapter
     * receives it; it stays 0 when no sticky test was posted.
     */
    double maxMarks;
    /**
     * Payload for the save call, cleared and refilled from studList on each submit.
     */
    public ArrayList<StudentDetailsPojo> studentDetails = new ArrayList<>();
    /**
     * Spinner entries: position 1 ("Roll No") sorts by roll number, and position 0 reloads the
     * server order.
     */
    String[] Sorting = {"-None-", "Roll No"};

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_class_progress_marks_entry_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        test_id = getIntent().getStringExtra("test_id");
        SortingSpinner.setOnItemSelectedListener(this);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, Sorting);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SortingSpinner.setAdapter(arrayAdapter);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // removeStickyEvent both returns and deletes the posted test, so it is consumed once; if
        // the activity is recreated, the header fields stay unfilled and maxMarks stays 0.
        StaffClassTestResponse.ParametersBean test = (StaffClassTestResponse.ParametersBean) EventBus.getDefault()
                .removeStickyEvent(StaffClassTestResponse.ParametersBean.class);
        // In the "Class Test Report" module the screen is view-only, so the submit button is
        // hidden; any other or missing module value shows it.
        if (MyFunctions.getSharedPrefs(this, "CURRENT_MODULE", "").equals("Class Test Report")) {
            submitBTN.setVisibility(View.GONE);
        } else {
            submitBTN.setVisibility(View.VISIBLE);
        }
        if (test != null) {
            testDayTV.setText(test.getTest_name());
            topicTv.setText(test.getTopic_covered());
            marksTv.setText(test.getMax_mark() + "");
            maxMarks = test.getMax_mark();
            highestTV.setText(test.getHighest_mark());
            averageTV.setText(test.getAvg_mark());
            // Exactly one of the three status panels is made visible; a status other than these
            // three leaves all panels at their layout defaults.
            if (test.getStatus().equals("Marks Unpunched")) {
                markUnpuchedLL.setVisibility(View.VISIBLE);
                marksAvailableLL.setVisibility(View.GONE);
                testnotConductedLL.setVisibility(View.GONE);
            } else if (test.getStatus().equals("Test Not Conducted")) {
                testnotConductedLL.setVisibility(View.VISIBLE);
                marksAvailableLL.setVisibility(View.GONE);
                markUnpuchedLL.setVisibility(View.GONE);
            } else if (test.getStatus().equals("Marks Available")) {
                marksAvailableLL.setVisibility(View.VISIBLE);
                markUnpuchedLL.setVisibility(View.GONE);
                testnotConductedLL.setVisibility(View.GONE);
            }
            marksDateTV.setText(MyFunctions.myTestTimeDateFormatter(test.getPublished_on()));
            testDateTv.setText(MyFunctions.myTestDateFormatter(test.getConducted_on()));

        }
        String class_sec = getIntent().getStringExtra("class_sec");
        String subjects = getIntent().getStringExtra("subjects");
        classTv.setText(class_sec);
        subjectNameTv.setText(subjects);
        // Without a network the list is not fetched, and nothing here tells the user.
        if (MyFunctions.isNetworkAvailable(this)) {
            getAllStudentsList();
        }
        // The fetch is only enqueued, and its callback runs later on the main thread, so this
        // layout manager is already in place before any adapter is attached.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        submitBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting before the list has arrived does nothing.
                if (studList == null) {
                    return;
                }
                // Rebuild the request list so repeated submits don't send duplicates
                studentDetails.clear();
                // Example: three students in studList give three StudentDetailsPojo entries in the
                // same order, each carrying the id, the absence flag and the marks string as they
                // are, with no check against maxMarks here.
                for (int i = 0; i < studList.size(); i++) {
                    StudentDetailsPojo studentDetailsPojo = new StudentDetailsPojo();
                    studentDetailsPojo.setStudent_id(studList.get(i).getStudentId());
                    studentDetailsPojo.setIs_absent(studList.get(i).getIsAbsent());
                    studentDetailsPojo.setObtained_marks(studList.get(i).getMarksObtained());
                    Log.d("marksobtainedd", studList.get(i).getMarksObtained());
                    studentDetails.add(studentDetailsPojo);
                    Log.d("studentIdsList", studList.get(i).getMarksObtained());
                }
                getSaveClassTest();
            }
        });
    }

    /**
     * Posts the marks that the submit handler built in studentDetails for test_id.
     */
    private void getSaveClassTest() {
        Call<SaveClassTestMarksResponse> call = MyFunctions.getApi(this).getSaveClassTestMarks(new SaveClassTestMarksRequest(this, test_id, studentDetails));
        call.enqueue(new Callback<SaveClassTestMarksResponse>() {
            @Override
            public void onResponse(Call<SaveClassTestMarksResponse> call, Response<SaveClassTestMarksResponse> response) {
                SaveClassTestMarksResponse resp = response.body();
                // Only a non-null, successful body gives feedback; a null body or an unsuccessful
                // reply ends silently.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        successDialog(resp.getMessage());
                        // With no parameters, the message is also shown as a toast on top of the
                        // dialog.
                        if (resp.getParameters() == null) {
                            MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, resp.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SaveClassTestMarksResponse> call, Throwable t) {
                // Network or parsing failures show the exception message as a toast.
                t.printStackTrace();
                MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Builds a modal success dialog with msg as its heading and an empty subheading.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do not dismiss it; only the close icon
        // or the OK button do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        TextView head_tv = (TextView) dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = (TextView) dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = (Button) dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = (ImageView) dialog.findViewById(R.id.close_dialog);
        ImageView success_img = (ImageView) dialog.findViewById(R.id.success_img);
        success_img.setImageResource(R.drawable.check_mark);
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Close only dismisses, which leaves the user on this screen to edit further.
                dialog.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // OK leaves the screen through the normal back path instead of just dismissing.
                onBackPressed();
            }
        });
        head_tv.setText(msg);
        subhead_tv.setText("");
    }

    /**
     * Fetches the students for test_id and shows the progress bar until either callback runs.
     */
    private void getAllStudentsList() {
        loading.setVisibility(View.VISIBLE);
        Call<StudentsForMarksResponse> call = MyFunctions.getApi(this).getAllStudentsMarkByClassTest(new StudentsMarksByClass(this, test_id));
        call.enqueue(new Callback<StudentsForMarksResponse>() {
            @Override
            public void onResponse(Call<StudentsForMarksResponse> call, Response<StudentsForMarksResponse> response) {
                loading.setVisibility(View.GONE);
                StudentsForMarksResponse body = response.body();
                // A null body, as from a non-2xx response, hides the progress bar and does nothing
                // else.
                if (body != null) {
                    if (body.isSuccess()) {
                        studList = body.getParameters().getStudensDatas();
                        // An empty or missing list shows the empty text and keeps whatever adapter
                        // was attached before.
                        if (studList != null && studList.size() > 0) {
                            Log.d("studentListSize", studList.size() + "");
                            // A fresh adapter is built each time so that it binds to the newly
                            // returned list and the current maxMarks.
                            adapter = new StaffClassProgressMarksEntryAdapter(StaffClassProgressMarksEntryActivity.this, studList, maxMarks, submitBTN);
                            recyclerview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A declined request shows the empty view plus the server's message.
                        tvEmpty.setVisibility(View.VISIBLE);
                        MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentsForMarksResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, t.getMessage());
                Log.d("StudentsForMarks", "" + t);
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Position 1 sorts the already loaded list in place with RollNumberOrder and rebinds it;
        // each entry's marks move with its student.
        if (position == 1) {
            if (studList != null) {
                Collections.sort(studList, StudentsForMarksResponse.ParametersEntity.StudensDatasEntity.RollNumberOrder);
                adapter = new StaffClassProgressMarksEntryAdapter(StaffClassProgressMarksEntryActivity.this,
                        studList, maxMarks, submitBTN);
                recyclerview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else {

            // Any other position refetches, which replaces studList with the server order and
            // drops entries not yet submitted. A spinner reports its initial position 0 once it is
            // laid out, so this also runs at start-up, in addition to the fetch in onCreate.
            getAllStudentsList();
        }

    }

    /**
     * Nothing to do when the selection clears.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
