/*
 * Connects a ManagementSchoolBusAdapter.ViewHolder to its row. The constructor finds eleven views
 * by id in the root view and stores each one in the matching holder field: the card, two
 * LinearLayouts, a plain View and seven TextViews. unbind sets all eleven fields back to null so
 * the holder no longer refers to the row's views.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementSchoolBusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementSchoolBusAdapter.ViewHolder target;

  @UiThread
  public ManagementSchoolBusAdapter$ViewHolder_ViewBinding(ManagementSchoolBusAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws, naming the quoted field, if the id is absent or the view has another
    // type.
    target.busnumberTv = Utils.findRequiredViewAsType(source, R.id.busnumber_tv, "field 'busnumberTv'", TextView.class);
    target.busNumberLL = Utils.findRequiredViewAsType(source, R.id.busNumber_LL, "field 'busNumberLL'", LinearLayout.class);
    // findRequiredView only checks that the id exists, so this field takes a plain View with no
    // type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.busnameTv = Utils.findRequiredViewAsType(source, R.id.busname_tv, "field 'busnameTv'", TextView.class);
    target.busNameLL = Utils.findRequiredViewAsType(source, R.id.busName_LL, "field 'busNameLL'", LinearLayout.class);
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.busTypeTv = Utils.findRequiredViewAsType(source, R.id.busType_Tv, "field 'busTypeTv'", TextView.class);
    target.busSeatTV = Utils.findRequiredViewAsType(source, R.id.busSeat_TV, "field 'busSeatTV'", TextView.class);
    target.conductorsCountTv = Utils.findRequiredViewAsType(source, R.id.conductorsCount_tv, "field 'conductorsCountTv'", TextView.class);
    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.driverName_TV, "field 'driverNameTV'", TextView.class);
    // The card found here is the view the adapter gives each row's click listener.
    target.busCV = Utils.findRequiredViewAsType(source, R.id.bus_CV, "field 'busCV'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementSchoolBusAdapter.ViewHolder target = this.target;
    // Because target is cleared just below, a repeated unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.busnumberTv = null;
    target.busNumberLL = null;
    target.view = null;
    target.busnameTv = null;
    target.busNameLL = null;
    target.headBusNoTV = null;
    target.busTypeTv = null;
    target.busSeatTV = null;
    target.conductorsCountTv = null;
    target.driverNameTV = null;
    target.busCV = null;
  }
}
