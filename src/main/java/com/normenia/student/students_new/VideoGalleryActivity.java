/*
 * Shows the list of gallery videos fetched from getVideos.php under the app's base URL. onCreate
 * sets up the toolbar and list, then loads from the server when the network is up and from
 * Volley's cache when it is not. A failed server call also falls back to the cache. Both paths
 * pass a JSON object to setDataToGallery, which builds the VideoData list, shows its count and
 * attaches the adapter. The parsed list is kept in a public static field that every parse
 * replaces.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.gallery.VideoData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.VideoGalleryAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoGalleryActivity extends BaseActivity {
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    VideoGalleryAdapter adapter;

    /**
     * Replaced on each parse, even when the answer reports failure, in which case it is left
     * empty.
     */
    public static ArrayList<VideoData> videos;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_new);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        tvToolbarTitle.setText("Video Gallery");

        backIMG.setOnClickListener(v -> onBackPressed());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (MyFunctions.isNetworkAvailable(VideoGalleryActivity.this)) {
            loadImagesFromServer();
        } else {
            loadImagesFromCache();
        }
    }

    private void loadImagesFromCache() {

        // The entry is read only when the cache check finds one; with no entry nothing is shown
        // and no message appears.
        if (MyFunctions.chechVolleyCacheByUrl(VideoGalleryActivity.this, "getVideos.php") != null) {
            try {
                setDataToGallery(MyFunctions.getVolleyCacheEntryByUrl(VideoGalleryActivity.this, "getVideos.php"));

            } catch (NullPointerException e) {
                // A NullPointerException while reading or parsing the cached entry is reported as
                // an empty cache.
                MyFunctions.toastShort(VideoGalleryActivity.this, "No Data in Cache");
            }
        }
    }

    private void loadImagesFromServer() {
        setProgressBarIndeterminateVisibility(true);
        // The listener receives the parsed JSON object; the request body is null because this is a
        // GET.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "getVideos.php", null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());

                setDataToGallery(json);

                setProgressBarIndeterminateVisibility(false);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(VideoGalleryActivity.this, "Could't Contact the Sever");
                // Falls back to whatever the last successful call left in the cache.
                loadImagesFromCache();

                setProgressBarIndeterminateVisibility(false);
            }
        });

        // Caching the response is what gives loadImagesFromCache something to find when it later
        // looks up the same "getVideos.php" URL.
        obj.setShouldCache(true);
        // Adding request to volley request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setDataToGallery(JSONObject json) {
        try {
            // success and message are both required keys; if either is missing, the whole answer
            // is treated as bad and nothing is shown.
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            videos = new ArrayList<VideoData>();

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");

                // Every item must carry video_url, title, description and created_datetime. One
                // missing key aborts the whole parse, leaving videos with only the items read so
                // far and the list view unchanged.
                for (int i = 0; i < opParams.length(); i++) {

                    JSONObject obj = opParams.getJSONObject(i);
                    VideoData data = new VideoData();

                    data.setVideo_url(obj.getString("video_url"));
                    data.setTitle(obj.getString("title"));
                    data.setDesription(obj.getString("description"));
                    data.setCreated_datetime(obj.getString("created_datetime"));

                    videos.add(data);
                }

                // An empty list leaves the count and any earlier adapter as they were. For
                // example, three items set the count text to "3".
                if (videos != null && videos.size() > 0) {
                    headInboxNoTV.setText(videos.size() + "");

                    adapter = new VideoGalleryAdapter(this, videos);
                    recyclerView.setAdapter(adapter);
                }
            } else {
                // On failure the server's own message is shown.
                MyFunctions.croutonAlert(this, msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        }
    }
}
