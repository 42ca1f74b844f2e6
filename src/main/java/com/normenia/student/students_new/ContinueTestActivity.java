/*
 * Shows a horizontal list from TestContinueAdapter under a tinted status bar, with a card that
 * opens PointsEarnedActivity; it also keeps the test_id extra it was launched with.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.students_adapter.TestContinueAdapter;
import com.garladex.dasmesh.R;

public class ContinueTestActivity extends BaseActivity {
    @BindView(R.id.recycle_test_continue)
    RecyclerView recycle_test_continue;
    @BindView(R.id.card_see_details)
    CardView card_see_details;
    String test_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21; on older devices the default status bar is
        // left as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The color takes effect only because translucent status was cleared and system bar
            // background drawing was enabled just above.
            window.setStatusBarColor(getResources().getColor(R.color.continue_test_blue));
        }
        setContentView(R.layout.activity_continue_test);
        ButterKnife.bind(this);

        // HORIZONTAL with reverseLayout false lays items out left to right in adapter order.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(ContinueTestActivity.this, LinearLayoutManager.HORIZONTAL, false);
        TestContinueAdapter test_continue_adapter=new TestContinueAdapter(this);
        recycle_test_continue.setLayoutManager(horizontalLayoutManagaer);
        recycle_test_continue.setAdapter(test_continue_adapter);
        card_see_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PointsEarnedActivity on top without finishing this one, so back returns
                // here.
                startActivity(new Intent(ContinueTestActivity.this,PointsEarnedActivity.class));
            }
        });

        // Null when the launching intent has no test_id extra.
        test_id=getIntent().getStringExtra("test_id");

    }
}
