/*
 * Shows one news item in full: title, date, the HTML description in two web views, an optional
 * image and an attachment button. The item arrives as a Serializable argument under "news_desc"
 * and is read in onActivityCreated, after ButterKnife has bound the views in onCreateView. Tapping
 * the image opens ImageViewerActivity with the image URL. The button appears only when an
 * attachment URL exists and downloads that file through MyFunctions. onDestroyView releases the
 * bindings.
 */
package com.normenia.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.response.NewsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

import im.delight.android.webview.AdvancedWebView;

public class NewsDescFragment extends Fragment {
    NewsResponse.ParametersBean newsEvent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.web_vw)
    WebView webVw;
    @BindView(R.id.notice_LL)
    LinearLayout noticeLL;
    @BindView(R.id.noticeSv)
    ScrollView noticeSv;
    @BindView(R.id.iv_date2)
    ImageView ivDate2;
    @BindView(R.id.tv_notice_date2)
    TextView tvNoticeDate2;
    @BindView(R.id.category_IMG)
    ImageView categoryIMG;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_discipline2)
    TextView tvDiscipline2;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web_vw2)
    WebView webVw2;
    @BindView(R.id.inbox_LL)
    LinearLayout inboxLL;
    @BindView(R.id.inboxSV)
    ScrollView inboxSV;
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;
    @BindView(R.id.advanced_webview)
    AdvancedWebView advanced_webview;
    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        // The Unbinder is kept so onDestroyView can clear the view fields, and no view may be
        // touched after that.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the notice layout and its scroll view are made visible here; the inbox views are
        // not touched.
        noticeLL.setVisibility(View.VISIBLE);
        noticeSv.setVisibility(View.VISIBLE);

        // Reading the item here relies on getArguments() being set when the fragment was created.
        newsEvent = (NewsResponse.ParametersBean) getArguments().getSerializable("news_desc");
        // With no image URL Picasso is not called, so ivImg keeps whatever the layout gave it.
        if (newsEvent.getImage_url() != null && !newsEvent.getImage_url().equals("")) {
            Picasso.with(getActivity())
                    .load(newsEvent.getImage_url())
                    .placeholder(R.drawable.futuristic_icon)
                    .into(ivImg);
        }
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read at click time from newsEvent and passed on as the "news_image"
                // extra.
                startActivity(new Intent(getActivity(), ImageViewerActivity.class).putExtra("news_image", newsEvent.getImage_url()));
            }
        });

        if (newsEvent != null) {
            tvTitle.setText(newsEvent.getNews_title());
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(newsEvent.getUpdated_date()));
            // The base URL is null, so relative links in the description have nothing to resolve
            // against. The content is declared as UTF-8 text/html.
            webVw.loadDataWithBaseURL(null, newsEvent.getNews_description(), "text/html", "utf-8", null);
            // The same HTML is loaded a second time, into the AdvancedWebView.
            advanced_webview.loadHtml(newsEvent.getNews_description());

            if (newsEvent.getAttachment_url() != null && !newsEvent.getAttachment_url().equals("")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each click makes a new MyFunctions instance and hands downloadFile the
                        // host activity and the attachment URL.
                        new MyFunctions().downloadFile(getActivity(), newsEvent.getAttachment_url());
                    }
                });
            } else {
                fabAttach.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.unbind throws on a second call, so it runs only once, and the field is nulled
        // afterwards to keep later calls from reaching it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
