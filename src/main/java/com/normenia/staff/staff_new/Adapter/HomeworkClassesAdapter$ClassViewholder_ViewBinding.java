/*
 * Looks up the five views of a class list row by their ids and stores them in the matching fields
 * of a HomeworkClassesAdapter.ClassViewholder, then clears those fields again in unbind. The
 * constructor runs on the UI thread and must finish before the holder's fields are read. unbind
 * may succeed only once for each instance.
 */
package com.normenia.staff.staff_new.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class HomeworkClassesAdapter$ClassViewholder_ViewBinding implements Unbinder {
  private HomeworkClassesAdapter.ClassViewholder target;

  @UiThread
  public HomeworkClassesAdapter$ClassViewholder_ViewBinding(HomeworkClassesAdapter.ClassViewholder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted text names the field in that error message, so the row layout must hold all five
    // views.
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    target.lay_color = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'lay_color'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkClassesAdapter.ClassViewholder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.sectionName = null;
    target.subjectName = null;
    target.lay_color = null;
    target.cardLL = null;
  }
}
