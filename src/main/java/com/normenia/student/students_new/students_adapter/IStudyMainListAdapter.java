/*
 * Binds each smart-class subject to a row that shows its name and a chapter count. A tap first
 * stores the subject name in shared prefs under "subject", then starts
 * IStudyIndividualSubjectListActivity with the row's index as extra "position". The adapter reads
 * the list it was given directly, so that index points into the same subjects list the rows were
 * bound from.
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
import com.normenia.student.students_new.IStudyIndividualSubjectListActivity;

import java.util.ArrayList;

/**
 * Lists the smart-class subjects, each with how many chapters it has. The student's name, photo,
 * section and standard are those the list was opened for (null when the student opened it). A tap
 * opens the subject's chapters, titled with the subject.
 */
public class IStudyMainListAdapter extends RecyclerView.Adapter<IStudyMainListAdapter.ViewHolder> {

    Activity activity;
    ArrayList<IStudyResponse.ParametersBean> subjects;
    String name;
    String image;
    String section;
    String standard;

    public IStudyMainListAdapter(Activity activity, ArrayList<IStudyResponse.ParametersBean> subjects, String name, String image, String section, String standard) {
        this.activity = activity;
        this.subjects = subjects;
        this.name = name;
        this.image = image;
        this.section = section;
        this.standard = standard;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_main_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final IStudyResponse.ParametersBean subject = subjects.get(position);
        holder.subjectTv.setText(subject.getSubject_name());
        // A subject whose chapters list is null counts as zero chapters, so the row reads "0
        // Chapters" instead of failing on size().
        int chapters = subject.getChapters() == null ? 0 : subject.getChapters().size();
        // Only a count of exactly one takes the singular: 1 gives "1 Chapter", while 0 and 3 give
        // "0 Chapters" and "3 Chapters".
        holder.chaptersTv.setText(chapters + (chapters == 1 ? " Chapter" : " Chapters"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pref is written before startActivity, so it is already stored when the next
                // screen is created.
                MyFunctions.setSharedPrefs(activity, "subject", subject.getSubject_name());
                // The extra is the position this row was bound with, captured by the listener; it
                // equals the subject's index in subjects.
                activity.startActivity(new Intent(activity, IStudyIndividualSubjectListActivity.class).putExtra("position", position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView subjectTv;
        TextView chaptersTv;

        ViewHolder(View itemView) {
            super(itemView);
            subjectTv = itemView.findViewById(R.id.istudy_subject_tv);
            chaptersTv = itemView.findViewById(R.id.istudy_chapters_tv);
        }
    }
}
