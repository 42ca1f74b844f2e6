/*
 * Displays one sent inbox message in the notice layout. The message arrives as a serializable bean
 * under the "news_desc" argument. Views are bound in onCreateView, and onActivityCreated, which
 * runs after it, fills them: picture, first recipient's name, category title, HTML body, formatted
 * date and an optional attachment button. The fields sentInbox and ImagePath are set there and
 * read later by the click handlers, so a tap uses the values from the last fill.
 */
package com.normenia.staff.staff_new.Fragment;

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

import com.bumptech.glide.Glide;
import com.normenia.data.InboxData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.normenia.management.managment_new.InboxSentData;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;

/**
 * Shows the details of a sent inbox message.
 */
public class SentInboxFragment extends Fragment {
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
    @BindView(R.id.tv_sent_to)
    TextView tvSentTo;

    InboxData newsEvent;
    InboxSentData.ParametersBean sentInbox;
    /**
     * Relative path of the picture being shown, kept without the base URL prefix that Glide loads
     * with, and passed to the image viewer on tap.
     */
    String ImagePath= "";

    public  SentInboxFragment() {
        // Required empty public constructor

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        ButterKnife.bind(this, view);
        web_vw = (WebView) view.findViewById(R.id.web_vw);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These views are made visible before the bean is checked, so they show even when no
        // message arrived and the fields below stay unfilled.
        noticeSv.setVisibility(View.VISIBLE);
        noticeLL.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        // Requires that arguments were set, since a missing Bundle throws here. A missing key
        // yields null and skips all filling below.
        sentInbox =(InboxSentData.ParametersBean) getArguments().getSerializable("news_desc");
        Gson gson = new Gson();
        // Logs the whole bean as JSON; Gson writes a null bean as the text "null".
        Log.d("onActivityCreated", gson.toJson(sentInbox));
        if(sentInbox!=null) {

            ivImg.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // ImagePath is read at tap time, so the viewer gets whichever path the branch
                    // below chose.
                    startActivity(new Intent(getActivity(), ImageViewerActivity.class).putExtra("achievement_inbox_img",ImagePath));
                }
            });

            tvSentTo.setVisibility(View.VISIBLE);

            // The message's own image path wins when it is non-null and non-empty; otherwise the
            // category image path is used for both display and the viewer.
            if (sentInbox.getImage_path() != null && !sentInbox.getImage_path().equals("")) {
                ImagePath = sentInbox.getImage_path();
                // The full URL is the base URL string resource followed by the relative path, and
                // the launcher icon shows until the load finishes.
                Glide.with(getActivity())
                        .load(getResources().getString(R.string.image_base_url)+ sentInbox.getImage_path())
                        .placeholder(com.payu.payuui.R.mipmap.ic_launcher)
                        .into(ivImg);
            } else {
                ImagePath = sentInbox.getCategory_image();
                Glide.with(getActivity())
                        .load(getResources().getString(R.string.image_base_url)+ sentInbox.getCategory_image())
                        .placeholder(com.payu.payuui.R.mipmap.ic_launcher)
                        .into(ivImg);
            }
            // Only the first recipient's name is shown. A null or empty recipient list throws here
            // and is caught, leaving the text view as inflated.
            try {
                tvSentTo.setText(sentInbox.getUser_details().get(0).getName());

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }


            tvTitle.setText(sentInbox.getMessage_category_name());
            // The message text is rendered as UTF-8 HTML with no base URL.
            web_vw.loadDataWithBaseURL(null, sentInbox.getMessage(), "text/html", "utf-8", null);
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(sentInbox.getDate()));

            // The literal text "null" counts as no attachment, like null or empty, and hides the
            // button.
            if (sentInbox.getAttachment_url() != null && !sentInbox.getAttachment_url().equals("") && !sentInbox.getAttachment_url().equals("null")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyFunctions myFunctions = new MyFunctions();
                        // The URL is read from the bean at tap time and handed unchanged to the
                        // shared download helper.
                        myFunctions.downloadFile(getActivity(),sentInbox.getAttachment_url());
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
    }


}
