/*
 * Lists the answers of a chapter test that fall in one category. newInstance stores the category
 * number and the test result in the arguments Bundle. onCreateView reads them back, filters the
 * answer details by category and hands the filtered list to a RecyclerView adapter. The filter
 * runs once each time the view is created.
 */
package com.normenia.student.students_new.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.students_adapter.SmartScoreAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

/**
 * Shows the answers of a chapter test filtered by section:
 * 1 = correct, 2 = wrong, 3 = unanswered.
 */
public class ScoreFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Built from the filtered list only, so each page shows just its own category.
     */
    SmartScoreAdapter smartScoreAdapter;

    public ScoreFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static ScoreFragment newInstance(int sectionNumber, ChapterTestResultResponse chapterTestResultResponse) {
        // Arguments survive when the fragment is re-created, so both the section number and the
        // result travel in the Bundle.
        ScoreFragment fragment = new ScoreFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putParcelable("chapterTestResultResponse",chapterTestResultResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_score, container, false);

        RecyclerView recycle_score = (RecyclerView) rootView.findViewById(R.id.recycle_score);

        recycle_score.setLayoutManager(new LinearLayoutManager(getActivity()));


        ChapterTestResultResponse chapterTestResultResponse = getArguments().getParcelable("chapterTestResultResponse");

        ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> answerDetailsBeans = new ArrayList<>();

        // A null answer list is treated as empty, which gives an empty screen.
        if(chapterTestResultResponse.getParameters().getAnswer_details() !=null)
        answerDetailsBeans.addAll(chapterTestResultResponse.getParameters().getAnswer_details());

        // Any number outside 1 to 3 reaches the default branch and shows nothing.
        int position = getArguments().getInt(ARG_SECTION_NUMBER);

        ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> filteredAnswerDetailsBeans = new ArrayList<>();



        // Example: correct id "7" with selected id "7" goes to section 1, with "9" to section 2,
        // and with "" or null to section 3.
        for(int i = 0; i < answerDetailsBeans.size(); i++)
        {
            // Section 2 takes every answered question whose selected id differs from the correct
            // id; unanswered ones are section 3's.
            switch (position)
            {
                case 1:
                    // A null or empty selected id differs from any non-empty correct id, so
                    // unanswered questions are left out of section 1.
                    if(answerDetailsBeans.get(i).getCorrect_answer_id().equals(answerDetailsBeans.get(i).getSelected_answer_id()))
                    {
                        filteredAnswerDetailsBeans.add(answerDetailsBeans.get(i));
                    }
                    break;
                case 2:
                    if(!answerDetailsBeans.get(i).getCorrect_answer_id().equals(answerDetailsBeans.get(i).getSelected_answer_id())
                            && answerDetailsBeans.get(i).getSelected_answer_id() != null && !answerDetailsBeans.get(i).getSelected_answer_id().equals(""))
                    {
                            filteredAnswerDetailsBeans.add(answerDetailsBeans.get(i));
                    }
                    break;
                case 3:
                    // Both a null and an empty selected id count as unanswered.
                    if(answerDetailsBeans.get(i).getSelected_answer_id() ==null || answerDetailsBeans.get(i).getSelected_answer_id().equals(""))
                    {
                        filteredAnswerDetailsBeans.add(answerDetailsBeans.get(i));
                    }
                    break;
                default:
                    break;
            }

        }

        smartScoreAdapter = new SmartScoreAdapter(filteredAnswerDetailsBeans);
        recycle_score.setAdapter(smartScoreAdapter);
        return rootView;
    }
}
