/*
 * Shows a staff profile screen: a toolbar and a ViewPager with a single StaffProfileFragment page,
 * where the nav image works as a back button. The views are bound right after setContentView, the
 * toolbar is made visible and the pager is filled before the click listener is attached.
 */
package com.normenia.management.managment_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffProfileFragment;
import com.garladex.dasmesh.R;

public class ManagementStaffListDetailsActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_stafflist_details_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColorOnly(window, this);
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
     * The single fragment gets no arguments here and an empty title, so the pager has exactly one
     * page with nothing to swipe to.
     */
    private void setUpViewPager() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new StaffProfileFragment(), "");
        viewPager.setAdapter(adapter);
    }


}
