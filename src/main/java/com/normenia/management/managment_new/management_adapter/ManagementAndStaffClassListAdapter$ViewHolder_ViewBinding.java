/*
 * Assigns the three views of ManagementAndStaffClassListAdapter.ViewHolder from an inflated row
 * and clears them again in unbind. A missing id, or a view of another type, makes the constructor
 * throw with the field's name. Calling unbind twice throws because target is nulled on the first
 * call.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementAndStaffClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private ManagementAndStaffClassListAdapter.ViewHolder target;

  @UiThread
  public ManagementAndStaffClassListAdapter$ViewHolder_ViewBinding(ManagementAndStaffClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAndStaffClassListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.layColor = null;
    target.cardLL = null;
  }
}
