/*
 * Connects a ManagementProfileFragment to the views of its inflated layout: the constructor finds
 * each view under the given root by id, checks its type and stores it in the fragment's matching
 * field, and unbind later clears those same fields. The constructor must run after the layout
 * exists, and unbind may be called only once per binding.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null marks the binding as already
   * cleared, which unbind checks.
   */
  private ManagementProfileFragment target;

  @UiThread
  public ManagementProfileFragment_ViewBinding(ManagementProfileFragment target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and throws, naming the field in its message,
    // if the view is absent or not of the requested class, so every view listed here must exist in
    // the layout.
    target.starLL = Utils.findRequiredViewAsType(source, R.id.star_LL, "field 'starLL'", LinearLayout.class);
    target.teachersIMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachersIMG'", ImageView.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.bottomClassPhoneLL = Utils.findRequiredViewAsType(source, R.id.bottomClassPhone_LL, "field 'bottomClassPhoneLL'", LinearLayout.class);
    target.teachersNameTV = Utils.findRequiredViewAsType(source, R.id.teachersName_TV, "field 'teachersNameTV'", TextView.class);
    target.dobTeachersTV = Utils.findRequiredViewAsType(source, R.id.dobTeachers_TV, "field 'dobTeachersTV'", TextView.class);
    target.dojTeachersTV = Utils.findRequiredViewAsType(source, R.id.dojTeachers_TV, "field 'dojTeachersTV'", TextView.class);
    target.designationTV = Utils.findRequiredViewAsType(source, R.id.designation_TV, "field 'designationTV'", TextView.class);
    target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
    target.teacherPhoneTv = Utils.findRequiredViewAsType(source, R.id.teacherPhone_tv, "field 'teacherPhoneTv'", TextView.class);
    target.emailTeachersTv = Utils.findRequiredViewAsType(source, R.id.emailTeachers_tv, "field 'emailTeachersTv'", TextView.class);
    target.addressTeachersTv = Utils.findRequiredViewAsType(source, R.id.addressTeachers_tv, "field 'addressTeachersTv'", TextView.class);
    target.headNameTV = Utils.findRequiredViewAsType(source, R.id.headName_TV, "field 'headNameTV'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // This id comes from the payuui library's R class rather than the app's, so the layout must
    // contain a ProgressBar with that library id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.maritalTv = Utils.findRequiredViewAsType(source, R.id.marital_tv, "field 'maritalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementProfileFragment target = this.target;
    // A second unbind call stops here with an exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first and then works through the local copy to clear the
    // fragment's fields.
    this.target = null;

    target.starLL = null;
    target.teachersIMG = null;
    target.layBadges = null;
    target.layChampion = null;
    target.bottomClassPhoneLL = null;
    target.teachersNameTV = null;
    target.dobTeachersTV = null;
    target.dojTeachersTV = null;
    target.designationTV = null;
    target.fatherNameTv = null;
    target.teacherPhoneTv = null;
    target.emailTeachersTv = null;
    target.addressTeachersTv = null;
    target.headNameTV = null;
    target.tvEmpty = null;
    target.loading = null;
    target.maritalTv = null;
  }
}
