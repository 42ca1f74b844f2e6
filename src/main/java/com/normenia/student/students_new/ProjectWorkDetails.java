/*
 * Pages through project details one at a time in a ViewPager. The project list and the starting
 * index come from a sticky ProjectWorkListModel event that must be posted on EventBus before this
 * activity starts. onCreate reads that event, builds a ProjectWorkPageAdapter over the list and
 * jumps to the given position. Previous/next buttons move one page at a time. hideButtons, called
 * after each click and during every scroll, hides whichever button would move past either end.
 */
package com.normenia.student.students_new;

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

import com.normenia.data.ProjectWorkData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectWorkDetails extends BaseActivity implements View.OnClickListener {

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
    String TitlebarName = "";


    List<ProjectWorkData.ParametersBean> listofprojects = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(com.garladex.dasmesh.R.layout.news_details);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);

        initToolbar(toolbar);


        // getStickyEvent returns the event and keeps it, so the same list is still there when the
        // screen is recreated.
        ProjectWorkListModel newsEvent = EventBus.getDefault().getStickyEvent(ProjectWorkListModel.class);
        listofprojects = newsEvent.getParameters();

        // On first creation "isFrom" comes from the intent extras; after recreation it comes from
        // the saved state bundle. The title set below does not depend on it.
        if (savedInstanceState == null)
        {
            Bundle extras = getIntent().getExtras();
            if (extras == null)
            {
                TitlebarName = null;
            } else
            {
                TitlebarName = extras.getString("isFrom");
            }
        } else
        {
            TitlebarName = (String) savedInstanceState.getSerializable("isFrom");
        }

        /** Change Activity Title */
        mTvTitle.setText("Project Work");
        prevNextRL.setVisibility(View.VISIBLE);

        ProjectWorkPageAdapter newsViewPagerAdapter = new ProjectWorkPageAdapter(this,getSupportFragmentManager(), listofprojects);

        mViewPager.setAdapter(newsViewPagerAdapter);
        // Opens on the project the user tapped in the list, as carried by the event.
        mViewPager.setCurrentItem(newsEvent.getPosition());
        mViewPager
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener()
                {
                    @Override
                    public void onPageSelected(final int pPosition)
                    {
                    }

                    @Override
                    public void onPageScrolled(final int pPosition, final float pPositionOffset, final int pPositionOffsetPixels)
                    {
                        // Running on every scroll callback keeps the button visibility in step
                        // with swipes, not just with button taps.
                        hideButtons();
                    }

                    @Override
                    public void onPageScrollStateChanged(final int pPosition)
                    {
                    }
                });

        mBtnPrevious.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mIvNav.setOnClickListener(this);

        hideButtons();
    }


    @Override
    public void onClick(final View pView)
    {
        switch (pView.getId())
        {
            case com.garladex.dasmesh.R.id.bt_previous:
                // ViewPager clamps out-of-range indexes, and the button is hidden on the first
                // page anyway.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);

                hideButtons();
                break;
            case com.garladex.dasmesh.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);

                hideButtons();
                break;

            case com.garladex.dasmesh.R.id.iv_nav:

                // The toolbar's nav icon behaves like the system back button.
                super.onBackPressed();
                break;
            default:
                break;
        }
    }


    /**
     * This method is for hiding and showing the button on each side
     */
    private void hideButtons() {
        // With 3 projects: at position 0 previous is hidden and next is shown; at position 2 the
        // size minus one equals the position, so next is hidden. With a single project, size minus
        // one is 0, so next is always hidden.
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility((listofprojects.size() - 1) == 0 || (listofprojects.size() - 1) == position ? View.INVISIBLE : View.VISIBLE);
    }
}
