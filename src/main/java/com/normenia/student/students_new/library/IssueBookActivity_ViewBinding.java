/*
 * Binds the issue-book screen's views to IssueBookActivity's fields and routes clicks on six views
 * to its handler methods. The constructor looks up every view by id under a root view and assigns
 * it to the matching activity field. It attaches click listeners to the issue button, the barcode
 * image, the three QR views and the go view. unbind() reverses all of this and may run only once
 * per instance. Both the constructor and unbind() are marked for the UI thread, since they touch
 * views directly.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class IssueBookActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); becoming null is what marks the bindings as cleared.
   */
  private IssueBookActivity target;

  /**
   * These listener-bearing views are kept only so unbind() can detach their listeners. Only
   * btn_issue is also stored on the activity.
   */
  private View btnIssueView;

  private View imgBarcodeView;

  private View studentQrView;

  private View staffQrView;

  private View managementQrView;

  private View txtGoView;

  @UiThread
  public IssueBookActivity_ViewBinding(IssueBookActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found; the window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueBookActivity_ViewBinding(final IssueBookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name is only used in that exception's message.
    target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", EditText.class);
    target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
    target.sampleLogoIv = Utils.findRequiredViewAsType(source, R.id.sampleLogo_iv, "field 'sampleLogoIv'", ImageView.class);
    target.bookIv = Utils.findRequiredViewAsType(source, R.id.book_iv, "field 'bookIv'", ImageView.class);
    target.studentRb = Utils.findRequiredViewAsType(source, R.id.student_rb, "field 'studentRb'", RadioButton.class);
    target.staffRb = Utils.findRequiredViewAsType(source, R.id.staff_rb, "field 'staffRb'", RadioButton.class);
    target.adminRb = Utils.findRequiredViewAsType(source, R.id.admin_rb, "field 'adminRb'", RadioButton.class);
    target.othersRb = Utils.findRequiredViewAsType(source, R.id.others_rb, "field 'othersRb'", RadioButton.class);
    target.issueToRg = Utils.findRequiredViewAsType(source, R.id.issueTo_rg, "field 'issueToRg'", RadioGroup.class);
    target.selectUserFL = Utils.findRequiredViewAsType(source, R.id.selectUser_FL, "field 'selectUserFL'", FrameLayout.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.datereturnTv = Utils.findRequiredViewAsType(source, R.id.datereturn_tv, "field 'datereturnTv'", TextView.class);
    target.txt_actual_return_date = Utils.findRequiredViewAsType(source, R.id.txt_actual_return_date, "field 'txt_actual_return_date'", TextView.class);
    target.datereturnFL = Utils.findRequiredViewAsType(source, R.id.datereturn_FL, "field 'datereturnFL'", FrameLayout.class);
    target.lay_issue = Utils.findRequiredViewAsType(source, R.id.lay_issue, "field 'lay_issue'", FrameLayout.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txt_issue_date = Utils.findRequiredViewAsType(source, R.id.txt_issue_date, "field 'txt_issue_date'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.spinner_staff = Utils.findRequiredViewAsType(source, R.id.spinner_staff, "field 'spinner_staff'", Spinner.class);
    target.spinner_staff_category = Utils.findRequiredViewAsType(source, R.id.spinner_staff_category, "field 'spinner_staff_category'", Spinner.class);
    target.lay_staff_category = Utils.findRequiredViewAsType(source, R.id.lay_staff_category, "field 'lay_staff_category'", LinearLayout.class);
    target.lay_management_category = Utils.findRequiredViewAsType(source, R.id.lay_management_category, "field 'lay_management_category'", LinearLayout.class);
    target.spinner_management_category = Utils.findRequiredViewAsType(source, R.id.spinner_management_category, "field 'spinner_management_category'", Spinner.class);
    target.txt_selected_student = Utils.findRequiredViewAsType(source, R.id.txt_selected_student, "field 'txt_selected_student'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // btn_issue is both a field and a click target, so it is first found as a plain View for the
    // listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_issue, "field 'btn_issue' and method 'issueClick'");
    target.btn_issue = Utils.castView(view, R.id.btn_issue, "field 'btn_issue'", Button.class);
    btnIssueView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls issueClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.issueClick();
      }
    });
    target.lay_book_detail = Utils.findRequiredViewAsType(source, R.id.lay_book_detail, "field 'lay_book_detail'", LinearLayout.class);
    target.lay_fine = Utils.findRequiredViewAsType(source, R.id.lay_fine, "field 'lay_fine'", LinearLayout.class);
    target.edt_fine_amount = Utils.findRequiredViewAsType(source, R.id.edt_fine_amount, "field 'edt_fine_amount'", EditText.class);
    target.txt_book_title = Utils.findRequiredViewAsType(source, R.id.txt_book_title, "field 'txt_book_title'", TextView.class);
    target.txt_book_author = Utils.findRequiredViewAsType(source, R.id.txt_book_author, "field 'txt_book_author'", TextView.class);
    target.txt_isbn_no = Utils.findRequiredViewAsType(source, R.id.txt_isbn_no, "field 'txt_isbn_no'", TextView.class);
    target.txt_issued_to = Utils.findRequiredViewAsType(source, R.id.txt_issued_to, "field 'txt_issued_to'", TextView.class);
    target.lay_issue_to = Utils.findRequiredViewAsType(source, R.id.lay_issue_to, "field 'lay_issue_to'", LinearLayout.class);
    target.lay_issued_to = Utils.findRequiredViewAsType(source, R.id.lay_issued_to, "field 'lay_issued_to'", LinearLayout.class);
    target.lay_select_user = Utils.findRequiredViewAsType(source, R.id.lay_select_user, "field 'lay_select_user'", LinearLayout.class);
    target.lay_actual_return_date = Utils.findRequiredViewAsType(source, R.id.lay_actual_return_date, "field 'lay_actual_return_date'", LinearLayout.class);
    target.img_down_issue = Utils.findRequiredViewAsType(source, R.id.img_down_issue, "field 'img_down_issue'", ImageView.class);
    // img_barcode has a click handler but no activity field, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.img_barcode, "method 'click'");
    imgBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the one click(View) method can tell img_barcode,
        // student_qr, staff_qr and management_qr apart by id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.student_qr, "method 'click'");
    studentQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_qr, "method 'click'");
    staffQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.management_qr, "method 'click'");
    managementQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // txt_go calls search() with no arguments, so the handler does not receive the view.
    view = Utils.findRequiredView(source, R.id.txt_go, "method 'search'");
    txtGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueBookActivity target = this.target;
    // A second unbind() on the same instance fails fast here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so a later unbind() is rejected even if a step below
    // throws.
    this.target = null;

    // Nulling the view fields means the activity no longer holds views from the old hierarchy once
    // this runs.
    target.dateTxtTv = null;
    target.dateFL = null;
    target.sampleLogoIv = null;
    target.bookIv = null;
    target.studentRb = null;
    target.staffRb = null;
    target.adminRb = null;
    target.othersRb = null;
    target.issueToRg = null;
    target.selectUserFL = null;
    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.datereturnTv = null;
    target.txt_actual_return_date = null;
    target.datereturnFL = null;
    target.lay_issue = null;
    target.txt_status = null;
    target.txt_issue_date = null;
    target.progressbar = null;
    target.spinner_staff = null;
    target.spinner_staff_category = null;
    target.lay_staff_category = null;
    target.lay_management_category = null;
    target.spinner_management_category = null;
    target.txt_selected_student = null;
    target.txt_title = null;
    target.btn_issue = null;
    target.lay_book_detail = null;
    target.lay_fine = null;
    target.edt_fine_amount = null;
    target.txt_book_title = null;
    target.txt_book_author = null;
    target.txt_isbn_no = null;
    target.txt_issued_to = null;
    target.lay_issue_to = null;
    target.lay_issued_to = null;
    target.lay_select_user = null;
    target.lay_actual_return_date = null;
    target.img_down_issue = null;

    // Each listener captures the activity, so removing it drops that reference from views that may
    // still be alive.
    btnIssueView.setOnClickListener(null);
    btnIssueView = null;
    imgBarcodeView.setOnClickListener(null);
    imgBarcodeView = null;
    studentQrView.setOnClickListener(null);
    studentQrView = null;
    staffQrView.setOnClickListener(null);
    staffQrView = null;
    managementQrView.setOnClickListener(null);
    managementQrView = null;
    txtGoView.setOnClickListener(null);
    txtGoView = null;
  }
}
