/*
 * Stand-in for the card-stack view's swipe directions (the CardStackView library, not served
 * here), as the tip cards set them.
 */
package com.normenia.SwipeCard.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
