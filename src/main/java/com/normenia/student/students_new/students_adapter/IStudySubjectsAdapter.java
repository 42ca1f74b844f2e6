/*
 * Lists one subject's chapters by name in the istudy_chapter_item layout. A tap stores the chapter
 * id in the pref smart_chapter_id and then starts IStudySubjectChaptersActivity. The same chapter
 * bean supplies the extras chapter_id and chapter_name, so the pref and the chapter_id extra
 * always hold the same id.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.api.response.IStudyResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;

import java.util.ArrayList;

/**
 * The chapters of one smart-class subject; a tap remembers the chapter (pref smart_chapter_id,
 * which the chapter's requests send) and opens its content.
 */
public class IStudySubjectsAdapter extends RecyclerView.Adapter<IStudySubjectsAdapter.ViewHolder> {

    Activity activity;
    ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters;

    public IStudySubjectsAdapter(Activity activity, ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters) {
        this.activity = activity;
        this.chapters = chapters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_chapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The chapter is final so the click listener keeps this row's chapter, not whichever
        // chapter a recycled holder is bound to later.
        final IStudyResponse.ParametersBean.ChaptersBean chapter = chapters.get(position);
        holder.chapterTv.setText(chapter.getChapter_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pref is written before the activity starts, so the chapter screen's requests
                // can already read it.
                MyFunctions.setSharedPrefs(activity, "smart_chapter_id", chapter.getChapter_id());
                // Both extras are taken from the tapped chapter bean at click time.
                activity.startActivity(new Intent(activity, IStudySubjectChaptersActivity.class)
                        .putExtra("chapter_id", chapter.getChapter_id())
                        .putExtra("chapter_name", chapter.getChapter_name()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView chapterTv;

        ViewHolder(View itemView) {
            super(itemView);
            chapterTv = itemView.findViewById(R.id.istudy_chapter_tv);
        }
    }
}
