/*
 * Binds the staff details screen's nav image, second icon, ViewPager and toolbar to the activity's
 * fields by view id, and sets them back to null in unbind. The one-argument constructor uses the
 * window's decor view as the search root, so the content view must already be set.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementStaffListDetailsActivity_ViewBinding implements Unbinder {
  private ManagementStaffListDetailsActivity target;

  @UiThread
  public ManagementStaffListDetailsActivity_ViewBinding(ManagementStaffListDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffListDetailsActivity_ViewBinding(ManagementStaffListDetailsActivity target,
      View source) {
    this.target = target;

    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementStaffListDetailsActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.viewPager = null;
    target.rlTopBar = null;
  }
}
