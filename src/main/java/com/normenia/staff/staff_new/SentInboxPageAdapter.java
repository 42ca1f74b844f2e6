/*
 * Builds pager pages on demand from a list of sent messages, each page getting its message through
 * its arguments so it can be recreated after the pager drops it.
 */
package com.normenia.staff.staff_new;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import com.normenia.staff.staff_new.Fragment.SentInboxFragment;
import com.normenia.management.managment_new.InboxSentData;
import java.util.List;

/**
 * One SentInboxFragment page for each sent message, the message in its "news_desc" argument.
 */
public class SentInboxPageAdapter extends FragmentStatePagerAdapter {

    private final List<InboxSentData.ParametersBean> messages;

    /**
     * The list is kept as passed, not copied, so later changes to the caller's list change the
     * pages and count.
     */
    public SentInboxPageAdapter(Activity activity, FragmentManager fm, List<InboxSentData.ParametersBean> messages) {
        super(fm);
        this.messages = messages;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The pager asks only for positions below getCount, so this index stays in range.
        args.putSerializable("news_desc", messages.get(position));
        SentInboxFragment page = new SentInboxFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return messages.size();
    }
}
