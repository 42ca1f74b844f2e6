/*
 * Fills a video row holder's six view fields (thumbnail, title, posting age, description, card and
 * expand icon) from its inflated row, and clears them again on unbind. ButterKnife.bind in the
 * holder constructor finds this class by the holder's binary name, VideoGalleryAdapter$ViewHolder,
 * plus the _ViewBinding suffix, and then calls this constructor.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class VideoGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoGalleryAdapter.ViewHolder target;

  @UiThread
  public VideoGalleryAdapter$ViewHolder_ViewBinding(VideoGalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if its id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.videoIMG = Utils.findRequiredViewAsType(source, R.id.video_IMG, "field 'videoIMG'", ImageView.class);
    target.videoTitleTV = Utils.findRequiredViewAsType(source, R.id.videoTitle_TV, "field 'videoTitleTV'", TextView.class);
    target.videoPostedBeforeTV = Utils.findRequiredViewAsType(source, R.id.videoPostedBefore_TV, "field 'videoPostedBeforeTV'", TextView.class);
    target.videoDescriptionTV = Utils.findRequiredViewAsType(source, R.id.videoDescription_TV, "field 'videoDescriptionTV'", TextView.class);
    // The field is typed CardView, so the layout's videoadapter_CV element must be a CardView or a
    // subclass of it.
    target.videoadapterCV = Utils.findRequiredViewAsType(source, R.id.videoadapter_CV, "field 'videoadapterCV'", CardView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGalleryAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoIMG = null;
    target.videoTitleTV = null;
    target.videoPostedBeforeTV = null;
    target.videoDescriptionTV = null;
    target.videoadapterCV = null;
    target.ivExpand = null;
  }
}
