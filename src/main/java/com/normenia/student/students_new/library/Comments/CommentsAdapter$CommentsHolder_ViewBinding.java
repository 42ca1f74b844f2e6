/*
 * Binds the comment TextView of a CommentsHolder from its row view and releases it in unbind.
 * Construction fails with an exception if txt_comment is missing or is not a TextView. unbind sets
 * the field to null and throws if it is called a second time.
 */
package com.normenia.student.students_new.library.Comments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class CommentsAdapter$CommentsHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.CommentsHolder target;

  @UiThread
  public CommentsAdapter$CommentsHolder_ViewBinding(CommentsAdapter.CommentsHolder target,
      View source) {
    this.target = target;

    target.txt_comment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txt_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.CommentsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_comment = null;
  }
}
