/*
 * Shows a chapter's presentations as one-line rows in the istudy_chapter_item layout, setting only
 * the title text. Rows get no click listener. The row count follows the size of the presentations
 * list passed in, which the adapter keeps as given.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.api.response.AllChapterTutorialResponse;

import java.util.ArrayList;

/**
 * Lists a chapter's presentations by title.
 */
public class IStudyNotesAdapter extends RecyclerView.Adapter<IStudyNotesAdapter.ViewHolder> {

    Activity activity;
    ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentations;

    public IStudyNotesAdapter(Activity activity, ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentations) {
        this.activity = activity;
        this.presentations = presentations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_chapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row shows the title of the presentation at the same index; a null title leaves the
        // row empty.
        holder.titleTv.setText(presentations.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return presentations.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;

        ViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.istudy_chapter_tv);
        }
    }
}
