/*
 * Shows one message at a time from a list handed over through EventBus sticky events, in a
 * ViewPager with previous and next buttons. onCreate picks the source from intent extras:
 * "achievementsAdap" takes an AchievementsListModel and an InboxFilterPageAdapter,
 * "staffSentMessages" takes a StaffInboxModel and a SentInboxPageAdapter, and anything else takes
 * an InboxListModel and an InboxPageAdapter. Each event supplies both the list and the page to
 * open first. The hide methods compare the pager's current page with the size of the list that
 * branch filled, and they run after setup, after every button press and during every scroll.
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

import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.data.InboxData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InboxSentData;
import com.normenia.staff.staff_new.SentInboxPageAdapter;
import com.normenia.staff.staff_new.StaffInboxModel;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Only one of the three lists below is filled per launch, and each visibility method reads only
 * its own list.
 */
public class InboxDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call. Most
     * ids come from the app's own R class, but loading at 44 uses the imported com.payu.payuui R.
     */
    @BindView(com.garladex.dasmesh.R.id.bt_next)
    AppCompatButton mBtnNext;

    @BindView(com.garladex.dasmesh.R.id.bt_previous)
    AppCompatButton mBtnPrevious;

    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(com.garladex.dasmesh.R.id.view_pager)
    ViewPager mViewPager;

    @BindView(com.garladex.dasmesh.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.garladex.dasmesh.R.id.tv_title)
    TextView mTvTitle;

    @BindView(com.garladex.dasmesh.R.id.iv_nav)
    ImageView mIvNav;

    /**
     * Made visible in every branch of onCreate, and in the achievements branch it is also tinted
     * with the stored action bar color.
     */
    @BindView(com.garladex.dasmesh.R.id.prev_next_RL)
    RelativeLayout prevNextRL;


    /**
     * Set from the "isFrom" intent extra on a fresh start, or from the saved state's "isFrom"
     * entry after recreation.
     */
    String TitlebarName = "";
    List<InboxData> listOfInbox = new ArrayList<>();
    List<FilteredInboxMessageResponse.ParametersBean> filterInbox = new ArrayList<>();
    List<InboxSentData.ParametersBean> sentInbox = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.garladex.dasmesh.R.layout.news_details);
        // Must come after setContentView, because the views are looked up in the layout that call
        // inflates.
        ButterKnife.bind(this);


        //change appbar colors
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        initToolbar(toolbar);

        // Only whether each extra is present matters, not its value, and if both are present the
        // achievements branch wins because it is tested first.
        String achevements = getIntent().getStringExtra("achievementsAdap");
        String staffSentInbox = getIntent().getStringExtra("staffSentMessages");
        if (achevements != null) {
            // getStickyEvent returns the sticky event the caller posted and keeps it, so the list
            // and the start position are still available when the screen is recreated.
            AchievementsListModel achievementEvent = EventBus.getDefault().getStickyEvent(AchievementsListModel.class);
            filterInbox = achievementEvent.getParameters();
            // A null saved state means a fresh launch, so the title comes from the intent;
            // otherwise the value kept in the saved bundle is used.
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
            getIntent().getStringExtra("inboxAdap");
            mTvTitle.setText("Achievement");
            prevNextRL.setVisibility(View.VISIBLE);
            // The stored "actionbar_color" must be a string Color.parseColor accepts, such as
            // "#RRGGBB", because parseColor throws IllegalArgumentException for anything else.
            prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this, "actionbar_color", "")));


            InboxFilterPageAdapter inboxFilterViewPagerAdapter = new InboxFilterPageAdapter(this, getSupportFragmentManager(), filterInbox);
            mViewPager.setAdapter(inboxFilterViewPagerAdapter);
            // Must follow setAdapter, because ViewPager ignores setCurrentItem while it has no
            // adapter or no pages.
            mViewPager.setCurrentItem(achievementEvent.getPosition());

            // onPageScrolled fires repeatedly while a swipe is in progress, so the buttons follow
            // the current page for swipes as well as for clicks.
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    hideInboxFilterButtons();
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
            // Sets the buttons for the starting page, for example hiding Previous when the event's
            // position is 0.
            hideInboxFilterButtons();
        } else if (staffSentInbox != null) {
            StaffInboxModel staffInbox = EventBus.getDefault().getStickyEvent(StaffInboxModel.class);
            sentInbox = staffInbox.getParameters();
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
            getIntent().getStringExtra("inboxAdap");
            mTvTitle.setText("Sent Messages");
            prevNextRL.setVisibility(View.VISIBLE);


            SentInboxPageAdapter sentinboxFilterViewPagerAdapter = new SentInboxPageAdapter(this, getSupportFragmentManager(), sentInbox);
            mViewPager.setAdapter(sentinboxFilterViewPagerAdapter);
            mViewPager.setCurrentItem(staffInbox.getPosition());

            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    hideSentInboxFilterButtons();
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
            hideSentInboxFilterButtons();

        } else {
            mTvTitle.setText("Inbox");
            InboxListModel newsEvent = EventBus.getDefault().getStickyEvent(InboxListModel.class);
            listOfInbox = newsEvent.getParameters();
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
            getIntent().getStringExtra("inboxAdap");
            mTvTitle.setText("Inbox");
            prevNextRL.setVisibility(View.VISIBLE);


            InboxPageAdapter newsViewPagerAdapter = new InboxPageAdapter(this, getSupportFragmentManager(), listOfInbox);
            mViewPager.setAdapter(newsViewPagerAdapter);
            mViewPager.setCurrentItem(newsEvent.getPosition());

            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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

    }

    /**
     * Hides Previous on the first page and Next on the last page or when there is one item. For
     * example, with 5 items, position 4 gives 5-1 == 4, so Next hides; position 0 hides Previous;
     * with 1 item, size-1 == 0 also hides Next.
     */
    private void hideInboxFilterButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(filterInbox.size() - 1 == 0 || filterInbox.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);

    }

    /**
     * Same rule as the achievements version, applied to the sent-messages list: with 3 items at
     * position 2, Next hides and Previous shows.
     */
    private void hideSentInboxFilterButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(sentInbox.size() - 1 == 0 || sentInbox.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);

    }

    /**
     * Previous and Next move the pager by one page. ViewPager clamps the index to the page range,
     * so Previous on page 0 stays on page 0. The button visibility is then recomputed for the new
     * page, from the list this screen was opened with.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case com.garladex.dasmesh.R.id.bt_previous:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideOpenedListButtons();
                break;

            case com.garladex.dasmesh.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideOpenedListButtons();
                break;

            case com.garladex.dasmesh.R.id.iv_nav:
                // Calls the inherited back handling directly, which closes this screen.
                super.onBackPressed();
                break;

            default:
                break;
        }
    }


    /** Runs the hide method of the branch onCreate took, chosen by the same extras. */
    private void hideOpenedListButtons() {
        if (getIntent().getStringExtra("achievementsAdap") != null) {
            hideInboxFilterButtons();
        } else if (getIntent().getStringExtra("staffSentMessages") != null) {
            hideSentInboxFilterButtons();
        } else {
            hideButtons();
        }
    }

    //hide previous and Next button if reached limit
    private void hideButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(listOfInbox.size() - 1 == 0 || listOfInbox.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);

    }

}
