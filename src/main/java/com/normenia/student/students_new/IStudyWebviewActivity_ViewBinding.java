/*
 * Connects IStudyWebviewActivity's annotated fields to views found by id under a given root and
 * routes clicks on the speaker button to its click method; unbind undoes all of it.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class IStudyWebviewActivity_ViewBinding implements Unbinder {
  private IStudyWebviewActivity target;

  private View viewImgSpeaker;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be set before binding.
   */
  @UiThread
  public IStudyWebviewActivity_ViewBinding(IStudyWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IStudyWebviewActivity_ViewBinding(final IStudyWebviewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
    target.txt_tool = Utils.findRequiredViewAsType(source, R.id.txt_tool, "field 'txt_tool'", TextView.class);
    // The field img_play is bound to the id img_play_top; play() looks up the view with id
    // img_play separately.
    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play_top, "field 'img_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_speaker, "field 'img_speaker' and method 'click'");
    target.img_speaker = Utils.castView(view, R.id.img_speaker, "field 'img_speaker'", ImageView.class);
    viewImgSpeaker = view;
    // The debouncing listener drops repeated clicks fired together before calling click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.lay_play = Utils.findRequiredViewAsType(source, R.id.lay_play, "field 'lay_play'", LinearLayout.class);
  }

  /**
   * Runs once; a second call throws, and removing the click listener stops the view from pointing
   * back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    IStudyWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
    target.txt_tool = null;
    target.img_play = null;
    target.img_speaker = null;
    target.ivNavImage = null;
    target.lay_play = null;

    viewImgSpeaker.setOnClickListener(null);
    viewImgSpeaker = null;
  }
}
