/*
 * Stand-in for the card-stack view's layout manager (the CardStackView library, not served here):
 * lays the cards side by side, one to a screen, and keeps which card is on top. The look settings
 * the app makes are kept and not drawn.
 */
package com.normenia.SwipeCard.cardstackview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.animation.Interpolator;

import java.util.List;

public class CardStackLayoutManager extends LinearLayoutManager {

    private int topPosition;
    private boolean canScrollHorizontal = true;

    public CardStackLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public int getTopPosition() {
        return topPosition;
    }

    void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        scrollToPosition(topPosition);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal;
    }

    public void setStackFrom(StackFrom stackFrom) {
    }

    public void setVisibleCount(int count) {
    }

    public void setTranslationInterval(float interval) {
    }

    public void setScaleInterval(float interval) {
    }

    public void setSwipeThreshold(float threshold) {
    }

    public void setMaxDegree(float degree) {
    }

    public void setDirections(List<Direction> directions) {
    }

    public void setCanScrollHorizontal(boolean can) {
        canScrollHorizontal = can;
    }

    public void setCanScrollVertical(boolean can) {
    }

    public void setSwipeableMethod(SwipeableMethod method) {
    }

    public void setOverlayInterpolator(Interpolator interpolator) {
    }
}
