/*
 * Loads an article list from the server's ArticlesList_v4.php with Volley and shows it in a
 * RecyclerView through KnowledgeBankAdapter, with the item count in a header. onCreate starts one
 * load from offset 0, and only when the network is available. The response listener resets the
 * loading flag and passes the JSON to setDataToListView, which builds NewsResponse.ParametersBean
 * items into the static knowledgebank list and replaces the adapter. The error listener shows an
 * alert, and both paths hide the spinner.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.NewsResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.KnowledgeBankAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KnowledgeBankActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    ArrayList<String> heading, description;
    ArrayList<String> date, news_id;
    KnowledgeBankAdapter myAdapter;


    /**
     * Static, so it is shared by every instance and outlives the activity; each parsed response
     * replaces it with a new list.
     */
    public static ArrayList<NewsResponse.ParametersBean> knowledgebank;
    /**
     * Copies the latest call's flag so the asynchronous listener can read it; if two requests
     * overlap, the later call's value applies to both responses.
     */
    boolean m_toBeRefreshed;
    /**
     * True from the moment a request is queued until either listener runs.
     */
    boolean isAlreadyLoading = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledgebank);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.knowledge_bank));
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Without a network connection no request is made, so the list stays empty and no message
        // is shown.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadNewsFromServer(0, true);
        }

    }

    /**
     * Sends a POST with the start offset and an auth_token, and queues it on the shared
     * AppController queue. Volley delivers both listeners on the main thread, so they can touch
     * views directly.
     */
    public void loadNewsFromServer(int startPos, final boolean toBeRefreshed) {
        m_toBeRefreshed = toBeRefreshed;
        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading = true;
        Map<String, String> params = new HashMap<String, String>();
        // The offset is sent as a decimal string, for example 0 becomes "0".
        params.put("startCount", "" + startPos);
        // The token is computed with MyFunctions.md5 on a fixed string for every request.
        params.put("auth_token", MyFunctions.md5("YOUR_AUTH_TOKEN_SECRET"));
        Log.i("params", params.toString());


        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "ArticlesList_v4.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());

                        isAlreadyLoading = false;
                        // On a refresh, the four string lists are replaced with empty ones before
                        // the response is parsed.
                        if (m_toBeRefreshed) {


                            heading = new ArrayList<String>();
                            description = new ArrayList<String>();
                            news_id = new ArrayList<>();
                            date = new ArrayList<String>();

                        }
                        setDataToListView(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isAlreadyLoading = false;
                VolleyLog.d("volley", "Error: " + error.getMessage());

                MyFunctions.croutonAlert(KnowledgeBankActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);

            }
        });
        // Only refresh requests may be answered from Volley's cache; other offsets always go to
        // the server.
        if (toBeRefreshed) {
            obj.setShouldCache(true);
        } else {
            obj.setShouldCache(false);
        }

        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Expects a boolean "success" and a "parameters" array. The static list is recreated even when
     * success is false, but the adapter and the count are left unchanged in that case.
     */
    private void setDataToListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");


            knowledgebank = new ArrayList<>();
            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);


                    NewsResponse.ParametersBean knowledgeData = new NewsResponse.ParametersBean();
                    knowledgeData.setNews_title(obj.getString("article_tittle"));
                    // An ellipsis is appended to every description, for example "Intro" is stored
                    // as "Intro...".
                    knowledgeData.setNews_description(obj.getString("article_description") + "...");
                    knowledgeData.setUpdated_date(obj.getString("updated_date"));
                    // A missing or non-numeric id throws JSONException, which abandons the whole
                    // parse and shows the bad-response alert.
                    knowledgeData.setNews_id(obj.getInt("id"));

                    knowledgebank.add(knowledgeData);

                }
                // The adapter and the header count change only when at least one article was
                // parsed, for example 4 articles set the header to "4".
                if (knowledgebank != null && knowledgebank.size() > 0) {
                    headInboxNoTV.setText("" + knowledgebank.size());
                    myAdapter = new KnowledgeBankAdapter(this, knowledgebank);
                    recyclerView.setAdapter(myAdapter);
                }
                if (m_toBeRefreshed) {
                }
            }


        } catch (JSONException e) {
            MyFunctions.croutonAlert(KnowledgeBankActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
