/*
 * Binds the views of the consolidated attendance screen to the fields of a
 * ConsolidatedAttendanceActivity, wires two click handlers, and releases all of them on unbind.
 * The constructor looks up each id in the source view, casts it to the field's type and assigns
 * it. Every id must therefore exist in the layout with that type, or the lookup throws. The views
 * for ll_subject and back_IMG are also kept in fields so that unbind can detach their listeners
 * later. Construction must happen on the UI thread before the activity touches any bound field,
 * and unbind may run only once.
 */
package com.normenia.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ConsolidatedAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private ConsolidatedAttendanceActivity target;

  /**
   * View whose click calls target.subject(). It is held only so that unbind can remove its
   * listener.
   */
  private View view2131755403;

  /**
   * View whose click calls target.back(). It is held only so that unbind can remove its listener.
   */
  private View view2131755326;

  @UiThread
  public ConsolidatedAttendanceActivity_ViewBinding(ConsolidatedAttendanceActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsolidatedAttendanceActivity_ViewBinding(final ConsolidatedAttendanceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, with the quoted field name in its message, when the
    // id is missing or the view has another type. A layout change therefore fails here rather than
    // later through a null field.
    target.tvStd = Utils.findRequiredViewAsType(source, R.id.tvStd, "field 'tvStd'", TextView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    // Lookup and cast are split here because the same view both fills llSubject and receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_subject, "field 'llSubject' and method 'subject'");
    target.llSubject = Utils.castView(view, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    view2131755403 = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so rapid taps call subject() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subject();
      }
    });
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.imbtDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtDatePicker, "field 'imbtDatePicker'", ImageButton.class);
    target.imbtEndDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtEndDatePicker, "field 'imbtEndDatePicker'", ImageButton.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", Button.class);
    target.tvClassNameAttendance = Utils.findRequiredViewAsType(source, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.lvAbsenteesList = Utils.findRequiredViewAsType(source, R.id.lvAbsenteesList, "field 'lvAbsenteesList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back_IMG, "field 'back_IMG' and method 'back'");
    target.back_IMG = Utils.castView(view, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    view2131755326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.btMarkAttendance = Utils.findRequiredViewAsType(source, R.id.btMarkAttendance, "field 'btMarkAttendance'", Button.class);
    // This id comes from a different R class than the other views, but it must still resolve to a
    // ProgressBar inside this activity's layout.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsolidatedAttendanceActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStd = null;
    target.spStandard = null;
    target.tvSection = null;
    target.spSection = null;
    target.textView3 = null;
    target.spSubject = null;
    target.llSubject = null;
    target.tvStudentName = null;
    target.imbtDatePicker = null;
    target.imbtEndDatePicker = null;
    target.ivGo = null;
    target.tvClassNameAttendance = null;
    target.tvEmpty = null;
    target.lvAbsenteesList = null;
    target.back_IMG = null;
    target.btMarkAttendance = null;
    target.loading = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;

    // Removing the listeners drops the references from these views back to the activity, which the
    // anonymous listeners hold.
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
  }
}
