/*
 * Fetches the list of photo albums from the server with a Volley GET and shows them as a
 * two-column grid. onCreate binds the views, styles the bars and starts the request only when a
 * network is available. The response listener hands the JSON to setDataToGallery. That method
 * rebuilds the static images list, sets the count header and attaches an AlbumsListAdapter. Both
 * listeners hide the loader panel when they finish. images is a static field, so its contents
 * outlive this activity instance and can be read through AlbumsListActivity.images.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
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
import com.normenia.data.AlbumData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.AlbumsListAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumsListActivity extends BaseActivity {



    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.loaderDialog_LL)
    LinearLayout loaderDialogLL;


    /**
     * Starts as null and stays null until the first response is parsed. It is then replaced with a
     * new list on every parsed response, before success is checked, so after a failed response it
     * is empty rather than holding earlier albums.
     */
    public  static ArrayList<AlbumData> images = null;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_exp_recyclerview);
        ButterKnife.bind(this);
        Window window =  getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

        tvToolbarTitle.setText("Photo Album");
        // A span count of 2 places two album cells on each row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);

        tvTotalLable.setText(R.string.total_albums);


        // With no network the request is skipped and the loader panel is never shown; no alert is
        // raised either.
        if (MyFunctions.isNetworkAvailable(this))
        {
            loadImagesFromServer();
        }


    }

    private void loadImagesFromServer() {
        loaderDialogLL.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "v4/getAlbumTitles.php");

        // The request body is null, and the response is parsed as a JSON object. Volley delivers
        // both listeners on the main thread, which is why they can update views directly.
        CustomJsonObjRequest obj1 = new CustomJsonObjRequest(Request.Method.GET, getString(R.string.base_url) + "v4/getAlbumTitles.php", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        MyFunctions.sop(response.toString());
                        setDataToGallery(response);

                        // Runs after setDataToGallery returns, including when that method caught a
                        // JSON error and showed an alert, so the loader is hidden on every parsed
                        // response.
                        loaderDialogLL.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AlbumsListActivity.this,"Could't Contact the Sever");
                loaderDialogLL.setVisibility(View.GONE);
            }
        });
        // Lets Volley store this response and answer later identical requests from its cache, as
        // the response's cache headers allow.
        obj1.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj1);
    }


    private void setDataToGallery(JSONObject response) {

        try {


            // Both keys are read before the branch. A response missing either key goes to the
            // JSONException handler, even when success would have been false.
            Boolean success = response.getBoolean("success");
            String message = response.getString("message");
            images = new ArrayList<>();
            if(success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {

                    JSONObject album = parameters.getJSONObject(i);

                    // Each album object must carry all five keys, because getString throws on a
                    // missing one. For example, if the third album lacks img_url, the loop stops
                    // with two albums in images, and no adapter is attached.
                    AlbumData albumData = new AlbumData(album.getString("advertisement_id"),album.getString("title") ,album.getString("description"),album.getString("img_cnt"), album.getString("img_url"));
                    images.add(albumData);

                }

                // The header count comes from the parsed list, e.g. three albums show "3".
                headInboxNoTV.setText(""+ images.size());

                if (images!=null) {
                    recyclerView.setAdapter(new AlbumsListAdapter(this, images));
                }
            }else {
                // When success is false, the server's message is shown, images is left empty and
                // the grid keeps whatever adapter it had.
                MyFunctions.croutonAlert(this,message);
            }
        } catch (JSONException e) {

            MyFunctions.croutonAlert(this,"Bad Response From Server");
            e.printStackTrace();
        }
    }
}
