/*
 * Supplies the pages of a swipeable view of filtered achievement messages. Each page fragment is
 * built fresh when the pager asks for a position, and gets its message through arguments.
 * FragmentStatePagerAdapter keeps only nearby pages alive and saves the state of the rest.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.api.response.FilteredInboxMessageResponse;
import java.util.List;

/**
 * One AchievementDescFragment page for each achievement message, the message in its "news_desc" argument.
 */
public class InboxFilterPageAdapter extends FragmentStatePagerAdapter {

    private final List<FilteredInboxMessageResponse.ParametersBean> messages;

    /**
     * The list is held as given, so the page count follows its current size.
     */
    public InboxFilterPageAdapter(Activity activity, FragmentManager fm, List<FilteredInboxMessageResponse.ParametersBean> messages) {
        super(fm);
        this.messages = messages;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The message goes in as Serializable, so the fragment gets its own copy when the
        // arguments are restored.
        args.putSerializable("news_desc", messages.get(position));
        AchievementDescFragment page = new AchievementDescFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return messages.size();
    }
}
