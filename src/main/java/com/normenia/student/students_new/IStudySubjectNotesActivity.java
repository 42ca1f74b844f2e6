/*
 * Lists a chapter's presentations in a vertical list. Its data comes from the sticky
 * AllChapterTutorialResponse.ParametersBean event, not from a request of its own. onCreate shows
 * the saved subject title and reads the sticky event. Only when the event is present does it hand
 * the presentation items to IStudyNotesAdapter.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.IStudyNotesAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IStudySubjectNotesActivity extends BaseActivity {

    @BindView(R.id.recycle_notes)
    RecyclerView recycle_notes;

    @BindView(R.id.loader)
    ProgressBar loader;

    @BindView(R.id.txt_sub_title)
    TextView txt_sub_title;
    LinearLayoutManager linearLayoutManager;


    IStudyNotesAdapter iStudyNotesAdapter;


    AllChapterTutorialResponse.ParametersBean allChapterTutorialResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_istudy_subject_notes);
        ButterKnife.bind(this);


        linearLayoutManager = new LinearLayoutManager(this);
        recycle_notes.setLayoutManager(linearLayoutManager);

        // The title comes from the preference "subject", and is empty when that preference was
        // never saved.
        txt_sub_title.setText(MyFunctions.getSharedPrefs(this,"subject",""));


        // Both ids are read from preferences and logged at the end of onCreate.
        String student_id = MyFunctions.getSharedPrefs(this, "smart_class_user_id", "");
        String chapter_id = MyFunctions.getSharedPrefs(this, "smart_chapter_id", "");

        String auth_token = MyFunctions.md5("<smart-class-salt>" + student_id + chapter_id);


        // Returns the most recent sticky ParametersBean posted by any screen, or null if none has
        // been posted since the process started.
        allChapterTutorialResponse = EventBus.getDefault().getStickyEvent(AllChapterTutorialResponse.ParametersBean.class);

        // With no sticky event, no adapter is set and the list stays empty.
        if (allChapterTutorialResponse != null) {
            loadIStudyList();
        }

        Log.d("dsfdsf",student_id);
        Log.d("dsfdsf",chapter_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the presentation items of the sticky data are shown. The other categories in the bean
     * are not used here.
     */
    private void loadIStudyList() {


        // The items are copied into a new list, so the adapter does not hold the bean's own list.
        ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentationBeans = new ArrayList<>();


        presentationBeans.addAll(allChapterTutorialResponse.getPresentation());


        iStudyNotesAdapter = new IStudyNotesAdapter(this,  presentationBeans);
        recycle_notes.setAdapter(iStudyNotesAdapter);
    }

}
