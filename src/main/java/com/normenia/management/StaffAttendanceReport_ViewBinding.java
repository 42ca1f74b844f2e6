/*
 * Connects the attendance report's five view fields to views in an inflated layout, and detaches
 * them on unbind. The constructor finds each id in source and fails if a required view is missing
 * or has another type. It keeps the target so that unbind can null those fields later. unbind
 * clears the stored target first, so a second call throws.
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

public class StaffAttendanceReport_ViewBinding implements Unbinder {
  private StaffAttendanceReport target;

  @UiThread
  public StaffAttendanceReport_ViewBinding(StaffAttendanceReport target, View source) {
    this.target = target;

    // tvHeading and loading use ids from the imported com.payu.payuui R class; the other three ids
    // come from com.garladex.dasmesh.R.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.lvStaffs = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.lvStaffs, "field 'lvStaffs'", ListView.class);
    target.etDate = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.etDate, "field 'etDate'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.garladex.dasmesh.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendanceReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.lvStaffs = null;
    target.etDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
