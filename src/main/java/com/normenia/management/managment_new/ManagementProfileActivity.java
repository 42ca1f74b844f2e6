/*
 * Hosts the management profile screen: a toolbar whose navigation image goes back, and a ViewPager
 * holding a single ManagementProfileFragment. Views are bound by ButterKnife before the pager is
 * set up.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.garladex.dasmesh.R;

public class ManagementProfileActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_profile_activity);
        ButterKnife.bind(this);

        rlTopBar.setVisibility(View.VISIBLE);
        setUpViewPager();

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



    }

    /**
     * The pager has one page, added with an empty title, so the profile fragment does all loading
     * and display.
     */
    private void setUpViewPager() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new ManagementProfileFragment(),"");
        viewPager.setAdapter(adapter);

    }


}
