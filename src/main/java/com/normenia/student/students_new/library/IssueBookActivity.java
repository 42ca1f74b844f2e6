/*
 * Runs the lend-a-book screen: onCreate shows today as the issue day and fourteen days later as
 * the due day, hides the book panel, and listens to the user-type radios and the due-day picker. A
 * scan through QRCodeActivity either fills in the book number and looks it up through
 * LibraryManager, or records the member's id. The lookup's result sets bookId and shows the book,
 * and issueClick sends bookId, userType, userId, both dates and the fine to the issueBook API.
 * Order matters: without a lookup bookId stays 0, and without a member scan userId stays empty.
 */
package com.normenia.student.students_new.library;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garladex.dasmesh.R;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.api.response.GenericResponse;
import com.normenia.api.response.GroupListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The librarian lends a book: finds it by its number (typed or scanned, "go"), picks whom it goes
 * to (a student, staff or management member, by the id on their QR card), sets the day it is due
 * back and issues it.
 */
public class IssueBookActivity extends BaseActivity implements LibraryActions {

    /**
     * Request codes that tell onActivityResult which scan came back.
     */
    private static final int SCAN_BOOK = 1;
    private static final int SCAN_MEMBER = 2;

    @BindView(R.id.dateTxt_tv)
    EditText dateTxtTv;
    @BindView(R.id.date_FL)
    FrameLayout dateFL;
    @BindView(R.id.sampleLogo_iv)
    ImageView sampleLogoIv;
    @BindView(R.id.book_iv)
    ImageView bookIv;
    @BindView(R.id.student_rb)
    RadioButton studentRb;
    @BindView(R.id.staff_rb)
    RadioButton staffRb;
    @BindView(R.id.admin_rb)
    RadioButton adminRb;
    @BindView(R.id.others_rb)
    RadioButton othersRb;
    @BindView(R.id.issueTo_rg)
    RadioGroup issueToRg;
    @BindView(R.id.selectUser_FL)
    FrameLayout selectUserFL;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.datereturn_tv)
    TextView datereturnTv;
    @BindView(R.id.txt_actual_return_date)
    TextView txt_actual_return_date;
    @BindView(R.id.datereturn_FL)
    FrameLayout datereturnFL;
    @BindView(R.id.lay_issue)
    FrameLayout lay_issue;
    @BindView(R.id.txt_status)
    TextView txt_status;
    @BindView(R.id.txt_issue_date)
    TextView txt_issue_date;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.spinner_staff)
    Spinner spinner_staff;
    @BindView(R.id.spinner_staff_category)
    Spinner spinner_staff_category;
    @BindView(R.id.lay_staff_category)
    LinearLayout lay_staff_category;
    @BindView(R.id.lay_management_category)
    LinearLayout lay_management_category;
    @BindView(R.id.spinner_management_category)
    Spinner spinner_management_category;
    @BindView(R.id.txt_selected_student)
    TextView txt_selected_student;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.btn_issue)
    Button btn_issue;
    @BindView(R.id.lay_book_detail)
    LinearLayout lay_book_detail;
    @BindView(R.id.lay_fine)
    LinearLayout lay_fine;
    @BindView(R.id.edt_fine_amount)
    EditText edt_fine_amount;
    @BindView(R.id.txt_book_title)
    TextView txt_book_title;
    @BindView(R.id.txt_book_author)
    TextView txt_book_author;
    @BindView(R.id.txt_isbn_no)
    TextView txt_isbn_no;
    @BindView(R.id.txt_issued_to)
    TextView txt_issued_to;
    @BindView(R.id.lay_issue_to)
    LinearLayout lay_issue_to;
    @BindView(R.id.lay_issued_to)
    LinearLayout lay_issued_to;
    @BindView(R.id.lay_select_user)
    LinearLayout lay_select_user;
    @BindView(R.id.lay_actual_return_date)
    LinearLayout lay_actual_return_date;
    @BindView(R.id.img_down_issue)
    ImageView img_down_issue;

    /** The book found by "go"; 0 until one is found. */
    int bookId;
    /** Whom the book goes to: the user type of the chosen radio button and the scanned id. */
    String userType = "4";
    String userId = "";
    LibraryManager libraryManager;
    /**
     * Both dates are shown and sent in this format; Locale.US keeps the digits ASCII whatever the
     * device locale is.
     */
    final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.issue_book_activity);
        ButterKnife.bind(this);
        libraryManager = new LibraryManager(this);
        lay_book_detail.setVisibility(View.GONE);
        Calendar due = Calendar.getInstance();
        txt_issue_date.setText(day.format(due.getTime()));
        // Calendar.add rolls into the next month or year as needed, so a day late in a month still
        // gets a real due day fourteen days on.
        due.add(Calendar.DAY_OF_MONTH, 14);
        datereturnTv.setText(day.format(due.getTime()));
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        issueToRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // staff_rb gives "3", admin_rb "1" and others_rb "0"; any other id, student_rb
                // included, gives "4", the same as the starting value.
                userType = checkedId == R.id.staff_rb ? "3" : checkedId == R.id.admin_rb ? "1" : checkedId == R.id.others_rb ? "0" : "4";
                // An id scanned for one user type is dropped when the type changes, so it cannot
                // be sent with the wrong type.
                userId = "";
                txt_selected_student.setText("");
            }
        });
        datereturnFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar at the current time on each open: the picker starts at today,
                // not at the due day already shown.
                final Calendar c = Calendar.getInstance();
                DatePickerDialog picker = new DatePickerDialog(IssueBookActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Reuses the same Calendar, so the chosen day keeps the current time of
                        // day; only the date part is formatted.
                        c.set(year, month, dayOfMonth);
                        datereturnTv.setText(day.format(c.getTime()));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The minimum is the current moment, so no day before today can be picked as the
                // due day.
                picker.getDatePicker().setMinDate(c.getTimeInMillis());
                picker.show();
            }
        });
    }

    /** The book's number or a member's id, scanned (typed, on this machine) from its code. */
    public void click(View view) {
        // The request code comes from the tapped view: img_barcode means a book scan, and any
        // other view means a member scan.
        startActivityForResult(new Intent(this, QRCodeActivity.class), view.getId() == R.id.img_barcode ? SCAN_BOOK : SCAN_MEMBER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one with no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String code = data.getStringExtra("qr_data").trim();
        if (requestCode == SCAN_BOOK) {
            // A scanned book number lands in the same field as a typed one and is looked up at
            // once.
            dateTxtTv.setText(code);
            search();
        } else {
            // The member id is both stored for issueClick and shown, so the librarian sees what
            // will be sent.
            userId = code;
            txt_selected_student.setText(code);
        }
    }

    public void search() {
        // Passes this screen to LibraryManager as its LibraryActions listener; the number is
        // trimmed so stray spaces from typing do not reach the lookup.
        libraryManager.getIsbnDetail(dateTxtTv.getText().toString().trim(), this);
    }

    @Override
    public void onIsbnDetailFetched(SearchISBNResponse response) {
        SearchISBNResponse.ParametersBean book = response.getParameters();
        // issueClick sends the id stored here; a new lookup replaces it.
        bookId = book.getBook_id();
        // The panel hidden in onCreate appears only once a book is found.
        lay_book_detail.setVisibility(View.VISIBLE);
        txt_book_title.setText(book.getTitle());
        txt_book_author.setText(book.getAuthor());
        txt_isbn_no.setText(book.getIsbn());
        txt_status.setText(book.getStatus());
    }

    public void issueClick() {
        // Stays shown until either callback hides it.
        progressbar.setVisibility(View.VISIBLE);
        // The fine is trimmed text and may be empty; the dates are sent exactly as displayed.
        MyFunctions.getApi(this).issueBook(MyFunctions.getSharedPrefs(this, "login_id", ""), bookId, userType, userId,
                txt_issue_date.getText().toString(), datereturnTv.getText().toString(), edt_fine_amount.getText().toString().trim())
                .enqueue(new Callback<GenericResponse>() {
                    @Override
                    public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                        progressbar.setVisibility(View.GONE);
                        // A null body covers replies Retrofit did not convert, such as an HTTP
                        // error status, and gets the same message as a network failure.
                        if (response.body() == null) {
                            MyFunctions.toastShort(IssueBookActivity.this, "Could not issue the book, please try again");
                            return;
                        }
                        MyFunctions.toastShort(IssueBookActivity.this, response.body().getMessage());
                        // The screen closes only on success; on a refusal the server's message is
                        // shown and the form stays open for another try.
                        if (response.body().isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<GenericResponse> call, Throwable t) {
                        progressbar.setVisibility(View.GONE);
                        MyFunctions.toastShort(IssueBookActivity.this, "Could not issue the book, please try again");
                    }
                });
    }

    /**
     * This screen only asks LibraryManager for a book lookup, so the interface's other callbacks
     * do nothing here.
     */
    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse response) {
    }

    @Override
    public void onBookDetailFetched(BookDetailResponse response) {
    }

    @Override
    public void onGenerListFetched(GenerListResponse response) {
    }

    @Override
    public void onLanguageListFetched(LanguageListResponse response) {
    }

    @Override
    public void onRackListFetched(RackListResponse response) {
    }

    @Override
    public void onshelfListFetched(ShelfListResponse response) {
    }

    @Override
    public void onGroupListFetched(GroupListResponse response) {
    }

    @Override
    public void onAgeListFetched(AgeListResponse response) {
    }
}
