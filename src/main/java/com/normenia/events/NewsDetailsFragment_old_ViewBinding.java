/*
 * Connects the NewsDetailsFragment_old view fields to views found in its layout, and clears them again on unbind.
 */
package com.normenia.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import com.android.volley.toolbox.NetworkImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Keeps the target from binding until unbind; a null target means the bindings are already
 * cleared.
 */
public class NewsDetailsFragment_old_ViewBinding implements Unbinder {
  private NewsDetailsFragment_old target;

  @UiThread
  public NewsDetailsFragment_old_ViewBinding(NewsDetailsFragment_old target, View source) {
    this.target = target;

    // The progress bar's id comes from the payu UI library's R class, not from the app's own. The
    // view with this id must be in the layout the fragment inflates; otherwise Butter Knife's
    // findRequiredViewAsType throws and names field 'loading'.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", NetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsFragment_old target = this.target;
    // A second unbind fails loudly here rather than quietly nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so even if a later line failed, the binding would
    // still count as cleared.
    this.target = null;

    target.loading = null;
    target.ivImage = null;
  }
}
