/*
 * Feeds the letter grid of FilterBottomFragment: it draws one cell more than there are letters,
 * reads the fragment's selectedLetterPosition at bind time to style the chosen cell, and reports
 * taps by position through the filterAction callback.
 */
package com.normenia.student.students_new.library.Filter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;

/**
 * The filter sheet's letter grid: cell 0 is "All" (no letter), cells 1..26 the letters A..Z. The
 * sheet's chosen cell is shown as a blue pill; a tap tells the sheet the cell's position.
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.LetterHolder> {

    private final FilterBottomFragment.filterAction action;
    private final FilterBottomFragment fragment;
    private final String[] letters;

    public FilterListAdapter(FilterBottomFragment.filterAction action, FilterBottomFragment fragment, String[] letters) {
        this.action = action;
        this.fragment = fragment;
        this.letters = letters;
    }

    @Override
    public LetterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LetterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LetterHolder holder, final int position) {
        // The cast requires the root view of library_filter_item to be a TextView.
        TextView cell = (TextView) holder.itemView;
        // Cell positions are shifted by one against the array: position 0 shows the All string,
        // and position 3 shows letters[2], which is "C" for an A..Z array.
        cell.setText(position == 0 ? cell.getContext().getString(R.string.library_all) : letters[position - 1]);
        // Selection is read only when a cell is bound, so the fragment has to rebind the cells for
        // the pill to move.
        boolean chosen = position == fragment.selectedLetterPosition;
        cell.setBackgroundResource(chosen ? R.drawable.round_rect_blue : R.drawable.hollow_round_rect);
        cell.setTextColor(cell.getResources().getColor(chosen ? R.color.white : R.color.fees_blue));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra cell for All: 26 letters give 27 cells.
        return letters.length + 1;
    }

    static class LetterHolder extends RecyclerView.ViewHolder {
        LetterHolder(View itemView) {
            super(itemView);
        }
    }
}
