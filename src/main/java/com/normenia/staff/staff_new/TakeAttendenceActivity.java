/*
 * Marks one section's attendance for the date passed in. It fetches the section's students with a
 * Volley GET and keeps four parallel lists, holding id, name, forenoon mark and afternoon mark,
 * one entry per student. Each row's two checkboxes write straight into the mark lists. Save turns
 * those lists into "1"/"0" marks and sends them through the Retrofit API. Pull-to-refresh reloads
 * the students, which rebuilds all four lists and drops any ticks that were not saved.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garladex.dasmesh.R;
import com.normenia.api.request.MarkAttendanceRequest;
import com.normenia.api.response.GenericResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Marks a section's attendance of a day: every student of the section with a forenoon and an
 * afternoon tick (present when ticked). Marks already taken that day (the "student_id", "FN" and
 * "AN" lists AttendenceActivity passes) are shown ticked as they were; a new day starts all
 * present. Save sends the marks and closes the screen, which then shows them.
 */
public class TakeAttendenceActivity extends BaseActivity {

    @BindView(R.id.recycle_take_attendance)
    RecyclerView recycle_take_attendance;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.spn_month)
    TextView spnMonth;
    @BindView(R.id.lay_cal)
    LinearLayout layCal;
    @BindView(R.id.btn_class)
    LinearLayout btnClass;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.save_img)
    ImageView saveImg;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.spn_monthend)
    TextView spnMonthend;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.text_class)
    TextView textClass;
    @BindView(R.id.text_section)
    TextView textSection;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.save_LL)
    LinearLayout saveLL;

    /**
     * sectionId goes into both the student URL and the save request. dates is shown as received
     * and is converted with dateReverseFormatter only when saving.
     */
    String sectionId, dates;
    /** Marks taken earlier that day, by student id: {forenoon, afternoon}. */
    Map<String, String[]> earlier = new HashMap<>();
    /**
     * These four lists share one index per student, in server order. showStudents rebuilds them
     * together, and the adapter edits the two mark lists in place.
     */
    final List<String> studentIds = new ArrayList<>();
    final List<String> names = new ArrayList<>();
    final List<Boolean> forenoon = new ArrayList<>();
    final List<Boolean> afternoon = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_attendence);
        ButterKnife.bind(this);

        sectionId = getIntent().getStringExtra("section_id");
        dates = getIntent().getStringExtra("dates");
        tvYear.setText(dates);
        tvToolbarTitle.setText("Take Attendance");
        // The subject spinner belongs to the shared layout and has no use on this screen.
        spSubject.setVisibility(View.GONE);
        ArrayList<String> ids = getIntent().getStringArrayListExtra("student_id");
        ArrayList<String> fn = getIntent().getStringArrayListExtra("FN");
        ArrayList<String> an = getIntent().getStringArrayListExtra("AN");
        // Used only when all three lists are present, and they are paired by position. For
        // example, ids [12, 15], FN [1, 0] and AN [1, 1] give earlier 12 → {1, 1} and 15 → {0, 1}.
        if (ids != null && fn != null && an != null) {
            for (int i = 0; i < ids.size(); i++) {
                earlier.put(ids.get(i), new String[]{fn.get(i), an.get(i)});
            }
        }
        recycle_take_attendance.setLayoutManager(new LinearLayoutManager(this));
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A refresh runs the same load as creation. It applies the earlier marks again and
        // replaces any unsaved ticks.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStudents();
            }
        });
        saveLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAttendance();
            }
        });
        loadStudents();
    }

    private void loadStudents() {
        loading.setVisibility(View.VISIBLE);
        // section_id is added to the URL exactly as received, with no encoding.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "listStudents.php?section_id=" + sectionId, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        loading.setVisibility(View.GONE);
                        swipeLayout.setRefreshing(false);
                        showStudents(json);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
            }
        });
        // Caching is turned off so every load or refresh asks the server again instead of reusing
        // an older list.
        obj.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void showStudents(JSONObject json) {
        // The lists are cleared first, so a refresh replaces the rows instead of adding to them.
        studentIds.clear();
        names.clear();
        forenoon.clear();
        afternoon.clear();
        try {
            if (json.getBoolean("success")) {
                JSONArray students = json.getJSONArray("parameters");
                for (int i = 0; i < students.length(); i++) {
                    JSONObject s = students.getJSONObject(i);
                    String id = s.getString("student_id");
                    String[] marks = earlier.get(id);
                    studentIds.add(id);
                    names.add(s.getString("first_name"));
                    // A student with no earlier mark starts as present. Otherwise only the string
                    // "1" counts as present, so marks {0, 1} give forenoon false and afternoon
                    // true.
                    forenoon.add(marks == null || marks[0].equals("1"));
                    afternoon.add(marks == null || marks[1].equals("1"));
                }
            } else {
                // When success is false, the server's message becomes the empty-state text. The
                // lists stay empty, so that text is shown and Save is hidden.
                tvEmpty.setText(json.getString("message"));
            }
        } catch (JSONException e) {
            studentIds.clear();
            names.clear();
            forenoon.clear();
            afternoon.clear();
            MyFunctions.toastShort(this, "Bad Response From Server");
        }
        // Save is shown only when there are rows, so an empty section cannot send an empty mark
        // list.
        tvEmpty.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        saveLL.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is built on every load, so the rows always reflect the lists as they were
        // just rebuilt.
        recycle_take_attendance.setAdapter(new MarksAdapter());
    }

    private void saveAttendance() {
        List<MarkAttendanceRequest.StudentMark> marks = new ArrayList<>();
        for (int i = 0; i < studentIds.size(); i++) {
            // Each row becomes one mark with "1" for a ticked box and "0" otherwise. For example,
            // student 12 with only forenoon ticked gives (12, "1", "0").
            marks.add(new MarkAttendanceRequest.StudentMark(studentIds.get(i), forenoon.get(i) ? "1" : "0", afternoon.get(i) ? "1" : "0"));
        }
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).markStudentAttendance(new MarkAttendanceRequest(this, sectionId, MyFunctions.dateReverseFormatter(dates), marks))
                .enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onResponse(Call<GenericResponse> call, retrofit2.Response<GenericResponse> response) {
                        loading.setVisibility(View.GONE);
                        GenericResponse body = response.body();
                        // A null body, as on a non-2xx reply, only hides the spinner and shows no
                        // message.
                        if (body != null) {
                            MyFunctions.toastShort(TakeAttendenceActivity.this, body.getMessage());
                            if (body.isSuccess()) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericResponse> call, Throwable t) {
                        loading.setVisibility(View.GONE);
                        MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
                    }
                });
    }

    /** One row per student: name, forenoon and afternoon ticks written back to the lists. */
    class MarksAdapter extends RecyclerView.Adapter<MarksAdapter.Row> {

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.take_attendance_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final Row row, int position) {
            row.name.setText(names.get(position));
            // The old listeners are removed before setChecked. Otherwise a recycled row's listener
            // from its previous student would fire and write into that student's slot.
            row.fn.setOnCheckedChangeListener(null);
            row.an.setOnCheckedChangeListener(null);
            row.fn.setChecked(forenoon.get(position));
            row.an.setChecked(afternoon.get(position));
            row.fn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // getAdapterPosition reads the row's current position at tap time, rather than
                    // the position it had when it was bound.
                    forenoon.set(row.getAdapterPosition(), checked);
                }
            });
            row.an.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    afternoon.set(row.getAdapterPosition(), checked);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count comes from names. All four lists always have the same length when an
            // adapter is created.
            return names.size();
        }

        /**
         * Holds the name text and the forenoon and afternoon checkboxes, found once per inflated
         * row.
         */
        class Row extends RecyclerView.ViewHolder {
            final TextView name;
            final CheckBox fn;
            final CheckBox an;

            Row(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.student_name);
                fn = (CheckBox) itemView.findViewById(R.id.fn_CB);
                an = (CheckBox) itemView.findViewById(R.id.an_CB);
            }
        }
    }
}
