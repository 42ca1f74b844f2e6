/*
 * Stand-in for the card-stack view's swipe modes (the CardStackView library, not served here).
 */
package com.normenia.SwipeCard.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None
}
