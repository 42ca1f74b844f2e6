/*
 * Binds ManagementStaffProfileViewActivity's views and click handlers in the pattern ButterKnife
 * bindings use, and clears them again. The constructor looks up each view by id under the given
 * root and stores it in the activity's fields. For the seven section rows it also installs a
 * listener that forwards each tap to the activity's click method. It keeps those seven rows in its
 * own fields, so unbind can detach their listeners after nulling the activity's fields. A binding
 * can be unbound once; a second call throws.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementStaffProfileViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private ManagementStaffProfileViewActivity target;

  /**
   * Held only so unbind can remove the listeners, because the activity's matching fields are
   * already null by then.
   */
  private View personalLLView;
  private View performanceDetailsView;
  private View qualificationLLView;
  private View timeTableLLView;
  private View attendanceLLView;
  private View homeWorkAssignedLLView;
  private View lessonPlanLLView;

  @UiThread
  public ManagementStaffProfileViewActivity_ViewBinding(ManagementStaffProfileViewActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementStaffProfileViewActivity_ViewBinding(final ManagementStaffProfileViewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view is not of the given
    // class; the quoted text names the field in that error.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", Toolbar.class);
    // Rows with a click binding are found first as a plain View and then cast, so the same
    // reference can take both the field and the listener.
    view = Utils.findRequiredView(source, R.id.personal_LL, "field 'personal_LL' and method 'click'");
    target.personal_LL = Utils.castView(view, R.id.personal_LL, "field 'personal_LL'", LinearLayout.class);
    personalLLView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable step has run on the main thread, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each remaining row repeats this pattern and reaches the same click method, which tells the
    // rows apart by view id.
    view = Utils.findRequiredView(source, R.id.performance_Details, "field 'performance_Details' and method 'click'");
    target.performance_Details = Utils.castView(view, R.id.performance_Details, "field 'performance_Details'", LinearLayout.class);
    performanceDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qualification_LL, "field 'qualification_LL' and method 'click'");
    target.qualification_LL = Utils.castView(view, R.id.qualification_LL, "field 'qualification_LL'", LinearLayout.class);
    qualificationLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TimeTable_LL, "field 'TimeTable_LL' and method 'click'");
    target.TimeTable_LL = Utils.castView(view, R.id.TimeTable_LL, "field 'TimeTable_LL'", LinearLayout.class);
    timeTableLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attendance_LL, "field 'attendance_LL' and method 'click'");
    target.attendance_LL = Utils.castView(view, R.id.attendance_LL, "field 'attendance_LL'", LinearLayout.class);
    attendanceLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeWorkAssigned_LL, "field 'homeWorkAssigned_LL' and method 'click'");
    target.homeWorkAssigned_LL = Utils.castView(view, R.id.homeWorkAssigned_LL, "field 'homeWorkAssigned_LL'", LinearLayout.class);
    homeWorkAssignedLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LessonPlan_LL, "field 'LessonPlan_LL' and method 'click'");
    target.LessonPlan_LL = Utils.castView(view, R.id.LessonPlan_LL, "field 'LessonPlan_LL'", LinearLayout.class);
    lessonPlanLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The header views get no click binding here; the photo's tap listener is set in onCreate
    // instead.
    target.class_sec = Utils.findRequiredViewAsType(source, R.id.class_sec, "field 'class_sec'", TextView.class);
    target.phoneHeader_tv = Utils.findRequiredViewAsType(source, R.id.phoneHeader_tv, "field 'phoneHeader_tv'", TextView.class);
    target.teacherHeaderName_tv = Utils.findRequiredViewAsType(source, R.id.teacherHeaderName_tv, "field 'teacherHeaderName_tv'", TextView.class);
    target.teachers_IMG = Utils.findRequiredViewAsType(source, R.id.teachers_IMG, "field 'teachers_IMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before any other step makes a second unbind throw instead of running twice.
    ManagementStaffProfileViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these view fields in the activity meets null.
    target.ivNavImage = null;
    target.rlTopBar = null;
    target.personal_LL = null;
    target.performance_Details = null;
    target.qualification_LL = null;
    target.TimeTable_LL = null;
    target.attendance_LL = null;
    target.homeWorkAssigned_LL = null;
    target.LessonPlan_LL = null;
    target.class_sec = null;
    target.phoneHeader_tv = null;
    target.teacherHeaderName_tv = null;
    target.teachers_IMG = null;

    // The stored views still exist even though the activity's fields are null, so detaching their
    // listeners here stops a later tap from reaching click.
    personalLLView.setOnClickListener(null);
    personalLLView = null;
    performanceDetailsView.setOnClickListener(null);
    performanceDetailsView = null;
    qualificationLLView.setOnClickListener(null);
    qualificationLLView = null;
    timeTableLLView.setOnClickListener(null);
    timeTableLLView = null;
    attendanceLLView.setOnClickListener(null);
    attendanceLLView = null;
    homeWorkAssignedLLView.setOnClickListener(null);
    homeWorkAssignedLLView = null;
    lessonPlanLLView.setOnClickListener(null);
    lessonPlanLLView = null;
  }
}
