/*
 * Lists a chapter's tests as tappable circles and reports the chosen test's details to a
 * TestStartInterface. The constructor reports the first test at once, and mSelectedItem starts at
 * 0, so that row is drawn green to match. A tap stores the row index, redraws every row so only
 * the new choice is green, and reports that test's nine fields through the same callback.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.Response.ChapterTestResponse;
import com.normenia.student.students_new.TestStartInterface;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

public class TestStartAdapter extends RecyclerView.Adapter<TestStartAdapter.TestStartViewholder> {

    Context context;
    /**
     * Only parameters feeds the rows; it is held by reference, so its size must stay in step with
     * what the RecyclerView was last told.
     */
    List<ChapterTestResponse.ParametersBean> parameters,CompletedTest=new ArrayList<>(),RemainingTest=new ArrayList<>();
    TestStartInterface testStartInterface;

    public TestStartAdapter(Context context, List<ChapterTestResponse.ParametersBean> parameters, TestStartInterface testStartInterface) {
        this.context=context;
        this.parameters=parameters;
        this.testStartInterface=testStartInterface;

        // The callback runs inside the constructor, before the adapter is attached to any list, so
        // the listener must already be able to handle it; an empty list reports nothing.
        if(parameters.size()>0){
            testStartInterface.onTestclicked(parameters.get(0).getTest_id(),parameters.get(0).getTime_allowed(),
                    parameters.get(0).getIs_test_taken(),parameters.get(0).getCorrect_answers_percentage(),
                    parameters.get(0).getQuestions_attempted(),parameters.get(0).getAverage_time(),
                    parameters.get(0).getTotal_marks(),parameters.get(0).getTime_taken_in_sec(),
                    parameters.get(0).getTime_bonus_marks());
        }
    }
    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * so row 0 is the selection from the start.
     */
    int mSelectedItem=0;

    @Override
    public TestStartViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_start_item, parent, false);
        return new TestStartViewholder(view);
    }

    @Override
    public void onBindViewHolder(TestStartViewholder holder, int position) {


            holder.txt_test.setText(parameters.get(position).getTest_name());

            // Is_test_taken is compared as the string "1"; any other value hides the tick, and a
            // null value throws here.
            if (parameters.get(position).getIs_test_taken().equals("1"))
                holder.tickImg.setVisibility(View.VISIBLE);
            else
                holder.tickImg.setVisibility(View.GONE);

            holder.lay_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the bind-time index captured by the listener; for example,
                    // tapping the fourth circle stores 3.
                    mSelectedItem = position;
                    // Rebinding every row is what moves the green background: the previous row,
                    // say 0, now fails the mSelectedItem check below and gets circle_white.
                    notifyDataSetChanged();
                    testStartInterface.onTestclicked(parameters.get(position).getTest_id(), parameters.get(position).getTime_allowed(),
                            parameters.get(position).getIs_test_taken(), parameters.get(position).getCorrect_answers_percentage(),
                            parameters.get(position).getQuestions_attempted(), parameters.get(position).getAverage_time(),
                            parameters.get(position).getTotal_marks(), parameters.get(position).getTime_taken_in_sec(),
                            parameters.get(position).getTime_bonus_marks());
                }
            });

            // Both branches set a background, so a recycled holder never keeps a green circle from
            // another position.
            if (mSelectedItem == position) {
                holder.lay_back.setBackground(context.getResources().getDrawable(R.drawable.green_circle_drawable));
            } else {
                holder.lay_back.setBackground(context.getResources().getDrawable(R.drawable.circle_white));
            }

            Log.d("checkTestTaken", parameters.get(position).getIs_test_taken());

    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    class TestStartViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_test)
        ImageView img_test;

        @BindView(R.id.txt_test)
        TextView txt_test;

        @BindView(R.id.lay_back)
        RelativeLayout lay_back;

        @BindView(R.id.tick_img)
        ImageView tickImg;

        TestStartViewholder(View itemView) {
            super(itemView);
            // Resolves the generated binding by class name and fills all four view fields.
            ButterKnife.bind(this,itemView);
        }
    }

}
