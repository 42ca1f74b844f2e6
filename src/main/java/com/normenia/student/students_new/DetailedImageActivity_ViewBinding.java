/*
 * Binds the pager, six ImageViews and the PhotoRecyclerView of DetailedImageActivity by id from a
 * root view, then nulls them in unbind. Each lookup throws IllegalStateException naming the field
 * when its id is missing or the view has another type, so the layout must define all eight.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class DetailedImageActivity_ViewBinding implements Unbinder {
  private DetailedImageActivity target;

  @UiThread
  public DetailedImageActivity_ViewBinding(DetailedImageActivity target) {
    // The one-argument form searches the activity's decor view, so it must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailedImageActivity_ViewBinding(DetailedImageActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    // Field names and ids differ in form here: ivPrevious and ivNext map to iv_previous and
    // iv_next, so renaming either side needs the other kept in step.
    target.ivPrevious = Utils.findRequiredViewAsType(source, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.PhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.PhotoRecyclerView, "field 'PhotoRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedImageActivity target = this.target;
    // Throws on a second call; target is cleared before the fields so the binding stops
    // referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.backIMG = null;
    target.ivFav = null;
    target.ivDownload = null;
    target.ivShare = null;
    target.ivPrevious = null;
    target.ivNext = null;
    target.PhotoRecyclerView = null;
  }
}
