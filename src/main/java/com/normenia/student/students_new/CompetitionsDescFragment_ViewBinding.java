/*
 * Connects the CompetitionsDescFragment view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Holds its CompetitionsDescFragment until unbind, and a second unbind throws. Unlike the activity
 * bindings, it has no single-argument constructor, so a caller must always supply the view to
 * search.
 */
public class CompetitionsDescFragment_ViewBinding implements Unbinder {
  private CompetitionsDescFragment target;

  @UiThread
  public CompetitionsDescFragment_ViewBinding(CompetitionsDescFragment target, View source) {
    // Kept only so unbind can clear this fragment's fields.
    this.target = target;

    // Twelve required lookups in the given source view, which must contain every id listed. A
    // missing id or a mismatched class throws, naming the quoted field, and each field set here is
    // cleared in unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // Takes the id constant from a library's R class rather than com.garladex.dasmesh.R, so the
    // app's own id does not drive this lookup.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.headerCompetitionTV = Utils.findRequiredViewAsType(source, R.id.header_competition_TV, "field 'headerCompetitionTV'", TextView.class);
    target.btRegister = Utils.findRequiredViewAsType(source, R.id.btRegister, "field 'btRegister'", AppCompatButton.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.fabAttach = Utils.findRequiredViewAsType(source, R.id.fabAttach, "field 'fabAttach'", FloatingActionButton.class);
    target.scrollViewCompetition = Utils.findRequiredViewAsType(source, R.id.scrollView_competition, "field 'scrollViewCompetition'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Null means the fragment's bindings were already cleared, which makes a repeated unbind
    // throw.
    CompetitionsDescFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound view field of the fragment reads null.
    target.tvTitle = null;
    target.tvNoticeDate = null;
    target.webVw = null;
    target.ivDate = null;
    target.tvContent = null;
    target.ivImg = null;
    target.loading = null;
    target.headerCompetitionTV = null;
    target.btRegister = null;
    target.fab = null;
    target.fabAttach = null;
    target.scrollViewCompetition = null;
  }
}
