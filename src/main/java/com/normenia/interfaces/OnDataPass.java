package com.normenia.interfaces;

/**
 * Lets a fragment hand a value to its host activity.
 */
public interface OnDataPass {
    void onDataPass(String data);
}
