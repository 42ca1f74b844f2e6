/*
 * Binds the view fields of an AccountsManagement screen made of three numbered rows. Each row has
 * a name, a user id, a user type, an add image, a remove image and an action layout, and one
 * progress bar is shared by all rows. The constructor looks each view up by id in the supplied
 * root view. unbind releases them again and can run only once.
 */
package com.normenia.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class AccountsManagement_ViewBinding implements Unbinder {
  private AccountsManagement target;

  /**
   * There is no single-argument form here, so the caller must pass the root view in which the ids
   * are searched.
   */
  @UiThread
  public AccountsManagement_ViewBinding(AccountsManagement target, View source) {
    this.target = target;

    // Text fields for the three rows: names first, then user ids, then user types. Each is checked
    // to be a TextView, and a missing id throws.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tvName3, "field 'tvName3'", TextView.class);
    target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tvUserId1, "field 'tvUserId1'", TextView.class);
    target.tvUserId2 = Utils.findRequiredViewAsType(source, R.id.tvUserId2, "field 'tvUserId2'", TextView.class);
    target.tvUserId3 = Utils.findRequiredViewAsType(source, R.id.tvUserId3, "field 'tvUserId3'", TextView.class);
    target.tvUserType1 = Utils.findRequiredViewAsType(source, R.id.tvUserType1, "field 'tvUserType1'", TextView.class);
    target.tvUserType2 = Utils.findRequiredViewAsType(source, R.id.tvUserType2, "field 'tvUserType2'", TextView.class);
    target.tvUserType3 = Utils.findRequiredViewAsType(source, R.id.tvUserType3, "field 'tvUserType3'", TextView.class);
    // Add and remove icons for rows 1 to 3 must be ImageViews in the layout.
    target.ivAdd1 = Utils.findRequiredViewAsType(source, R.id.ivAdd1, "field 'ivAdd1'", ImageView.class);
    target.ivAdd2 = Utils.findRequiredViewAsType(source, R.id.ivAdd2, "field 'ivAdd2'", ImageView.class);
    target.ivAdd3 = Utils.findRequiredViewAsType(source, R.id.ivAdd3, "field 'ivAdd3'", ImageView.class);
    target.ivRemove1 = Utils.findRequiredViewAsType(source, R.id.ivRemove1, "field 'ivRemove1'", ImageView.class);
    target.ivRemove2 = Utils.findRequiredViewAsType(source, R.id.ivRemove2, "field 'ivRemove2'", ImageView.class);
    target.ivRemove3 = Utils.findRequiredViewAsType(source, R.id.ivRemove3, "field 'ivRemove3'", ImageView.class);
    // Per-row action containers must be LinearLayouts; any other view type at these ids fails the
    // type check.
    target.llAction1 = Utils.findRequiredViewAsType(source, R.id.llAction1, "field 'llAction1'", LinearLayout.class);
    target.llAction2 = Utils.findRequiredViewAsType(source, R.id.llAction2, "field 'llAction2'", LinearLayout.class);
    target.llAction3 = Utils.findRequiredViewAsType(source, R.id.llAction3, "field 'llAction3'", LinearLayout.class);
    // The shared progress bar id is taken from the com.payu.payuui resource class rather than the
    // app's own.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountsManagement target = this.target;
    // Calling unbind a second time throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must be
    // added to the other or its view stays referenced after unbind.
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvUserId1 = null;
    target.tvUserId2 = null;
    target.tvUserId3 = null;
    target.tvUserType1 = null;
    target.tvUserType2 = null;
    target.tvUserType3 = null;
    target.ivAdd1 = null;
    target.ivAdd2 = null;
    target.ivAdd3 = null;
    target.ivRemove1 = null;
    target.ivRemove2 = null;
    target.ivRemove3 = null;
    target.llAction1 = null;
    target.llAction2 = null;
    target.llAction3 = null;
    target.loading = null;
  }
}
