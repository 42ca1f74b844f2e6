/*
 * PagerAdapter that makes one ImageView per page on demand, loads the string at that position with
 * Glide, and removes the view when the pager drops the page.
 */
package com.normenia.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garladex.dasmesh.R;

import java.util.List;

/**
 * The attachments of a quiz question, one picture a page (and a presentation's slides).
 */
public class ViewPagerAdapter extends PagerAdapter {

    Context activity;
    List<String> slides;

    public ViewPagerAdapter(Context activity, List<String> slides) {
        this.activity = activity;
        this.slides = slides;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page's key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView slide = new ImageView(activity);
        // The source string also serves as the image's content description.
        slide.setContentDescription(slides.get(position));
        // The placeholder drawable shows while Glide loads the image into the view.
        Glide.with(activity).load(slides.get(position)).placeholder(R.drawable.ic_empty).into(slide);
        container.addView(slide);
        return slide;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
