/*
 * Stand-in for the card-stack view's stacking side (the CardStackView library, not served here).
 */
package com.normenia.SwipeCard.cardstackview;

public enum StackFrom {
    None, Top, Bottom
}
