/*
 * Wires StudentIstudyQrcodeFragment's three annotated fields to views found by id in the inflated
 * layout, and clears them again on unbind. The constructor fills each field from source, and
 * unbind nulls the same fields and can run only once.
 */
package com.normenia.student.students_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StudentIstudyQrcodeFragment_ViewBinding implements Unbinder {
  private StudentIstudyQrcodeFragment target;

  @UiThread
  public StudentIstudyQrcodeFragment_ViewBinding(StudentIstudyQrcodeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and uses
    // the quoted field name in its message.
    target.ScanQrBroucherTv = Utils.findRequiredViewAsType(source, R.id.ScanQrBroucherTv, "field 'ScanQrBroucherTv'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.ScanQrBroucherLL = Utils.findRequiredViewAsType(source, R.id.ScanQrBroucherLL, "field 'ScanQrBroucherLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentIstudyQrcodeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ScanQrBroucherTv = null;
    target.loading = null;
    target.ScanQrBroucherLL = null;
  }
}
