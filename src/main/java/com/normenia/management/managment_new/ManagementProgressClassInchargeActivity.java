/*
 * Shows a back button and a three-column grid of class entries, handing the adapter a fixed list
 * of six color resource ids and the optional admin_teacher_wise intent extra. Everything is set up
 * once in onCreate, after the layout is inflated and the views are bound.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.management_adapter.ManagementProgressClassInchargeAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementProgressClassInchargeActivity extends BaseActivity {

    ManagementProgressClassInchargeAdapter adapter;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvIncharge)
    TextView tvIncharge;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.management_progress_classincharge_activity);
        // Binding must follow setContentView, since the annotated fields are looked up in the
        // layout just inflated; before this call they are all null.
        ButterKnife.bind(this);

        // Tapping the back image behaves like the system back key.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Lays the class entries out three per row.
        recycleClasses.setLayoutManager(new GridLayoutManager(this,3));
        // These are color resource ids, not color values, and the adapter receives them in this
        // order.
        List<Integer> colors = new ArrayList<>();
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.redorange);
        // Null when the launching intent did not supply the extra; the adapter receives it as is,
        // null included.
        String teacherWiseAdmin = getIntent().getStringExtra("admin_teacher_wise");
        if (teacherWiseAdmin != null) {
            if (teacherWiseAdmin.equalsIgnoreCase(teacherWiseAdmin)){
            }
        }
        adapter = new ManagementProgressClassInchargeAdapter(this,colors,teacherWiseAdmin);
        recycleClasses.setAdapter(adapter);
        if (adapter!=null) {
            int size = adapter.getItemCount();
            headInboxNoTV.setText(String.valueOf(size));
        }

    }

}
