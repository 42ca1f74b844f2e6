/*
 * Shows one filtered inbox message as a notice: its category image, category name, HTML body and
 * sent date, plus a download button when an attachment exists. Views are bound in onCreateView.
 * The message is read from the "news_desc" argument and rendered in onActivityCreated. The binding
 * is released in onDestroyView, so the view fields are usable only between those points. Tapping
 * the image opens it in ImageViewerActivity.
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

import com.bumptech.glide.Glide;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.data.InboxData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.garladex.dasmesh.R;

public class AchievementDescFragment  extends Fragment {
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
    InboxData newsEvent;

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
    FilteredInboxMessageResponse.ParametersBean filtetInbox;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_desc, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Fetches the same view that ButterKnife already bound to web_vw, so the field holds the
        // identical WebView either way.
        web_vw =(WebView)view.findViewById(R.id.web_vw);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only the notice layout is made visible here; the inbox views bound above keep whatever
        // visibility the layout gives them.
        noticeSv.setVisibility(View.VISIBLE);
        noticeLL.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);

        // The fragment must be created with an arguments bundle; without a ParametersBean under
        // "news_desc", nothing below is filled in.
        filtetInbox = (FilteredInboxMessageResponse.ParametersBean) getArguments().getSerializable("news_desc");
        if (filtetInbox != null) {
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Log.d throws on a null message, so the category image is logged as text.
                    Log.d("imageForInboxStu", String.valueOf(filtetInbox.getCategory_image()));

                    startActivity(new Intent(getActivity(), ImageViewerActivity.class)
                            .putExtra("student_inbox_img", filtetInbox.getCategory_image()));
                }
            });
            // The image path from the message is appended to the image_base_url string resource,
            // and a launcher icon shows while the image loads.
            Glide.with(getActivity()).load(getResources().getString(R.string.image_base_url) + filtetInbox.getCategory_image()).placeholder(com.payu.payuui.R.mipmap.ic_launcher).into(ivImg);
            tvTitle.setText(filtetInbox.getMessage_category_name());
            // The body is rendered as HTML in UTF-8; passing null as the base URL leaves relative
            // links nothing to resolve against.
            web_vw.loadDataWithBaseURL(null, filtetInbox.getMessage(), "text/html", "utf-8", null);
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(filtetInbox.getSent_at()));
            // The string "null" is checked as well as null and empty, so an attachment URL of
            // "null" also hides the download button.
            if(filtetInbox.getAttachment_url() !=null && !filtetInbox.getAttachment_url().equals("") &&
                    !filtetInbox.getAttachment_url().equals("null")){
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click reads the URL from filtetInbox at tap time and passes it, with
                        // the host activity, to downloadFile.
                        new MyFunctions().downloadFile(getActivity(),filtetInbox.getAttachment_url());
                    }
                });
            }else{
                fabAttach.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Releases the binding created in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }
}
