/*
 * Connects one notice-board category tile's ViewHolder to its image, name text and container
 * layout, and releases them later. The constructor looks each view up by id in the given root.
 * unbind nulls the three fields and the stored holder, so it works only once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementNewNoticeBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementNewNoticeBoardAdapter.ViewHolder target;

  @UiThread
  public ManagementNewNoticeBoardAdapter$ViewHolder_ViewBinding(
      ManagementNewNoticeBoardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class.
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.catgorynameTV = Utils.findRequiredViewAsType(source, R.id.catgoryname_TV, "field 'catgorynameTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNewNoticeBoardAdapter.ViewHolder target = this.target;
    // A repeat call finds the holder already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIMG = null;
    target.catgorynameTV = null;
    target.categoryLL = null;
  }
}
