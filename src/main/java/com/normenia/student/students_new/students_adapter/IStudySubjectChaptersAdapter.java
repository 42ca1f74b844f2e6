/*
 * Keeps the activity, chapter id, chapter name and the chapter's parameters bean that the chapter
 * screen hands over. It is a plain class, not a RecyclerView adapter, so it inflates and binds no
 * rows itself.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;

import com.normenia.api.response.AllChapterTutorialResponse;

import java.util.ArrayList;

/**
 * Holds a chapter's content lists as the chapter screen loaded them; the screen shows its tiles
 * through DummyAdapter instead.
 */
public class IStudySubjectChaptersAdapter {

    Activity activity;
    String chapterId;
    String chapterName;
    AllChapterTutorialResponse.ParametersBean parameters;

    /**
     * The arguments come in a fixed order: the chapter id before the parameters bean, then the
     * five per-type content lists, and the chapter name last.
     */
    public IStudySubjectChaptersAdapter(Activity activity, String chapterId, AllChapterTutorialResponse.ParametersBean parameters,
                                        ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentation,
                                        ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean> revisionNotes,
                                        ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> school,
                                        ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean> pointsToRemember,
                                        ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean> youtubeTutorials,
                                        String chapterName) {
        this.activity = activity;
        this.chapterId = chapterId;
        this.parameters = parameters;
        this.chapterName = chapterName;
    }
}
