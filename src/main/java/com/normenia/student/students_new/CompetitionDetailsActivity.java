/*
 * Shows a swipeable pager of competition entries with previous and next buttons. onCreate takes
 * the CompetitionListModel that an earlier screen posted as a sticky EventBus event. It hands that
 * model's list to CompetitionsPagerAdapter and opens on the model's stored position. hideButtons
 * works out which arrow buttons to show from the pager's current item and the list size. It runs
 * once after setup, after each button click and on every scroll callback, so the arrows stay in
 * step however the page changes.
 */
package com.normenia.student.students_new;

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

import com.normenia.competitions.CompetitionData;
import com.normenia.data.CompetitionListModel;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.CompetitionsPagerAdapter;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompetitionDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(com.garladex.dasmesh.R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.garladex.dasmesh.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.garladex.dasmesh.R.id.iv_nav)
    ImageView mIvNav;
    @BindView(com.garladex.dasmesh.R.id.view_pager)
    ViewPager mViewPager;
    @BindView(com.garladex.dasmesh.R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.garladex.dasmesh.R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(com.garladex.dasmesh.R.id.prev_next_RL)
    RelativeLayout prevNextRL;
    /**
     * Shared by the pager adapter and hideButtons. onCreate replaces it with the list from the
     * sticky event, and its size drives the last-page check.
     */
    List<CompetitionData> competitionDatas = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyFunctions.sop("Competition Detail");
        setContentView(com.garladex.dasmesh.R.layout.news_details);
        ButterKnife.bind(this);
        Window window = CompetitionDetailsActivity.this.getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);

        // The "comp" intent extra goes into the layout's title text, while the toolbar title below
        // is set separately from a string resource.
        String competitions = getIntent().getStringExtra("comp");
        mTvTitle.setText(competitions);
        initToolbar(toolbar);

        // set toolbar title
        setToolbarTitle(getString(com.garladex.dasmesh.R.string.Notice_Board));

        // getStickyEvent returns the posted model and keeps it on the bus, so a recreated screen
        // still finds the same list.
        CompetitionListModel newsEvent = EventBus.getDefault().getStickyEvent(CompetitionListModel.class);
        competitionDatas = newsEvent.getParameters();
        prevNextRL.setVisibility(View.VISIBLE);
        // The bar's background uses the colour string stored in shared preferences under
        // "actionbar_color", parsed by Color.parseColor.
        prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(CompetitionDetailsActivity.this, "actionbar_color", "")));

        final CompetitionsPagerAdapter newsViewPagerAdapter = new CompetitionsPagerAdapter(this, getSupportFragmentManager(), competitionDatas);
        mViewPager.setAdapter(newsViewPagerAdapter);
        // Opens on the item chosen in the list, carried in the model as its position.
        mViewPager.setCurrentItem(newsEvent.getPosition());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This runs on every scroll frame, not only when a page settles, so swipes update
                // the arrows just as button clicks do.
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
        // Previous and next move the pager by one page and refresh the arrows at once. hideButtons
        // hides the arrow at each edge, so a click cannot normally step outside the list.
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
                // Leaves the screen through BaseActivity's back handling, because this class does
                // not override onBackPressed.
                super.onBackPressed();
                break;
            default:

                break;
        }
    }

    /**
     * Example with 5 items: position 0 hides previous and shows next, and position 4 shows
     * previous and hides next. With a single item, size - 1 is 0, so next is hidden, and previous
     * is hidden too because the position is 0.
     */
    private void hideButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(((competitionDatas.size() - 1) == 0 || (competitionDatas.size() - 1) == position) ? View.INVISIBLE : View.VISIBLE);
    }

}
