/*
 * Connects IssuedBooksActivity's fields to the views of its layout and undoes that link. The
 * constructor finds each required view by id in source, checks its type and assigns it to the
 * matching field; a missing or wrongly typed view makes binding fail. It also makes ivNavImage
 * call back() through a DebouncingOnClickListener. unbind nulls the same fields and detaches that
 * listener, and it may run only once.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class IssuedBooksActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released, and a second unbind throws
   * IllegalStateException.
   */
  private IssuedBooksActivity target;

  /**
   * Kept so unbind can remove the click listener after the field itself is nulled.
   */
  private View ivNavImageView;

  @UiThread
  public IssuedBooksActivity_ViewBinding(IssuedBooksActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssuedBooksActivity_ViewBinding(final IssuedBooksActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivNavImage, "field 'ivNavImage' and method 'back'");
    target.ivNavImage = Utils.castView(view, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    ivNavImageView = view;
    // The debouncing listener filters rapid repeated clicks, so one double tap does not run back()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.booksRv = Utils.findRequiredViewAsType(source, R.id.books_rv, "field 'booksRv'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.txt_displaying = Utils.findRequiredViewAsType(source, R.id.txt_displaying, "field 'txt_displaying'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.payu.india.R.id.title, "field 'title'", TextView.class);
    target.lay_no_data = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'lay_no_data'", TextView.class);
    target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
    target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", TextView.class);
    target.spinner_filter = Utils.findRequiredViewAsType(source, R.id.spinner_filter, "field 'spinner_filter'", Spinner.class);
    target.lay_filter = Utils.findRequiredViewAsType(source, R.id.lay_filter, "field 'lay_filter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssuedBooksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.titleTv = null;
    target.booksRv = null;
    target.progressbar = null;
    target.txt_displaying = null;
    target.title = null;
    target.lay_no_data = null;
    target.dateFL = null;
    target.dateTxtTv = null;
    target.spinner_filter = null;
    target.lay_filter = null;

    // The listener is detached through the saved view, because target.ivNavImage was nulled above.
    ivNavImageView.setOnClickListener(null);
    ivNavImageView = null;
  }
}
