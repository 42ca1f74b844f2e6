/*
 * Creates a new QuizPagerFragment for each question, passing its index, whether it is the last
 * question, and the question bean. FragmentStatePagerAdapter can destroy pages that scroll away
 * and call getItem again for them later.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.student.students_new.QuizPagerFragment;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;

import java.util.List;

/**
 * One quiz page per question of a chapter test.
 */
public class QuizViewpagerAdapter extends FragmentStatePagerAdapter {

    List<ChapterQuestionsResponse.ParametersBean> questions;

    public QuizViewpagerAdapter(FragmentManager fm, List<ChapterQuestionsResponse.ParametersBean> questions) {
        super(fm);
        this.questions = questions;
    }

    @Override
    public Fragment getItem(int position) {
        // The last-page flag is true for a single index only: with 10 questions, position 9 gets
        // true and positions 0 to 8 get false.
        return QuizPagerFragment.newInstance(position, position == questions.size() - 1, questions.get(position));
    }

    @Override
    public int getCount() {
        return questions.size();
    }
}
