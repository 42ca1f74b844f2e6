package com.normenia.student.students_new.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.KnowledgeBankActivity;
import com.garladex.dasmesh.R;

/**
 * Menu of smart class features, each tile opening its own activity.
 */
public class SmartClassFrag extends Fragment implements View.OnClickListener {

    @BindView(R.id.istudy_RL)
    RelativeLayout istudyRL;


    @BindView(R.id.knowledge_LL)
    LinearLayout knowledgeLL;
    @BindView(R.id.books_LL)
    LinearLayout booksLL;
    @BindView(R.id.career_LL)
    LinearLayout careerLL;
    @BindView(R.id.viewmore_LL)
    LinearLayout viewmoreLL;
    @BindView(R.id.knowledgecareer_LL)
    RelativeLayout knowledgecareerLL;
    @BindView(R.id.arrow_IMG)
    ImageView arrowIMG;
    @BindView(R.id.library_RL)
    RelativeLayout libraryRL;
    @BindView(R.id.currentaffairs_LL)
    RelativeLayout currentaffairsLL;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_class_fragment, container, false);
        ButterKnife.bind(this, view);

        return  view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

         knowledgeLL.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 startActivity(new Intent(getActivity(), KnowledgeBankActivity.class));
             }
         });

        // This looks up the tile in the activity's view tree rather than the fragment's, so it
        // relies on that id being reachable from the activity.
        getActivity().findViewById(R.id.istudy_RL).setOnClickListener(this);
        viewmoreLL.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // The istudy case has no break, which is harmless only while it stays the last case.
        switch (view.getId()) {
            case R.id.viewmore_LL:
            break;
            case R.id.istudy_RL:
                startActivity(new Intent(getActivity(), IStudyActivity.class));
        }
    }
}
