/*
 * Lists the project assignments of the logged-in student. onCreate takes the student id from
 * shared preferences. When online it fetches getProjectList.php with a cacheable Volley GET; when
 * offline it reads the cached response stored under the same URL suffix. Both paths hand the JSON
 * object to buildListView. That method turns the "parameters" array into
 * ProjectWorkData.ParametersBean items and either shows them through ProjectWorkAdapter with a
 * count, or shows the error panel whose button goes back. The cache lookup works only because both
 * paths build the same "getProjectList.php?student_id=" string, so changing one means changing the
 * other.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.ProjectWorkData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.ExpLvParent;
import com.normenia.student.students_new.students_adapter.ProjectWorkAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectWorkActivity extends BaseActivity {

    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String studentId;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    private ArrayList<ExpLvParent> parents;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectwork);
        ButterKnife.bind(this);
        Window window = getWindow();

        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar , this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // An absent preference gives an empty id, and the request is still sent with "student_id="
        // left blank.
        studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");

        if (MyFunctions.isNetworkAvailable(this)) {
            loadHomeWorkListFromServer();
        } else {
            loadHomeWorkListFromCache();
        }

    }


    /**
     * Used only when there is no network. If no cache entry matches the URL, nothing is shown at
     * all, not even the error panel.
     */
    private void loadHomeWorkListFromCache() {
        if (MyFunctions.chechVolleyCacheByUrl(this, "getProjectList.php?student_id=" + studentId) != null) {
            try {
                // A cached entry that is missing or not JSON is reported as "No Data in Cache".
                JSONObject cachedEntry = MyFunctions.getVolleyCacheEntryByUrl(this, "getProjectList.php?student_id=" + studentId);
                if (cachedEntry == null) {
                    MyFunctions.toastShort(this, "No Data in Cache");
                } else {
                    buildListView(cachedEntry);
                }
            } catch (NullPointerException e) {
                MyFunctions.toastShort(this, "No Data in Cache");
            }
        }
    }

    private void loadHomeWorkListFromServer() {
        loading.setVisibility(View.VISIBLE);
        // The query suffix must stay identical to the one used in loadHomeWorkListFromCache, or
        // offline lookups will miss.
        String query_url = getResources().getString(R.string.base_url) + "getProjectList.php?student_id=" + studentId;
        MyFunctions.sop(query_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, query_url, null, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // The list is built before the spinner is hidden, so a parse error still leaves
                // the spinner going until this line runs.
                buildListView(response);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On a network or HTTP error only an alert is shown, and any list already on
                // screen is kept.
                MyFunctions.croutonAlert(ProjectWorkActivity.this, "Could't Contact the Server for Mark details");
                loading.setVisibility(View.GONE);

            }
        });
        // Caching must stay on for the offline path to find anything under this URL.
        obj.setShouldCache(true);
        // add to the request queue
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Expects "success" (boolean), "message" (string) and, when successful, a "parameters" array.
     * Each element must carry all ten keys read below, because one missing key throws
     * JSONException and drops the whole list rather than just that item.
     */
    private void buildListView(JSONObject response) {

        try {

            // getBoolean and getString throw when the key is missing, which sends control to the
            // JSONException handler.
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            if (success) {
                JSONArray opParams = response.getJSONArray("parameters");

                List<ProjectWorkData.ParametersBean> list = new ArrayList<>();
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    ProjectWorkData.ParametersBean data = new ProjectWorkData.ParametersBean();
                    data.setSubject_id(obj.getInt("subject_id"));
                    data.setSubject_name(obj.getString("subject_name"));
                    data.setProject_id(obj.getString("project_id"));
                    data.setImage_url(obj.getString("image_url"));
                    data.setAttachment_url(obj.getString("attachment_url"));
                    data.setProject_description(obj.getString("project_description"));
                    data.setSubmission_date(obj.getString("submission_date"));
                    data.setStart_date(obj.getString("start_date"));
                    data.setTeam_members(obj.getString("team_members"));
                    data.setReference_link(obj.getString("reference_link"));
                    list.add(data);
                }
                // An empty "parameters" array lands in the else branch and shows the "No Details
                // Found" panel.
                if (list != null && list.size() > 0) {

                    errorDialogLL.setVisibility(View.GONE);
                    // The header shows how many projects were parsed, for example "3" for a
                    // three-item array.
                    headInboxNoTV.setText("" + list.size());
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(new ProjectWorkAdapter(this, list));
                } else {
                    errorDialogLL.setVisibility(View.VISIBLE);
                    // The panel's button closes the screen, because there is nothing else to do
                    // here.
                    btnDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            onBackPressed();
                        }
                    });
                    headTextDialog.setText("Projects");
                    subheadTextDialog.setText("No Details Found");
                }
            } else {
                // When success is false, the server's message is shown as an alert on top of the
                // same empty panel.
                MyFunctions.croutonAlert(ProjectWorkActivity.this, msg);
                errorDialogLL.setVisibility(View.VISIBLE);
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onBackPressed();
                    }
                });
                headTextDialog.setText("Projects");
                subheadTextDialog.setText("No Details Found");
            }
        } catch (JSONException e) {
            Log.d("JSONException", e + "");
            MyFunctions.croutonAlert(ProjectWorkActivity.this, "Bad Response From Server");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }


}
