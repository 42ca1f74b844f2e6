/*
 * Binds the icon, label and clickable container of a settings row into a
 * SettingsAdapter.ViewHolder by view id, and sets them to null in unbind. It must run before the
 * adapter reads these fields.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class SettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.ViewHolder target;

  @UiThread
  public SettingsAdapter$ViewHolder_ViewBinding(SettingsAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, naming the quoted field, so the settings
    // row layout must define all three views.
    target.settingsIMG = Utils.findRequiredViewAsType(source, R.id.settings_IMG, "field 'settingsIMG'", ImageView.class);
    target.settingsTV = Utils.findRequiredViewAsType(source, R.id.settings_TV, "field 'settingsTV'", TextView.class);
    target.cardRL = Utils.findRequiredViewAsType(source, R.id.card_RL, "field 'cardRL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAdapter.ViewHolder target = this.target;
    // Once target is null, any further unbind call throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsIMG = null;
    target.settingsTV = null;
    target.cardRL = null;
  }
}
