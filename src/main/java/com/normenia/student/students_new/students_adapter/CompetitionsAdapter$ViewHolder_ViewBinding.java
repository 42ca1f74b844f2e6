/*
 * Links the ten view fields of CompetitionsAdapter.ViewHolder to the views of a competition card
 * row and releases them. The constructor looks up every id under source and assigns the result to
 * the holder, cast to TextView, ImageView or CardView per field. unbind then nulls each of those
 * fields, once.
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

public class CompetitionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it, clears it and then clears the
   * holder's fields through the local copy.
   */
  private CompetitionsAdapter.ViewHolder target;

  @UiThread
  public CompetitionsAdapter$ViewHolder_ViewBinding(CompetitionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any of these lookups throws when the row lacks the id or the view there is not the requested
    // class, with the quoted field name in the message, so the row layout must hold all ten ids.
    target.headerCompetitionTV = Utils.findRequiredViewAsType(source, R.id.header_competition_TV, "field 'headerCompetitionTV'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.competitionIMG = Utils.findRequiredViewAsType(source, R.id.competitions_IMG, "field 'competitionIMG'", ImageView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.resultCompetitionTV = Utils.findRequiredViewAsType(source, R.id.result_competition_TV, "field 'resultCompetitionTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionsAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerCompetitionTV = null;
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.competitionIMG = null;
    target.ivNoticeNext = null;
    target.tvNoticeContent = null;
    target.cardView = null;
    target.resultCompetitionTV = null;
  }
}
