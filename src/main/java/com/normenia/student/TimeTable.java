/*
 * Shows a timetable as an expandable list, fetched from the server either for one student or for a
 * class section. onCreate picks the source from the launching intent, or falls back to a stored
 * user ID. One of two Retrofit calls then runs asynchronously, and its callback either fills the
 * list through TimeTableAdapter or shows the server's message. The student response is also kept
 * in a field, so that tapping txt_view can pass it to TimeTableViewActivity through a sticky
 * EventBus event.
 */
package com.normenia.student;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.TimeTableView.TimeTableViewActivity;
import com.normenia.adapter.TimeTableAdapter;
import com.normenia.api.request.ClassSectionTimeTableRequest;
import com.normenia.api.request.StudentTimeTableRequest;
import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class TimeTable extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.expandable_list)
    ExpandableListView mExpandableList;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * Replaced by the response's parameter list on each successful call; the initial empty list is
     * never given to the adapter.
     */
    @BindView(R.id.txt_view)
    TextView txt_view; List<StudentTimeTableResponse.Parameter> timeTableArray = new ArrayList<>();
    /**
     * Set only by the student timetable callback, and stays null when that call fails; txt_view's
     * click handler ignores taps while it is null.
     */
    StudentTimeTableResponse resp;
    String student_id;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // 0 is the default for a missing extra, so an intent without students_id falls through to
        // the section ID and then to the stored user. For example, students_id 42 becomes
        // student_id "42" and the student request is sent.
        int students_id = getIntent().getIntExtra("students_id",0);
        String sec_id = getIntent().getStringExtra("sec_id");
        Log.d("studentID",""+sec_id);
        if(students_id != 0) {
            student_id = String.valueOf(students_id);
            // The request is sent only when a network is available; otherwise no call is made and
            // the list is left unfilled.
            if (MyFunctions.isNetworkAvailable(TimeTable.this))
                getStudentTimeTableDetails();
        } else if(sec_id!=null){
            String secStr= ""+sec_id;
            getClassTimeTableDetail(secStr);
        } else {
            // Falls back to the user ID kept in shared preferences under "from_user_id", using the
            // given default when none is stored.
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(),"from_user_id","");
            if (MyFunctions.isNetworkAvailable(TimeTable.this))
                getStudentTimeTableDetails();
        }

        txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public  void onClick(View v){

                if(resp !=null ) {
                    // Posted as sticky so the event is held until TimeTableViewActivity subscribes
                    // after it starts; a plain post would be delivered before that activity
                    // exists.
                    EventBus.getDefault().postSticky(resp);
                    startActivity(new Intent(TimeTable.this, TimeTableViewActivity.class).putExtra("from","student"));
                }
            }
        });
    }

    /**
     * Requests the timetable for a section ID; it is called without a network check, so a missing
     * connection shows up through onFailure.
     */
    private void getClassTimeTableDetail(String secStr) {
        Log.d("secTimetable",secStr);
        loader.setVisibility(View.VISIBLE);
        Call<StudentTimeTableResponse> call = MyFunctions.getApi(TimeTable.this)
                .getClassTimeTable(new ClassSectionTimeTableRequest(TimeTable.this, secStr));

        call.enqueue(new retrofit2.Callback<StudentTimeTableResponse>() {

            @Override
            public void onResponse(Call<StudentTimeTableResponse> call,
                                   Response<StudentTimeTableResponse> response) {
                loader.setVisibility(View.GONE);
                // This response is held in a local variable, so the resp field and the txt_view
                // hand-off are not touched by the section path.
                StudentTimeTableResponse resp = response.body();
                // A null body, which Retrofit gives for a non-success HTTP status, leaves the
                // screen with only the loader hidden.
                if (resp != null) {
                    if (resp.getSuccess()) {
                        emptyTv.setVisibility(View.GONE);
                        timeTableArray = resp.getParameters();
                        // With an empty or null list no adapter is set, and emptyTv stays hidden.
                        if (timeTableArray != null && timeTableArray.size() > 0) {
                            mExpandableList.setAdapter(new TimeTableAdapter(TimeTable.this, timeTableArray));
                        }
                    } else {
                        emptyTv.setVisibility(View.VISIBLE);
                        emptyTv.setText(resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentTimeTableResponse> call, Throwable t) {
                // On failure the loader is hidden, and the error is shown as a short toast.
                loader.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(TimeTable.this, t.getMessage());
            }
        });
    }


    /**
     * Requests the timetable for student_id, which onCreate sets before calling this.
     */
    private void getStudentTimeTableDetails() {
        Log.d("studentIdTimetable",""+student_id);
        loader.setVisibility(View.VISIBLE);
        Call<StudentTimeTableResponse> call = MyFunctions.getApi(TimeTable.this)
                .getStudentTimeTable(new StudentTimeTableRequest(TimeTable.this, student_id));

        call.enqueue(new retrofit2.Callback<StudentTimeTableResponse>() {

            @Override
            public void onResponse(Call<StudentTimeTableResponse> call,
                                   Response<StudentTimeTableResponse> response) {
                loader.setVisibility(View.GONE);
                // Stored in the field rather than a local, so txt_view later posts this body to
                // the timetable viewer, even when getSuccess is false.
                resp = response.body();
                if (resp != null) {
                    if (resp.getSuccess()) {
                        emptyTv.setVisibility(View.GONE);
                        timeTableArray = resp.getParameters();
                        if (timeTableArray != null && timeTableArray.size() > 0) {
                            mExpandableList.setAdapter(new TimeTableAdapter(TimeTable.this, timeTableArray));
                        }
                    } else {
                        emptyTv.setVisibility(View.VISIBLE);
                        emptyTv.setText(resp.getMessage());
                    }
                }
            }

            // On failure the loader is hidden, and the error is shown as a short toast.
            @Override
            public void onFailure(Call<StudentTimeTableResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(TimeTable.this, t.getMessage());
            }
        });
    }
}
