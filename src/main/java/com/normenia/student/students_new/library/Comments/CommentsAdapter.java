/*
 * Turns one of two comment lists into RecyclerView rows, each row showing one comment's text. The
 * constructor decides which list is used. The one-argument form stores a history list and the
 * two-argument form stores a book-list list, leaving the other field null. Binding and counting
 * both check comments first and fall back to bookComments.
 */
package com.normenia.student.students_new.library.Comments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.History.LibraryHistoryResponse;
import com.garladex.dasmesh.R;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsHolder> {
    List<LibraryHistoryResponse.ParametersBean.CommentsBean> comments;
    List<BookListResponse.ParametersBean.CommentsBean> bookComments;

    public CommentsAdapter(List<LibraryHistoryResponse.ParametersBean.CommentsBean> comments) {
        this.comments = comments;
    }

    public CommentsAdapter(CommentsActivity commentsActivity, List<BookListResponse.ParametersBean.CommentsBean> comments) {
        this.bookComments = comments;
    }

    @Override
    public CommentsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so that the row root's layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_layout_item,parent,false);
        return new CommentsHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentsHolder holder, int position) {
        if (comments != null) {
            holder.txt_comment.setText(comments.get(position).getComments());
        } else if (bookComments != null){
            holder.txt_comment.setText(bookComments.get(position).getComments());
        }
    }

    @Override
    public int getItemCount() {
        // When comments is null, the count comes from bookComments. The adapter therefore needs a
        // non-null list from one of its constructors.
        return comments != null ? comments.size() : bookComments.size();
    }

    public class CommentsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_comment)
        TextView txt_comment;

        public CommentsHolder(View itemView) {
            super(itemView);
            // The row's TextView is looked up once per holder, so binding a row only sets its
            // text.
            ButterKnife.bind(this,itemView);
        }
    }
}
