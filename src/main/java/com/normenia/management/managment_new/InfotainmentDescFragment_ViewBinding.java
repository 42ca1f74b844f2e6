/*
 * Binds the eleven view fields of InfotainmentDescFragment to views in its inflated layout and
 * nulls them again when unbound. The fragment gets this object back from ButterKnife.bind and
 * calls unbind from onDestroyView.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class InfotainmentDescFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which is how a repeated unbind is detected.
   */
  private InfotainmentDescFragment target;

  /**
   * Every lookup is required. An id absent from source, or bound to a view of another class,
   * throws with the field name in the message, so a layout lacking any of these ids cannot be
   * shown by the fragment.
   */
  @UiThread
  public InfotainmentDescFragment_ViewBinding(InfotainmentDescFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.categoryTV = Utils.findRequiredViewAsType(source, R.id.category_TV, "field 'categoryTV'", TextView.class);
    target.carddateIMG = Utils.findRequiredViewAsType(source, R.id.carddate_IMG, "field 'carddateIMG'", ImageView.class);
    target.tvPostedOn = Utils.findRequiredViewAsType(source, R.id.tv_postedOn, "field 'tvPostedOn'", TextView.class);
    target.tvCardDate = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tvCardDate'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvTtitle = Utils.findRequiredViewAsType(source, R.id.tv_ttitle, "field 'tvTtitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.articleImg = Utils.findRequiredViewAsType(source, R.id.article_img, "field 'articleImg'", ImageView.class);
    target.web_vw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'web_vw'", WebView.class);
    target.fabAttach = Utils.findRequiredViewAsType(source, R.id.fabAttach, "field 'fabAttach'", FloatingActionButton.class);
  }

  /**
   * Clears the target reference first and then each field, so the fragment holds no view after its
   * own view is destroyed; calling this twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    InfotainmentDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.categoryTV = null;
    target.carddateIMG = null;
    target.tvPostedOn = null;
    target.tvCardDate = null;
    target.backIMG = null;
    target.tvTtitle = null;
    target.toolbar = null;
    target.articleImg = null;
    target.web_vw = null;
    target.fabAttach = null;
  }
}
