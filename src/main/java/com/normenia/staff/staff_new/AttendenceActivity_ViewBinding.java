/*
 * Butter Knife view binding for the attendance activity, wiring forty-six views from its layout
 * into the activity's fields and clearing them again on unbind. The constructor looks up every
 * view as required, so the layout must contain each id with a compatible widget class, or
 * construction throws with the field's name. unbind nulls the same fields in the same order and
 * works only once per binding.
 */
package com.normenia.staff.staff_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class AttendenceActivity_ViewBinding implements Unbinder {
  private AttendenceActivity target;

  @UiThread
  public AttendenceActivity_ViewBinding(AttendenceActivity target) {
    // With only an activity given, lookups start from the window's decor view, which holds the
    // layout only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendenceActivity_ViewBinding(AttendenceActivity target, View source) {
    this.target = target;

    // Underscore field names such as recycle_attendence mirror their ids, while later camelCase
    // fields like fabAttendenceChart carry a different name from their id; the id in each call
    // decides which view is found, and the quoted text only labels errors.
    target.recycle_attendence = Utils.findRequiredViewAsType(source, R.id.recycle_attendence, "field 'recycle_attendence'", RecyclerView.class);
    target.lay_student = Utils.findRequiredViewAsType(source, R.id.lay_student, "field 'lay_student'", RelativeLayout.class);
    target.lay_abscents = Utils.findRequiredViewAsType(source, R.id.lay_abscents, "field 'lay_abscents'", RelativeLayout.class);
    target.img_attendence_inactive = Utils.findRequiredViewAsType(source, R.id.img_attendence_inactive, "field 'img_attendence_inactive'", ImageView.class);
    target.img_attendence_active = Utils.findRequiredViewAsType(source, R.id.img_attendence_active, "field 'img_attendence_active'", ImageView.class);
    target.img_leave_inactive = Utils.findRequiredViewAsType(source, R.id.img_leave_inactive, "field 'img_leave_inactive'", ImageView.class);
    target.img_leave_active = Utils.findRequiredViewAsType(source, R.id.img_leave_active, "field 'img_leave_active'", ImageView.class);
    // Two floating action buttons are bound here and a third, fab_attendence_chart, further down;
    // each must be a design support FloatingActionButton in the layout.
    target.fab_attendence = Utils.findRequiredViewAsType(source, R.id.fab_attendence, "field 'fab_attendence'", FloatingActionButton.class);
    target.fab_attendence_edit = Utils.findRequiredViewAsType(source, R.id.fab_attendence_edit, "field 'fab_attendence_edit'", FloatingActionButton.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // btn_class is bound as a LinearLayout while btn_change_class must be a Button, so changing
    // either widget tag in the layout means changing the field type too.
    target.btn_class = Utils.findRequiredViewAsType(source, R.id.btn_class, "field 'btn_class'", LinearLayout.class);
    target.btn_change_class = Utils.findRequiredViewAsType(source, R.id.btn_change_class, "field 'btn_change_class'", Button.class);
    target.img_chart = Utils.findRequiredViewAsType(source, R.id.img_chart, "field 'img_chart'", ImageView.class);
    target.fabAttendenceChart = Utils.findRequiredViewAsType(source, R.id.fab_attendence_chart, "field 'fabAttendenceChart'", FloatingActionButton.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.layHeadDetails = Utils.findRequiredViewAsType(source, R.id.lay_head_details, "field 'layHeadDetails'", LinearLayout.class);
    target.imgStatic = Utils.findRequiredViewAsType(source, R.id.img_static, "field 'imgStatic'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // toolbar, collapsingToolbar and appbar use the support library classes imported above; a
    // framework Toolbar under this id would fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // spn_month and spn_monthend are bound as TextView, not Spinner, so the layout must declare
    // them as TextView or a subclass of it.
    target.spnMonth = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spnMonth'", TextView.class);
    // cvTopLayout must be a CardView from the v7 support library.
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.layClassesNotAllocated = Utils.findRequiredViewAsType(source, R.id.lay_classes_not_allocated, "field 'layClassesNotAllocated'", LinearLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    // loading must be a ProgressBar and main_content a CoordinatorLayout; neither lookup is
    // optional.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // spSubject is the only Spinner in this binding.
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.spnMonthend = Utils.findRequiredViewAsType(source, R.id.spn_monthend, "field 'spnMonthend'", TextView.class);
    target.headClass = Utils.findRequiredViewAsType(source, R.id.headClass, "field 'headClass'", TextView.class);
    target.headSection = Utils.findRequiredViewAsType(source, R.id.headSection, "field 'headSection'", TextView.class);
    target.studentsTotal = Utils.findRequiredViewAsType(source, R.id.studentsTotal, "field 'studentsTotal'", TextView.class);
    target.studentPercent = Utils.findRequiredViewAsType(source, R.id.studentPercent, "field 'studentPercent'", TextView.class);
    // tvEmpty and textEmpty are bound from two separate ids, and both must exist as TextView.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
    target.textSection = Utils.findRequiredViewAsType(source, R.id.text_section, "field 'textSection'", TextView.class);
    // Views whose ids end in _LL, such as percent_LL, empty_LL, counts_LL and date_LL, are all
    // bound as LinearLayout.
    target.percentLL = Utils.findRequiredViewAsType(source, R.id.percent_LL, "field 'percentLL'", LinearLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'textEmpty'", TextView.class);
    target.emptyLL = Utils.findRequiredViewAsType(source, R.id.empty_LL, "field 'emptyLL'", LinearLayout.class);
    target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'", TextView.class);
    target.countsLL = Utils.findRequiredViewAsType(source, R.id.counts_LL, "field 'countsLL'", LinearLayout.class);
    target.dateLL = Utils.findRequiredViewAsType(source, R.id.date_LL, "field 'dateLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendenceActivity target = this.target;
    // Reading target into a local, failing when it is already null, and then clearing it makes a
    // repeated unbind throw instead of nulling the activity's fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views, so code running after
    // unbind must not use them.
    target.recycle_attendence = null;
    target.lay_student = null;
    target.lay_abscents = null;
    target.img_attendence_inactive = null;
    target.img_attendence_active = null;
    target.img_leave_inactive = null;
    target.img_leave_active = null;
    target.fab_attendence = null;
    target.fab_attendence_edit = null;
    target.appbar = null;
    target.btn_class = null;
    target.btn_change_class = null;
    target.img_chart = null;
    target.fabAttendenceChart = null;
    target.imgHead = null;
    target.layHeadDetails = null;
    target.imgStatic = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.calendarImg = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spnMonth = null;
    target.cvTopLayout = null;
    target.layClassesNotAllocated = null;
    target.layBottom = null;
    target.loading = null;
    target.mainContent = null;
    target.spSubject = null;
    target.spnMonthend = null;
    target.headClass = null;
    target.headSection = null;
    target.studentsTotal = null;
    target.studentPercent = null;
    target.tvEmpty = null;
    target.textClass = null;
    target.textSection = null;
    target.percentLL = null;
    target.textEmpty = null;
    target.emptyLL = null;
    target.headerTv = null;
    target.countsLL = null;
    // dateLL is the last field cleared; any field added to the constructor needs a matching null
    // assignment here.
    target.dateLL = null;
  }
}
