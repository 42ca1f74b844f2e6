/*
 * Connects StudentsProfileFragment's view fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each id in the given root view, checks that the view
 * has the expected type, and assigns it to the matching package-visible field. unbind sets the
 * same fields back to null. An instance is the Unbinder the fragment keeps from ButterKnife.bind,
 * so it is built once for each created view and unbound once for each destroyed view.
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

public class StudentsProfileFragment_ViewBinding implements Unbinder {
  /**
   * Tells unbind which fragment to clear. It becomes null after unbinding, which marks the binding
   * as used up.
   */
  private StudentsProfileFragment target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws if an id is missing from the view or
   * belongs to a view of a different class, and the error names the field from its description
   * string. A layout that lacks any of these ids therefore fails during binding rather than later.
   */
  @UiThread
  public StudentsProfileFragment_ViewBinding(StudentsProfileFragment target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so the order of these assignments does not matter.
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", LinearLayout.class);
    target.studentImg = Utils.findRequiredViewAsType(source, R.id.student_img, "field 'studentImg'", ImageView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.medalTv = Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medalTv'", TextView.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.championsTv = Utils.findRequiredViewAsType(source, R.id.champions_tv, "field 'championsTv'", TextView.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.admissionNoTv = Utils.findRequiredViewAsType(source, R.id.admissionNo_tv, "field 'admissionNoTv'", TextView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentName_tv, "field 'studentNameTv'", TextView.class);
    target.classSecTv = Utils.findRequiredViewAsType(source, R.id.class_sec_tv, "field 'classSecTv'", TextView.class);
    target.rollnumberTv = Utils.findRequiredViewAsType(source, R.id.rollnumber_tv, "field 'rollnumberTv'", TextView.class);
    target.fatherNameTv = Utils.findRequiredViewAsType(source, R.id.fatherName_tv, "field 'fatherNameTv'", TextView.class);
    target.motherNameTv = Utils.findRequiredViewAsType(source, R.id.motherName_tv, "field 'motherNameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.aadharTv = Utils.findRequiredViewAsType(source, R.id.aadhar_tv, "field 'aadharTv'", TextView.class);
    target.dobTv = Utils.findRequiredViewAsType(source, R.id.dob_tv, "field 'dobTv'", TextView.class);
    // These last five fields are the rows and block whose visibility or click listeners the
    // fragment sets.
    target.personal_LL = Utils.findRequiredViewAsType(source, R.id.personal_LL, "field 'personal_LL'", LinearLayout.class);
    target.rank_LL = Utils.findRequiredViewAsType(source, R.id.rank_LL, "field 'rank_LL'", LinearLayout.class);
    target.analytics_LL = Utils.findRequiredViewAsType(source, R.id.analytics_LL, "field 'analytics_LL'", LinearLayout.class);
    target.lay_personal_info = Utils.findRequiredViewAsType(source, R.id.lay_personal_info, "field 'lay_personal_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsProfileFragment target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call is detected by the check above.
    this.target = null;

    // Nulling each field lets the destroyed views be garbage-collected while the fragment object
    // lives on.
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.studentImg = null;
    target.stuName = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.medalTv = null;
    target.layBadges = null;
    target.championsTv = null;
    target.layChampion = null;
    target.admissionNoTv = null;
    target.studentNameTv = null;
    target.classSecTv = null;
    target.rollnumberTv = null;
    target.fatherNameTv = null;
    target.motherNameTv = null;
    target.mobileTv = null;
    target.emailTv = null;
    target.addressTv = null;
    target.aadharTv = null;
    target.dobTv = null;
    target.personal_LL = null;
    target.rank_LL = null;
    target.analytics_LL = null;
    target.lay_personal_info = null;
  }
}
