/*
 * Lets a staff user pick a class and then a section, shows that section's students in a
 * three-column grid, and passes the chosen students' ids to StaffInboxNewMessage. Three chained
 * GET requests drive the screen: standards fill the class spinner, a class choice loads its
 * sections, and a section choice loads its students. Each response parser rebuilds its id and
 * description lists in the same loop, so a spinner position is also an index into the matching id
 * list. Selection lives on the StudentList items shared with the adapter, which reports taps
 * through studentSelect; the select-all toggle and the submit button read that same list.
 */
package com.normenia.staff.staff_new;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.InboxActivity;
import com.normenia.management.managment_new.StudentIdListener;
import com.normenia.staff.staff_new.Adapter.InboxStudentListAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
Get the students of a section for inbox to send a message

 * */

public class StaffInboxStudentListActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, StudentIdListener {



    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.classTextSpinner_TV)
    TextView classTextSpinnerTV;
    @BindView(R.id.class_spinner)
    Spinner classSpinner;
    @BindView(R.id.class_LL)
    LinearLayout classLL;
    @BindView(R.id.sectionTextSpinner_TV)
    TextView sectionTextSpinnerTV;
    @BindView(R.id.section_spinner)
    Spinner sectionSpinner;
    @BindView(R.id.section_LL)
    LinearLayout sectionLL;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.submit_btn)
    LinearLayout submitBtn;


    /**
     * Each id list is filled in the same loop as its description list, so index i of section_id
     * belongs to item i of the section spinner, and likewise for standards.
     */
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;
    ArrayList<String> student_id;
    ArrayList<String> student_name;
    ArrayList<String> image_path;
    ArrayList<String> category_name = new ArrayList<>();

    /**
     * Sent as the studentCount extra when the user submits.
     */
    public int sentCount = 0;
    InboxStudentListAdapter adapter, adapterstudents;
    /**
     * Replaced on every student load; the adapter receives this same instance, so flags changed
     * here appear after notifyDataSetChanged.
     */
    List<StudentList> studentList = new ArrayList<>();



    /**
     * Hold the last built relative paths, which are appended to the base_url string resource.
     */
    String standard_relative_url;
    String section_relative_url;

    /**
     * Both are read from shared preferences in onCreate; user_type_id picks the school-wide or the
     * staff-handling endpoints in both loaders.
     */
    String user_id;
    String user_type_id;
    Spinner spTypes;
    /**
     * Looked up with findViewById in onCreate rather than through ButterKnife; being static, it
     * points at the view of the most recently created instance and shows the loaded student count.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;


    @BindView(R.id.selectAll_TV)
    TextView selectAllTV;
    /**
     * Shared through the class; cleared on every submit, after which it holds a single entry, the
     * comma-joined id string.
     */
    public static ArrayList<String> category_id = new ArrayList<String>();
    String sel_students_ids = "";
    String[] sel_students_ids_temp;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_inbox_student_list);
        // Must follow setContentView because the bindings are looked up in the inflated layout;
        // until this call every @BindView field is null.
        ButterKnife.bind(this);

        headInboxNoTV = (TextView) findViewById(R.id.head_inboxNo_TV);

        submitBtn.setOnClickListener(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        sectionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sectionSpinner.performClick();
            }
        });
        classLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classSpinner.performClick();
            }
        });


        // Students are laid out three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(StaffInboxStudentListActivity.this, 3));

        // The inbox icon of the header opens the messages the staff member received.
        headSubInboxLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StaffInboxStudentListActivity.this, InboxActivity.class));
            }
        });
        selectAllTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the selected students; if every one is selected all are cleared,
                // otherwise all are selected. With 4 students and 3 selected, count is 3, not 4,
                // so all four become selected; pressing again gives count 4 and clears them.
                if (adapter == null) return;
                int count = 0;
                //if student count== list selected then unselect
                //if not select all items

                for (int i = 0; i < studentList.size(); i++) {
                    if (studentList.get(i).is_selected)
                        count++;

                }
                if (count == studentList.size()) {
                    for (int i = 0; i < studentList.size(); i++) {
                        studentList.get(i).setIs_selected(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < studentList.size(); i++) {
                        studentList.get(i).setIs_selected(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Read with an empty default; these values decide the endpoint and the staff_id sent in
        // every request below.
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");

        classSpinner.setOnItemSelectedListener(this);
        sectionSpinner.setOnItemSelectedListener(this);

        // Without a network nothing is requested and both spinners stay empty; this class never
        // retries.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadAllStandardsFromServer();
        }
    }

    /*
    Load standard from server using network call
     */
    private void loadAllStandardsFromServer() {
        // The progress bar stays visible until either the response listener or the error listener
        // hides it.
        loading.setVisibility(View.VISIBLE);

        //user types 1 and 2 get all standards, others only the standards they handle
        if (user_type_id.equals("2") || user_type_id.equals("1")) {
            standard_relative_url = "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        } else {
            standard_relative_url = "StaffGetHandlingStandards.php?staff_id=" + user_id;
        }
        MyFunctions.sop(getResources().getString(R.string.base_url) + standard_relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + standard_relative_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStdDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(StaffInboxStudentListActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Volley may answer a repeated identical URL from its cache.
        obj.setShouldCache(true);
        // The shared Volley queue runs the request off the main thread and calls these listeners
        // back on it.
        AppController.getInstance().addToRequestQueue(obj);
    }

    /*
    Get standard details
     */
    private void setStdDataToSpinner(JSONObject json) {
        // Fresh lists on every response, so ids from an earlier response never mix with the new
        // descriptions.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }
                // The adapter wraps standard_description, so spinner positions line up with
                // standard_id; the spinner then reports its first item through onItemSelected,
                // which starts the section load.
                classSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, standard_description));

            } else {
                // org.json's getString returns the text "null" for a JSON null message, and that
                // case gets a fixed toast instead.
                if (!msg.equals("null")) MyFunctions.toastShort(this, msg);
                else MyFunctions.toastShort(this, "No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /*
    Select spinner
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the view id tells which level changed.
        switch (parent.getId()) {
            case R.id.class_spinner:
                // The loader reads classSpinner's selected position itself, so the position
                // argument is not passed on.
                loadSectionDetailsFromServer();
                classTextSpinnerTV.setText(parent.getItemAtPosition(position).toString());
                break;

            case R.id.section_spinner:
                // Same for sections: loadStudentsList reads sectionSpinner's selected position.
                loadStudentsList();
                sectionTextSpinnerTV.setText(parent.getItemAtPosition(position).toString());
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /*
    Get Section details from server
     */
    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);

        if (user_type_id.equals("2") || user_type_id.equals("1")) {
            // Relies on standard_id being aligned with the class spinner's items.
            section_relative_url = "getAllSectionByStandardId.php?standard_id=" + standard_id.get(classSpinner.getSelectedItemPosition());
        } else {
            // The staff variant also sends staff_id, limiting sections to those this user handles.
            section_relative_url = "StaffGetHandlingSectionByStd.php?standard_id=" + standard_id.get(classSpinner.getSelectedItemPosition()) + "&staff_id=" + user_id;
        }
        MyFunctions.sop(getResources().getString(R.string.base_url) + section_relative_url);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + section_relative_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setSectionDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(StaffInboxStudentListActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /*
    Set all the section data to spinner
     */
    private void setSectionDataToSpinner(JSONObject json) {
        // Rebuilt per response, aligned with the section spinner's positions.
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }
                // Setting the adapter leads the spinner to report its first section, which
                // triggers the student load.
                sectionSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, section_description));

            } else {
                sectionSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, section_description));
                if (!msg.equals("null")) MyFunctions.toastShort(this, msg);
                else MyFunctions.toastShort(this, "No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /*
    Load all student list details
     */
    private void loadStudentsList() {
        loading.setVisibility(View.VISIBLE);

        // Uses the section id at the section spinner's selected position as the listStudents query
        // parameter.
        MyFunctions.sop(getResources().getString(R.string.base_url) + "listStudents.php?section_id=" + section_id.get(sectionSpinner.getSelectedItemPosition()));

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "listStudents.php?section_id=" + section_id.get(sectionSpinner.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStudentsToListview(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(StaffInboxStudentListActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /*
    Set students to listview
     */
    private void setStudentsToListview(JSONObject json) {
        // All four lists are replaced, so selections made in a previously shown section are
        // dropped.
        student_id = new ArrayList<>();
        student_name = new ArrayList<>();
        image_path = new ArrayList<>();
        studentList = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    student_id.add(obj.getString("student_id"));
                    student_name.add(obj.getString("first_name"));
                    image_path.add(obj.getString("image_path"));
                    // Each item gets the first name, an empty second field, the id,
                    // R.drawable.boypic and the image path; is_selected starts as the StudentList
                    // default.
                    studentList.add(new StudentList(obj.getString("first_name"), "", obj.getString("student_id"), R.drawable.boypic, obj.getString("image_path")));
                }
            } else {
                // On failure the lists are emptied and the adapter below is still installed, so
                // the grid clears and the count reads 0.
                student_id = new ArrayList<>();
                student_name = new ArrayList<>();
                image_path = new ArrayList<>();
                if (!msg.equals("null")) MyFunctions.croutonAlert(this, msg);
                else MyFunctions.toastShort(this, "No Standard data from server");
            }
            // Passing this as the listener routes the adapter's taps to studentSelect.
            adapter = new InboxStudentListAdapter(this, student_name, student_id, image_path, studentList, this);
            headInboxNoTV.setText(student_name.size() + "");
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Both outputs are rebuilt from scratch on each press, so earlier submits leave
                // nothing behind.
                category_id.clear();
                sel_students_ids = "";
                // Joins selected ids in list order with a trailing comma: students 12 and 15
                // selected gives "12,15,".
                for (int i = 0; i < studentList.size(); i++) {
                    if (studentList.get(i).is_selected)
                        sel_students_ids += studentList.get(i).getStudent_id() + ",";

                }
                // An empty string means no item had is_selected set.
                if (sel_students_ids.equals("")) {
                    MyFunctions.toastShort(this, "No Students selected. Please select a student");
                } else {
                    // The whole joined string becomes the single element of category_id; it is
                    // also sent on its own as selectedStudentIds.
                    category_id.add(sel_students_ids);
                    System.out.println("selected-size and va;ues->" + category_id.size() + "\n array-data->" + category_id.toString() + "\n select-count->" + sentCount);
                    startActivity(new Intent(this, StaffInboxNewMessage.class)
                            .putExtra("selectedStudentIds", sel_students_ids)
                            .putExtra("studentCount", sentCount)
                            .putStringArrayListExtra("key", category_id)
                            .putStringArrayListExtra("categoryNames", category_name));

                    Log.d("nameeeeeee", category_name.toString() + "select-s-id-->" + sel_students_ids + "\n array-length->" + category_id.size());
                }
                break;
        }

    }

    @Override
    public void studentSelect(int position, Boolean selected) {
        // position indexes studentList in the order the adapter shows it; the flag set here is
        // what select-all and submit read.
        studentList.get(position).setIs_selected(selected);
    }


}
