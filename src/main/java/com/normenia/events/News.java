/*
 * Shows a scrollable news list. On creation, if the network is reachable, getNewsFeeds asks the
 * Retrofit API for the feed. On success it puts the returned items into the RecyclerView and shows
 * their count. If the list comes back empty or the call fails, it shows an inline error panel
 * whose button goes back. A second, Volley-based path (loadNewsFromServer, then setDataToListView)
 * appends parsed fields into four parallel string lists. onItemClick reads those lists, writes the
 * tapped item to shared preferences and opens NewsDetailsActivity. The Volley callbacks run after
 * their caller returns, so they share the refresh flag and the lists through fields.
 */
package com.normenia.events;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.NewsResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.news.NewsAdapter;
import com.garladex.dasmesh.R;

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

public class News extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    int count = 0;
    int MAX_SCROLLING_LIMIT = 10;
    Activity activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    ListView newslist;
    /**
     * heading, description, news_id and date are parallel: index i of each belongs to the same
     * news item. setDataToListView appends to all four in the same order and onItemClick reads all
     * four at the same position.
     */
    ArrayList<String> heading;
    ArrayList<String> description;
    ArrayList<String> news_id;
    ArrayList<String> date;
    boolean isAlreadyLoading = false;
    /**
     * Copy of the last flag passed to loadNewsFromServer, kept in a field because the Volley
     * response callback reads it after that method has returned.
     */
    boolean m_toBeRefreshed;
    @BindView(R.id.newspaper_LL)
    LinearLayout newspaperLL;
    @BindView(R.id.newspaper_IMG)
    ImageView newspaperIMG;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.newsno_TV)
    TextView newsnoTV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    NewsResponse.ParametersBean newsresponse;
    /**
     * Starts as an empty list so the adapter built in onCreate never gets null; getNewsFeeds
     * replaces the whole reference on success.
     */
    List<NewsResponse.ParametersBean> listofnews = new ArrayList<>();
    NewsAdapter myAdapter;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.success_img)
    ImageView successImg;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    /**
     * The only binding here whose id comes from a different R class than the rest of this
     * activity's views.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Must follow setContentView, because the @BindView ids are looked up in the layout it
        // just inflated; every bound field used below depends on this.
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        tvToolbarTitle.setText(getString(R.string.news));
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This adapter is not attached to the RecyclerView here; getNewsFeeds attaches a fresh one
        // when data arrives.
        myAdapter = new NewsAdapter(this, listofnews, R.drawable.news_icon);
        backIMG.setOnClickListener(this);
        // With no network no request is made, and the loading and empty views keep their layout
        // visibility.
        if (MyFunctions.isNetworkAvailable(this))
            getNewsFeeds();
    }

    private void getNewsFeeds() {
        // Both views stay visible until one of the callbacks below hides them.
        loading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);
        // The request's single argument is the MD5 digest of a fixed string.
        Call<NewsResponse> call = MyFunctions.getApi(this).getNewsFeeds(MyFunctions.md5("YOUR_API_SECRET"));
        // enqueue runs the call off the main thread; Retrofit on Android delivers these callbacks
        // on the main thread, so they can touch views directly.
        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                // body() is null for a non-2xx HTTP response; in that case only a short message
                // is shown.
                NewsResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        errorDialogLL.setVisibility(View.GONE);
                        if (resp.getParameters() != null && resp.getParameters().size() > 0) {
                            // The list reference itself is replaced, so a new adapter is built
                            // around it instead of notifying the old one. For example, 7 returned
                            // items give the text "7" below.
                            listofnews = resp.getParameters();
                            myAdapter = new NewsAdapter(News.this, listofnews, R.drawable.news_icon);
                            recyclerView.setAdapter(myAdapter);
                            newsnoTV.setText(listofnews.size() + "");
                        } else {
                            // success is true but there are no items: show the error panel with
                            // the server's message, and its button leaves the screen.
                            errorDialogLL.setVisibility(View.VISIBLE);
                            btnDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onBackPressed();
                                }
                            });
                            headTextDialog.setText("News");
                            subheadTextDialog.setText(resp.getMessage());

                        }
                    } else {
                        // success is false: same panel, again with the server's message.
                        errorDialogLL.setVisibility(View.VISIBLE);
                        btnDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onBackPressed();
                            }
                        });
                        headTextDialog.setText("News");
                        subheadTextDialog.setText(resp.getMessage());
                    }
                } else {
                    MyFunctions.toastShort(News.this, "Could't Contact the Server");
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                // Only the spinner is hidden on failure; tvEmpty keeps the visibility set in
                // getNewsFeeds.
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(News.this, "Could't Contact the Server");
            }
        });

    }

    /**
     * Builds a modal message dialog. The close icon only dismisses it, while OK leaves the whole
     * screen through onBackPressed.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back and outside taps do nothing; the user must press close or OK.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);

        TextView head_tv = (TextView) dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = (TextView) dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = (Button) dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = (ImageView) dialog.findViewById(R.id.close_dialog);
        ImageView img = (ImageView) dialog.findViewById(R.id.success_img);
        img.setImageResource(R.drawable.news_icn);

        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onBackPressed();
            }
        });

        head_tv.setText("News");
        subhead_tv.setText(msg);
    }

    /**
     * POSTs startCount to the news list endpoint. toBeRefreshed decides two things: whether the
     * parallel lists restart empty and whether Volley may cache the response.
     */
    public void loadNewsFromServer(int startPos, final boolean toBeRefreshed) {

        m_toBeRefreshed = toBeRefreshed;

        Map<String, String> params = new HashMap<>();

        // Sent as a decimal string, for example startPos 20 becomes "20".
        params.put("startCount", "" + startPos);
        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + "SchoolNewsFeedsList.php");
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "SchoolNewsFeedsList.php", params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // A refresh recreates the lists so earlier rows are dropped. A non-refresh load
                // appends, so it needs an earlier refresh to have created the lists; otherwise the
                // add calls throw NullPointerException, which setDataToListView catches and only
                // prints.
                if (m_toBeRefreshed) {
                    heading = new ArrayList<String>();
                    description = new ArrayList<String>();
                    news_id = new ArrayList<String>();
                    date = new ArrayList<String>();
                }
                setDataToListView(json);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                if (this != null)
                    MyFunctions.croutonAlert(News.this, "Could't Contact the Sever");
            }
        });

        // cache only when the list is being refreshed
        if (toBeRefreshed)
            obj.setShouldCache(true);
        else
            obj.setShouldCache(false);

        // add it to the RequestQueue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Reads only when "success" is true. Each element of "parameters" appends its title,
     * description, id and updated date to the parallel lists. A missing key or wrong type throws
     * JSONException and shows an alert; the rows already appended stay in the lists.
     */
    private void setDataToListView(JSONObject json) {
        try {
            Boolean success = json.getBoolean("success");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    heading.add(obj.getString("news_title"));
                    // The ellipsis is always appended, for example "Exam dates" becomes "Exam
                    // dates...".
                    description.add(obj.getString("news_description") + "...");
                    news_id.add(obj.getString("news_id"));
                    date.add(obj.getString("updated_date"));
                }

                // The adapter is built from listofnews; the four string lists filled above are
                // read only by onItemClick.
                myAdapter = new NewsAdapter(this, listofnews, R.drawable.news_icon);
                recyclerView.setAdapter(myAdapter);

                // Explicit notify only for an appending load; a refresh relies on setAdapter
                // alone.
                if (!m_toBeRefreshed) {
                    myAdapter.notifyDataSetChanged();
                }

            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(News.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {
        // pos indexes all four parallel lists, so each must hold at least pos + 1 entries. The
        // values go under fixed preference keys before the detail screen starts.
        MyFunctions.setSharedPrefs(News.this, "selectedHeading", heading.get(pos));
        MyFunctions.setSharedPrefs(News.this, "selectedDescription", description.get(pos));
        MyFunctions.setSharedPrefs(News.this, "selectedDate", date.get(pos));
        MyFunctions.setSharedPrefs(News.this, "selectedNewsId", news_id.get(pos));
        startActivity(new Intent(News.this, NewsDetailsActivity.class));
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back icon is handled; it calls the superclass back behaviour directly.
        switch (v.getId()) {
            case R.id.back_IMG:
                super.onBackPressed();
                break;
        }
    }
}
