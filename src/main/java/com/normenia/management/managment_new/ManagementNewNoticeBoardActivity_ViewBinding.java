/*
 * Fills the view fields of ManagementNewNoticeBoardActivity from its layout and clears them again
 * on unbind. The constructor assigns twenty-one fields from the app's R ids. Only loading is taken
 * from com.payu.payuui.R. unbind nulls exactly the same set of fields, so any field added to one
 * side must be added to the other.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementNewNoticeBoardActivity_ViewBinding implements Unbinder {
  private ManagementNewNoticeBoardActivity target;

  /**
   * Uses the window's decor view as the search root, so it must be created after the activity has
   * set its content view.
   */
  @UiThread
  public ManagementNewNoticeBoardActivity_ViewBinding(
      ManagementNewNoticeBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementNewNoticeBoardActivity_ViewBinding(
      ManagementNewNoticeBoardActivity target, View source) {
    // The target is stored first so unbind can later reach the same activity's fields.
    this.target = target;

    // Each lookup throws IllegalStateException if the layout lacks the id or the view has a
    // different class, so the layout and the field types must stay in step.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smsSwitch = Utils.findRequiredViewAsType(source, R.id.sms_Switch, "field 'smsSwitch'", Switch.class);
    target.calendarRedIMG = Utils.findRequiredViewAsType(source, R.id.calendar_red_IMG, "field 'calendarRedIMG'", ImageView.class);
    target.publishTV = Utils.findRequiredViewAsType(source, R.id.publish_TV, "field 'publishTV'", TextView.class);
    target.calendarsRedIMG = Utils.findRequiredViewAsType(source, R.id.calendars_red_IMG, "field 'calendarsRedIMG'", ImageView.class);
    target.expireTv = Utils.findRequiredViewAsType(source, R.id.expire_tv, "field 'expireTv'", TextView.class);
    target.fireCB = Utils.findRequiredViewAsType(source, R.id.fire_CB, "field 'fireCB'", CheckBox.class);
    // submitBtn is bound as a LinearLayout, not a Button, so code using it only has LinearLayout
    // methods.
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", LinearLayout.class);
    target.titleET = Utils.findRequiredViewAsType(source, R.id.title_ET, "field 'titleET'", EditText.class);
    target.descriptionET = Utils.findRequiredViewAsType(source, R.id.description_ET, "field 'descriptionET'", EditText.class);
    // This id comes from the com.payu.payuui R class, unlike every other lookup here.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.pdfLL = Utils.findRequiredViewAsType(source, R.id.pdf_LL, "field 'pdfLL'", LinearLayout.class);
    target.galleryLL = Utils.findRequiredViewAsType(source, R.id.gallery_LL, "field 'galleryLL'", LinearLayout.class);
    target.cameraLL = Utils.findRequiredViewAsType(source, R.id.camera_LL, "field 'cameraLL'", LinearLayout.class);
    target.selectedIMG = Utils.findRequiredViewAsType(source, R.id.selected_IMG, "field 'selectedIMG'", ImageView.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.llStandard, "field 'llStandard'", LinearLayout.class);
    // spStandard is typed as Spinner, so the view with id spStandard in the layout must be a
    // Spinner or this lookup throws.
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.spinnerRL = Utils.findRequiredViewAsType(source, R.id.spinner_RL, "field 'spinnerRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNewNoticeBoardActivity target = this.target;
    // Calling unbind twice throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field in the activity is null, so activity code running after
    // unbind must not touch these views.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smsSwitch = null;
    target.calendarRedIMG = null;
    target.publishTV = null;
    target.calendarsRedIMG = null;
    target.expireTv = null;
    target.fireCB = null;
    target.submitBtn = null;
    target.titleET = null;
    target.descriptionET = null;
    target.loading = null;
    target.pdfLL = null;
    target.galleryLL = null;
    target.cameraLL = null;
    target.selectedIMG = null;
    target.llStandard = null;
    target.spStandard = null;
    target.tvDocName = null;
    target.spinnerRL = null;
  }
}
