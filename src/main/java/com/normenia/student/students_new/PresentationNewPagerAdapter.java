package com.normenia.student.students_new;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garladex.dasmesh.R;

import java.util.List;

/**
 * The slides of a presentation, one picture a page.
 */
public class PresentationNewPagerAdapter extends PagerAdapter {

    Activity activity;
    List<String> slides;

    public PresentationNewPagerAdapter(Activity activity, List<String> slides) {
        this.activity = activity;
        this.slides = slides;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView slide = new ImageView(activity);
        slide.setContentDescription(slides.get(position));
        Glide.with(activity).load(slides.get(position)).placeholder(R.drawable.ic_empty).into(slide);
        container.addView(slide);
        return slide;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
