/*
 * Shows homework in two tabs, one by date and one by subject, with a total in the header. onCreate
 * binds the views and fills a pager with a HwByDate fragment and a HwBySubject fragment, linked to
 * the tab strip. HwByDate reports its total through getTotalHwCount, which this activity
 * implements as HwByDate.HomeWorkListener. Between onStart and onStop the activity is also
 * registered on the default EventBus to receive String events on the main thread.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.fragments.HwByDate;
import com.normenia.student.students_new.fragments.HwBySubject;
import com.garladex.dasmesh.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeworksActivity extends BaseActivity implements HwByDate.HomeWorkListener{

    HomeworksActivity activity;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.head_inboxNo_TV)
    TextView tvHeadInbox;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_homework);

        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        setUpViewPager();
    }

    private void setUpViewPager(){
        // Fragments are added in the order their tabs appear: index 0 is the date tab and index 1
        // the subject tab.
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(new HwByDate(), "Date Wise");
            adapter.addFrag(new HwBySubject(), "Subject Wise");


            viewPager.setAdapter(adapter);
            // Called after setAdapter so the tab strip takes its tabs and their titles from the
            // adapter.
            tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void getTotalHwCount(int count) {
        // A zero count shows the word "No" instead of a digit. For example, 3 is shown as "3" and
        // 0 as "No".
        if (count == 0)
            tvHeadInbox.setText("No");
        else
            tvHeadInbox.setText("" + count);
    }


    /**
     * ThreadMode.MAIN delivers each String posted to the default bus on the main thread, so it may
     * touch views. Events arrive only while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent (String str) {

        if (str.equals("")){

        }else if (str.equals("")){

        }else {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the pair balanced, so events
        // arrive only while the activity is started. EventBus throws if the same subscriber
        // registers twice without unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

}
