/*
 * Shows a bottom sheet where the user picks a search field (title or author) and an optional
 * starting letter, then reports both to the host activity. The host must be a
 * LibraryBooksActivity, whose LibraryActions callback receives the pair when the apply text or the
 * filter icon is tapped. Letter taps come back from FilterListAdapter through the filterAction
 * callback, which updates the shared selection fields. The title and author toggles update
 * searchType, and nothing is sent to the host until apply.
 */
package com.normenia.student.students_new.library.Filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.student.students_new.library.LibraryBooksActivity;
import com.garladex.dasmesh.R;

public class FilterBottomFragment extends BottomSheetDialogFragment {

    FilterListAdapter filterListAdapter;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.txt_author)
    TextView txt_author;

    /**
     * Callback the grid adapter is built with; the handler below reads position 0 as "no letter"
     * and positions 1 to 26 as A to Z.
     */
    interface filterAction {
        void onClicked(int position);
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Grid position of the chosen cell, where 0 means no letter; it is stored before the grid is
     * redrawn.
     */
    int selectedLetterPosition = 0;
    String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R"
            , "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Empty string means no letter filter, and it is what the host receives if no lettered cell
     * has been picked.
     */
    String selectedLetter = "";
    /**
     * Starts as title, so applying without touching the toggles searches by title.
     */
    String searchType = "title";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why the theme is
        // applied in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.library_filter_fragment, container);
        // Clears the dialog window's own background so only the inflated layout's backgrounds
        // show.
        getDialog().getWindow().
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ButterKnife.bind(this, view);

        return view;
    }

    LibraryActions libraryActions;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast ties the sheet to LibraryBooksActivity; attaching it to any other host throws
        // ClassCastException.
        libraryActions = (LibraryBooksActivity) context;
    }

    /**
     * Apply and the filter icon do the same thing, while the two toggles restyle each other so
     * only one shows the filled blue look at a time.
     */
    @OnClick({R.id.txt_title, R.id.txt_author, R.id.img_filter, R.id.txt_apply})
    void clicks(View v) {
        switch (v.getId()) {
            case R.id.txt_title:
                txt_title.setBackground(getResources().getDrawable(R.drawable.round_rect_blue));
                txt_author.setBackground(getResources().getDrawable(R.drawable.hollow_round_rect));
                txt_title.setTextColor(getResources().getColor(R.color.white));
                txt_author.setTextColor(getResources().getColor(R.color.fees_blue));
                searchType = "title";
                break;
            case R.id.txt_author:
                txt_title.setBackground(getResources().getDrawable(R.drawable.hollow_round_rect));
                txt_author.setBackground(getResources().getDrawable(R.drawable.round_rect_blue));
                txt_title.setTextColor(getResources().getColor(R.color.fees_blue));
                txt_author.setTextColor(getResources().getColor(R.color.white));
                searchType = "author";
                break;
            case R.id.txt_apply:
            case R.id.img_filter:
                // Sends the current pair, for example ("author", "C") after tapping author and
                // then grid position 3; the sheet does not dismiss itself here.
                libraryActions.onLetterSelected(searchType, selectedLetter);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lays the letter cells out seven to a row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        filterListAdapter = new FilterListAdapter(new filterAction() {
            @Override
            public void onClicked(int position) {
                selectedLetterPosition = position;
                filterListAdapter.notifyDataSetChanged();
                // Offset by one because position 0 is the no-letter cell: position 3 maps to
                // letters[2], "C", and position 0 clears the letter.
                if (position == 0) {
                    selectedLetter = "";
                } else
                    selectedLetter = letters[position - 1];
            }
        }, FilterBottomFragment.this, letters);

        recyclerview.setAdapter(filterListAdapter);
    }
}
