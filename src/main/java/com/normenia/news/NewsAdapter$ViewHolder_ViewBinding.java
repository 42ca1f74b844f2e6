/*
 * Fills the eleven view fields of a NewsAdapter.ViewHolder from a news card by resource id, and
 * nulls them in unbind. The views are the title, date and content text, the attachment, date and
 * news images, their enclosing layouts, a frame and a WebView. Every lookup is required, so the
 * card layout must carry all eleven ids with matching view types. One binder serves one holder,
 * and unbind may be called only once.
 */
package com.normenia.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on this.
   */
  private NewsAdapter.ViewHolder target;

  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.noticeLL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'noticeLL'", LinearLayout.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.newsIMG = Utils.findRequiredViewAsType(source, R.id.news_IMG, "field 'newsIMG'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.dateLL = Utils.findRequiredViewAsType(source, R.id.date_LL, "field 'dateLL'", LinearLayout.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.newsadapLL = Utils.findRequiredViewAsType(source, R.id.newsadap_LL, "field 'newsadapLL'", LinearLayout.class);
    target.newsFL = Utils.findRequiredViewAsType(source, R.id.news_FL, "field 'newsFL'", FrameLayout.class);
    // The WebView is bound here even though the holder's bind method never loads content into it.
    target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields turns a second call into an IllegalStateException instead
    // of a silent repeat.
    this.target = null;

    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.noticeLL = null;
    target.ivDate = null;
    target.newsIMG = null;
    target.tvNoticeDate = null;
    target.dateLL = null;
    target.tvNoticeContent = null;
    target.newsadapLL = null;
    target.newsFL = null;
    target.webVw = null;
  }
}
