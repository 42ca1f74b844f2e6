/*
 * Attaches a test row holder's text, two images and background layout to views in its row, and
 * nulls them on unbind. The holder constructor triggers it through ButterKnife.bind, which
 * resolves this class from the holder's binary class name plus the _ViewBinding suffix.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class TestStartAdapter$TestStartViewholder_ViewBinding implements Unbinder {
  private TestStartAdapter.TestStartViewholder target;

  @UiThread
  public TestStartAdapter$TestStartViewholder_ViewBinding(TestStartAdapter.TestStartViewholder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of a type other than the one named, makes
    // the constructor throw, so the row cannot be created.
    target.txt_test = Utils.findRequiredViewAsType(source, R.id.txt_test, "field 'txt_test'", TextView.class);
    target.img_test = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'img_test'", ImageView.class);
    target.lay_back = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    // The field tickImg maps to the id tick_img; the names differ, so renaming either side means
    // editing this line.
    target.tickImg = Utils.findRequiredViewAsType(source, R.id.tick_img, "field 'tickImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestStartAdapter.TestStartViewholder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_test = null;
    target.img_test = null;
    target.lay_back = null;
    target.tickImg = null;
  }
}
