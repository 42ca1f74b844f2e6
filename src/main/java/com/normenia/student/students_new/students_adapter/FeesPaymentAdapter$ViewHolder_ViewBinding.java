/*
 * Binds the four views of one payment row into a FeesPaymentAdapter.ViewHolder and clears them on
 * unbind, which may run only once per binding.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class FeesPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private FeesPaymentAdapter.ViewHolder target;

  @UiThread
  public FeesPaymentAdapter$ViewHolder_ViewBinding(FeesPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class.
    target.componentTv = Utils.findRequiredViewAsType(source, R.id.component_tv, "field 'componentTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
    target.lay_parent = Utils.findRequiredViewAsType(source, R.id.lay_parent, "field 'lay_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesPaymentAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentTv = null;
    target.amountTv = null;
    target.img_download = null;
    target.lay_parent = null;
  }
}
