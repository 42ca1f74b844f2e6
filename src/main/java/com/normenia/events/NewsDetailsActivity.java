/*
 * Shows news items one per page in a ViewPager. The item list and the starting index come from a
 * sticky EventBus NewsEventModel, which is kept on read for a recreated screen. Previous and
 * next buttons move one page at a time. hideButtons keeps their visibility in step with the
 * current page; it runs at start, on every scroll callback and after each button press. An inner
 * AsyncTask downloads an image URL into a folder on external storage, names the file after the
 * current item's title and shows percentage progress in a dialog.
 */
package com.normenia.events;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.NewsResponse;
import com.normenia.data.NewsEventModel;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.news.NewsViewPagerAdapter;
import com.garladex.dasmesh.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(com.payu.payuui.R.id.view)
    View view;
    Activity activity;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_nav)
    ImageView mIvNav;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.prev_next_RL)
    RelativeLayout prevNextRL;

    /**
     * Replaced by the event's list in onCreate. hideButtons and the download task both index it by
     * the pager's current position.
     */
    List<NewsResponse.ParametersBean> listofnews = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_details);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        initToolbar(toolbar);
        prevNextRL.setVisibility(View.VISIBLE);
        // The bar colour is the string stored under "actionbar_color", parsed by Color.parseColor
        // (for example "#RRGGBB").
        prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this,"actionbar_color","")));


        // getStickyEvent returns the posted event and keeps it, so a recreated activity still
        // receives the same event.
        NewsEventModel newsEvent = EventBus.getDefault().getStickyEvent(NewsEventModel.class);
        if (newsEvent != null) {
            mTvTitle.setText(newsEvent.getIsFromTitle());
        }
        listofnews = newsEvent.getParameters();

        NewsViewPagerAdapter developedDocsTemplateAdapter = new NewsViewPagerAdapter(this, getSupportFragmentManager(), listofnews);
        mViewPager.setAdapter(developedDocsTemplateAdapter);
        // Opens on the item the user picked rather than the first page.
        mViewPager.setCurrentItem(newsEvent.getPosition());

        // onPageScrolled fires repeatedly while dragging and settling, so the buttons follow the
        // page as it changes.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                hideButtons();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBtnPrevious.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mIvNav.setOnClickListener(this);
        // Sets the initial button state for the page chosen above.
        hideButtons();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_previous:
                // The buttons are hidden at either end, so these one-step moves stay within the
                // pages.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;

            case R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;

            case R.id.iv_nav:
                super.onBackPressed();
                break;
        }

    }

    /**
     * Hides previous on the first page and next on the last page or when there is only one item.
     * With 5 items: position 0 hides previous; position 4 makes size - 1 == 4, so next is hidden.
     * With 1 item, size - 1 == 0 hides next on its own.
     */
    private void hideButtons() {

        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility((position == 0) ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility((listofnews.size() - 1 == 0) || (listofnews.size() - 1 == position) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Takes the image URL as its first argument. Returns "Complete" after the file is fully
     * written, otherwise null.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Set on the main thread in onPreExecute, so the file is named after the page that was
         * showing when the download started.
         */
        String image_title = "";
        OutputStream output;
        private ProgressDialog pDialog;

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // For example, the title "Sports Day" gives the file name "Sports Day.jpg".
            image_title = listofnews.get(mViewPager.getCurrentItem()).getNews_title() + ".jpg";
            pDialog = new ProgressDialog(NewsDetailsActivity.this);
            pDialog.setMessage("Downloading Image. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // Connecting first gives the content length used for the percentage; the bytes are
                // then read through url.openStream(), which opens its own stream.
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // mkdir creates only this last folder level. If it cannot be created, nothing is
                // written and the task returns null.
                File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/Northgate Academy");
                boolean success = true;
                if (!folder.exists()) {
                    success = folder.mkdir();
                }
                if (success) {
                    try {
                        // If opening fails, output stays null, the first write throws, and the
                        // outer catch makes the task return null.
                        output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/Northgate Academy/" + image_title);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    byte data[] = new byte[1024];

                    long total = 0;
                    while ((count = input.read(data)) != -1) {

                        // total is a long, so total * 100 cannot overflow for large files. For
                        // example, 3072 of 4096 bytes gives (3072 * 100) / 4096 = 75; integer
                        // division rounds down.
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // The only non-null result, which onPostExecute treats as success.
                    return "Complete";
                }
            } catch (Exception e) {
                // Any exception from connecting, reading or writing ends here, and the task then
                // returns null.
                Log.e("Error: ", e.getMessage());
            }
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            pDialog.dismiss();
            // A non-null result means the loop finished and the streams were closed.
            if (file_url != null) {
                MyFunctions.toastShort(NewsDetailsActivity.this, "Image Saved Successfully to \n" + Environment.getExternalStorageDirectory().getPath() + "/Northgate Academy/" + listofnews.get(mViewPager.getCurrentItem()).getNews_title() + ".jpg");
            } else
                MyFunctions.toastShort(NewsDetailsActivity.this, "Failed to save Image");
        }
    }
}
