/*
 * Shows the answer options of one quiz question as a vertical list inside a pager page.
 * newInstance packs the page number, the question data and an optional last-page flag into the
 * fragment arguments, which the framework keeps when it re-creates the fragment. onAttach takes
 * the host activity as the QuestionsInterface before the view exists. onCreateView inflates the
 * layout and gives the list a layout manager, and onViewCreated then reads the arguments and
 * attaches a QuizOptionsAdapter that receives that interface, the question data and the question
 * number.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.normenia.student.students_new.Interfaces.QuestionsInterface;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.normenia.student.students_new.students_adapter.QuizOptionsAdapter;
import com.garladex.dasmesh.R;

public class QuizPagerFragment extends Fragment {

    RecyclerView recycle_options;
    QuizOptionsAdapter quizOptionsAdapter;
    QuestionsInterface questionsInterface;

    /**
     * Callers must use this factory rather than the constructor, because onViewCreated reads
     * "page" and "parameters" from the arguments and would fail on a fragment that has none.
     */
    public static QuizPagerFragment newInstance(int page, boolean isLast, ChapterQuestionsResponse.ParametersBean parametersBean) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putParcelable("parameters", parametersBean);
        // The "isLast" key is stored only when true, so a getBoolean("isLast", false) read sees a
        // missing key as false.
        if (isLast) {
            args.putBoolean("isLast", true);
        }
        QuizPagerFragment fragmentFirst = new QuizPagerFragment();
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quiz_question_fragment, container, false);


        recycle_options = (RecyclerView) view.findViewById(R.id.recycle_options);
        // The layout manager is set here and the adapter is set only in onViewCreated, once the
        // arguments have been read.
        recycle_options.setLayoutManager(new LinearLayoutManager((getActivity())));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // A missing "page" key falls back to question 0.
        int questionNo = getArguments().getInt("page", 0);
        ChapterQuestionsResponse.ParametersBean parametersBean = getArguments().getParcelable("parameters");
        // questionsInterface is already set at this point because the framework calls onAttach
        // before it creates the view.
        quizOptionsAdapter = new QuizOptionsAdapter(getActivity(), questionsInterface, parametersBean, questionNo);
        recycle_options.setAdapter(quizOptionsAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement QuestionsInterface, or this cast throws
        // ClassCastException when the fragment is attached.
        questionsInterface = (QuestionsInterface) context;

    }

    @Override
    public void onResume() {
        super.onResume();
        int pagerPos = getArguments().getInt("page", 0);
        Log.d("dssdsdsdsd", "" + pagerPos);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int pagerPos = getArguments().getInt("page", 0);
    }

}
