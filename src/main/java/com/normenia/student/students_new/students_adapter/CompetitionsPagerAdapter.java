/*
 * Supplies one CompetitionsDescFragment page for each competition in the given list, in list
 * order. The page count is the list's size. This is a FragmentStatePagerAdapter, so pages can be
 * destroyed and rebuilt while swiping. Each page therefore gets its competition through its
 * arguments.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.competitions.CompetitionData;
import com.normenia.student.students_new.CompetitionsDescFragment;

import java.util.List;

/**
 * A page per competition for the details pager: each a CompetitionsDescFragment with its
 * competition under "news_desc".
 */
public class CompetitionsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Read on every getItem and getCount, so it must not shrink while the pager shows it.
     */
    private final List<CompetitionData> competitions;

    public CompetitionsPagerAdapter(Activity activity, FragmentManager fm, List<CompetitionData> competitions) {
        super(fm);
        this.competitions = competitions;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // putSerializable needs CompetitionData to be Serializable. Arguments survive when the
        // fragment is recreated, unlike a value set on the fragment directly.
        args.putSerializable("news_desc", competitions.get(position));
        CompetitionsDescFragment page = new CompetitionsDescFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return competitions.size();
    }
}
