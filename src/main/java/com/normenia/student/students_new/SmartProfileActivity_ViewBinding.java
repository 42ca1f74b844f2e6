/*
 * Connects each view field of SmartProfileActivity to its view in the layout and later clears
 * those references; this is the lookup that ButterKnife.bind performs for that activity. The
 * constructor resolves every id against a source view and assigns the result to the matching
 * field, and unbind sets the same fields back to null. The binding holds its target only from
 * construction until unbind, and unbind can succeed once.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class SmartProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private SmartProfileActivity target;

  @UiThread
  public SmartProfileActivity_ViewBinding(SmartProfileActivity target) {
    // The single-argument form uses the window's decor view as the root, so ids are searched
    // across the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartProfileActivity_ViewBinding(SmartProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // given class; the quoted field name appears in that error. Every line below follows the same
    // rule, so a layout lacking any of these ids fails at bind time.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    // The field name and the resource id differ here; the quoted text names the field, not the id.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", ImageView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentName_tv, "field 'studentNameTv'", TextView.class);
    target.classSecTv = Utils.findRequiredViewAsType(source, R.id.class_sec_tv, "field 'classSecTv'", TextView.class);
    target.rollnumberTv = Utils.findRequiredViewAsType(source, R.id.rollnumber_tv, "field 'rollnumberTv'", TextView.class);
    target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
    target.motherNameTv = Utils.findRequiredViewAsType(source, R.id.motherName_tv, "field 'motherNameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.admissionNoTv = Utils.findRequiredViewAsType(source, R.id.admissionNo_tv, "field 'admissionNoTv'", TextView.class);
    target.medalTv = Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medalTv'", TextView.class);
    target.championsTv = Utils.findRequiredViewAsType(source, R.id.champions_tv, "field 'championsTv'", TextView.class);
    target.dobTv = Utils.findRequiredViewAsType(source, R.id.dob_tv, "field 'dobTv'", TextView.class);
    target.aadharTv = Utils.findRequiredViewAsType(source, R.id.aadhar_tv, "field 'aadharTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartProfileActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of touching an already
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; after this, those fields
    // read as null in the activity.
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.layBadges = null;
    target.layChampion = null;
    target.studentImg = null;
    target.studentNameTv = null;
    target.classSecTv = null;
    target.rollnumberTv = null;
    target.fatherNameTv = null;
    target.motherNameTv = null;
    target.mobileTv = null;
    target.emailTv = null;
    target.addressTv = null;
    target.stuName = null;
    target.admissionNoTv = null;
    target.medalTv = null;
    target.championsTv = null;
    target.dobTv = null;
    target.aadharTv = null;
  }
}
