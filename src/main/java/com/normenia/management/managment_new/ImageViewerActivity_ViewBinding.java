/*
 * Connects the ImageViewerActivity view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.normenia.global.TouchImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Binds ImageViewerActivity's imageVW field to its zooming image view, and clears it on unbind.
 */
public class ImageViewerActivity_ViewBinding implements Unbinder {
  private ImageViewerActivity target;

  @UiThread
  public ImageViewerActivity_ViewBinding(ImageViewerActivity target) {
    // The lookup uses the window's decor view, so this must run after the layout holding image_VW
    // is set. Otherwise the required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewerActivity_ViewBinding(ImageViewerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TouchImageView.
    target.imageVW = Utils.findRequiredViewAsType(source, R.id.image_VW, "field 'imageVW'", TouchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewerActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVW = null;
  }
}
