// Stand-in for the skeleton library (com.ethanhua:skeleton): placeholder rows over a RecyclerView
// while its data loads. Only the members the app calls.
package com.ethanhua.skeleton;

import android.support.v7.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
