/*
 * Gives a swipeable view one page per inbox message, building each fragment only when its position
 * is needed. The page count is the size of the list held at construction.
 * FragmentStatePagerAdapter may destroy pages further away and rebuild them here later.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.data.InboxData;
import java.util.List;

/**
 * One InboxDescFragment page for each inbox message, the message in its "news_desc" argument.
 */
public class InboxPageAdapter extends FragmentStatePagerAdapter {

    private final List<InboxData> messages;

    public InboxPageAdapter(Activity activity, FragmentManager fm, List<InboxData> messages) {
        super(fm);
        this.messages = messages;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Passing the message through arguments lets the fragment be recreated from its saved
        // state.
        args.putSerializable("news_desc", messages.get(position));
        InboxDescFragment page = new InboxDescFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return messages.size();
    }
}
