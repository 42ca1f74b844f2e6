/*
 * Lists the competitions fetched from the server in a vertical RecyclerView. onCreate sets up the
 * list and then, only when a network is available, calls loadCompetitionsFromServer with start
 * count "0". That method POSTs to the competitions endpoint and hands the JSON reply to
 * setDataToListView. setDataToListView turns each entry of "parameters" into a CompetitionData and
 * appends it to competitions. It then either attaches a new CompetitionsAdapter or refreshes the
 * existing one, depending on lastLoadedId. When the reply reports failure or holds no entries, an
 * error panel with a back button is shown instead.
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
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.competitions.CompetitionData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.CompetitionsAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompetitionsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    LinearLayoutManager layoutManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * relative_url is set in onCreate and appended to the base_url string resource to form the
     * request address.
     */
    String relative_url, studendId, academicId;
    ArrayList<CompetitionData> competitions;
    CompetitionsAdapter adapter;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    /**
     * Counts the items loaded so far, kept as a string. "0" means no adapter is attached yet, so
     * setDataToListView creates one. Any other value means the existing adapter only needs
     * notifyDataSetChanged.
     */
    String lastLoadedId = "0";
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;

    int MAX_SCROLLING_LIMIT = 10;
    boolean isAlreadyLoading = false;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitions);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        //set relative url
        relative_url = "v4/loadAllCompetitions.php";
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Without a network no request is sent, so the list stays empty and neither the spinner
        // nor the error panel appears.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadCompetitionsFromServer("0");
        }
    }

    /**
     * startCount is the value sent with the request. "0" starts a fresh list, and any other value
     * appends to the current competitions.
     */
    private void setDataToListView(JSONObject json, String startCount) {
        try {
            boolean success = json.getBoolean("success");
            if (success) {


                JSONArray opParams = json.getJSONArray("parameters");
                // A start count of "0" discards earlier results. Other counts keep the current
                // list so that the new entries are added after it.
                if (startCount.equals("0")) {
                    competitions = new ArrayList<>();

                }

                // Each entry must carry every key read below. A missing key makes getString throw
                // JSONException, which ends the loop early and leads to the bad-response alert in
                // the catch.
                for (int i = 0; i < opParams.length(); i++) {

                    JSONObject obj = opParams.getJSONObject(i);
                    CompetitionData data = new CompetitionData();
                    data.setCompetition_id(obj.getString("competition_id"));
                    data.setDescription(obj.getString("description"));
                    data.setImage_url(obj.getString("img_url"));
                    data.setDate_of_competition(obj.getString("date_of_competition"));
                    data.setTitle(obj.getString("title"));
                    data.setIsRegistrationBtnShow(obj.getString("IsRegistrationBtnShow"));
                    competitions.add(data);
                }

                if (competitions != null && competitions.size() > 0) {
                    errorDialogLL.setVisibility(View.GONE);
                    // The header counter shows the total number of competitions held, not just the
                    // number in this reply.
                    headInboxNoTV.setText(competitions.size() + "");
                    tvEmpty.setVisibility(View.GONE);

                    if (lastLoadedId.equals("0")) {
                        MyFunctions.sop("New Adapter Set");
                        adapter = new CompetitionsAdapter(this, competitions);
                        recyclerView.setAdapter(adapter);
                    } else {
                        MyFunctions.sop("Old Adapter Refreshed");
                        adapter.notifyDataSetChanged();
                    }
                    // Example: a first reply with 10 entries sets lastLoadedId to "10", so the
                    // next successful reply refreshes the adapter instead of replacing it.
                    lastLoadedId = competitions.size() + "";
                } else {
                    // Reached when a successful reply leaves the list empty. The back button on
                    // the error panel leaves the screen.
                    errorDialogLL.setVisibility(View.VISIBLE);
                    btnDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressed();
                        }
                    });
                    headTextDialog.setText("Competitions");
                    subheadTextDialog.setText("No Details Found");
                }
            } else {
                // On a failed reply an empty adapter and the empty text are set up only if nothing
                // was loaded before, so earlier results stay in the list.
                if (competitions == null) {
                    competitions = new ArrayList<>();

                    adapter = new CompetitionsAdapter(this, competitions);
                    recyclerView.setAdapter(adapter);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                errorDialogLL.setVisibility(View.VISIBLE);
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
                headTextDialog.setText("Competitions");
                subheadTextDialog.setText("No Details Found");
            }


        } catch (JSONException e) {
            // A malformed reply, or a missing "success" or "parameters" key, lands here and shows
            // an alert instead of crashing.
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // Null pointer failures while filling the views are only logged, with no alert to the
            // user.
            e.printStackTrace();
        }
    }

    /**
     * startCount is sent as the POST parameter. The reply listener also captures it, so the reply
     * is merged in the same mode the request was made.
     */
    private void loadCompetitionsFromServer(final String startCount) {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("startCount", startCount);
        isAlreadyLoading = true;
        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + relative_url, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                // The spinner is hidden only after the list has been filled. The error path below
                // hides it too, so both outcomes clear it.
                setDataToListView(json, startCount);
                loading.setVisibility(View.GONE);
                isAlreadyLoading = false;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(CompetitionsActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
                isAlreadyLoading = false;
            }
        });
        // With caching on, Volley may store this reply and serve it for the same request.
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
        // The policy gives a 10000 ms timeout and one retry, and with a backoff multiplier of 1.0
        // the retry also waits 10 seconds.
        obj.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
    }
}
