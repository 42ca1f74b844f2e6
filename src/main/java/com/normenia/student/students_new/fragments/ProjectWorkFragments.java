/*
 * Shows the details of one project work item passed in the arguments under "news_desc": its
 * subject, team members, start and submission dates, HTML description and reference, and a header
 * image. ButterKnife binds the views in onCreateView and onDestroyView unbinds them, so the view
 * fields are valid only between those two calls. The attachment button is shown, and wired to a
 * download, only when the item has a non-empty attachment URL.
 */
package com.normenia.student.students_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.data.ProjectWorkData;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

public class ProjectWorkFragments extends Fragment {

    @BindView(R.id.project_IMG)
    ImageView projectIMG;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.tv_submission_date)
    TextView tvSubmissionDate;
    @BindView(R.id.tv_groups)
    TextView tvGroups;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_text_reference)
    TextView tvTextReference;
    @BindView(R.id.tv_reference)
    TextView tvReference;
    /**
     * Kept from bind so that onDestroyView can release the bound view references.
     */
    Unbinder unbinder;

    ProjectWorkData.ParametersBean projectList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_project_details,container,false);

         unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

            // Arguments must be set, since getArguments() is dereferenced directly. A missing key
            // yields null, and then no view is filled.
            projectList = (ProjectWorkData.ParametersBean) getArguments().getSerializable("news_desc");

            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            if (projectList != null) {
                tvGroups.setText(projectList.getTeam_members());
                Log.d("teams", ""+projectList.getTeam_members());
                tvNoticeTitle.setText(projectList.getSubject_name());

                // Both dates go through the same formatter that is used for news dates.
                tvNoticeDate.setText(HelperMethods.newsDateFormatter(projectList.getStart_date()));
                tvSubmissionDate.setText(HelperMethods.newsDateFormatter(projectList.getSubmission_date()));
                // The description and the reference link arrive as HTML and are rendered as styled
                // text.
                tvContent.setText(Html.fromHtml(projectList.getProject_description()));
                tvReference.setText(Html.fromHtml(projectList.getReference_link()));

                // A null or empty URL hides the download button.
                if (projectList.getAttachment_url() == null || projectList.getAttachment_url().equals("")) {
                    fab.setVisibility(View.GONE);

                } else {
                    fab.setVisibility(View.VISIBLE);
                    fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The URL is read when the button is clicked, from the item loaded
                            // above.
                            MyFunctions myFunctions = new MyFunctions();
                            myFunctions.downloadFile(getActivity(), projectList.getAttachment_url());
                        }
                    });
                }

                // The image path is relative, so the base URL string resource is put in front of
                // it. The placeholder shows while the image loads.
                Picasso.with(getActivity()).load(getResources().getString(R.string.image_base_url) + projectList.getImage_url()).placeholder(R.drawable.head_competitions_icnldpi).into(projectIMG);
            }
        }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. A second call throws, because the binding has already been
        // cleared.
        unbinder.unbind();
    }
}
