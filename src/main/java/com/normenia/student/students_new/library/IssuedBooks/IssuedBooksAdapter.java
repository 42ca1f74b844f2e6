/*
 * Feeds a RecyclerView with issued-book records taken from a list shared with IssuedBooksActivity.
 * Each row shows title, author, language, student name, index, class or user type, and student and
 * book pictures loaded through Glide. The type string fixed at construction selects the view. With
 * "return", the badge shows a returned date. With any other type, the badge depends on each
 * record's status, and tapping it can open the activity's accept dialog. Tapping the book area
 * posts the record as a sticky EventBus event and then starts LibraryBookDetailsActivity, which
 * reads the book from that event.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.normenia.global.GlideCircleTransform;
import com.normenia.student.students_new.library.LibraryBookDetailsActivity;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IssuedBooksAdapter extends RecyclerView.Adapter<IssuedBooksAdapter.ViewHolder> {
    IssuedBooksActivity activity;
    /**
     * Held by reference, not copied: getItemCount and every bind read this list directly, so the
     * caller's changes appear once the adapter is notified.
     */
    ArrayList<IssuedBooksResponse.ParametersBean> parametersBeanArrayList;
    /**
     * Must not be null, because bind and click call equals on it. "return" selects the history
     * view, and every other value selects the current-issue view.
     */
    String type;

    public IssuedBooksAdapter(IssuedBooksActivity activity, ArrayList<IssuedBooksResponse.ParametersBean> parameters
            , String type) {
        this.activity = activity;
        this.parametersBeanArrayList = parameters;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_books_adap, parent,
                false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.lay_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A sticky event stays cached after posting, so the details screen can still
                // receive the record when it registers after startActivity.
                EventBus.getDefault().postSticky(parametersBeanArrayList.get(position));
         activity.startActivity(new Intent(activity, LibraryBookDetailsActivity.class));
            }
        });

        // Concatenating with an empty string turns a null field into the text "null" instead of
        // throwing.
        holder.txt_name.setText("" + parametersBeanArrayList.get(position).getLanguage_name());
        holder.txt_title.setText("" + parametersBeanArrayList.get(position).getTitle());
        holder.txt_author.setText("" + parametersBeanArrayList.get(position).getAuthor());


        //setting student pic
        if (parametersBeanArrayList.get(position).getImage_path() != null && !parametersBeanArrayList.get(position)
                .getImage_path().equals
                        ("")) {

            // Crops the picture to a circle and shows the default avatar while it loads.
            Glide.with(activity).load(parametersBeanArrayList.get(position).getImage_path()).bitmapTransform(new
                    GlideCircleTransform(activity)).placeholder(R.drawable.stud_male_default).into(holder.img_student);
        } else {
            // Clearing cancels any load still pending from the row this recycled holder showed
            // before, so an old picture cannot arrive here later.
            Glide.clear(holder.img_student);
            holder.img_student.setImageResource(R.drawable.stud_male_default);
        }

        Log.d("fffffffffff", "" + parametersBeanArrayList.get(position).getBook_image());

        //setting book pic
        if (parametersBeanArrayList.get(position).getBook_image() != null && !parametersBeanArrayList.get(position)
                .getBook_image().equals
                        ("")) {


            // The book picture is not cropped; book_bg shows while it loads.
            Glide.with(activity).load(parametersBeanArrayList.get(position).getBook_image()).placeholder(R.drawable
                    .book_bg).into(holder.img_book);
        } else {
            Glide.clear(holder.img_book);
            holder.img_book.setImageResource(R.drawable.book_bg);
        }


        holder.txt_index.setText("" + parametersBeanArrayList.get(position).getAuto_index_no());
        holder.txt_student_name.setText("" + parametersBeanArrayList.get(position).getName());

        try {
            // Both parts must be present: "5" and "A" give "5 - A". Otherwise the label is left
            // unchanged.
            if (parametersBeanArrayList.get(position).getStandard_description() != null && parametersBeanArrayList
                    .get(position).getSection_description() != null) {
                holder.txt_standard.setText(parametersBeanArrayList.get(position).getStandard_description() + " - " +
                        parametersBeanArrayList.get(position).getSection_description());
            }
        } catch (Exception e) {

        }

        try {
            // For Staff or Management users (case ignored), the user type replaces the class text.
            // A null user type throws, and the exception is logged here.
            if (parametersBeanArrayList.get(position).getUser_type().equalsIgnoreCase("Staff")) {
                holder.txt_standard.setText(parametersBeanArrayList.get(position).getUser_type());
                Log.d("onBindViewHolder", "" + parametersBeanArrayList.get(position).getUser_type());
            } else if (parametersBeanArrayList.get(position).getUser_type().equalsIgnoreCase("Management")) {
                holder.txt_standard.setText(parametersBeanArrayList.get(position).getUser_type());
            }
        } catch (Exception e) {
            Log.d("onBindViewHolder", "" + e.getMessage());
            e.printStackTrace();
        }

        // Whatever visibility this sets is overridden just below; the current-issue view then hides
        // the badge for any status other than "Available" or "Taken".
        if (parametersBeanArrayList.get(position).getStatus() != null) {

            if (parametersBeanArrayList.get(position).getStatus().equalsIgnoreCase("Taken")) {
                holder.txt_accept_return.setVisibility(View.VISIBLE);

            } else {
                holder.txt_accept_return.setVisibility(View.GONE);
            }
        }
        holder.txt_accept_return.setVisibility(View.VISIBLE);

        //setting issue and return dates
        if (type.equals("return")) {

            // History view: white badge with black text, reading "Returned on", a line break, then
            // the return date.
            holder.txt_return.setText("" + parametersBeanArrayList.get(position).getIssue_date());
            holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.txt_accept_return.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));
            holder.txt_accept_return.setText("Returned on\n" + parametersBeanArrayList.get(position)
                    .getReturn_date());

        } else {
            // Current-issue defaults; the status checks below then adjust the badge.
            holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(com.payu.payuui.R.color
                    .color_paynow_button));


            holder.txt_accept_return.setTextColor(activity.getResources().getColor(R.color.white));

            holder.txt_return.setText("" + parametersBeanArrayList.get(position).getIssue_date());


            // A missing status, or one other than "Available" or "Taken", hides the badge.
            if (parametersBeanArrayList.get(position).getStatus() != null) {

                // The "Available" comparison is case-sensitive; "Taken" is matched ignoring case.
                if (parametersBeanArrayList.get(position).getStatus().equals("Available")) {
                    holder.txt_return.setText("" + parametersBeanArrayList.get(position).getIssue_date());
                    holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    holder.txt_accept_return.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color
                            .black));
                    holder.txt_accept_return.setText("Returned on\n" + parametersBeanArrayList.get(position)
                            .getReturn_date());



                } else if (parametersBeanArrayList.get(position).getStatus().equalsIgnoreCase("Taken")) {
                    // Taken books get the pay-now button colour with white text, reading "To be
                    // Returned on", a line break, then the due date.
                    holder.txt_accept_return.setBackgroundColor(activity.getResources().getColor(com.payu.payuui.R
                            .color.color_paynow_button));


                    holder.txt_accept_return.setTextColor(activity.getResources().getColor(R.color.white));

                    holder.txt_accept_return.setText("To be Returned on\n" + parametersBeanArrayList.get(position)
                            .getReturn_date());

                } else {
                    holder.txt_accept_return.setVisibility(View.GONE);
                }
            } else {
                holder.txt_accept_return.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public int getItemCount() {
        // One row per record in the shared list; an empty list shows no rows.
        return parametersBeanArrayList.size();
    }

    /**
     * Declared as an inner, non-static class so it can reach the adapter's list, type and activity
     * from click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_LL)

        LinearLayout cardLL;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_author)
        TextView txt_author;
        @BindView(R.id.lay_student)
        LinearLayout lay_student;
        @BindView(R.id.txt_return)
        TextView txt_return;
        @BindView(R.id.txt_index)
        TextView txt_index;
        @BindView(R.id.txt_standard)
        TextView txt_standard;
        @BindView(R.id.txt_student_name)
        TextView txt_student_name;
        @BindView(R.id.txt_accept_return)
        TextView txt_accept_return;
        @BindView(R.id.txt_comments)
        TextView txt_comments;
        @BindView(R.id.img_student)
        ImageView img_student;
        @BindView(R.id.img_book)
        ImageView img_book;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.lay_book)
        LinearLayout lay_book;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These visibilities are set once per holder and never changed by binding. The student
            // block, return date and index are shown; the rating and comments are hidden.
            lay_student.setVisibility(View.VISIBLE);
            txt_return.setVisibility(View.VISIBLE);
            txt_index.setVisibility(View.VISIBLE);
            ratingbar.setVisibility(View.GONE);
            txt_comments.setVisibility(View.GONE);
        }

        @OnClick(R.id.txt_accept_return)
        public void click() {
            // Putting the constant first avoids a null status throwing. This match is
            // case-sensitive, so a record with status "taken" shows the badge but a tap does
            // nothing.
            if (!type.equals("return") && "Taken".equals(parametersBeanArrayList.get(getAdapterPosition())
                    .getStatus())) {
                activity.showAcceptDialog(parametersBeanArrayList.get(getAdapterPosition()));
            }
        }
    }
}
