/*
 * Connects the views in ManagementClassWiseFeeActivity's layout to that activity's ButterKnife
 * fields, and later disconnects them. The one-argument constructor takes the window's decor view
 * as the root and passes it to the two-argument constructor. That constructor finds each required
 * id and casts it to its widget class. unbind sets each field back to null. Construction must
 * follow setContentView, and unbind may be called only once.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementClassWiseFeeActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by unbind. Null here means the bindings are already released.
   */
  private ManagementClassWiseFeeActivity target;

  @UiThread
  public ManagementClassWiseFeeActivity_ViewBinding(ManagementClassWiseFeeActivity target) {
    // The decor view holds everything added by setContentView, so every id below is found from
    // that one root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementClassWiseFeeActivity_ViewBinding(ManagementClassWiseFeeActivity target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, and the quoted field name
    // appears in the message. Nothing is bound after the first failure, because construction stops
    // there.
    target.Tvtotal_assessed = Utils.findRequiredViewAsType(source, R.id.Tvtotal_assessed, "field 'Tvtotal_assessed'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.greenboard = Utils.findRequiredViewAsType(source, R.id.greenboard, "field 'greenboard'", ImageView.class);
    target.classSectionTv = Utils.findRequiredViewAsType(source, R.id.classSection_tv, "field 'classSectionTv'", TextView.class);
    target.graphTv = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'graphTv'", TextView.class);
    target.graphLL = Utils.findRequiredViewAsType(source, R.id.graph_LL, "field 'graphLL'", LinearLayout.class);
    target.moneyrecivableTv = Utils.findRequiredViewAsType(source, R.id.moneyrecivable_tv, "field 'moneyrecivableTv'", TextView.class);
    target.totalCollectedTv = Utils.findRequiredViewAsType(source, R.id.total_collected_tv, "field 'totalCollectedTv'", TextView.class);
    target.percentageCollectedTv = Utils.findRequiredViewAsType(source, R.id.percentageCollected_tv, "field 'percentageCollectedTv'", TextView.class);
    target.fineCollectedTv = Utils.findRequiredViewAsType(source, R.id.fine_collected_tv, "field 'fineCollectedTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.txt_total_concession = Utils.findRequiredViewAsType(source, R.id.txt_total_concession, "field 'txt_total_concession'", TextView.class);
    target.txt_tot_insta_waiver = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_waiver, "field 'txt_tot_insta_waiver'", TextView.class);
    target.txt_tot_insta_charge = Utils.findRequiredViewAsType(source, R.id.txt_tot_insta_charge, "field 'txt_tot_insta_charge'", TextView.class);
    target.TotalStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalStudents_Tv, "field 'TotalStudents_Tv'", TextView.class);
    target.TotalCollectedStudents_Tv = Utils.findRequiredViewAsType(source, R.id.TotalCollectedStudents_Tv, "field 'TotalCollectedStudents_Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementClassWiseFeeActivity target = this.target;
    // Clearing target before releasing the views makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields hold null. Code such as a late network callback that
    // touches them would then fail.
    target.Tvtotal_assessed = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.greenboard = null;
    target.classSectionTv = null;
    target.graphTv = null;
    target.graphLL = null;
    target.moneyrecivableTv = null;
    target.totalCollectedTv = null;
    target.percentageCollectedTv = null;
    target.fineCollectedTv = null;
    target.recyclerView = null;
    target.loader = null;
    target.txt_total_concession = null;
    target.txt_tot_insta_waiver = null;
    target.txt_tot_insta_charge = null;
    target.TotalStudents_Tv = null;
    target.TotalCollectedStudents_Tv = null;
  }
}
