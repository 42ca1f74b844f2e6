/*
 * Requests one staff member's lesson plans from the server and shows them in a list. onCreate
 * binds the views, makes the nav image act as back, builds a GET URL from the base_url string and
 * the "selected_staff_id" preference, and queues a Volley request. On success the "parameters"
 * array replaces the shared lessonPlans field and a fresh LessonPlanAdapter is attached. The
 * adapter reads that field by position, and a crouton alert reports server, parse and network
 * failures.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garladex.dasmesh.R;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lesson plans of the teacher chosen on the profile hub (pref "selected_staff_id"), one row
 * each: topic, class and subject, date.
 */
public class ManagementStaffLessonPlansActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; null until that call runs.
     */
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.RecyclerviewLessonPlan)
    RecyclerView RecyclerviewLessonPlan;
    @BindView(R.id.main_content)
    CoordinatorLayout main_content;

    /**
     * Starts empty and is replaced in full by the response callback. The adapter reads this field
     * live, not from a copy.
     */
    JSONArray lessonPlans = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff_lesson_plans);
        // Must follow setContentView, since binding finds these ids in the inflated layout; any
        // field used before this line is null.
        ButterKnife.bind(this);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        RecyclerviewLessonPlan.setLayoutManager(new LinearLayoutManager(this));
        // If the preference is absent, the empty default leaves staff_id with no value. For
        // example, a stored id 17 gives base_url followed by getStaffLessonPlans.php?staff_id=17.
        String url = getResources().getString(R.string.base_url) + "getStaffLessonPlans.php?staff_id="
                + MyFunctions.getSharedPrefs(this, "selected_staff_id", "");
        // A GET request with no body. Volley delivers both listeners on the main thread, so they
        // may touch views directly.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                try {
                    // getBoolean and getJSONArray throw JSONException when the key is missing or
                    // has the wrong type; the catch then shows "Bad Response From Server".
                    if (json.getBoolean("success")) {
                        lessonPlans = json.getJSONArray("parameters");
                        RecyclerviewLessonPlan.setAdapter(new LessonPlanAdapter());
                    } else {
                        // Shows the server's own message. A missing "message" key also throws
                        // inside the try and ends in the generic alert.
                        MyFunctions.croutonAlert(ManagementStaffLessonPlansActivity.this, json.getString("message"));
                    }
                } catch (JSONException e) {
                    MyFunctions.croutonAlert(ManagementStaffLessonPlansActivity.this, "Bad Response From Server");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Runs for network or HTTP failures, where no JSON was parsed; the list stays
                // without an adapter.
                MyFunctions.croutonAlert(ManagementStaffLessonPlansActivity.this, "Could't Contact the Sever");
            }
        });
        // The request runs asynchronously, so onCreate returns before any data arrives and the
        // list is filled later by the callback.
        AppController.getInstance().addToRequestQueue(obj);
    }

    class LessonPlanAdapter extends RecyclerView.Adapter<LessonPlanAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_staff_lesson_plan_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            JSONObject plan = lessonPlans.optJSONObject(position);
            holder.topic.setText(plan.optString("topic"));
            // Missing keys read as empty strings through optString. For standard 5, section A and
            // subject Maths, the row reads "5-A  Maths", with two spaces before the subject.
            holder.classSubject.setText(plan.optString("standard_description") + "-" + plan.optString("section_description") + "  " + plan.optString("subject_name"));
            holder.date.setText(MyFunctions.dateFormatterConvert(plan.optString("date")));
        }

        @Override
        public int getItemCount() {
            // Tied to the current lessonPlans array, so an empty "parameters" array yields an
            // empty list.
            return lessonPlans.length();
        }

        /**
         * Finds the three TextViews once when the row is inflated, so onBindViewHolder can set
         * text without searching the row again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView topic, classSubject, date;

            ViewHolder(View v) {
                super(v);
                topic = (TextView) v.findViewById(R.id.lessonTopic_TV);
                classSubject = (TextView) v.findViewById(R.id.lessonClass_TV);
                date = (TextView) v.findViewById(R.id.lessonDate_TV);
            }
        }
    }
}
