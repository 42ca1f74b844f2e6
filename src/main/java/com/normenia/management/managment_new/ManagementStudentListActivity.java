/*
 * Lists a section's students in a three-column grid and hands each tap to
 * ManagementStudentListAdapter, together with the mode extras the activity was started with. When
 * the intent carries a section id, the class and section row is hidden and the students are
 * fetched at once through the Retrofit API. Otherwise a Volley call fills the class spinner, a
 * class pick fills the section spinner, and a section pick sets sectionId and fetches the
 * students. Logins of type "1" or "2" query by the stored login id; any other type queries by the
 * stored staff id. The fetched list stays in students, and the admission-number search filters it
 * locally without another request.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garladex.dasmesh.R;
import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementStudentListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The students of a section, each opening the screen of the mode the caller asked for (extras
 * "studentWise", "calendar", "calendarReport", "adminStudentTimetable", "assessmentStaff",
 * "assessmentAdmin", "smart_class"; none: the student's profile hub). A caller that names the
 * section ("section_id") gets its students at once; otherwise the class and section spinners pick
 * it. The admission-number search narrows the list shown.
 */
public class ManagementStudentListActivity extends BaseActivity {

    LinearLayout Search_ll;
    TextView headInboxNoTV;
    LinearLayout headSubInboxLL;
    ImageView backIMG;
    TextView tvToolbarTitle;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appbar;
    TextView classTextSpinnerTV;
    Spinner classSpinner;
    LinearLayout classLL;
    TextView sectionTextSpinnerTV;
    Spinner sectionSpinner;
    LinearLayout sectionLL;
    RecyclerView recyclerView;
    ProgressBar loading;
    CoordinatorLayout mainContent;
    LinearLayout classSecRL;
    EditText AdmissionNo_Edt;
    TextView Btn_txt_go;
    TextView tvEmpty;
    LinearLayout Total_LL;

