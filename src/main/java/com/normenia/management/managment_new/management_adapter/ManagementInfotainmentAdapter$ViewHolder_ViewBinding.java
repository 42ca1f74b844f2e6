/*
 * Connects one infotainment card's ViewHolder to the views of its inflated layout and releases
 * them later. The constructor looks up eleven views by id in the given root, checks each against
 * the class its field expects, and stores them in the holder. unbind nulls every one of those
 * fields and the stored holder. Because the holder reference is cleared before the fields, a
 * second unbind call fails rather than silently doing nothing.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementInfotainmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementInfotainmentAdapter.ViewHolder target;

  @UiThread
  public ManagementInfotainmentAdapter$ViewHolder_ViewBinding(
      ManagementInfotainmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // cardimageTitleIMG is looked up as a TextView. Every lookup here throws if the id is missing
    // from source or the view found is of another class.
    target.cardimageTitleIMG = Utils.findRequiredViewAsType(source, R.id.cardimageTitle_IMG, "field 'cardimageTitleIMG'", TextView.class);
    target.cardRightarrowIMG = Utils.findRequiredViewAsType(source, R.id.cardRightarrow_IMG, "field 'cardRightarrowIMG'", ImageView.class);
    target.carddateIMG = Utils.findRequiredViewAsType(source, R.id.carddate_IMG, "field 'carddateIMG'", ImageView.class);
    target.categoryTV = Utils.findRequiredViewAsType(source, R.id.category_TV, "field 'categoryTV'", TextView.class);
    target.tvCardDate = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tvCardDate'", TextView.class);
    target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
    target.infoContentTV = Utils.findRequiredViewAsType(source, R.id.infoContent_TV, "field 'infoContentTV'", TextView.class);
    target.infodownArrowIMG = Utils.findRequiredViewAsType(source, R.id.infodownArrow_IMG, "field 'infodownArrowIMG'", ImageView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.articleIMG = Utils.findRequiredViewAsType(source, R.id.article_IMG, "field 'articleIMG'", ImageView.class);
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementInfotainmentAdapter.ViewHolder target = this.target;
    // Throws if an earlier call already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardimageTitleIMG = null;
    target.cardRightarrowIMG = null;
    target.carddateIMG = null;
    target.categoryTV = null;
    target.tvCardDate = null;
    target.webVw = null;
    target.infoContentTV = null;
    target.infodownArrowIMG = null;
    target.cardLL = null;
    target.articleIMG = null;
    target.categoryIMG = null;
  }
}
