/*
 * Shows one student's conduct messages, narrowed to Homework, Uniform, Discipline or All, with the
 * same flow as the communication screen: the intent supplies the student id and conduct type, a
 * fetch returns all matching messages, and the category is applied on the device. A chip tap
 * arrives in onCategoryViewClicked, updates categoryName and fetches again. A second path,
 * loadImagesFromServer, posts the user id and user type id from shared preferences to
 * getInboxMessages.php through the Volley queue and hands the JSON to setDataToList, which appends
 * parsed InboxData to the messages list and refreshes the adapter when one exists.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.FilteredInboxMessageRequest;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAchievementsAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementConductAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.garladex.dasmesh.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementConductActivity extends BaseActivity implements CategoryListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.category_recyclerview)
    RecyclerView categoryRecyclerview;
    @BindView(R.id.inbox_recyclerView)
    RecyclerView inboxRecyclerView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.category_LL)
    LinearLayout categoryLL;
    String type = "";
    /**
     * relative_url, user_type_id and user_id are set in onCreate and used by the Volley request in
     * loadImagesFromServer.
     */
    String relative_url;
    String user_type_id;
    String user_id;
    ListStudentsResponse.ParametersBean listStudents;
    /**
     * Created on the first parse in setDataToList and only ever appended to, so repeated loads
     * keep earlier messages.
     */
    ArrayList<InboxData> messages;
    /**
     * Filled once in onCreate; its labels double as the names compared with each message's
     * category when filtering.
     */
    List<InboxCategories> categories = new ArrayList<>();
    RecyclerViewSkeletonScreen skeletonScreen;
    ArrayList<FilteredInboxMessageResponse.ParametersBean> categoryList;
    String studentId = "";
    ManagementAchievementsAdapter adapter;
    String categoryName = "All";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_conduct_activity);
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new-message screen receives the student id here; the field is read at tap
                // time, after onCreate has set it from the intent.
                startActivity(new Intent(ManagementConductActivity.this, StaffInboxNewMessage.class).putExtra("studentId", studentId));
            }
        });
        Intent intent = getIntent();
        // Reads the conductType extra; if the extra is missing, type becomes null.
        type = intent.getStringExtra("conductType");
        studentId = intent.getStringExtra("studentId");
        categoryRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        categories.add(new InboxCategories("Homework", "", R.drawable.homework_big));
        categories.add(new InboxCategories("Uniform", "", R.drawable.uniform_big));
        categories.add(new InboxCategories("Discipline", "", R.drawable.discipline_card_big));
        categories.add(new InboxCategories("All", "", R.drawable.white_green_funnel_big));
        categoryRecyclerview.setAdapter(new ManagementConductAdapter(this, categories, this));
        inboxRecyclerView.setLayoutManager(new LinearLayoutManager(ManagementConductActivity.this));

        // An empty string is the fallback when the preference has not been stored.
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        relative_url = "getInboxMessages.php";
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The first fetch runs only with a connection; without one the placeholder is hidden at
        // once. skeleton() assigns skeletonScreen first, so later callbacks can always hide it.
        skeleton();
        if (MyFunctions.isNetworkAvailable(ManagementConductActivity.this)) {
            FilteredInboxMessage(categoryName);
        } else {
            skeletonScreen.hide();
        }

    }

    /**
     * Placeholder rows cover the inbox list until the Retrofit response arrives and hides them.
     */
    private void skeleton() {
        skeletonScreen = Skeleton.bind(inboxRecyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();
    }

    /**
     * categoryName here is the parameter, so each callback filters by the category requested in
     * that call rather than the current field value.
     */
    private void FilteredInboxMessage(String categoryName) {
        tvEmpty.setVisibility(View.VISIBLE);
        // Only student id and type go to the server; category filtering happens later in
        // onResponse.
        Call<FilteredInboxMessageResponse> call = MyFunctions.getApi(ManagementConductActivity.this).getFilteredInboxMessages(new FilteredInboxMessageRequest(studentId, type));
        call.enqueue(new Callback<FilteredInboxMessageResponse>() {
            @Override
            public void onResponse(Call<FilteredInboxMessageResponse> call, Response<FilteredInboxMessageResponse> response) {
                // A reply for an earlier category is dropped; otherwise the skeleton is hidden, and
                // with a null body nothing else changes and the empty text stays visible.
                if (!categoryName.equals(ManagementConductActivity.this.categoryName)) {
                    return;
                }
                skeletonScreen.hide();
                FilteredInboxMessageResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        tvEmpty.setVisibility(View.GONE);
                        if (resp.getParameters() != null) {
                            List<FilteredInboxMessageResponse.ParametersBean> param = resp.getParameters();
                            // Example: Uniform chosen with messages tagged Homework, Uniform,
                            // Uniform yields a two-item list; All skips the loop and shows the
                            // full response list.
                            if (categoryName.equals("All")) {
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementConductActivity.this, param));
                            } else {
                                categoryList = new ArrayList<>();
                                for (int i = 0; i < param.size(); i++) {
                                    if (param.get(i).getMessage_category_name().equals(categoryName)) {
                                        categoryList.add(param.get(i));
                                    }
                                }
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementConductActivity.this, categoryList));
                            }
                        } else {
                            MyFunctions.toastShort(ManagementConductActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementConductActivity.this, resp.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<FilteredInboxMessageResponse> call, Throwable t) {
                // A failure for an earlier category is dropped; otherwise the empty text is hidden
                // rather than left up, and the error toast shows the throwable's message.
                if (!categoryName.equals(ManagementConductActivity.this.categoryName)) {
                    return;
                }
                skeletonScreen.hide();
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(ManagementConductActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Logs the full URL and the parameters through MyFunctions.sop before building the POST
     * request.
     */
    private void loadImagesFromServer() {

        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);
        Map<String, String> params = new HashMap<>();

        params.put("user_id", user_id);
        params.put("user_type_id", user_type_id);
        // startCount is fixed at 0, so each call asks for the list from its beginning.
        params.put("startCount", "0");
        MyFunctions.sop(params.toString());

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + relative_url, params,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        Log.d("loggggggggggggggggg", "yes");
                        setDataToList(json);

                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementConductActivity.this, "Could't Contact the Sever");
            }
        });
        // Caching is enabled, so Volley may answer a repeated identical request from its cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Reads success and message first, then walks the parameters array, turning each entry into an
     * InboxData appended to messages.
     */
    private void setDataToList(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            // message is read even when success is true, so a successful reply lacking that key
            // still ends in the JSONException branch.
            String msg = json.getString("message");
            Log.d("funtonnnnin", "yes");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");

                // Example: two calls returning 3 items each leave messages holding 6 entries.
                if (messages == null)
                    messages = new ArrayList<>();
                Log.d("sucessssssss", "" + messages.size());
                Log.d("gggggggg", "hhhhhhhhh");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    InboxData data = new InboxData();
                    // getInt throws JSONException for a missing or non-numeric msg_id, stopping
                    // the loop while items added so far stay in messages.
                    data.setMessage_id(obj.getInt("msg_id"));
                    data.setMessage(obj.getString("message"));
                    data.setDatetime(obj.getString("sent_at"));
                    // Entries without message_category_name get an empty category instead of
                    // failing the whole parse.
                    if (obj.has("message_category_name")) {
                        data.setCategory(obj.getString("message_category_name"));
                    } else {
                        data.setCategory("");
                    }
                    messages.add(data);
                    Log.d("adaplistcheckkk", "" + messages.size());
                }
                // With no adapter yet the parsed items are only logged by count; an existing
                // adapter is told to redraw.
                if (adapter == null) {
                    Log.d("adapSizeeeee", "" + messages.size());
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                MyFunctions.toastShort(ManagementConductActivity.this, msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementConductActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Every branch keeps the label unchanged, so the tapped label, All included, goes straight
     * into FilteredInboxMessage.
     */
    @Override
    public void onCategoryViewClicked(String category_id) {

        categoryName = category_id;
        if (categoryName.equals("Discipline")) {
            categoryName = "Discipline";
        } else if (categoryName.equals("Homework")) {
            categoryName = "Homework";
        } else if (categoryName.equals("Uniform")) {
            categoryName = "Uniform";
        }
        Log.d("catName", categoryName);
        FilteredInboxMessage(categoryName);

    }
}
