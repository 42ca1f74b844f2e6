/*
 * Binds ManagementProfileActivity's four view fields to views found by id and clears them again in
 * unbind. Construction looks up every view at once, and unbind may run only once per binding.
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

public class ManagementProfileActivity_ViewBinding implements Unbinder {
  private ManagementProfileActivity target;

  @UiThread
  public ManagementProfileActivity_ViewBinding(ManagementProfileActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProfileActivity_ViewBinding(ManagementProfileActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the layout or the view has a
    // different type, so layout changes surface here at bind time.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProfileActivity target = this.target;
    // A second unbind throws, because target has already been cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.viewPager = null;
    target.rlTopBar = null;
  }
}
