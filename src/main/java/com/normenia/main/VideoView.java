/*
 * Shows the title from the intent and loads YouTube's embed page for the given video id into the
 * WebView, with autoplay requested in the query.
 */
package com.normenia.main;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.global.BaseActivity;

/**
 * Plays one YouTube video (extras "video_id" and "title") in YouTube's embedded web player.
 */
public class VideoView extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_view);
        String videoId = getIntent().getStringExtra("video_id");
        ((TextView) findViewById(R.id.videoTitle_TV)).setText(getIntent().getStringExtra("title"));
        WebView player = (WebView) findViewById(R.id.video_WV);
        // The embed page's player needs JavaScript. The WebChromeClient gives it browser features,
        // such as full screen, that a bare WebView lacks.
        player.getSettings().setJavaScriptEnabled(true);
        player.setWebChromeClient(new WebChromeClient());
        // With no video_id extra, the concatenation puts "null" into the address.
        player.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1");
    }
}
