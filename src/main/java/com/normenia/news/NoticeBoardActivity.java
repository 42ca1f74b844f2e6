/*
 * Shows a paged list of notices fetched from the server and counts how many were updated today.
 * onCreate binds the views, attaches an empty adapter and, when a network is available, calls
 * loadNewsFromServer from position zero with a refresh. The response callback hands the JSON to
 * setDataToListView, which appends parsed notices to the notices list, updates the count label and
 * swaps in a new adapter. Scroll callbacks request later pages keyed by the last notice's id.
 * isAlreadyLoading and m_toBeRefreshed are shared between a request and its callbacks to stop
 * overlapping loads and decide whether the list is reset.
 */
package com.normenia.news;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.normenia.events.NewsDetailsFragment_old;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeBoardActivity extends BaseActivity
        implements
        AdapterView.OnItemClickListener,
        View.OnClickListener,
        AbsListView.OnScrollListener {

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
  @BindView(R.id.main_content)
  CoordinatorLayout mainContent;
  @BindView(R.id.nos_TV)
  TextView nosTV;
  @BindView(R.id.linearLayout)
  LinearLayout linearLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(com.payu.payuui.R.id.loading)
  ProgressBar loading;
  NoticeBoardAdapter newsAdapter;

  NoticeBoardActivity activity;
  LinearLayoutManager linearLayoutManager;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  /**
   * Backing list for the adapter. It is replaced with a fresh list when a refreshed response
   * arrives and appended to otherwise, so the adapter created in onCreate stops seeing it after
   * the first refresh.
   */
  List<NoticeBoardData> notices = new ArrayList<>();
  NoticeBoardData noticedetails;
  String user_type_id;
  /**
   * Today's date as yyyy-MM-dd in the default locale, captured once in onCreate. setDataToListView
   * compares each notice's formatted date against it.
   */
  String todaysDate;

  /**
   * Item position past which onScroll asks for another page. It doubles on each request, so loads
   * trigger near 10, then 20, then 40.
   */
  int MAX_SCROLLING_LIMIT = 10;
  /**
   * True from the moment a request is queued until either callback runs; onScroll reads it to
   * avoid queuing overlapping requests.
   */
  boolean isAlreadyLoading = false;
  /**
   * Copy of the most recent request's refresh flag, read later by the response callback and by
   * setDataToListView.
   */
  boolean m_toBeRefreshed;
  int count = 0;
  /**
   * Passed to the adapter, which forwards it as the isFrom extra to the details screen.
   */
  String quotes = "Notice Board";


  @Override
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.news_events);
    ButterKnife.bind(this);
    MyFunctions.setSharedPrefs(this, "noticeboard", 0);

    Window window = getWindow();
    MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

    backIMG.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    todaysDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    Log.d("todayyyyy", todaysDate);

    linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);
    // Starts empty; rows appear only after the first server response.
    newsAdapter = new NoticeBoardAdapter(NoticeBoardActivity.this, notices, R.drawable.notice_detail, quotes);
    recyclerView.setAdapter(newsAdapter);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView rv, int dx, int dy) {
        onScroll(null, linearLayoutManager.findFirstVisibleItemPosition(),
                linearLayoutManager.getChildCount(), linearLayoutManager.getItemCount());
      }
    });

    // Takes any sticky NoticeBoardData off the bus so it is not delivered again, and keeps it in
    // noticedetails.
    noticedetails = EventBus.getDefault().removeStickyEvent(NoticeBoardData.class);
    user_type_id = MyFunctions.getSharedPrefs(NoticeBoardActivity.this, "from_user_type_id", "");

    if (MyFunctions.isNetworkAvailable(this)) {
      if (!user_type_id.equals("2")) {
        if (user_type_id.equals("1")) {

        }
      }
      if ("DASMESH".equals("EastWood")) {

      }
      // If building or queuing the first request fails, the exception is printed and the screen
      // stays empty.
      try {
        loadNewsFromServer(0, true);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }

  }


  /**
   * Queues a POST for one page of notices starting at startPos and shows the progress bar until a
   * callback runs. With toBeRefreshed true, the response replaces the list and the request may be
   * stored in Volley's cache. With false, the page is appended and the request is not cached.
   * Volley runs both callbacks on the main thread, so they can touch views directly.
   */
  public void loadNewsFromServer(int startPos, boolean toBeRefreshed) throws Exception {
    m_toBeRefreshed = toBeRefreshed;
    loading.setVisibility(View.VISIBLE);
    isAlreadyLoading = true;

    Map<String, String> params = new HashMap<String, String>();
    params.put("auth_token", MyFunctions.md5("AUTH_TOKEN_PLACEHOLDER"));
    params.put("startCount", startPos + "");
    // The user type comes from the loginType preference, defaulting to "0". A stu_id is added only
    // for a logged-in user whose loginType is "4".
    params.put("user_type_id", MyFunctions.getSharedPrefs(this, "loginType", "0"));

    if (MyFunctions.getSharedPrefs(this, "isLogin", 0) == 1) {
      if (MyFunctions.getSharedPrefs(this, "loginType", "0").equals("4")) {
        params.put("stu_id", MyFunctions.getSharedPrefs(this, "from_user_id", "0"));
      }
    }

    MyFunctions.sop(params.toString());
    MyFunctions.sop(getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php");

    CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php", params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(JSONObject json) {
                isAlreadyLoading = false;
                MyFunctions.sop(json.toString());
                // Starting a new list before parsing makes a refresh replace the old notices
                // instead of adding to them.
                if (m_toBeRefreshed) {
                  notices = new ArrayList<>();
                }
                setDataToListView(json);
                loading.setVisibility(View.GONE);
              }
            }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        // Clearing the flag lets onScroll try the next page again after a failure.
        isAlreadyLoading = false;
        VolleyLog.d("volley", "Error: " + error.getMessage());
        MyFunctions.croutonAlert(NoticeBoardActivity.this, "Could't Contact the Sever");
        // hide the loading indicator
        loading.setVisibility(View.GONE);

      }
    });

    if (toBeRefreshed) {
      obj.setShouldCache(true);
    } else {
      obj.setShouldCache(false);
    }
    AppController.getInstance().addToRequestQueue(obj);
  }

  /**
   * Parses the parameters array into NoticeBoardData objects appended to notices, then updates the
   * count label and the list. When success is false, nothing changes. A missing key or wrong type
   * raises JSONException and shows an alert; entries parsed before the failing one stay in
   * notices, but the list view is not rebuilt.
   */
  private void setDataToListView(JSONObject json) {
    try {
      boolean success = json.getBoolean("success");
      String msg = json.getString("message");

      if (success) {

        JSONArray opParams = json.getJSONArray("parameters");
        NoticeBoardData data;
        for (int i = 0; i < opParams.length(); i++) {
          JSONObject obj = opParams.getJSONObject(i);
          data = new NoticeBoardData();
          data.setVboardTitle(obj.getString("vboard_title"));
          data.setVboardDescription(obj.getString("vboard_description"));
          data.setUpdatedDate(obj.getString("updated_date"));
          data.setId(obj.getString("id"));
          data.setNoticeType(obj.getString("notice_type"));
          data.setNoticeTypeName(obj.getString("notice_type_name"));
          data.setAttachmentUrl(obj.getString("attachment_url"));
          data.setImage(obj.getString("image"));
          data.setIsImportant(obj.getString("is_important"));
          notices.add(data);
        }
        // Counts notices whose formatted updated date equals todaysDate. For example, three
        // notices with one dated today show "1", and none dated today show "No".
        int noticesize = 0;

        if (notices != null && notices.size() > 0) {
          nosTV.setText(notices.size() + "");
          Log.d("sizeCheck", MyFunctions.myManagementNoticeDateFormatter(notices.get(0).getUpdatedDate() + ""));

          for (int i = 0; i < notices.size(); i++) {
            if (MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate)) {
              Log.d("sizeCheck", (MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate)) + "");
              noticesize++;

            }

          }
          nosTV.setText(noticesize + "");
          if (noticesize == 0) {
            nosTV.setText("No");
          }


        }

        // Builds a new adapter over the current list every time, since a refresh replaced notices
        // and the old adapter still holds the previous list. An empty result shows the server
        // message in a dialog instead.
        if (notices != null && notices.size() > 0) {
          newsAdapter = new NoticeBoardAdapter(this, notices, R.drawable.notice_detail, quotes);
          recyclerView.setAdapter(newsAdapter);
        } else {
          NoticeBoardActivity.this.successDialog(msg);
        }

        if (!m_toBeRefreshed) {
          newsAdapter.notifyDataSetChanged();
          if (recyclerView != null && notices != null) {
          }
        }
      }
    } catch (JSONException e) {
      MyFunctions.croutonAlert(this, "Bad Response From Server");
      e.printStackTrace();

    } catch (NullPointerException e) {
      e.printStackTrace();
    }

  }

  /**
   * Shows msg in a dialog that back and outside taps cannot cancel. The close icon dismisses it,
   * and OK dismisses it and then calls onBackPressed.
   */
  private void successDialog(String msg) {
    final Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.success_dialog);
    TextView head_tv = (TextView) dialog.findViewById(R.id.head_text_dialog);
    TextView subhead_tv = (TextView) dialog.findViewById(R.id.subhead_text_dialog);
    Button ok_btn = (Button) dialog.findViewById(R.id.btn_dialog);
    ImageView close_img = (ImageView) dialog.findViewById(R.id.close_dialog);
    ImageView success_img = (ImageView) dialog.findViewById(R.id.success_img);
    success_img.setImageResource(R.drawable.notice_screen);
    dialog.show();
    close_img.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    ok_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        onBackPressed();
      }
    });

    head_tv.setText("Notice");
    subhead_tv.setText(msg);

  }

  /**
   * Saves the tapped notice's title, description, date and id in shared preferences, then adds
   * NewsDetailsFragment_old on top. It goes into container_first for a logged-out user and
   * container_second otherwise. pos indexes notices directly, so it must follow that list's order.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {

    NoticeBoardData noticeBoardData = notices.get(pos);

    MyFunctions.setSharedPrefs(this, "selectedHeading", noticeBoardData.getVboardTitle());
    MyFunctions.setSharedPrefs(this, "selectedDescription", noticeBoardData.getVboardDescription());
    MyFunctions.setSharedPrefs(this, "selectedDate", noticeBoardData.getUpdatedDate());
    MyFunctions.setSharedPrefs(this, "selectedNewsId", noticeBoardData.getId());

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    NewsDetailsFragment_old llf = new NewsDetailsFragment_old();
    if (MyFunctions.getSharedPrefs(this, "isLogin", 0) == 0) {
      ft.add(R.id.container_first, llf);
    } else {
      ft.add(R.id.container_second, llf);
    }
    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    ft.commit();

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  /**
   * Requests the next page once the last visible position plus two exceeds MAX_SCROLLING_LIMIT.
   * Example: with the limit at 10, first visible 5 and 4 visible give 9, and 9 + 2 = 11 > 10
   * triggers a load and raises the limit to 20. The start position is the last notice's id parsed
   * as an int, so a non-numeric id or an empty list ends in a printed exception and no request.
   */
  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                       int totalItemCount) {
    int last_seen_position = firstVisibleItem + visibleItemCount;
    if (last_seen_position + 2 > MAX_SCROLLING_LIMIT && !isAlreadyLoading) {
      isAlreadyLoading = true;
      MAX_SCROLLING_LIMIT = MAX_SCROLLING_LIMIT * 2;
      try {
        loadNewsFromServer(Integer.parseInt(notices.get(notices.size() - 1).getId()), false);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
