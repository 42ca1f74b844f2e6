/*
 * Gives the pager a new InfotainmentDescFragment whenever it asks for a page, passing the article
 * through the fragment's arguments. FragmentStatePagerAdapter may drop pages that are out of view
 * and keep only their saved state.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.api.response.InfotainmentResponse;

import java.util.List;

/**
 * One InfotainmentDescFragment page for each article, the article in its "news_desc" argument.
 */
public class InfotainmentPageAdapter extends FragmentStatePagerAdapter {

    private final List<InfotainmentResponse.ParametersBean> items;

    public InfotainmentPageAdapter(Activity activity, FragmentManager fm, List<InfotainmentResponse.ParametersBean> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The article goes in as a Serializable, so the fragment must read it back under the same
        // "news_desc" key.
        args.putSerializable("news_desc", items.get(position));
        InfotainmentDescFragment page = new InfotainmentDescFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        // The list is used as given, not copied, so any change to it needs notifyDataSetChanged
        // before the pager will follow.
        return items.size();
    }
}
