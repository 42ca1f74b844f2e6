/*
 * Connects StaffProfileFragment's view fields to the views of an inflated layout, and clears them
 * again. ButterKnife.bind(this, view) in the fragment constructs this binder. The constructor
 * resolves each id inside source and assigns it to the matching field. The fragment keeps the
 * returned object as its Unbinder and calls unbind from onDestroyView, which nulls every field so
 * no destroyed view stays referenced.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StaffProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value means the bindings were already cleared.
   */
  private StaffProfileFragment target;

  @UiThread
  public StaffProfileFragment_ViewBinding(StaffProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or has another view type. The layout must therefore contain every id
    // listed here.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.starLL = Utils.findRequiredViewAsType(source, R.id.star_LL, "field 'starLL'", LinearLayout.class);
    // The view with id rlTopBar must be a support Toolbar, or the cast check fails.
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    target.bottomClassPhoneLL = Utils.findRequiredViewAsType(source, R.id.bottomClassPhone_LL, "field 'bottomClassPhoneLL'", LinearLayout.class);
    target.teachersNameTV = Utils.findRequiredViewAsType(source, R.id.teachersName_TV, "field 'teachersNameTV'", TextView.class);
    target.dobTeachersTV = Utils.findRequiredViewAsType(source, R.id.dobTeachers_TV, "field 'dobTeachersTV'", TextView.class);
    target.dojTeachersTV = Utils.findRequiredViewAsType(source, R.id.dojTeachers_TV, "field 'dojTeachersTV'", TextView.class);
    target.designationTV = Utils.findRequiredViewAsType(source, R.id.designation_TV, "field 'designationTV'", TextView.class);
    target.teachersIMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachersIMG'", ImageView.class);
    target.teacherPhoneTv = Utils.findRequiredViewAsType(source, R.id.teacherPhone_tv, "field 'teacherPhoneTv'", TextView.class);
    target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
    target.emailTeachersTv = Utils.findRequiredViewAsType(source, R.id.emailTeachers_tv, "field 'emailTeachersTv'", TextView.class);
    target.addressTeachersTv = Utils.findRequiredViewAsType(source, R.id.addressTeachers_tv, "field 'addressTeachersTv'", TextView.class);
    target.teacherHeaderNameTv = Utils.findRequiredViewAsType(source, R.id.teacherHeaderName_tv, "field 'teacherHeaderNameTv'", TextView.class);
    target.classSec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'classSec'", TextView.class);
    target.phoneHeaderTv = Utils.findRequiredViewAsType(source, R.id.phoneHeader_tv, "field 'phoneHeaderTv'", TextView.class);
    target.maritalTv = Utils.findRequiredViewAsType(source, R.id.marital_Tv, "field 'maritalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffProfileFragment target = this.target;
    // A second call throws, so each binder can clear its bindings only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any repeated call fails
    // the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A newly bound field must be added in
    // both places, or it will keep its view after unbind.
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.layBadges = null;
    target.layChampion = null;
    target.starLL = null;
    target.rlTopBar = null;
    target.bottomClassPhoneLL = null;
    target.teachersNameTV = null;
    target.dobTeachersTV = null;
    target.dojTeachersTV = null;
    target.designationTV = null;
    target.teachersIMG = null;
    target.teacherPhoneTv = null;
    target.fatherNameTv = null;
    target.emailTeachersTv = null;
    target.addressTeachersTv = null;
    target.teacherHeaderNameTv = null;
    target.classSec = null;
    target.phoneHeaderTv = null;
    target.maritalTv = null;
  }
}
