/*
 * Fills a NoticeBoardAdapter.ViewHolder's view fields from one inflated row and later clears them.
 * The constructor looks up ten widgets by id inside the row view and stores each into the holder's
 * package-visible field. unbind nulls the same fields and may run only once per instance.
 */
package com.normenia.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class NoticeBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeBoardAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws, naming the quoted field, if the row lacks an id or holds a view
   * of another class. Every row layout used with this holder must therefore contain all ten views,
   * including web_vw, even though bind never touches some of them.
   */
  @UiThread
  public NoticeBoardAdapter$ViewHolder_ViewBinding(NoticeBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.ivBurn = Utils.findRequiredViewAsType(source, R.id.iv_burn, "field 'ivBurn'", ImageView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.notice_LL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'notice_LL'", RelativeLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
  }

  /**
   * Overrides must call through. Nulling target first makes a second call throw from the null
   * check rather than repeat the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    NoticeBoardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDate = null;
    target.tvNoticeDate = null;
    target.ivBurn = null;
    target.ivNoticeNext = null;
    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;
    target.notice_LL = null;
    target.card = null;
    target.webVw = null;
  }
}
