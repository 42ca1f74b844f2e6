/*
 * Shows a star bar for one book and, on submit, sends the rating with the stored login id. The
 * shared Saved callback from AddCommentsFragment shows the server's message. Once the rating is
 * kept, that callback dismisses the dialog and recreates the activity behind it.
 */
package com.normenia.student.students_new.library;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.garladex.dasmesh.R;
import com.normenia.global.MyFunctions;

/**
 * A dialog where the reader rates a book of their history, one to five stars.
 */
public class AddRatingFragment extends DialogFragment {

    /**
     * The book id travels in the arguments, which the framework keeps when the fragment is
     * recreated.
     */
    public static AddRatingFragment newInstance(int bookId) {
        AddRatingFragment fragment = new AddRatingFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.library_add_rating, container, false);
        final RatingBar rating = (RatingBar) view.findViewById(R.id.rating_add);
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating goes as the float from getRating; the login id is "" when none is
                // stored.
                MyFunctions.getApi(getActivity()).addBookRating(MyFunctions.getSharedPrefs(getActivity(), "login_id", ""),
                        getArguments().getInt("book_id"), rating.getRating()).enqueue(new AddCommentsFragment.Saved(AddRatingFragment.this));
            }
        });
        return view;
    }
}
