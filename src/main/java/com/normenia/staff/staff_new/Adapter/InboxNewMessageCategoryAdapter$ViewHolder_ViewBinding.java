/*
 * Binds the icon, name label and clickable container of an inbox category row into an
 * InboxNewMessageCategoryAdapter.ViewHolder by view id, and sets them to null in unbind. The
 * adapter's onBindViewHolder reads all three fields, so they must be set before the first bind.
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

public class InboxNewMessageCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InboxNewMessageCategoryAdapter.ViewHolder target;

  @UiThread
  public InboxNewMessageCategoryAdapter$ViewHolder_ViewBinding(InboxNewMessageCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, and the quoted field name appears in
    // the message. The category row layout therefore must contain all three views.
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxNewMessageCategoryAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIMG = null;
    target.catgorynameTV = null;
    target.categoryLL = null;
  }
}
