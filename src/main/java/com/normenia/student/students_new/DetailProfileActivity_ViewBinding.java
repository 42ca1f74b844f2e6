/*
 * Binds DetailProfilePic and cancel_img of DetailProfileActivity from a root view and clears them
 * in unbind. The quoted field names appear in the IllegalStateException thrown when a view is
 * missing or has another type.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class DetailProfileActivity_ViewBinding implements Unbinder {
  private DetailProfileActivity target;

  @UiThread
  public DetailProfileActivity_ViewBinding(DetailProfileActivity target) {
    // Searches the activity's decor view, which holds the layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailProfileActivity_ViewBinding(DetailProfileActivity target, View source) {
    this.target = target;

    target.DetailProfilePic = Utils.findRequiredViewAsType(source, R.id.DetailProfilePic, "field 'DetailProfilePic'", ImageView.class);
    target.cancel_img = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancel_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailProfileActivity target = this.target;
    // unbind works once; the second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DetailProfilePic = null;
    target.cancel_img = null;
  }
}
