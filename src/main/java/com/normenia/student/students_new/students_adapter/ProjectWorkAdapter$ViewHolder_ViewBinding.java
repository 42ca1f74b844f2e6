/*
 * Connects a ProjectWorkAdapter.ViewHolder to the views of one project-work row. The constructor
 * fetches eight views by id from the source view, checks each against its expected class and
 * stores it in the holder. unbind then nulls those fields. unbind works once: the first call
 * clears the held target, and a second call throws IllegalStateException.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ProjectWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectWorkAdapter.ViewHolder target;

  @UiThread
  public ProjectWorkAdapter$ViewHolder_ViewBinding(ProjectWorkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message, so a mismatch fails while the row is created rather than at first use.
    target.projectIMG = Utils.findRequiredViewAsType(source, R.id.project_IMG, "field 'projectIMG'", ImageView.class);
    target.tvClassSec = Utils.findRequiredViewAsType(source, R.id.tv_ClassSec, "field 'tvClassSec'", TextView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    // The layout's card_view must be a CardView; the adapter attaches its row click handler to
    // this view.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectWorkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields is what lets the null check above catch a repeat
    // call.
    this.target = null;

    target.projectIMG = null;
    target.tvClassSec = null;
    target.tvNoticeDate = null;
    target.tvNoticeTitle = null;
    target.ivNoticeNext = null;
    target.ivAttach = null;
    target.tvNoticeContent = null;
    target.cardView = null;
  }
}
