/*
 * Shows one inbox message in detail: its picture, category title, HTML body and converted date.
 * When the message has an attachment, it also shows a download button. onCreateView inflates and
 * binds the layout, and onActivityCreated then reads the InboxData passed under the argument key
 * news_desc and fills the views from it. Tapping the picture opens an image viewer with the path
 * chosen for that picture.
 */
package com.normenia.student.students_new;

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

import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.data.InboxData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class InboxDescFragment extends Fragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;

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
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;


    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    /**
     * Path of the picture being shown, without the image base URL. It starts empty and stays empty
     * when no message is given.
     */
    String ImageUrl="";

    InboxData newsEvent;

    private Unbinder unbinder;

    FilteredInboxMessageResponse.ParametersBean filtetInbox;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        unbinder = ButterKnife.bind(this, view);

        web_vw = (WebView) view.findViewById(R.id.web_vw);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        noticeLL.setVisibility(View.VISIBLE);
        noticeSv.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        // The listener reads ImageUrl when tapped, not when it is set, so it passes the path
        // chosen further down.
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ImageViewerActivity.class)
                        .putExtra("student_img_inbox",ImageUrl));
            }
        });
        // The message arrives as a Serializable under news_desc. If that key is absent, newsEvent
        // is null and none of the content views are filled.
        newsEvent = (InboxData) getArguments().getSerializable("news_desc");

        Log.d("onActivityCreated", new Gson().toJson(newsEvent));

        if (newsEvent != null) {

            // A non-empty image_path wins, and otherwise the category image is shown. Either path
            // is appended to the image_base_url string, and the launcher icon is shown while
            // Picasso loads it.
            if (newsEvent.getImage_path() != null && !newsEvent.getImage_path().equals("")) {
                ImageUrl = newsEvent.getImage_path();
                Picasso.with(getActivity())
                        .load(getResources().getString(R.string.image_base_url) + newsEvent.getImage_path())
                        .placeholder(R.drawable.ic_launcher)
                        .into(ivImg);
            }
            else {
                ImageUrl = newsEvent.getCategory_image();
                Picasso.with(getActivity())
                        .load(getResources().getString(R.string.image_base_url) + newsEvent.getCategory_image())
                        .placeholder(R.drawable.ic_launcher)
                        .into(ivImg);
                Log.d("onActivityCreated",String.valueOf(newsEvent.getCategory_image()));
            }

            // Logs the image_path URL even when the category image was used instead.
            Log.d("inboxImg", getResources().getString(R.string.image_base_url) + newsEvent.getImage_path());

            tvTitle.setText(newsEvent.getCategory());
            // The body is rendered as HTML in the WebView rather than shown as plain text.
            web_vw.loadDataWithBaseURL(null, newsEvent.getMessage(), "text/html", "utf-8", null);
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(newsEvent.getDatetime()));

            // An attachment counts only when the URL is non-null, non-empty and not the literal
            // text null. InboxActivity copies this field with org.json's getString, which turns a
            // JSON null into that text.
            if (newsEvent.getAttachment_url() != null && !newsEvent.getAttachment_url().equals("") && !newsEvent.getAttachment_url().equals("null")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the URL from newsEvent at tap time and passes it, with the host
                        // activity, to MyFunctions for the download.
                        new MyFunctions().downloadFile(getActivity(), newsEvent.getAttachment_url());
                    }
                });

            } else { // no attachment to download
                fabAttach.setVisibility(View.GONE);
            }

        }

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }
}
