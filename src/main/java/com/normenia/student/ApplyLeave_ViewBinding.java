/*
 * Binds the leave-application screen's view fields to views found by resource id under a root
 * view, and clears them again on unbind. The one-argument constructor takes the activity window's
 * decor view as the root and hands off to the two-argument constructor, which fills each field
 * with a required, typed lookup. The stored target links construction to unbind, and unbind may
 * run only once per binder.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ApplyLeave_ViewBinding implements Unbinder {
  /**
   * Holds the screen whose fields were filled. The constructor sets it and unbind nulls it, so
   * null means the bindings are already cleared.
   */
  private ApplyLeave target;

  @UiThread
  public ApplyLeave_ViewBinding(ApplyLeave target) {
    // The window's decor view is the search root, so any id in the activity's content hierarchy
    // can be found. The content must already be set on the window, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyLeave_ViewBinding(ApplyLeave target, View source) {
    // The target is stored before the lookups so that unbind can later reach the same object.
    this.target = target;

    // Each lookup is required. If an id is absent from source, or its view is not of the given
    // class, an exception naming the quoted field is thrown. The whole binding then fails rather
    // than leaving that field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nosTV = Utils.findRequiredViewAsType(source, R.id.nos_TV, "field 'nosTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.colapsingRL = Utils.findRequiredViewAsType(source, R.id.colapsing_RL, "field 'colapsingRL'", RelativeLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.titlebarRL = Utils.findRequiredViewAsType(source, R.id.titlebar_RL, "field 'titlebarRL'", RelativeLayout.class);
    target.detailsTv = Utils.findRequiredViewAsType(source, R.id.details_tv, "field 'detailsTv'", TextView.class);
    target.fromTv = Utils.findRequiredViewAsType(source, R.id.from_tv, "field 'fromTv'", TextView.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.fromCv = Utils.findRequiredViewAsType(source, R.id.from_cv, "field 'fromCv'", CardView.class);
    target.toImg = Utils.findRequiredViewAsType(source, R.id.to_img, "field 'toImg'", ImageView.class);
    target.toTv = Utils.findRequiredViewAsType(source, R.id.to_tv, "field 'toTv'", TextView.class);
    // CalendarImg and calendarImg are separate fields bound to separate ids, because Java names
    // and resource names are case-sensitive.
    target.CalendarImg = Utils.findRequiredViewAsType(source, R.id.Calendar_img, "field 'CalendarImg'", ImageView.class);
    target.toCv = Utils.findRequiredViewAsType(source, R.id.to_cv, "field 'toCv'", CardView.class);
    target.notwellLL = Utils.findRequiredViewAsType(source, R.id.notwell_LL, "field 'notwellLL'", LinearLayout.class);
    target.familfunctionLL = Utils.findRequiredViewAsType(source, R.id.familfunction_LL, "field 'familfunctionLL'", LinearLayout.class);
    target.goingoutoftownLL = Utils.findRequiredViewAsType(source, R.id.goingoutoftown_LL, "field 'goingoutoftownLL'", LinearLayout.class);
    // reasonFL and reason2FL are looked up as LinearLayout, so the views with those ids in the
    // layout must be LinearLayouts despite their suffix.
    target.reasonFL = Utils.findRequiredViewAsType(source, R.id.reason_FL, "field 'reasonFL'", LinearLayout.class);
    target.urgentworkLL = Utils.findRequiredViewAsType(source, R.id.urgentwork_LL, "field 'urgentworkLL'", LinearLayout.class);
    target.inclementweatherLL = Utils.findRequiredViewAsType(source, R.id.inclementweather_LL, "field 'inclementweatherLL'", LinearLayout.class);
    target.otherreasonLL = Utils.findRequiredViewAsType(source, R.id.otherreason_LL, "field 'otherreasonLL'", LinearLayout.class);
    target.reason2FL = Utils.findRequiredViewAsType(source, R.id.reason2_FL, "field 'reason2FL'", LinearLayout.class);
    target.framesRL = Utils.findRequiredViewAsType(source, R.id.frames_RL, "field 'framesRL'", RelativeLayout.class);
    // The field name and the resource id share the spelling remaks. Renaming one without the other
    // breaks the lookup.
    target.remaksET = Utils.findRequiredViewAsType(source, R.id.remaks_ET, "field 'remaksET'", EditText.class);
    target.remarksCv = Utils.findRequiredViewAsType(source, R.id.remarks_cv, "field 'remarksCv'", CardView.class);
    target.btApply = Utils.findRequiredViewAsType(source, R.id.btApply, "field 'btApply'", Button.class);
    target.detailsRL = Utils.findRequiredViewAsType(source, R.id.details_RL, "field 'detailsRL'", RelativeLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.notwellTV = Utils.findRequiredViewAsType(source, R.id.notwell_TV, "field 'notwellTV'", TextView.class);
    target.familyfunctionTV = Utils.findRequiredViewAsType(source, R.id.familyfunction_TV, "field 'familyfunctionTV'", TextView.class);
    target.goingoutoftownTV = Utils.findRequiredViewAsType(source, R.id.goingoutoftown_TV, "field 'goingoutoftownTV'", TextView.class);
    target.urgentworkTV = Utils.findRequiredViewAsType(source, R.id.urgentwork_TV, "field 'urgentworkTV'", TextView.class);
    target.inclementweatherTV = Utils.findRequiredViewAsType(source, R.id.inclementweather_TV, "field 'inclementweatherTV'", TextView.class);
    target.otherreasonTV = Utils.findRequiredViewAsType(source, R.id.otherreason_TV, "field 'otherreasonTV'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so that these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyLeave target = this.target;
    // A second call throws instead of passing silently, so each binder must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means this binder holds no reference to the screen from
    // here on.
    this.target = null;

    // Nulling each field drops the screen's references to its views, so the view tree can be
    // released. Any use of these fields after unbind sees null.
    target.toolbar = null;
    target.nosTV = null;
    target.tvTitle = null;
    target.ivImage = null;
    target.colapsingRL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.titlebarRL = null;
    target.detailsTv = null;
    target.fromTv = null;
    target.calendarImg = null;
    target.fromCv = null;
    target.toImg = null;
    target.toTv = null;
    target.CalendarImg = null;
    target.toCv = null;
    target.notwellLL = null;
    target.familfunctionLL = null;
    target.goingoutoftownLL = null;
    target.reasonFL = null;
    target.urgentworkLL = null;
    target.inclementweatherLL = null;
    target.otherreasonLL = null;
    target.reason2FL = null;
    target.framesRL = null;
    target.remaksET = null;
    target.remarksCv = null;
    target.btApply = null;
    target.detailsRL = null;
    target.mainContent = null;
    target.notwellTV = null;
    target.familyfunctionTV = null;
    target.goingoutoftownTV = null;
    target.urgentworkTV = null;
    target.inclementweatherTV = null;
    // Each field assigned in the constructor is cleared here. A field added there needs a matching
    // line in this method.
    target.otherreasonTV = null;
  }
}
