/*
 * Connects each annotated ContactUs field to its view and later releases them.
 * ButterKnife.bind(activity) creates this class; the one-argument constructor passes the
 * activity's decor view to the two-argument one, which does the lookups, and unbind clears the
 * same fields. Each lookup throws IllegalStateException naming the field when the layout lacks
 * that id or the view has another type, so layout and field types must change together.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ContactUs_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the bindings as released.
   */
  private ContactUs target;

  @UiThread
  public ContactUs_ViewBinding(ContactUs target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUs_ViewBinding(ContactUs target, View source) {
    this.target = target;

    // Lookups are independent of each other, so the order here need not follow the field order in
    // ContactUs.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.homeContactIMG = Utils.findRequiredViewAsType(source, R.id.homeContact_IMG, "field 'homeContactIMG'", ImageView.class);
    target.textContactIMG = Utils.findRequiredViewAsType(source, R.id.textContact_IMG, "field 'textContactIMG'", ImageView.class);
    target.visitTV = Utils.findRequiredViewAsType(source, R.id.visit_TV, "field 'visitTV'", TextView.class);
    target.homeTV = Utils.findRequiredViewAsType(source, R.id.home_TV, "field 'homeTV'", TextView.class);
    target.phoneContactIMG = Utils.findRequiredViewAsType(source, R.id.phoneContact_IMG, "field 'phoneContactIMG'", ImageView.class);
    target.phonetextContactIMG = Utils.findRequiredViewAsType(source, R.id.phonetextContact_IMG, "field 'phonetextContactIMG'", ImageView.class);
    target.callTV = Utils.findRequiredViewAsType(source, R.id.call_TV, "field 'callTV'", TextView.class);
    target.phoneNoTV = Utils.findRequiredViewAsType(source, R.id.phoneNo_TV, "field 'phoneNoTV'", TextView.class);
    target.mailContactIMG = Utils.findRequiredViewAsType(source, R.id.mailContact_IMG, "field 'mailContactIMG'", ImageView.class);
    target.mailtextContactIMG = Utils.findRequiredViewAsType(source, R.id.mailtextContact_IMG, "field 'mailtextContactIMG'", ImageView.class);
    target.mailusTV = Utils.findRequiredViewAsType(source, R.id.mailus_TV, "field 'mailusTV'", TextView.class);
    target.mailIdTV = Utils.findRequiredViewAsType(source, R.id.mailId_TV, "field 'mailIdTV'", TextView.class);
    target.webContactIMG = Utils.findRequiredViewAsType(source, R.id.webContact_IMG, "field 'webContactIMG'", ImageView.class);
    target.webtextContactIMG = Utils.findRequiredViewAsType(source, R.id.webtextContact_IMG, "field 'webtextContactIMG'", ImageView.class);
    target.webTV = Utils.findRequiredViewAsType(source, R.id.web_TV, "field 'webTV'", TextView.class);
    target.websiteTV = Utils.findRequiredViewAsType(source, R.id.website_TV, "field 'websiteTV'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The progress bar id comes from a different package's R class, yet it must still resolve to a
    // ProgressBar inside this layout.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.mapRL = Utils.findRequiredViewAsType(source, R.id.map_RL, "field 'mapRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; ContactUs code that
    // touches them afterwards gets a NullPointerException.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.homeContactIMG = null;
    target.textContactIMG = null;
    target.visitTV = null;
    target.homeTV = null;
    target.phoneContactIMG = null;
    target.phonetextContactIMG = null;
    target.callTV = null;
    target.phoneNoTV = null;
    target.mailContactIMG = null;
    target.mailtextContactIMG = null;
    target.mailusTV = null;
    target.mailIdTV = null;
    target.webContactIMG = null;
    target.webtextContactIMG = null;
    target.webTV = null;
    target.websiteTV = null;
    target.tvVersion = null;
    target.mainContent = null;
    target.loading = null;
    target.mapRL = null;
  }
}