    /**
     * loginType is "4" when nothing is stored, which takes the staff branch. sectionId stays null
     * until a section is known, and the search will not run while it is null.
     */
    String loginType, userId, sectionId;
    /**
     * Holds the full list from the latest successful fetch. Each search filters this list and not
     * an earlier search result, so every search starts again from all students.
     */
    List<ListStudentsResponse.ParametersBean> students = new ArrayList<>();
    /**
     * Parallel to a spinner but shifted by one, because entry 0 of each spinner is the prompt:
     * spinner entry n has its id at index n - 1.
     */
    ArrayList<String> standardIds = new ArrayList<>();
    ArrayList<String> sectionIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_student_list_activity);
        // Binding looks views up in the inflated layout, so it has to come after setContentView
        // and before any use of the view fields below.
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Btn_txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchAdmissionNumber(AdmissionNo_Edt.getText().toString().trim());
            }
        });
        // A caller such as the section grid passes the section itself, so no class or section
        // choice is needed.
        sectionId = getIntent().getStringExtra("section_id");
        if (sectionId != null) {
            classSecRL.setVisibility(View.GONE);
            listStudents(sectionId);
        } else {
            // Example: loginType "2" requests getAllStandardsInSchool.php with the stored
            // login_id, and loginType "4" requests StaffGetHandlingStandards.php with userId. The
            // section request below branches the same way.
            loadList("standard_id", "standard_description", loginType.equals("1") || loginType.equals("2")
                    ? "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "")
                    : "StaffGetHandlingStandards.php?staff_id=" + userId, classSpinner, standardIds, "Select Class");
            classSpinner.setOnItemSelectedListener(new Picked() {
                @Override
                void picked(int position) {
                    // position has already been shifted past the prompt, so picking spinner entry
                    // 3 reads standardIds.get(2). Reloading sections rebuilds sectionIds and
                    // resets the section spinner to its prompt.
                    loadList("section_id", "section_description", loginType.equals("1") || loginType.equals("2")
                            ? "getAllSectionByStandardId.php?standard_id=" + standardIds.get(position)
                            : "StaffGetHandlingSectionByStd.php?standard_id=" + standardIds.get(position) + "&staff_id=" + userId,
                            sectionSpinner, sectionIds, "Select Section");
                }
            });
            sectionSpinner.setOnItemSelectedListener(new Picked() {
                @Override
                void picked(int position) {
                    // Kept in the field as well as passed on, because the search checks it to know
                    // that a section has been chosen.
                    sectionId = sectionIds.get(position);
                    listStudents(sectionId);
                }
            });
        }
    }

    /** A spinner listener that skips the leading "Select ..." entry. */
    abstract static class Picked implements AdapterView.OnItemSelectedListener {
        /**
         * Receives the index into the matching id list, not the spinner position.
         */
        abstract void picked(int position);

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Setting a new adapter makes the spinner report entry 0, the prompt. Skipping that
            // entry stops a freshly loaded list from starting a fetch on its own.
            if (position > 0) {
                picked(position - 1);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /** Fills a spinner with the named column of a Volley list reply, after a prompt entry. */
    private void loadList(final String idKey, final String nameKey, String relativeUrl, final Spinner spinner, final ArrayList<String> ids, final String prompt) {
        // The loader is hidden again in both the reply callback and the error callback.
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relativeUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.setVisibility(View.GONE);
                        ArrayList<String> names = new ArrayList<>();
                        names.add(prompt);
                        // ids is cleared only when a reply arrives, so it is rebuilt together with
                        // the new names list. Because the prompt goes into names first, ids.get(i)
                        // belongs to names.get(i + 1).
                        ids.clear();
                        try {
                            // A reply with success false leaves only the prompt in the spinner, so
                            // nothing can be picked and no further request follows.
                            if (!response.getBoolean("success")) {
                                MyFunctions.croutonAlert(ManagementStudentListActivity.this, response.getString("message"));
                                spinner.setAdapter(new ArrayAdapter<String>(ManagementStudentListActivity.this, android.R.layout.simple_spinner_item, names));
                                return;
                            }
                            JSONArray parameters = response.getJSONArray("parameters");
                            for (int i = 0; i < parameters.length(); i++) {
                                ids.add(parameters.getJSONObject(i).getString(idKey));
                                names.add(parameters.getJSONObject(i).getString(nameKey));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON still falls through to the adapter below, which gets
                            // whatever names were read before the error.
                            MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Bad Response From Server");
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(ManagementStudentListActivity.this, android.R.layout.simple_spinner_item, names);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(adapter);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Could't Contact the Sever");
            }
        });
        // Volley may answer a repeat of the same URL from its cache.
        request.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Fetches one section's students. A reply with no body only hides the loader and leaves the
     * current list and count in place.
     */
    private void listStudents(String sectionId) {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).getListStudents(new ListStudentsRequest(sectionId)).enqueue(new Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, retrofit2.Response<ListStudentsResponse> response) {
                loading.setVisibility(View.GONE);
                ListStudentsResponse resp = response.body();
                if (resp == null) {
                    return;
                }
                // A failed reply, or one without parameters, shows an empty grid with its
                // empty-state text and the server's message.
                if (resp.isSuccess() && resp.getParameters() != null) {
                    students = resp.getParameters();
                    show(students);
                } else {
                    show(new ArrayList<ListStudentsResponse.ParametersBean>());
                    MyFunctions.toastShort(ManagementStudentListActivity.this, resp.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                // Network errors and replies that cannot be parsed end here, and the throwable's
                // message is shown as it is.
                MyFunctions.toastShort(ManagementStudentListActivity.this, t.getMessage());
            }
        });
    }

    /**
     * The match is a case-insensitive substring test: "a12" keeps students numbered "A123" and
     * "XA12" but not "A1-2". Students with no admission number never match. An empty entry only
     * shows a prompt and does not bring back the full list.
     */
    private void searchAdmissionNumber(String admissionNumber) {
        if (admissionNumber.isEmpty()) {
            MyFunctions.toastShort(this, "Please enter the Admission Number");
        } else if (sectionId == null) {
            MyFunctions.toastShort(this, "Please select the Class and Section");
        } else {
            List<ListStudentsResponse.ParametersBean> found = new ArrayList<>();
            for (ListStudentsResponse.ParametersBean student : students) {
                if (student.getAdmission_number() != null && student.getAdmission_number().toLowerCase().contains(admissionNumber.toLowerCase())) {
                    found.add(student);
                }
            }
            show(found);
        }
    }

    /**
     * Each call builds a new adapter. Extras the caller did not set reach the adapter as null.
     */
    private void show(List<ListStudentsResponse.ParametersBean> list) {
        // The count is the number of rows shown, so after a search it is the number of matches
        // rather than the section's size.
        headInboxNoTV.setText("" + list.size());
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setAdapter(new ManagementStudentListAdapter(this, getIntent().getStringExtra("studentWise"), list,
                getIntent().getStringExtra("calendar"), getIntent().getStringExtra("calendarReport"),
                getIntent().getStringExtra("adminStudentTimetable"), getIntent().getStringExtra("assessmentStaff"),
                getIntent().getStringExtra("assessmentAdmin"), getIntent().getStringExtra("smart_class")));
    }
}
