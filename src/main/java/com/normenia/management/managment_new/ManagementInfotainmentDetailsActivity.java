/*
 * Shows infotainment items one per page in a swipeable pager, opening at a chosen item. The list
 * and the start position come from an InfotainmentListModel sticky event, which must be posted on
 * the default EventBus before this screen starts. Previous and Next move one page at a time.
 * hideButtons runs after every click, during every swipe and once at startup. It keeps both
 * buttons in step with the current page and the list size.
 */
package com.normenia.management.managment_new;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementInfotainmentDetailsActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.payu.payuui.R.id.view)
    View view;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.iv_nav)
    ImageView mIvNav;
    @BindView(R.id.prev_next_RL)
    RelativeLayout prevNextRL;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Replaced in onCreate by the event's list; both the pager adapter and hideButtons read this
     * same list.
     */
    List<InfotainmentResponse.ParametersBean> listOfInfotainments = new ArrayList<>();
    String TitlebarName = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_details);
        ButterKnife.bind(this);

        //here tinting is done
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, ManagementInfotainmentDetailsActivity.this);


        // This listener is later replaced by the setOnClickListener(this) call below, because a
        // view holds a single click listener; both routes leave the screen.
        mIvNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManagementInfotainmentDetailsActivity.this.onBackPressed();
            }
        });
        initToolbar(toolbar);

        // removeStickyEvent returns the stored event and removes it, so the same event is not
        // delivered again to later subscribers.
        InfotainmentListModel infotainmrntEvent = EventBus.getDefault().removeStickyEvent(InfotainmentListModel.class);
        if (infotainmrntEvent == null) {
            finish();
            return;
        }
        listOfInfotainments = infotainmrntEvent.getParameters();
        mTvTitle.setText("Infotainment");

        prevNextRL.setVisibility(View.VISIBLE);
        // The bar colour is a colour string read from shared preferences under "actionbar_color"
        // and parsed by Color.parseColor.
        prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this,"actionbar_color","")));
        InfotainmentPageAdapter newsViewPagerAdapter = new InfotainmentPageAdapter(this, getSupportFragmentManager(), listOfInfotainments);
        mViewPager.setAdapter(newsViewPagerAdapter);
        // The start page is set only after the adapter is attached, so the position refers to
        // pages that exist.
        mViewPager.setCurrentItem(infotainmrntEvent.getPosition());

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The current item changes as a swipe settles, so refreshing the buttons on every
                // scroll callback keeps them correct after swipes as well as clicks.
                hideButtons();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBtnPrevious.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mIvNav.setOnClickListener(this);

        hideButtons();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_previous:
                // ViewPager clamps the index to the page range, so asking for -1 on the first page
                // keeps it at 0.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;
            case R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;
            case R.id.iv_nav:
                // Calls the superclass back handling directly, skipping any onBackPressed override
                // in this class.
                super.onBackPressed();
                break;
        }
    }

    /**
     * Previous hides on the first page. Next hides when the list has one item or the last page is
     * current. With 5 items, page 0 shows only Next, page 2 shows both, and page 4 shows only
     * Previous.
     */
    private void hideButtons() {
        int position = mViewPager.getCurrentItem();

        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(listOfInfotainments.size() - 1 == 0 ? View.INVISIBLE : (listOfInfotainments.size() - 1 == position ? View.INVISIBLE : View.VISIBLE));
    }
}
