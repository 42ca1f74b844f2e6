/*
 * Shows a swipeable set of notices, one per page, starting at the notice the user picked, with
 * previous and next buttons under the pager. onCreate reads the notice list and the start position
 * from a sticky NoticeBoardListModel event on EventBus. It sets the toolbar title from the
 * "isFrom" value, hands the list to NoticeBoardPagerAdapter and jumps to the start position. The
 * list is kept in listofnews. hideButtons reads it together with the pager's current item to
 * decide which buttons show, and it runs after setup, on every scroll callback and after each
 * button press.
 */
package com.normenia.news;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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

import com.normenia.data.NoticeBoardData;
import com.normenia.data.NoticeBoardListModel;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeBoardDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.garladex.dasmesh.R.id.view_pager)
    ViewPager mViewPager;
    @BindView(com.garladex.dasmesh.R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(com.garladex.dasmesh.R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(com.garladex.dasmesh.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.garladex.dasmesh.R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.garladex.dasmesh.R.id.iv_nav)
    ImageView mIvNav;
    @BindView(com.garladex.dasmesh.R.id.prev_next_RL)
    RelativeLayout prevNextRL;

    /**
     * Toolbar title. It stays empty until onCreate, and becomes null when the launching intent
     * carries no extras.
     */
    String TitlebarName = "";
    NoticeBoardDetailsActivity activity;

    /**
     * Notices shown by the pager. It starts empty and is replaced by the event's list in onCreate,
     * so hideButtons measures the same list that is handed to the adapter.
     */
    List<NoticeBoardData> listofnews = new ArrayList<>();

    /**
     * This method is called on activity startup
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.garladex.dasmesh.R.layout.news_details);
        // Binding must follow setContentView so the layout's views exist for the @BindView fields,
        // and every view used below depends on it.
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        initToolbar(toolbar);

        /*
         * Unpacking the notice list and the selected position from the sticky event
         */
        NoticeBoardListModel newsEvent;
        try {
            // getStickyEvent keeps the list on the bus, so a recreated screen finds it again.
            newsEvent = EventBus.getDefault().getStickyEvent(NoticeBoardListModel.class);
            // If no sticky event was posted, getStickyEvent returns null and getParameters throws
            // here, so the catch leaves onCreate before the pager is set up.
            listofnews = newsEvent.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // A fresh launch reads the title from the intent extras, and a recreated activity reads it
        // from the saved state bundle under the same "isFrom" key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                TitlebarName = null;
            } else {
                TitlebarName = extras.getString("isFrom");
            }
        } else {
            TitlebarName = (String) savedInstanceState.getSerializable("isFrom");
        }

        /*
         * set toolbar header according to the title passed in "isFrom"
         */
        mTvTitle.setText(TitlebarName);
        /*
         * next prev bar is shown and coloured with the action bar colour
         */
        prevNextRL.setVisibility(View.VISIBLE);
        // Color.parseColor needs a colour string such as #RRGGBB and throws
        // IllegalArgumentException on anything it cannot parse, so the stored preference must hold
        // a valid colour.
        prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this, "actionbar_color", "")));

        /*
         * Initialize pager adapter class
         */
        NoticeBoardPagerAdapter newsViewPagerAdapter = new NoticeBoardPagerAdapter(this, getSupportFragmentManager(), listofnews);
        mViewPager.setAdapter(newsViewPagerAdapter);
        // Opens on the notice whose position came with the event rather than on page 0.
        mViewPager.setCurrentItem(newsEvent.getPosition());

        /*
         * Initialize Page change listener
         */
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame, so button visibility follows the current item while
                // swiping, not only after a page settles.
                hideButtons();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Listeners next ,prev ande nav button
        mBtnPrevious.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mIvNav.setOnClickListener(this);

        // Sets the first visibility for the start position, since no scroll callback has fired
        // yet.
        hideButtons();
    }

    /**
     * next and prev buttons move the pager one page, nav button goes back
     *
     * @param v clicked view
     */
    @Override
    public void onClick(View v) {
        // ViewPager clamps setCurrentItem to the adapter's range, so a press past either end
        // leaves the page unchanged.
        switch (v.getId()) {
            case com.garladex.dasmesh.R.id.bt_previous:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;
            case com.garladex.dasmesh.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;
            case com.garladex.dasmesh.R.id.iv_nav:
                super.onBackPressed();
                break;
        }
    }

    /*
     * hides next, prev buttons on page swapping
     */
    private void hideButtons() {
        // Example with five notices: at position 0 previous is hidden and next is shown, and at
        // position 4 next is hidden. With a single notice both are hidden, since size - 1 is 0 and
        // so is the position.
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility((position == 0) ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility((listofnews.size() - 1 == 0) ? View.INVISIBLE : ((listofnews.size() - 1 == position) ? View.INVISIBLE : View.VISIBLE));
    }

}
