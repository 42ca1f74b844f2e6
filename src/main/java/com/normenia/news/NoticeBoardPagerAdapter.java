/*
 * getItem builds a fresh NoticeDescFragment for the page's position and passes its NoticeBoardData
 * as a serializable argument under news_desc, the same key the news pager uses. These arguments
 * survive fragment recreation, which the state pager may trigger for pages that are out of view.
 */
package com.normenia.news;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.data.NoticeBoardData;

import java.util.List;

/**
 * One NoticeDescFragment page for each notice (or quote), the notice in its "news_desc" argument.
 */
public class NoticeBoardPagerAdapter extends FragmentStatePagerAdapter {

    private final List<NoticeBoardData> notices;

    public NoticeBoardPagerAdapter(Activity activity, FragmentManager fm, List<NoticeBoardData> notices) {
        super(fm);
        this.notices = notices;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putSerializable("news_desc", notices.get(position));
        NoticeDescFragment page = new NoticeDescFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return notices.size();
    }
}
