/*
 * Shows a paged list of library book records (issued, returned, expected or late) and lets the
 * user record a book's return. onCreate reads the "show_all" and "type" extras to decide which
 * filter, date picker and title appear. getBooks then sends a request whose endpoint and
 * parameters depend on type, showAll, status, selectedDate and the startCount/endCount window, and
 * it appends each answer to parametersBeanArrayList. Scrolling to the end moves the window forward
 * and loads the next page. Changing the filter or date, or a successful return, resets the window
 * and list and reloads. The return dialog and DatePickerFragment pass the chosen date through the
 * static txt_date and return_date fields.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.BookList.BookListRequest;
import com.garladex.dasmesh.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IssuedBooksActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.books_rv)
    RecyclerView booksRv;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.txt_displaying)
    TextView txt_displaying;
    /**
     * Bound by an id from the com.payu.india R class rather than the app's R; onCreate sets its
     * text per type.
     */
    @BindView(com.payu.india.R.id.title)
    TextView title;
    /**
     * Shown when a successful HTTP answer leaves the list empty, and hidden again once rows exist.
     */
    @BindView(R.id.lay_no_data)
    TextView lay_no_data;
    @BindView(R.id.date_FL)
    FrameLayout dateFL;
    @BindView(R.id.dateTxt_tv)
    TextView dateTxtTv;
    @BindView(R.id.spinner_filter)
    Spinner spinner_filter;
    @BindView(R.id.lay_filter)
    LinearLayout lay_filter;

    /**
     * Each reset replaces this list and builds a new adapter around it, so the adapter and
     * getBooks keep working on the same list object.
     */
    ArrayList<IssuedBooksResponse.ParametersBean> parametersBeanArrayList = new ArrayList<>();
    IssuedBooksAdapter issuedBooksAdapter;
    /**
     * Paging window sent with list requests. It starts at 0 to 10. The scroll listener moves
     * startCount to the old endCount and endCount to the list size plus 10, and a failed load sets
     * endCount back to startCount.
     */
    int startCount = 0;
    int endCount = 10;
    /**
     * Set only after a page request is sent, and cleared when its answer or failure arrives. A
     * failed or unsuccessful response also rolls the window back, so the same page is asked again.
     */
    boolean isLoading = false;
    /**
     * Empty for the issued list; otherwise "return", "expected" or "late" from the intent, which
     * chooses the title, the endpoint and whether paging applies.
     */
    String type = "";

    /**
     * Holds the latest list request. Callbacks from any older call are dropped by comparing
     * against it, and onDestroy cancels it.
     */
    Call<IssuedBooksResponse> bookListResponseCall;
    /**
     * Sent as yyyy-MM-dd. It holds today by default, but under showAll it stays empty until the
     * user picks a date.
     */
    String selectedDate = "";
    /**
     * Set from the "show_all" extra. When true, the filter and date picker show and returned books
     * are requested without a date.
     */
    boolean showAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issued_books);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("show_all"))
        {
            showAll = getIntent().getBooleanExtra("show_all",false);
            dateFL.setVisibility(View.VISIBLE);
            lay_filter.setVisibility(View.VISIBLE);
            ArrayList<String> filter = new ArrayList<>();
            filter.add("All");
            filter.add("Returned");
            filter.add("Pending");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_dropdown_item, filter);
            spinner_filter.setAdapter(adapter);
            // The status filter only applies to the issued list, so no listener is attached when a
            // type is given; lay_filter is hidden for that case further down.
            if(getIntent().getStringExtra("type") == null) {
                spinner_filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                //All
                                if (!status.equals("-1")) {
                                    startCount = 0;
                                    endCount = 10;
                                    status = "-1";
                                    parametersBeanArrayList = new ArrayList<>();
                                    issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                                    booksRv.setAdapter(issuedBooksAdapter);
                                    getBooks();
                                }
                                break;
                            //Returned
                            case 1:
                                startCount = 0;
                                endCount = 10;
                                // Status codes sent with the issued list: "-1" for all, "1" for
                                // returned, "0" for pending.
                                status = "1";
                                parametersBeanArrayList = new ArrayList<>();
                                issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                                booksRv.setAdapter(issuedBooksAdapter);
                                getBooks();
                                break;

                            //Pending
                            case 2:
                                startCount = 0;
                                endCount = 10;
                                status = "0";
                                parametersBeanArrayList = new ArrayList<>();
                                issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                                booksRv.setAdapter(issuedBooksAdapter);
                                getBooks();
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        }else
        {
            lay_filter.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("type") != null) {
            lay_filter.setVisibility(View.GONE);
            type = getIntent().getStringExtra("type");
            switch (type) {
                case "return":
                    title.setText("RETURNED BOOKS");
                    break;
                case "expected":
                    title.setText("EXPECTED BOOKS");
                    dateFL.setVisibility(View.GONE);
                    break;
                case "late":
                    title.setText("LATE BOOKS");
                    dateFL.setVisibility(View.GONE);
                    break;
            }
        }
        // Outside showAll the list opens on today's date. The label uses a month-name format,
        // while selectedDate uses the numeric form the request takes.
        if (!showAll){
            dateTxtTv.setText(new SimpleDateFormat("yyyy-MMM-dd", Locale.getDefault()).format(new Date()));
            selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        }else
        {
            // Under showAll, returned books are requested without a date, so the picker is hidden.
            if (type.equals("return"))
                dateFL.setVisibility(View.GONE);
        }
        booksRv.setLayoutManager(new LinearLayoutManager(this));
        issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
        booksRv.setAdapter(issuedBooksAdapter);
        // The listener only pages once isLoading is clear and the last row is fully visible.
        initScrollListener();
        getBooks();
        dateFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Calendar on each tap, so the picker opens on today rather than on the last
                // chosen date.
                myCalendar = Calendar.getInstance();

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        String myFormat = "dd-MMM-yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                        dateTxtTv.setText(sdf.format(myCalendar.getTime()));
                        // The picker's month is zero-based, so 1 is added, and single digits are
                        // padded: monthOfYear 2 and dayOfMonth 5 give "03" and "05".
                        String month = "" + (monthOfYear + 1);
                        if (month.length() == 1)
                            month = "0" + month;
                        String day = "" + dayOfMonth;
                        if (day.length() == 1)
                            day = "0" + day;
                        selectedDate = year + "-" + month + "-" + day;
                        // A new date restarts paging from the first window with an empty list and
                        // a new adapter.
                        startCount = 0;
                        endCount = 10;
                        parametersBeanArrayList = new ArrayList<>();
                        issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                        booksRv.setAdapter(issuedBooksAdapter);
                        getBooks();
                    }

                };

                datePickerDialog = new DatePickerDialog(IssuedBooksActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));

                // Dates after today cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });
    }

    @OnClick(R.id.ivNavImage)
    public void back() {
        onBackPressed();
    }

    /**
     * Current status filter; the Spinner handler gives its values. getBooks sends it only for the
     * issued list under showAll.
     */
    String status = "-1";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bookListResponseCall != null)
            bookListResponseCall.cancel();
        // txt_date is static and points into a dialog of this activity, so it is cleared to stop
        // the class holding that view after destroy.
        txt_date = null;

    }

    /**
     * Kept as fields so the date listener created in the click handler can update the Calendar the
     * dialog was built from.
     */
    Calendar myCalendar;
    DatePickerDialog datePickerDialog;

    /**
     * Picks the endpoint from type and showAll. The expected and late requests carry no paging or
     * date, so they are not reloaded on scroll. Results are appended, not replaced,
     * so callers must reset the list first when they want a fresh load.
     */
    public void getBooks() {
        progressbar.setVisibility(View.VISIBLE);
        if(type.equals("return"))
        {
            if (showAll){
                bookListResponseCall = MyFunctions.getApi(IssuedBooksActivity.this).getReturnBookList(new BookListRequest(IssuedBooksActivity.this, startCount, endCount));
            }else
            {
                bookListResponseCall = MyFunctions.getApi(IssuedBooksActivity.this).getReturnBookList(new BookListRequest(selectedDate, IssuedBooksActivity.this, startCount, endCount));
            }
        }else if (type.equals("expected")) {
            bookListResponseCall = MyFunctions.getApi(IssuedBooksActivity.this).getExpectedBookList(new BookListRequest(IssuedBooksActivity.this));
        } else if (type.equals("late")) {
            bookListResponseCall = MyFunctions.getApi(IssuedBooksActivity.this).getLateBookList(new BookListRequest(IssuedBooksActivity.this));
        }else
        {
                if (showAll){
                // The issued list carries the status filter only under showAll; otherwise it is
                // narrowed by date alone.
                bookListResponseCall = MyFunctions.getApi(IssuedBooksActivity.this).getIssuedBookList(new BookListRequest(startCount, endCount, status, selectedDate, IssuedBooksActivity.this));
            }else {
                bookListResponseCall = MyFunctions.getApi(IssuedBooksActivity.this).getIssuedBookList(new BookListRequest(IssuedBooksActivity.this, startCount, endCount, selectedDate));
            }
        }
        bookListResponseCall.enqueue(new Callback<IssuedBooksResponse>() {
            @Override
            public void onResponse(Call<IssuedBooksResponse> call, Response<IssuedBooksResponse> response) {
                // A filter or date change may already have replaced bookListResponseCall. The
                // older answer would append to the new list, so it is ignored.
                if (call != bookListResponseCall)
                    return;
                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A body that reports failure or has null parameters is handled like a failed
                    // page.
                    if (response.body().isSuccess() && response.body().getParameters() != null) {
                        parametersBeanArrayList.addAll(response.body().getParameters());
                        issuedBooksAdapter.notifyDataSetChanged();
                        isLoading = false;

                        txt_displaying.setText("");
                    } else {
                        // Example: a failed page from 10 to 20 leaves start 10 and end 10; with 10
                        // rows, the next bottom scroll sets end to 20 again and asks for the same
                        // page.
                        endCount = startCount;
                        isLoading = false;
                    }

                    // Checked on every successful HTTP answer, so an empty first page shows
                    // lay_no_data; HTTP errors leave it as it was.
                    if (parametersBeanArrayList.size() == 0) {
                        lay_no_data.setVisibility(View.VISIBLE);
                    } else {
                        lay_no_data.setVisibility(View.GONE);
                    }
                } else {
                    endCount = startCount;
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<IssuedBooksResponse> call, Throwable t) {
                if (call != bookListResponseCall)
                    return;
                progressbar.setVisibility(View.GONE);
                // Rows already shown stay in place; only the window is rolled back.
                endCount = startCount;
                isLoading = false;
            }
        });
    }

    /**
     * Loads the next page when the last row becomes fully visible.
     */
    private void initScrollListener() {
        booksRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    // With no rows both sides are -1, since findLastCompletelyVisibleItemPosition
                    // returns RecyclerView.NO_POSITION when nothing is visible.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == parametersBeanArrayList.size() - 1) {
                        //bottom of list!
                        startCount = endCount;
                        // The gap is 10 only when the last page filled its window. After 10 rows,
                        // start becomes 10 and end 20, so a request goes out. If that page brings
                        // 7 rows (17 in all), the next scroll gives start 20, end 27 and a gap of
                        // 7, so no request is sent, and later scrolls give a gap of 0.
                        endCount = parametersBeanArrayList.size() + 10;
                        if (endCount - startCount == 10 && !type.equals("expected") && !type.equals("late")) {
                            getBooks();
                            // Setting the flag after getBooks is enough, because Retrofit delivers
                            // the answer later on the main thread and cannot clear it before this
                            // line.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Date picker for the return dialog. Being static, it has no link to the activity instance, so
     * it hands the date back through the static return_date and txt_date fields.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // Return dates after today cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // return_date is not zero-padded: month index 2 and day 5 give "-3-5" after the year.
            // This exact string is what the return request sends.
            return_date = year + "-" + (month + 1) + "-" + day;
            try {
                String dateStr = return_date;
                // Parsing and reformatting only change how txt_date shows the date, as
                // dd-MMM-yyyy. If parsing fails, dateObj keeps the current time.
                SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
                Calendar dateObj = Calendar.getInstance();
                try {
                    dateObj.setTime(curFormater.parse(dateStr));
                } catch (final ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy");

                String newDateStr = postFormater.format(dateObj.getTime());
                // Any exception here, including a null txt_date after onDestroy, is caught and
                // ignored, so the label is left unchanged.
                txt_date.setText(newDateStr);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Last date picked in DatePickerFragment, in unpadded year-month-day form. Being static, it is
     * shared by every dialog and fragment instance.
     */
    static String return_date;

    /**
     * Opens a dialog that records the return of one issued book, prefilled with its fine.
     * Submitting sends the issue id, the fine text and return_date through acceptReturn.
     */
    public void showAcceptDialog(IssuedBooksResponse.ParametersBean parametersBean) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.accept_return_dialog);
        // The width fills the screen and the height wraps the content; the transparent window
        // background leaves only the layout's own background visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Stored in the static field so DatePickerFragment can write the chosen date into this
        // dialog.
        txt_date = (TextView) dialog.findViewById(R.id.txt_date);
        final TextView edt_fine_amount = (TextView) dialog.findViewById(R.id.edt_fine_amount);
        final EditText edt_comment = (EditText) dialog.findViewById(R.id.edt_comment);
        Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
        edt_fine_amount.setText("" + parametersBean.getFine());
        txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcceptReturnRequest acceptReturnRequest;
                // The check reads the label text, which the picker fills, while the request itself
                // takes return_date.
                if (txt_date.getText().toString().trim().length() == 0) {
                    MyFunctions.toastShort(IssuedBooksActivity.this, "Select date");
                } else {
                    acceptReturnRequest = new AcceptReturnRequest(IssuedBooksActivity.this, parametersBean.getIssue_book_id(), edt_fine_amount.getText().toString().trim(), return_date);
                    acceptReturn(acceptReturnRequest, dialog);
                }

            }
        });
        dialog.show();
    }

    /**
     * Label of the open return dialog; each showAcceptDialog call replaces it and onDestroy clears
     * it.
     */
    static TextView txt_date;

    /**
     * Sends the return. On a successful body it closes the dialog and reloads the list from the
     * first window with the current type, filter and date. Otherwise the dialog stays open for
     * another try.
     */
    public void acceptReturn(AcceptReturnRequest acceptReturnRequest, final Dialog dialog) {
        progressbar.setVisibility(View.VISIBLE);
        Call<AcceptReturnResponse> acceptReturnResponseCall = MyFunctions.getApi(IssuedBooksActivity.this).acceptReturnBook(acceptReturnRequest);
        acceptReturnResponseCall.enqueue(new Callback<AcceptReturnResponse>() {
            @Override
            public void onResponse(Call<AcceptReturnResponse> call, Response<AcceptReturnResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The server's message is shown whether or not the return succeeded.
                    if (response.body().getMessage() != null) {
                        MyFunctions.toastShort(getApplicationContext(), "" + response.body().getMessage());
                    }
                    if (response.body().isSuccess()) {
                        dialog.dismiss();
                        startCount = 0;
                        endCount = 10;
                        parametersBeanArrayList = new ArrayList<>();
                        issuedBooksAdapter = new IssuedBooksAdapter(IssuedBooksActivity.this, parametersBeanArrayList, type);
                        booksRv.setAdapter(issuedBooksAdapter);
                        getBooks();
                    }
                }
            }

            @Override
            public void onFailure(Call<AcceptReturnResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                MyFunctions.toastShort(IssuedBooksActivity.this, "Could not accept the return, please try again");
            }
        });
    }
}
