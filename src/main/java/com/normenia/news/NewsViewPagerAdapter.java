/*
 * FragmentStatePagerAdapter asks getItem for a new fragment whenever a page is needed and may
 * destroy pages that are out of view. Each page therefore gets its item through setArguments,
 * which the framework restores if the fragment is recreated. getCount follows the list size.
 */
package com.normenia.news;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.api.response.NewsResponse;

import java.util.List;

/**
 * One NewsDescFragment page for each news item (or article), the item in its "news_desc" argument.
 */
public class NewsViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<NewsResponse.ParametersBean> items;

    public NewsViewPagerAdapter(Activity activity, FragmentManager fm, List<NewsResponse.ParametersBean> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putSerializable("news_desc", items.get(position));
        NewsDescFragment page = new NewsDescFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
