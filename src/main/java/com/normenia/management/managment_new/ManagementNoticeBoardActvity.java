/*
 * Lists notice-board entries fetched from the server, filtered by the category picked in a
 * horizontal strip, and shows how many of the listed notices are dated today. onCreate builds the
 * views and the four category tiles, then selects "ALL", which sets categoryName and starts a
 * load; onResume starts another load from position 0. loadNewsFromServer posts the request, and
 * its response handler clears notices when refreshing and hands the JSON to setDataToListView.
 * That method filters by categoryName, counts today's notices against todaysDate and rebuilds the
 * adapter. The fields notices, categoryName and m_toBeRefreshed are shared between these steps and
 * the asynchronous callbacks.
 */
package com.normenia.management.managment_new;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.NoticeBoardData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementNoticeBoardAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementNoticeBoardCategoryAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.dasmesh.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementNoticeBoardActvity extends BaseActivity implements CategoryListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ivHeaderImage)
    ImageView ivHeaderImage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.notice_recyclerview)
    RecyclerView noticeRecyclerview;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    String user_type_id;
    boolean m_toBeRefreshed;
    /**
     * Accumulates the parsed notices that pass the category filter; a refresh replaces it with a
     * new list, and the adapter is rebuilt around it after every response.
     */
    List<NoticeBoardData> notices = new ArrayList<>();
    int MAX_SCROLLING_LIMIT = 10;
    boolean isAlreadyLoading = false;
    ManagementNoticeBoardAdapter adapter;
    String quotes = "Notice Board";
    String todaysDate;
    /**
     * Starts empty and is set to "ALL" or a lowercase category before the first load;
     * setDataToListView reads it for every parsed item.
     */
    String categoryName= "";
    ManagementNoticeBoardCategoryAdapter categoryAdapter;



    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_noticeboard_activity);
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Formatted as yyyy-MM-dd once, when the screen is created, and compared as text with each
        // notice's formatted updated_date; the formatter's output must use the same pattern for
        // the count to match.
        todaysDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Log.d("todayyyyy",todaysDate);
        // Both operands are the same literal, so this test is always true and the add button is
        // always hidden; its click listeners stay attached but cannot be tapped while it is gone.
        if ("DASMESH".equals("DASMESH")){
            fab.setVisibility(View.GONE);
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementNoticeBoardActvity.this, ManagementNewNoticeBoardActivity.class));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Labels here must match the strings onCategoryViewClicked maps; "ALL" is passed through
        // unchanged and means no filtering.
        List<InboxCategories> category = new ArrayList<>();
        category.add(new InboxCategories("Public", "", R.drawable.public_board));
        category.add(new InboxCategories("Staff", "", R.drawable.teacher_board));
        category.add(new InboxCategories("Class", "", R.drawable.orange_board));
        category.add(new InboxCategories("ALL", "", R.drawable.greenwithfunnel));

        // reverseLayout is true, so the first tile ("Public") sits at the end of the strip and
        // "ALL" sits nearest its start.
        noticeRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // The activity is passed in as the CategoryListener whose onCategoryViewClicked receives
        // the chosen label.
        categoryAdapter = new ManagementNoticeBoardCategoryAdapter(this, category, this);
        noticeRecyclerview.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementNoticeBoardActvity.this, ManagementNewNoticeBoardActivity.class));
            }
        });

        // Must be read before the call below, because onCategoryViewClicked calls equals on
        // user_type_id.
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        onCategoryViewClicked("ALL");
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            loadNewsFromServer(0, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * startPos is sent as startCount. toBeRefreshed true makes the response replace the list, and
     * false appends to it. Callers wrap the call because it declares Exception.
     */
    public void loadNewsFromServer(int startPos, final boolean toBeRefreshed) throws Exception {
        m_toBeRefreshed = toBeRefreshed;
        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading = true;
        Map<String, String> params = new HashMap<>();
        // The token is the MD5 digest, computed by MyFunctions.md5, of a fixed key string.
        params.put("auth_token", MyFunctions.md5("AUTH_KEY_PLACEHOLDER"));
        params.put("startCount", "" + startPos);
        // The server's user_type_id is taken from the loginType preference, defaulting to "0".
        // stu_id is added only when the user is logged in (isLogin 1) and loginType is "4".
        params.put("user_type_id", MyFunctions.getSharedPrefs(this, "loginType", "0"));
        if (MyFunctions.getSharedPrefs(this, "isLogin", 0) == 1&&MyFunctions.getSharedPrefs(this, "loginType", "0").equals("4")) {
            params.put("stu_id", MyFunctions.getSharedPrefs(this, "from_user_id", "0"));
        }
        // The auth token is kept out of the log output
        Map<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("auth_token");
        MyFunctions.sop(loggedParams.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php");
        // The POST goes through CustomJsonObjRequest to base_url plus NewsFeedsList_v4.php; both
        // outcomes clear isAlreadyLoading and hide the spinner.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                isAlreadyLoading = false;
                MyFunctions.sop(json.toString());
                // This reads the field, not the parameter, so if two loads overlap, both responses
                // use the flag of whichever call was made last.
                if (m_toBeRefreshed)
                    notices = new ArrayList<>();
                setDataToListView(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the current list and adapter are left as they were; only an alert is
                // shown.
                isAlreadyLoading = false;
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementNoticeBoardActvity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Refresh requests may be served from Volley's cache, while paging requests always go to
        // the network.
        if (toBeRefreshed)
            obj.setShouldCache(true);
        else
            obj.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Any missing key makes getString or getBoolean throw JSONException. For example, a failure on
     * the fourth item leaves the first three in notices, but the adapter and the count below are
     * not updated for that response.
     */
    private void setDataToListView(JSONObject json) {
        Log.d("JSONObject", "" + json);
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            // When success is false, nothing is added and no dialog is shown; the screen keeps its
            // previous adapter.
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    Log.d("noticeResponse", obj + "");
                    NoticeBoardData data = new NoticeBoardData();
                    data.setVboardTitle(obj.getString("vboard_title"));
                    data.setVboardDescription(obj.getString("vboard_description"));
                    data.setUpdatedDate(obj.getString("updated_date"));
                    data.setId(obj.getString("id"));
                    data.setNoticeType(obj.getString("notice_type"));
                    data.setNoticeTypeName(obj.getString("notice_type_name"));
                    data.setAttachmentUrl(obj.getString("attachment_url"));
                    data.setImage(obj.getString("image"));
                    data.setIsImportant(obj.getString("is_important"));

                    // "ALL" keeps every item. Any other value is compared with notice_type_name
                    // ignoring case, so "staff" matches "Staff" or "STAFF".
                    if (categoryName.equals("ALL")) {
                       notices.add(data);
                    } else if (categoryName.equalsIgnoreCase(obj.getString("notice_type_name"))){
                        Log.d("catNameFilter", categoryName);
                        notices.add(data);
                    }
                }
                int noticesize = 0;

                if (notices != null && notices.size() > 0) {
                    // This total is shown only briefly, because the count of today's notices at
                    // 243 overwrites it.
                    nosTV.setText("" + notices.size());
                    Log.d("sizeCheck", MyFunctions.myManagementNoticeDateFormatter(notices.get(0).getUpdatedDate()+""));

                    // Count the notices dated today
                    for (int i = 0; i < notices.size(); i++) {
                        if (MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate)) {
                            Log.d("sizeCheck", (MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate))+"");
                            noticesize++;
                        }
                    }
                    nosTV.setText(noticesize + "");


                } else {
                    // Reached when nothing passed the filter, including when the server returned
                    // an empty array.
                    successDialog(msg);
                }

                // A new adapter is built on every response, so it always reflects the whole
                // current notices list, appended pages included.
                adapter = new ManagementNoticeBoardAdapter(this, notices, R.drawable.notice_detail, quotes);
                recyclerView.setAdapter(adapter);

                if (!m_toBeRefreshed) {
                    adapter.notifyDataSetChanged();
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
     * The dialog cannot be cancelled with back or an outside tap. The close icon only dismisses
     * it, while OK dismisses it, then calls onBackPressed and leaves the screen.
     */
    private void successDialog(String msg) {
        // A reply that comes after the screen is left shows no dialog.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);

        TextView head_tv = (TextView) dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = (TextView) dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = (Button) dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = (ImageView) dialog.findViewById(R.id.close_dialog);
        ImageView image_img = (ImageView) dialog.findViewById(R.id.success_img);
        image_img.setImageResource(R.drawable.notice_screen);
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

        head_tv.setText("Notice");
        subhead_tv.setText("No Active Notices To Display");
    }

    /**
     * The three display labels are mapped to lowercase. "ALL" and any other value are kept
     * unchanged.
     */
    @Override
    public void onCategoryViewClicked(String category_id) {
        categoryName = category_id;
        if (categoryName .equals("Class")){
            categoryName = "class";
        } else if (categoryName .equals("Staff")){
            categoryName = "staff";
        } else if (categoryName .equals("Public")){
            categoryName = "public";
        }
        Log.d("catName", categoryName);

        // Without a network connection, categoryName still changes but nothing is reloaded until
        // the next onResume.
        if (MyFunctions.isNetworkAvailable(this)) {

            if(user_type_id.equals("2")){

            } else if (user_type_id.equals("1")){

            }

            if ("DASMESH".equals("EastWood")) {
            }

            // Each category change reloads from position 0 as a refresh, so the filter is applied
            // to freshly fetched data rather than to the list already shown.
            try {
                loadNewsFromServer(0, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
