/*
 * Connects the views of a screen with three fixed account card slots to fields of the Accounts
 * activity, and sends taps on the navigation icon to its onClick. The constructor finds each view
 * in the given root by id and assigns it. Every lookup is required, so a layout that lacks any id
 * or holds a view of another type makes construction throw. unbind clears each field, removes the
 * navigation click listener and forbids a second call.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class Accounts_ViewBinding implements Unbinder {
  private Accounts target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View ivNavView;

  @UiThread
  public Accounts_ViewBinding(Accounts target) {
    // Searches the activity window's decor view, which holds the content once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Accounts_ViewBinding(final Accounts target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Looked up as a plain view first and then cast, because one view both fills ivNav and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onClick'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    ivNavView = view;
    // The debouncing wrapper ignores a click that follows another before the main thread resets
    // it, so rapid taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Slot 1 views are the photo, name, user type, id and the card that holds them. Slots 2 and 3
    // below follow the same pattern with their own ids.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.ivPhoto1, "field 'ivPhoto1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvUserType1 = Utils.findRequiredViewAsType(source, R.id.tvUserType1, "field 'tvUserType1'", TextView.class);
    target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tvUserId1, "field 'tvUserId1'", TextView.class);
    target.cvUser1 = Utils.findRequiredViewAsType(source, R.id.cvUser1, "field 'cvUser1'", CardView.class);
    target.tvAddedLable = Utils.findRequiredViewAsType(source, R.id.tvAddedLable, "field 'tvAddedLable'", TextView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.ivPhoto2, "field 'ivPhoto2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvUserType2 = Utils.findRequiredViewAsType(source, R.id.tvUserType2, "field 'tvUserType2'", TextView.class);
    target.tvUserId2 = Utils.findRequiredViewAsType(source, R.id.tvUserId2, "field 'tvUserId2'", TextView.class);
    target.cvUser2 = Utils.findRequiredViewAsType(source, R.id.cvUser2, "field 'cvUser2'", CardView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.ivPhoto3, "field 'ivPhoto3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tvName3, "field 'tvName3'", TextView.class);
    target.tvUserType3 = Utils.findRequiredViewAsType(source, R.id.tvUserType3, "field 'tvUserType3'", TextView.class);
    target.tvUserId3 = Utils.findRequiredViewAsType(source, R.id.tvUserId3, "field 'tvUserId3'", TextView.class);
    target.cvUser3 = Utils.findRequiredViewAsType(source, R.id.cvUser3, "field 'cvUser3'", CardView.class);
    target.tvAddNewAccount = Utils.findRequiredViewAsType(source, R.id.tvAddNewAccount, "field 'tvAddNewAccount'", AppCompatButton.class);
    // The progress bar's id is taken from another package's R class rather than from this app's.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    // There is one delete icon per slot. No listener is attached to them here, so the activity
    // must handle their taps.
    target.ivDelete1 = Utils.findRequiredViewAsType(source, R.id.ivDelete1, "field 'ivDelete1'", ImageView.class);
    target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.ivDelete2, "field 'ivDelete2'", ImageView.class);
    target.ivDelete3 = Utils.findRequiredViewAsType(source, R.id.ivDelete3, "field 'ivDelete3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Accounts target = this.target;
    // Copying target into a local first lets the null check catch a second unbind before the field
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
    target.ivPhoto1 = null;
    target.tvName1 = null;
    target.tvUserType1 = null;
    target.tvUserId1 = null;
    target.cvUser1 = null;
    target.tvAddedLable = null;
    target.ivPhoto2 = null;
    target.tvName2 = null;
    target.tvUserType2 = null;
    target.tvUserId2 = null;
    target.cvUser2 = null;
    target.ivPhoto3 = null;
    target.tvName3 = null;
    target.tvUserType3 = null;
    target.tvUserId3 = null;
    target.cvUser3 = null;
    target.tvAddNewAccount = null;
    target.loading = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivDelete3 = null;

    // Removing the listener stops the icon from calling into the activity after unbinding.
    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}
