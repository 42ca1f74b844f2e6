/*
 * Connects the SecurityPassword screen's widgets to its fields by id and sends clicks on the
 * navigation icon to target.onClick through a debouncing listener. All binding happens in the
 * constructor. unbind reverses it by nulling every field and detaching that listener, and it can
 * run only once.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class SecurityPassword_ViewBinding implements Unbinder {
  private SecurityPassword target;

  /**
   * Raw navigation view, kept only so unbind can detach its click listener after the typed field
   * is cleared.
   */
  private View ivNavView;

  @UiThread
  public SecurityPassword_ViewBinding(SecurityPassword target) {
    // Uses the activity window's decor view as the root, so every id is searched for in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityPassword_ViewBinding(final SecurityPassword target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped first because the same view also receives the click listener, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onClick'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    ivNavView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession and passes one
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.changepasswordIMG = Utils.findRequiredViewAsType(source, R.id.changepassword_IMG, "field 'changepasswordIMG'", ImageView.class);
    target.currentpassword = Utils.findRequiredViewAsType(source, R.id.currentpassword, "field 'currentpassword'", CardView.class);
    target.verifyBTN = Utils.findRequiredViewAsType(source, R.id.verify_BTN, "field 'verifyBTN'", Button.class);
    // This id comes from another package's R class, unlike the rest of the screen's ids.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.etCurrentPass = Utils.findRequiredViewAsType(source, R.id.etCurrentPass, "field 'etCurrentPass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityPassword target = this.target;
    // A second unbind call ends here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
    target.changepasswordIMG = null;
    target.currentpassword = null;
    target.verifyBTN = null;
    target.loading = null;
    target.etCurrentPass = null;

    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}
