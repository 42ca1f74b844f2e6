/*
 * Shows the chapters of one subject in a three-column grid. It does not call the API again; it
 * reads the response that the list screen posted as a sticky EventBus event and picks the entry at
 * the intent's "position" extra. The toolbar title comes from the "subject" shared preference.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.IStudyResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.IStudySubjectsAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IStudyIndividualSubjectListActivity extends BaseActivity {

    @BindView(R.id.recycle_istudy_subject)
    RecyclerView recycle_istudy_subject;
    @BindView(R.id.txt_toolbar)
    TextView txt_toolbar;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    GridLayoutManager gridLayoutManager;
    IStudySubjectsAdapter iStudySubjectsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_istudy_individual_subject_list);
        ButterKnife.bind(this);

        gridLayoutManager=new GridLayoutManager(this,3);
        recycle_istudy_subject.setLayoutManager(gridLayoutManager);
        // This tells the RecyclerView that its own size does not depend on the adapter contents,
        // so item changes need no full relayout.
        recycle_istudy_subject.setHasFixedSize(true);

        txt_toolbar.setText(MyFunctions.getSharedPrefs(this,"subject", ""));

        // This is null when no IStudyResponse was posted as sticky, for example after process
        // death, and the screen then closes.
        IStudyResponse responsers = EventBus.getDefault().getStickyEvent(IStudyResponse.class);
        if (responsers == null) {
            finish();
            return;
        }
        // The position defaults to 0 when the extra is absent; an index past the end of the
        // parameters list throws IndexOutOfBoundsException at get.
        int position = getIntent().getIntExtra("position", 0);
        // The chapters are copied into a new list, so the adapter does not hold the sticky
        // response's own list.
        ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chaptersList = new ArrayList<IStudyResponse.ParametersBean.ChaptersBean>();
        chaptersList.addAll(responsers.getParameters().get(position).getChapters());

        iStudySubjectsAdapter=new IStudySubjectsAdapter(this,chaptersList);
        recycle_istudy_subject.setAdapter(iStudySubjectsAdapter);


        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
