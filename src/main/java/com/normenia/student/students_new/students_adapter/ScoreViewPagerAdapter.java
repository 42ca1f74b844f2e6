/*
 * Serves three fixed tabs. Each tab is a ScoreFragment built from the same test result and a
 * category number. The page count and the tab titles both come from TITLES, so they always match.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.fragments.ScoreFragment;

/**
 * The three result tabs of a chapter test: correct, incorrect and unanswered questions.
 */
public class ScoreViewPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"CORRECT", "INCORRECT", "UNANSWERED"};
    ChapterTestResultResponse result;

    public ScoreViewPagerAdapter(FragmentManager fm, ChapterTestResultResponse result) {
        super(fm);
        this.result = result;
    }

    @Override
    public Fragment getItem(int position) {
        // The category number is one-based: position 0 gives 1 (CORRECT), 1 gives 2 (INCORRECT)
        // and 2 gives 3 (UNANSWERED).
        return ScoreFragment.newInstance(position + 1, result);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
