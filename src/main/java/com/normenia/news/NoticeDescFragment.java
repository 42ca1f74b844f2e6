/*
 * Shows one notice: its image, title, formatted date, HTML description and, when present, a button
 * to download its attachment. onCreateView inflates the layout and binds its views, keeping the
 * Unbinder. onActivityCreated then reads the NoticeBoardData from the "news_desc" argument and
 * fills the views. Tapping the image opens ImageViewerActivity with the image URL, and
 * onDestroyView releases the bindings.
 */
package com.normenia.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.util.Log;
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

import com.normenia.data.NoticeBoardData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

import im.delight.android.webview.AdvancedWebView;

public class NoticeDescFragment extends Fragment {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.web_vw)
    WebView web_vw;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;
    @BindView(R.id.category_IMG)
    ImageView categoryIMG;
    @BindView(R.id.iv_date2)
    ImageView ivDate2;
    @BindView(R.id.tv_notice_date2)
    TextView tvNoticeDate2;
    @BindView(R.id.tv_discipline2)
    TextView tvDiscipline2;
    @BindView(R.id.web_vw2)
    WebView webVw2;
    @BindView(R.id.inbox_LL)
    LinearLayout inboxLL;
    @BindView(R.id.notice_LL)
    LinearLayout noticeLL;
    @BindView(R.id.inboxSV)
    ScrollView inboxSV;
    @BindView(R.id.noticeSv)
    ScrollView noticeSv;
    @BindView(R.id.advanced_webview)
    AdvancedWebView advanced_webview;
    /**
     * Notice shown by this page. It is read from the arguments in onActivityCreated, and the click
     * listeners read it when tapped.
     */
    NoticeBoardData newsEvent;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is the root the binding searches, and the Unbinder kept from binding
        // it is released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        // Bind ButterKnife
        unbinder = ButterKnife.bind(this, view);
        web_vw = (WebView) view.findViewById(R.id.web_vw);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the notice layout and its scroll view are made visible; the inbox views bound
        // alongside them keep whatever visibility the layout gives them.
        noticeLL.setVisibility(View.VISIBLE);
        noticeSv.setVisibility(View.VISIBLE);

        // The arguments must hold a NoticeBoardData under "news_desc".
        newsEvent = (NoticeBoardData) getArguments().getSerializable("news_desc");
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spaces in the URL are replaced by %20 so it loads as a URL; for example, "a
                // b.jpg" becomes "a%20b.jpg".
                startActivity(new Intent(getActivity(), ImageViewerActivity.class)
                        .putExtra("image_url", newsEvent.getImage().replace(" ", "%20")));
            }
        });
        // A null or empty image leaves the view unloaded, with a light grey background instead.
        if (newsEvent.getImage() != null && !newsEvent.getImage().equals("")) {
            Log.d("onActivityCreated", newsEvent.getImage().replace(" ", "%20"));
            Picasso.with(getActivity()).load(newsEvent.getImage().replace(" ", "%20")).into(ivImg);

        } else {
            ivImg.setBackgroundColor(getResources().getColor(R.color.light_grey));
        }
        Log.d("notice_img", "" + newsEvent.getImage());
        if (newsEvent != null) {
            tvTitle.setText(newsEvent.getVboardTitle());
            // JavaScript is enabled so scripts in the description HTML run. With a null base URL,
            // relative links in the HTML resolve against about:blank.
            web_vw.getSettings().setJavaScriptEnabled(true);
            web_vw.loadDataWithBaseURL(null, newsEvent.getVboardDescription(), "text/html", "utf-8", null);
            // The same HTML also goes into advanced_webview, so both web views show the
            // description.
            advanced_webview.loadHtml(newsEvent.getVboardDescription());
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(newsEvent.getUpdatedDate()));
            // The download button appears only for a non-empty attachment URL. Its click hands
            // that URL to MyFunctions.downloadFile, with the host activity as context.
            if (newsEvent.getAttachmentUrl() != null && !newsEvent.getAttachmentUrl().equals("")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(NoticeDescFragment.this.getActivity(), newsEvent.getAttachmentUrl());

                    }
                });
            } else {
                // no attachment, hide the download button
                fabAttach.setVisibility(View.GONE);
            }


        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields so the fragment does not keep views past their
        // lifetime. Resetting unbinder makes a later call skip it, since unbind throws if called
        // twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
