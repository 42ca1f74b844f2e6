/*
 * Shows a list of quotes. onCreate binds a collapsing-toolbar layout, sets the title and header
 * image, and, when a network is available, requests the first page from the server through Volley.
 * The JSON reply is parsed into NoticeBoardData items, which are added to notices, counted in the
 * header and displayed through a new NoticeBoardAdapter. The loading flag, refresh flag and list
 * are shared between the request method and its callbacks, and Volley delivers those callbacks on
 * the main thread.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.normenia.data.NoticeBoardData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.news.NewsAdapter;
import com.normenia.news.NoticeBoardAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThoughtsOfTheDayActivity extends BaseActivity {

    @BindView(R.id.ivHeaderImage)
    ImageView ivHeaderImage;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.back_IMG)
    ImageView backIMG;

    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The progress bar's id comes from the com.payu.payuui R class, so the layout must contain a
     * view with that id.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    int count = 0;
    int MAX_SCROLLING_LIMIT = 10;


    /**
     * True from the moment a request is sent until its reply or error arrives.
     */
    boolean isAlreadyLoading = false;
    /**
     * Accumulates items across pages. It is replaced with an empty list when the reply to a
     * refreshing request arrives.
     */
    List<NoticeBoardData> notices = new ArrayList<>();
    /**
     * Copies the refresh flag of the most recent request so the callbacks can read it. A second
     * request sent before the first replies overwrites it.
     */
    boolean m_toBeRefreshed;
    NoticeBoardAdapter newsAdapter;
    NewsAdapter myAdapter;
    /**
     * Used as the toolbar title and also passed to the adapter.
     */
    String isFrom = "Today's Quote";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_events);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(isFrom);
        tvTitle.setText("Total Quotes");
        ivHeaderImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.head_info));
        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle,  toolbar, isFrom);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Without a network, no request is sent and the list stays empty, with no message shown.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadNewsFromServer(0, true);

        }
    }

    /**
     * startPos is sent to the server as the "startCount" offset. If toBeRefreshed is true, earlier
     * items are discarded when the reply arrives and Volley may cache the response; if false, new
     * items are appended and caching is turned off. onCreate calls this with (0, true).
     */
    public void loadNewsFromServer(int startPos, boolean toBeRefreshed) {

        m_toBeRefreshed = toBeRefreshed;
        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading = true;
        Map<String, String> params = new HashMap<String, String>();
        params.put("startCount", "" + startPos);
        params.put("auth_token", "" + MyFunctions.md5("YOUR_AUTH_SECRET"));
        MyFunctions.sop(getResources().getString(R.string.base_url) + "TodayThoughtList_v4.php");
// Making a request to url and getting response
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "TodayThoughtList_v4.php", params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        isAlreadyLoading = false;
                        // The list is reset here, in the reply, rather than when the request is
                        // sent, so the old items stay visible until new data is ready.
                        if (m_toBeRefreshed) {
                            notices = new ArrayList<>();
                        }
                        setDataToListView(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // After an error, the loading flag is cleared and the items already held are kept.
                isAlreadyLoading = false;

                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ThoughtsOfTheDayActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);

            }
        });
        if (toBeRefreshed) {
            obj.setShouldCache(true);
        } else {
            obj.setShouldCache(false);
        }
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Parses the "parameters" array into notices and rebuilds the adapter. If "success" is false,
     * both the list and the adapter stay unchanged.
     */
    private void setDataToListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    NoticeBoardData data = new NoticeBoardData();
                    data.setVboardTitle(obj.getString("title"));
                    // "..." is appended to every description, whatever its length.
                    data.setVboardDescription(obj.getString("description") + "...");
                    data.setId(obj.getString("id"));
                    data.setUpdatedDate(obj.getString("updated_date"));

                    notices.add(data);
                }
                // The count covers every item held, including earlier pages: a page of 10 followed
                // by an appended page of 10 shows 20.
                nosTV.setText(""+notices.size());
                // A new adapter is created on every reply, so the list is redrawn from the current
                // contents of notices.
                newsAdapter = new NoticeBoardAdapter(this, notices, R.drawable.notice_detail, isFrom);
                recyclerView.setAdapter(newsAdapter);
                if (!m_toBeRefreshed) {
                    myAdapter.notifyDataSetChanged();
                }

            }
        } catch (JSONException e) {
            // A missing key or a value of the wrong type shows this alert. Items parsed before the
            // failing entry stay in notices, but the adapter and count are not updated.
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
