/*
 * Loads one fee receipt page into a WebView, from the base_url string, fee_receipt.php and the
 * collection_id extra.
 */
package com.normenia.student;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garladex.dasmesh.R;

/**
 * Shows the school's receipt of one fee payment (extra "collection_id") in a web view.
 */
public class FeesWebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_webview);
        WebView webView = findViewById(R.id.fees_webview);
        // With a WebViewClient set, links on the page open inside this WebView rather than in an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.base_url) + "fee_receipt.php?collection_id=" + getIntent().getStringExtra("collection_id"));
    }
}
