/*
 * Builds the details pager's pages on demand: getItem wraps the project at a position into a fresh
 * fragment's arguments, and getCount follows the list's current size.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.data.ProjectWorkData;
import com.normenia.student.students_new.fragments.ProjectWorkFragments;

import java.util.List;

/**
 * A page per project for the details pager: each a ProjectWorkFragments with its project under
 * "news_desc".
 */
public class ProjectWorkPageAdapter extends FragmentStatePagerAdapter {
    /**
     * The caller's list is kept, not copied. Changing it needs notifyDataSetChanged for the pager
     * to see it.
     */
    private final List<ProjectWorkData.ParametersBean> projects;

    public ProjectWorkPageAdapter(Activity activity, FragmentManager fm, List<ProjectWorkData.ParametersBean> projects) {
        super(fm);
        this.projects = projects;
    }

    @Override
    public Fragment getItem(int position) {
        // A state pager may destroy a page and call getItem again, so the page gets its data
        // through arguments rather than through fields.
        Bundle args = new Bundle();
        args.putSerializable("news_desc", projects.get(position));
        ProjectWorkFragments page = new ProjectWorkFragments();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return projects.size();
    }
}
