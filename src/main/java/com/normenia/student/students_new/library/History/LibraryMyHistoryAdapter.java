/*
 * Renders a student's library borrowing history as a list of cards and opens follow-up screens
 * from them. The activity passes in its own list, which it fills page by page; this adapter reads
 * it by position and never changes it. Tapping a card posts the row's book as a sticky EventBus
 * event and opens the book details screen. The comments label either opens an add-comment dialog
 * or posts the row and opens the comments screen, and the rating area opens a rating dialog only
 * for unrated rows.
 */
package com.normenia.student.students_new.library.History;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.student.students_new.library.AddCommentsFragment;
import com.normenia.student.students_new.library.AddRatingFragment;
import com.normenia.student.students_new.library.Comments.CommentsActivity;
import com.normenia.student.students_new.library.LibraryBookDetailsActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LibraryMyHistoryAdapter extends RecyclerView.Adapter<LibraryMyHistoryAdapter.HistoryHolder> {

    /**
     * Serves as the Intent context and as the source of the FragmentManager used to show the
     * dialogs.
     */
    LibraryMyHostoryActivity activity;
    /**
     * The same list instance the activity appends to, so a notifyDataSetChanged call there is
     * enough to show new rows here.
     */
    ArrayList<LibraryHistoryResponse.ParametersBean> parametersBeanArrayList;

    public LibraryMyHistoryAdapter(LibraryMyHostoryActivity libraryMyHostoryActivity, ArrayList<LibraryHistoryResponse.ParametersBean> parametersBeanArrayList) {
        this.activity = libraryMyHostoryActivity;
        this.parametersBeanArrayList = parametersBeanArrayList;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.library_my_history_list_item, parent, false);
        return new HistoryHolder(v);
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {

        // A new listener is set on every bind, replacing the one left from the row's previous
        // position.
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Posting sticky keeps the event available to subscribers that register after the
                // details activity starts.
                EventBus.getDefault().postSticky(parametersBeanArrayList.get(position).toBook());

                activity.startActivity(new Intent(activity, LibraryBookDetailsActivity.class));
            }
        });

        holder.txt_name.setText("" + parametersBeanArrayList.get(position).getLanguage_name());
        holder.txt_title.setText("" + parametersBeanArrayList.get(position).getTitle());
        holder.txt_author.setText("" + parametersBeanArrayList.get(position).getAuthor());
        holder.txt_issue_date.setText("Issued on : " + parametersBeanArrayList.get(position).getIssue_date());

        // Status is compared case-insensitively, so "RETURNED" gets the "Returned on" wording and
        // any other status gets the "To be Returned on" wording.
        if (parametersBeanArrayList.get(position).getStatus().equalsIgnoreCase("Returned"))
            holder.txt_return.setText("Returned on : " + parametersBeanArrayList.get(position).getReturn_date());
        else
            holder.txt_return.setText("To be Returned on : " + parametersBeanArrayList.get(position).getReturn_date());

        // With 3 comments the label reads "3 Comments", and with none it reads "Add Comment";
        // comment() below branches on that exact text.
        if (parametersBeanArrayList.get(position).getComments().size() > 0)
            holder.txt_comments.setText(parametersBeanArrayList.get(position).getComments().size() + " Comments");
        else
            holder.txt_comments.setText("Add Comment");

        Log.d("iiiiiiiii", parametersBeanArrayList.get(position).getIssue_book_id() + " dg");

        // The stored rating is shown as is; a value of 0 also marks the row as unrated for
        // rating().
        holder.ratingbar.setRating(parametersBeanArrayList.get(position).getRating());
    }

    @Override
    public int getItemCount() {
        return parametersBeanArrayList.size();
    }

    /**
     * A non-static inner class, so its click handlers can reach the adapter's list and activity.
     */
    class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_author)
        TextView txt_author;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.txt_comments)
        TextView txt_comments;
        @BindView(R.id.txt_issue_date)
        TextView txt_issue_date;
        @BindView(R.id.txt_return)
        TextView txt_return;

        public HistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.txt_comments)
        public void comment() {

            // The label set during binding decides the action: with no comments yet a dialog opens
            // for the book id, otherwise the whole row is posted and the comments screen opens.
            if (txt_comments.getText().toString().equalsIgnoreCase("Add Comment")) {
                // getAdapterPosition gives the row's position at click time.
                AddCommentsFragment addCommentsFragment = AddCommentsFragment.newInstance(parametersBeanArrayList.get(getAdapterPosition()).getBook_id());
                addCommentsFragment.show(activity.getFragmentManager(), "comment");
            } else {
                EventBus.getDefault().postSticky(parametersBeanArrayList.get(getAdapterPosition()));
                Intent intent = new Intent(activity, CommentsActivity.class);
                activity.startActivity(intent);
            }
        }


        @OnClick(R.id.lay_rating)
        public void rating() {

            // Only unrated rows (rating 0) open the dialog; a tap on a rated row does nothing.
            if (parametersBeanArrayList.get(getAdapterPosition()).getRating() == 0) {
                AddRatingFragment addRatingFragment = AddRatingFragment.newInstance(parametersBeanArrayList.get(getAdapterPosition()).getBook_id());
                addRatingFragment.show(activity.getFragmentManager(), "rating");
            }
        }
    }
}
