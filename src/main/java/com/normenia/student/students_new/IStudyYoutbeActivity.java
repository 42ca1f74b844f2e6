/*
 * Lists a chapter's school or YouTube tutorials in a RecyclerView through VideoGalleryAdapter.
 * onCreate reads the chapter from a sticky EventBus event and picks the list by the intent's
 * position extra. Each loader turns the chosen beans into VideoData items in the static videos
 * list and then sets a new adapter. A network loader fetches tutorial items from the server with
 * Retrofit and fills the same list and the header count.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.api.response.IStudyYoutubeResponse;
import com.normenia.gallery.VideoData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.VideoGalleryAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IStudyYoutbeActivity extends BaseActivity {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    VideoGalleryAdapter adapter;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    /**
     * Static, so it is shared by every instance and outlives the activity; each loader replaces it
     * with a new list rather than clearing it.
     */
    public static ArrayList<VideoData> videos;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    AllChapterTutorialResponse.ParametersBean allChapterTutorialResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks screenshots of the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_istudy_youtbe);

        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The chapter data comes from a sticky EventBus event; if none is present, the screen
        // closes.
        allChapterTutorialResponse = EventBus.getDefault().getStickyEvent(AllChapterTutorialResponse.ParametersBean.class);
        if (allChapterTutorialResponse == null) {
            finish();
            return;
        }
        // The default 0 and any value other than 1 or 3 leave the list without an adapter.
        int position = getIntent().getIntExtra("position", 0);
        Log.d("dgfdg", "" + position);
        if (position == 1) {
            tvToolbarTitle.setText("School Tutorials");
            loadVideos2();
        } else if (position == 3) {
            tvToolbarTitle.setText("Youtube Tutorials");
            loadVideos();

        }

    }

    public void loadVideos() {
        videos = new ArrayList<>();
        ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean> youtubeVideos = new ArrayList<>();
        youtubeVideos.addAll(allChapterTutorialResponse.getYoutube_tutorials());

        for (AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean youtubeTutorialsBean : youtubeVideos) {
            VideoData data = new VideoData();
            data.setVideo_url("https://youtu.be/" + youtubeTutorialsBean.getYoutube_video_id().trim());
            data.setTitle(youtubeTutorialsBean.getTitle());
            data.setDesription(youtubeTutorialsBean.getDescription());
            data.setCreated_datetime(youtubeTutorialsBean.getAdded_at());
            videos.add(data);
        }


        adapter = new VideoGalleryAdapter(IStudyYoutbeActivity.this,
                videos);
        recyclerView.setAdapter(adapter);
    }

    /**
     * School items use the image URL as their video URL; the other fields are copied as for
     * YouTube items.
     */
    public void loadVideos2() {

        videos = new ArrayList<>();
        ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> schoolVideos = new ArrayList<>();
        schoolVideos.addAll(allChapterTutorialResponse.getSchool());

        for (AllChapterTutorialResponse.ParametersBean.SchoolBean schoolBean : schoolVideos) {
            VideoData data = new VideoData();
            data.setVideo_url(schoolBean.getImage_url());
            data.setTitle(schoolBean.getTitle());
            data.setDesription(schoolBean.getDescription());
            data.setCreated_datetime(schoolBean.getAdded_at());
            videos.add(data);
        }


        adapter = new VideoGalleryAdapter(IStudyYoutbeActivity.this,
                videos);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Shows the spinner, then sends the request; on Android, Retrofit delivers both callbacks on
     * the main thread, so they may change views.
     */
    private void loadIStudyList() {
        loading.setVisibility(View.VISIBLE);

        Call<IStudyYoutubeResponse> call =
                MyFunctions.getSmartClassApi(this).getIStudyYoutubeVideos(new IStudyNotesRequest(this));

        call.enqueue(new Callback<IStudyYoutubeResponse>() {
            @Override
            public void onResponse(Call<IStudyYoutubeResponse> call, Response<IStudyYoutubeResponse> response) {
                // Reset first so that with no body or an unsuccessful result the header count
                // shows 0.
                videos = new ArrayList<>();
                // response is never null in a Retrofit callback, but body() can be null on an
                // error status, and then nothing is loaded.
                if (response != null && response.body() != null) {
                    Log.d("scsvsd", response.body().getMessage());

                    // Only a successful body replaces the adapter; otherwise the adapter set
                    // earlier stays.
                    if (response.body().isSuccess()) {

                        ArrayList<IStudyYoutubeResponse.ParametersBean> videoList = new ArrayList<>();
                        videoList.addAll(response.body().getParameters());

                        for (IStudyYoutubeResponse.ParametersBean parametersBean : videoList) {
                            VideoData data = new VideoData();
                            data.setVideo_url(parametersBean.getImage_url());
                            data.setTitle(parametersBean.getTitle());
                            data.setDesription(parametersBean.getDescription());
                            data.setCreated_datetime(parametersBean.getAdded_at());
                            videos.add(data);
                        }


                        adapter = new VideoGalleryAdapter(IStudyYoutbeActivity.this,
                                videos);
                        recyclerView.setAdapter(adapter);
                    }

                }

                // Runs for every response, so the spinner hides and the count updates even when
                // nothing was loaded.
                loading.setVisibility(View.INVISIBLE);
                headInboxNoTV.setText(videos.size() + "");

            }

            // A network failure only hides the spinner; the list and count keep what they had.
            @Override
            public void onFailure(Call<IStudyYoutubeResponse> call, Throwable t) {
                loading.setVisibility(View.INVISIBLE);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
