/*
 * Hosts staff homework in two tabs: a date-wise list and a second list titled "Subject Wise" or
 * "Class Wise". When a teacher is supplied as a sticky ListAllTeachersResponse.ParametersBean, it
 * also fills a header with that teacher's name, designation, photo, subject and class. The tab
 * fragments report counts back through two callbacks that the activity implements: one updates the
 * header count, the other stores a string. The create-homework button is hidden when either admin
 * extra is present; otherwise it opens HomeworkCreateActivity.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Fragment.StaffHwByDate;
import com.normenia.staff.staff_new.Fragment.StaffHwBySubject;
import com.garladex.dasmesh.R;

import org.greenrobot.eventbus.EventBus;

public class StaffHomeworkActivity extends BaseActivity implements StaffHwByDate.HomeWorkListener, HomeworkCountListener {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.head_inboxNo_TV)
    TextView tvHeadInbox;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @BindView(R.id.teacher_detail_LL)
    LinearLayout teacherDetailLL;

    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner_text)
    TextView spinnerText;
    @BindView(R.id.ClassSec_TV)
    TextView ClassSecTV;
    @BindView(R.id.subjects_tv)
    TextView subjectsTv;
    @BindView(R.id.degree_tv)
    TextView degreeTv;
    @BindView(R.id.rating_tv)
    TextView ratingTv;
    @BindView(R.id.lectures_tv)
    TextView lecturesTv;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.teacher_IMG)
    ImageView teacherIMG;

    /**
     * Last string passed to homeworkCount.
     */
    String Count;
    @BindView(R.id.fab_homework)
    FloatingActionButton fab_homework;
    @BindView(R.id.spinner_RL)
    RelativeLayout spinnerRL;

    /**
     * Teacher from the sticky event; it stays null when no such event has been posted, and the
     * header then keeps its layout defaults.
     */
    ListAllTeachersResponse.ParametersBean listStaff;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_homework);

        ButterKnife.bind(this);
        Window w = getWindow();
        MyFunctions.statusbarColor(w, collapsingToolbar, toolbar, appbar, StaffHomeworkActivity.this);



        listStaff = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The TeacherWise extra is only tested for null. It decides both the visibility of the
        // teacher header and the title of the second tab.
        String teacher = getIntent().getStringExtra("TeacherWise");
        if (teacher != null) {
            teacherDetailLL.setVisibility(View.VISIBLE);
        } else {
            teacherDetailLL.setVisibility(View.GONE);
        }

        // Must follow ButterKnife.bind, since it uses the bound ViewPager and TabLayout.
        setUpViewPager(teacher);

        String admin_homework_classwise = getIntent().getStringExtra("admin_homework_classwise");
        String admin_homework = getIntent().getStringExtra("admin_homework");

        // The button is visible only when neither "admin_homework" nor "admin_homework_classwise"
        // was passed.
        if (admin_homework == null && admin_homework_classwise == null) {
            fab_homework.setVisibility(View.VISIBLE);
        } else {
            fab_homework.setVisibility(View.GONE);
        }

        fab_homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StaffHomeworkActivity.this, HomeworkCreateActivity.class));

            }
        });


        // The header is filled whenever a sticky teacher exists, independent of TeacherWise, so it
        // may be filled while hidden.
        if (listStaff != null) {
            Log.d("fromAdmin", "" + listStaff.getStaff_id());
            // Spaces in the stored image path are encoded as %20 to form a valid URL. For example,
            // "img/a b.jpg" becomes "img/a%20b.jpg" after the base URL. A null image path leaves
            // the URL null, so the placeholder is shown.
            String imageUrl = listStaff.getImage_path() == null ? null : getResources().getString(R.string.image_base_url) + listStaff.getImage_path().trim().replace(" ", "%20");
            Log.d("staffListImg", "" + imageUrl);
            spinnerText.setText(listStaff.getFirst_name());
            degreeTv.setText(listStaff.getDesignation());
            // Glide crops the photo to a circle and shows the boy placeholder until the image
            // loads.
            Glide.with(this)
                    .load(imageUrl)
                    .bitmapTransform(new GlideCircleTransform(this))
                    .placeholder(R.drawable.boypic)
                    .into(teacherIMG);
            subjectsTv.setText(listStaff.getSubject_name());

            // Class and section are joined with a hyphen, e.g. "10" and "A" give "10-A".
            ClassSecTV.setText(listStaff.getStandard_description() + "-" + listStaff.getSection_description());
        }

    }


    /**
     * The date-wise fragment is added first, so it is the first tab. The second tab is always a
     * StaffHwBySubject fragment, and the extra changes only its title.
     */
    private void setUpViewPager(String teacher) {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());

        StaffHwByDate dateHomework = new StaffHwByDate();
        adapter.addFrag(dateHomework, "Date Wise");

        if (teacher != null) {
            adapter.addFrag(new StaffHwBySubject(), "Subject Wise");
        } else {
            adapter.addFrag(new StaffHwBySubject(), "Class Wise");
        }


        viewPager.setAdapter(adapter);
        // The tabs are generated from the pager's adapter, so they follow the order in which the
        // fragments were added.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void getTotalHwCount(int total) {
        if (total == 0) {
            tvHeadInbox.setText("No");
        } else {
            tvHeadInbox.setText("" + total);
        }
    }

    @Override
    public void homeworkCount(String count) {
        this.Count = count;
    }
}
