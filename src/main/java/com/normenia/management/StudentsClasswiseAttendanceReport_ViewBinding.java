/*
 * Connects each view field of StudentsClasswiseAttendanceReport to its view in an inflated layout
 * and nulls the fields again on unbind. This is the binding class that ButterKnife.bind loads for
 * that fragment.
 */
package com.normenia.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class StudentsClasswiseAttendanceReport_ViewBinding implements Unbinder {
  private StudentsClasswiseAttendanceReport target;

  /**
   * Each lookup throws if source has no view with that id, or the view there is of another type,
   * so binding fails at once instead of leaving a field null.
   */
  @UiThread
  public StudentsClasswiseAttendanceReport_ViewBinding(StudentsClasswiseAttendanceReport target,
      View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.lvStaffs = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.lvStaffs, "field 'lvStaffs'", ListView.class);
    target.etDate = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.etDate, "field 'etDate'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsClasswiseAttendanceReport target = this.target;
    // A second unbind is rejected, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.lvStaffs = null;
    target.etDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
