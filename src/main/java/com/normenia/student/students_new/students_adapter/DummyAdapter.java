/*
 * Shows a set of study tutorial cards, each with an image, a title and a premium marker, and opens
 * a screen chosen by the tapped card's own position value. onCreateViewHolder inflates a card, and
 * the holder finds its views with findViewById. onBindViewHolder sets image and title from the
 * model, sets the premium marker by adapter position and attaches the click handler. The marker
 * depends on where a card sits in the list, while the click target depends on the model's
 * getPosition, so reordering the list changes the two differently.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenia.api.request.IStudyTutorialsModel;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.normenia.student.students_new.IStudyWebviewActivity;
import com.normenia.student.students_new.IStudyYoutbeActivity;
import com.normenia.student.students_new.ManagementPremiumQrActivity;
import com.garladex.dasmesh.R;
import com.veinhorn.tagview.TagView;

import java.util.ArrayList;

public class DummyAdapter extends RecyclerView.Adapter<DummyAdapter.IstudySubjectListViewholder> {

    /**
     * Used both to build each Intent and to start it.
     */
    IStudySubjectChaptersActivity iStudySubjectChaptersActivity;

    ArrayList<IStudyTutorialsModel> iStudyTutorialsModels;

    public DummyAdapter(IStudySubjectChaptersActivity iStudySubjectChaptersActivity, ArrayList<IStudyTutorialsModel> iStudyTutorialsModels, String chapter_name) {
        this.iStudySubjectChaptersActivity = iStudySubjectChaptersActivity;
        this.iStudyTutorialsModels = iStudyTutorialsModels;
    }


    @Override
    public IstudySubjectListViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_individual_subj_item, parent, false);
        return new IstudySubjectListViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(IstudySubjectListViewholder holder, final int position) {
        // getImages supplies the int handed to setImageResource, which loads it as a drawable
        // resource id.
        holder.img_chapter.setImageResource(iStudyTutorialsModels.get(position).getImages());
        holder.txt_title.setText(iStudyTutorialsModels.get(position).getTitle());


        // Cases fall through where break is absent. Position 0 runs into case 2, so positions 0
        // and 2 hide the marker; 1 runs through 3 into 4, so positions 1, 3 and 4 show it.
        // Positions from 5 up match no case and keep the visibility the recycled view last had.
        switch (position) {
            case 0:
                holder.txt_premium.setVisibility(View.GONE);
            case 2:
                holder.txt_premium.setVisibility(View.GONE);
                break;
            case 1:
                holder.txt_premium.setVisibility(View.VISIBLE);
            case 3:
                holder.txt_premium.setVisibility(View.VISIBLE);

            case 4:
                holder.txt_premium.setVisibility(View.VISIBLE);
                break;
        }


        holder.card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Values 0, 1 and 3 open the web view or video screens with an int "position"
                // extra, while 2, 4 and 5 open the premium QR screen with the number as a String
                // extra, so receivers must read the matching type; any other value does nothing.
                if (iStudyTutorialsModels.get(position).getPosition() == 0) {
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudyWebviewActivity.class);
                    intent.putExtra("position", 0);
                    iStudySubjectChaptersActivity.startActivity(intent);

                } else if (iStudyTutorialsModels.get(position).getPosition() == 1) {
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudyYoutbeActivity.class);
                    intent.putExtra("position", 1);
                    iStudySubjectChaptersActivity.startActivity(intent);

                } else if (iStudyTutorialsModels.get(position).getPosition() == 5) {
                    iStudySubjectChaptersActivity.startActivity(new Intent(iStudySubjectChaptersActivity, ManagementPremiumQrActivity.class).putExtra("position", String.valueOf(5)));


                } else if (iStudyTutorialsModels.get(position).getPosition() == 3) {
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudyYoutbeActivity.class);

                    intent.putExtra("position", 3);

                    iStudySubjectChaptersActivity.startActivity(intent);
                } else if (iStudyTutorialsModels.get(position).getPosition() == 4) {
                    iStudySubjectChaptersActivity.startActivity(new Intent(iStudySubjectChaptersActivity, ManagementPremiumQrActivity.class).putExtra("position", String.valueOf(4)));

                } else if (iStudyTutorialsModels.get(position).getPosition() == 2) {

                    iStudySubjectChaptersActivity.startActivity(new Intent(iStudySubjectChaptersActivity, ManagementPremiumQrActivity.class).putExtra("position", String.valueOf(2)));
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        return iStudyTutorialsModels.size();
    }

    class IstudySubjectListViewholder extends RecyclerView.ViewHolder {
        CardView card_item;
        ImageView img_chapter;
        TextView txt_title;
        /**
         * A LinearLayout; onBindViewHolder only toggles its visibility.
         */
        LinearLayout txt_premium;

        TagView tagView2;

        /**
         * Views are looked up once per holder and reused across binds.
         */
        IstudySubjectListViewholder(View itemView) {
            super(itemView);
            card_item = itemView.findViewById(R.id.card_item);
            img_chapter = itemView.findViewById(R.id.img_chapter);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_premium = itemView.findViewById(R.id.txt_premium);

            tagView2 = itemView.findViewById(R.id.tagView2);


        }
    }
}
