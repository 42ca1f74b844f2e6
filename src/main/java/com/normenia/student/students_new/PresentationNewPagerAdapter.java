package com.normenia.student.students_new;

import android.app.Activity;

import com.normenia.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * The slides of a presentation, one picture a page.
 */
public class PresentationNewPagerAdapter extends ViewPagerAdapter {

    public PresentationNewPagerAdapter(Activity activity, List<String> slides) {
        super(activity, slides);
    }
}
