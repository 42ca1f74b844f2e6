/*
 * Fills a RecyclerView with rows inflated from the test_continue_item layout. The item count is a
 * fixed ten, independent of any data, and binding sets nothing on a row, so each row appears
 * exactly as the layout defines it.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garladex.dasmesh.R;

public class TestContinueAdapter extends RecyclerView.Adapter<TestContinueAdapter.TestContinueViewholder> {

    Context context;
    public TestContinueAdapter(Context context) {
        this.context=context;
    }

    @Override
    public TestContinueViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_continue_item, parent, false);
        return new TestContinueViewholder(view);
    }

    @Override
    public void onBindViewHolder(TestContinueViewholder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at ten, so the list always shows ten rows that look the same.
        return 10;
    }

    class TestContinueViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TestContinueViewholder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
