/*
 * Binds each book in the given list to a card, in list order. The adapter keeps the caller's list
 * itself, so the screen must notify the adapter after changing that list. Both card clicks pass
 * the book to the next screen by posting it as a sticky EventBus event just before starting that
 * activity. The comments line does nothing when the book has no comments.
 */
package com.normenia.student.students_new.library;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garladex.dasmesh.R;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.Comments.CommentsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The catalogue's cards: the book, its language and index number, its readers' rating and
 * comments. A card opens the book's details, its comments line the comments; each posts the book
 * sticky for the screen it opens.
 */
public class LibraryBooksAdapter extends RecyclerView.Adapter<LibraryBooksAdapter.BookHolder> {

    /**
     * Used to load images with Glide and to start the details and comments screens.
     */
    private final LibraryBooksActivity activity;
    private final ArrayList<BookListResponse.ParametersBean> books;

    public LibraryBooksAdapter(LibraryBooksActivity activity, ArrayList<BookListResponse.ParametersBean> books) {
        this.activity = activity;
        this.books = books;
    }

    @Override
    public BookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the card itself.
        return new BookHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_books_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(BookHolder holder, int position) {
        final BookListResponse.ParametersBean book = books.get(position);
        // The "" + form turns whatever each getter returns into a String, so a numeric index shows
        // as digits. A null value shows as "null".
        holder.txt_title.setText("" + book.getTitle());
        holder.txt_author.setText("" + book.getAuthor());
        holder.txt_name.setText("" + book.getLanguage_name());
        holder.txt_index.setText("" + book.getAuto_index_no());
        holder.ratingbar.setRating(book.getRating());
        // getComments() must not be null. An empty list reads "0 Comments" and three comments read
        // "3 Comments".
        holder.txt_comments.setText(book.getComments().size() + " Comments");
        // A null or empty image path skips the network load and shows only the book_bg drawable.
        // Otherwise book_bg is shown until the image arrives.
        if (book.getBook_image() != null && !book.getBook_image().equals("")) {
            Glide.with(activity).load(book.getBook_image()).placeholder(R.drawable.book_bg).into(holder.img_book);
        } else {
            Glide.with(activity).load(R.drawable.book_bg).into(holder.img_book);
        }
        // Listeners are set on every bind because a holder is reused for other positions. Each new
        // listener captures the book at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting sticky lets the details screen receive the book even though it
                // subscribes only after it starts.
                EventBus.getDefault().postSticky(book);
                activity.startActivity(new Intent(activity, LibraryBookDetailsActivity.class));
            }
        });
        holder.txt_comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero comments the tap is ignored, so CommentsActivity never opens with an
                // empty list.
                if (book.getComments().size() > 0) {
                    EventBus.getDefault().postSticky(book);
                    activity.startActivity(new Intent(activity, CommentsActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    class BookHolder extends RecyclerView.ViewHolder {
        TextView txt_title, txt_author, txt_name, txt_index, txt_comments;
        RatingBar ratingbar;
        ImageView img_book;

        BookHolder(View itemView) {
            super(itemView);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_author = (TextView) itemView.findViewById(R.id.txt_author);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_index = (TextView) itemView.findViewById(R.id.txt_index);
            txt_comments = (TextView) itemView.findViewById(R.id.txt_comments);
            ratingbar = (RatingBar) itemView.findViewById(R.id.ratingbar);
            img_book = (ImageView) itemView.findViewById(R.id.img_book);
            // Forced visible when each holder is created, so every card shows its index number.
            txt_index.setVisibility(View.VISIBLE);
        }
    }
}
