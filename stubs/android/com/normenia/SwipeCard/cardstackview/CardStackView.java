/*
 * Stand-in for the card-stack view (the CardStackView library, not served here): a RecyclerView
 * whose swipe() puts the next card on top and rewind() brings the last one back.
 */
package com.normenia.SwipeCard.cardstackview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void swipe() {
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        if (getAdapter() != null && manager.getTopPosition() < getAdapter().getItemCount() - 1) {
            manager.setTopPosition(manager.getTopPosition() + 1);
        }
    }

    public void rewind() {
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        if (manager.getTopPosition() > 0) {
            manager.setTopPosition(manager.getTopPosition() - 1);
        }
    }
}
