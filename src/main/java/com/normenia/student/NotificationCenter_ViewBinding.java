/*
 * Binds the nine views of NotificationCenter by id onto its fields and clears them all on unbind.
 * The one-argument constructor looks the views up in the window's decor view, so it needs the
 * content view to be set first. The two-argument form searches a given view instead. Each lookup
 * is required, so a missing id or a wrong view type fails construction.
 */
package com.normenia.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class NotificationCenter_ViewBinding implements Unbinder {
  private NotificationCenter target;

  @UiThread
  public NotificationCenter_ViewBinding(NotificationCenter target) {
    // Delegates with the decor view as the root, which holds every view set through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationCenter_ViewBinding(NotificationCenter target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.notificationIMG = Utils.findRequiredViewAsType(source, R.id.notification_IMG, "field 'notificationIMG'", ImageView.class);
    target.notificationTV = Utils.findRequiredViewAsType(source, R.id.notification_TV, "field 'notificationTV'", TextView.class);
    target.swNotification = Utils.findRequiredViewAsType(source, R.id.swNotification, "field 'swNotification'", Switch.class);
    target.noteTV = Utils.findRequiredViewAsType(source, R.id.note_TV, "field 'noteTV'", TextView.class);
    target.ivNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationCenter target = this.target;
    // Fails on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code touching these fields gets null.
    target.mTvTitle = null;
    target.notificationIMG = null;
    target.notificationTV = null;
    target.swNotification = null;
    target.noteTV = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
  }
}
