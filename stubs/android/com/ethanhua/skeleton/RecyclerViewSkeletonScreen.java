// Stand-in for the skeleton library (com.ethanhua:skeleton): shows a few rows of a placeholder
// layout in a RecyclerView until the screen sets its real adapter (or hide() is called).
package com.ethanhua.skeleton;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerViewSkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final RecyclerView.Adapter skeletonAdapter;

    RecyclerViewSkeletonScreen(Builder builder, RecyclerView.Adapter skeletonAdapter) {
        this.recyclerView = builder.recyclerView;
        this.actualAdapter = builder.actualAdapter;
        this.skeletonAdapter = skeletonAdapter;
    }

    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter actualAdapter;
        /**
         * Stays 0 unless load is called, and 0 cannot be inflated; the library falls back to its
         * own placeholder row.
         */
        private int layoutId;
        private int count = 10;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            final int layout = layoutId;
            final int rows = count;
            // Placeholder rows are static here; the library shimmers them by default.
            RecyclerView.Adapter skeleton = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                    return new RecyclerView.ViewHolder(row) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return rows;
                }
            };
            recyclerView.setAdapter(skeleton);
            return new RecyclerViewSkeletonScreen(this, skeleton);
        }
    }
}
