/*
 * Binds the views of one issued-book row to its holder. The constructor looks up each required
 * view in the row's root view by id, casts it, and stores it in the matching holder field. It also
 * routes clicks on the accept/return label to the holder's click method. unbind undoes all of
 * this: it clears every field and detaches the listener, and it may run only once per binding. The
 * constructor is marked to run on the UI thread.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class IssuedBooksAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private IssuedBooksAdapter.ViewHolder target;

  /**
   * Kept separately so that unbind can still reach the label and detach its listener after the
   * holder's field has been nulled.
   */
  private View acceptReturnView;

  @UiThread
  public IssuedBooksAdapter$ViewHolder_ViewBinding(IssuedBooksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txt_author'", TextView.class);
    target.lay_student = Utils.findRequiredViewAsType(source, R.id.lay_student, "field 'lay_student'", LinearLayout.class);
    target.txt_return = Utils.findRequiredViewAsType(source, R.id.txt_return, "field 'txt_return'", TextView.class);
    target.txt_index = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txt_index'", TextView.class);
    target.txt_standard = Utils.findRequiredViewAsType(source, R.id.txt_standard, "field 'txt_standard'", TextView.class);
    target.txt_student_name = Utils.findRequiredViewAsType(source, R.id.txt_student_name, "field 'txt_student_name'", TextView.class);
    // The label is fetched as a plain View first because it serves two roles, the holder field and
    // the click source; castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.txt_accept_return, "field 'txt_accept_return' and method 'click'");
    target.txt_accept_return = Utils.castView(view, R.id.txt_accept_return, "field 'txt_accept_return'", TextView.class);
    acceptReturnView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap calls click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.txt_comments = Utils.findRequiredViewAsType(source, R.id.txt_comments, "field 'txt_comments'", TextView.class);
    target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", ImageView.class);
    target.img_book = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'img_book'", ImageView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.lay_book = Utils.findRequiredViewAsType(source, R.id.lay_book, "field 'lay_book'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssuedBooksAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLL = null;
    target.txt_name = null;
    target.txt_title = null;
    target.txt_author = null;
    target.lay_student = null;
    target.txt_return = null;
    target.txt_index = null;
    target.txt_standard = null;
    target.txt_student_name = null;
    target.txt_accept_return = null;
    target.txt_comments = null;
    target.img_student = null;
    target.img_book = null;
    target.ratingbar = null;
    target.lay_book = null;

    // Detaching the listener breaks the reference the anonymous listener keeps to the holder, so
    // the view no longer keeps the holder alive.
    acceptReturnView.setOnClickListener(null);
    acceptReturnView = null;
  }
}
