/*
 * Shows one fee payment schedule and lets the user pay it through PayU. onCreate takes the
 * schedule from a sticky EventBus event, fills the header from it, then asks the server for the
 * full breakdown. That breakdown fills the amount labels and both lists. It also sets the fields
 * the payment path reads later: merchantKey, env, payableAmount, rem_amnt_to_pay_without_fine,
 * totalConcession and finePayable. Tapping pay runs a fixed chain: initialize the transaction,
 * build PaymentParams, get hashes from the server on a background task, then open
 * PayUBaseActivity. onActivityResult reads the outcome and reloads the details after a success.
 */
package com.normenia.student.students_new;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.InitializePaymentResponse;
import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.data.PaymentScheduleResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.PolicyDialogWebView;
import com.normenia.mpsdkPayment.MpsdkManager;
import com.normenia.student.students_new.students_adapter.FeesDetailAdapter;
import com.normenia.student.students_new.students_adapter.FeesPaymentAdapter;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;
import com.payu.india.Model.PaymentParams;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Payu.Payu;
import com.payu.payuui.Activity.PayUBaseActivity;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FeesDetailsActivity extends BaseActivity  implements View.OnClickListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.detailsLayout)
    LinearLayout detailsLayout;
    @BindView(R.id.txt_total_insta_charge)
    TextView txt_total_insta_charge;
    @BindView(R.id.tvFeesName)
    TextView tvFeesName;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.ivFromArrow)
    ImageView ivFromArrow;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.ivToCal)
    ImageView ivToCal;
    @BindView(R.id.ivFromCal)
    ImageView ivFromCal;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvStatusLable)
    TextView tvStatusLable;
    @BindView(R.id.llArrow)
    LinearLayout llArrow;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvFromDate)
    TextView tvFromDate;
    @BindView(R.id.rlFromCal)
    RelativeLayout rlFromCal;
    @BindView(R.id.rlToCal)
    RelativeLayout rlToCal;
    @BindView(R.id.llCal)
    LinearLayout llCal;
    @BindView(R.id.tvToDate)
    TextView tvToDate;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.feesDetail_RV)
    RecyclerView feesDetailRV;
    @BindView(R.id.payment_RV)
    RecyclerView paymentRV;
    @BindView(R.id.componentsTotal_tv)
    TextView componentsTotalTv;
    @BindView(R.id.pendingAmount_tv)
    TextView pendingAmountTv;
    @BindView(R.id.fine_tv)
    TextView fineTv;
    @BindView(R.id.less_tv)
    TextView lessTv;
    @BindView(R.id.waiver_tv)
    TextView waiverTv;
    @BindView(R.id.finalPay_tv)
    TextView finalPayTv;
    @BindView(R.id.rlTotal)
    RelativeLayout rlTotal;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.scroll_vw)
    ScrollView scroll_vw;
    /**
     * Schedule taken from the sticky event in onCreate. The header, the term ids and the payment
     * info text all come from it, so most methods assume it is non-null.
     */
    PaymentScheduleResponse.ParametersEntity feesPaymentSchedule;
    int feesPaymentId;
    String paymentStatus = "", student_id;

    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    @BindView(R.id.Policy_LL)
    LinearLayout Policy_LL;

    /**
     * Amounts parsed from the last details response and reused when a payment starts.
     * payableAmount becomes the PayU amount, and rem_amnt_to_pay_without_fine and totalConcession
     * are sent to initializeTransaction. All stay 0 until a details load succeeds.
     */
    float totalConcession = 0, totalFine = 0, totalPaymentDone = 0, payableAmount = 0,rem_amnt_to_pay_without_fine = 0;
    /**
     * Gains one entry on each successful details load, including the reload after a successful
     * payment.
     */
    List<PaymentScheduleDetailsResponse.Parameters> parameters = new ArrayList<>();
    int totalAmount = 0;
    float totalPayment = 0;

    private PayuConfig payuConfig;
    private PaymentParams mPaymentParams;

    /**
     * Starts at 2 and is overwritten when the details response is parsed. navigateToPayment maps
     * it onto the PayU environment.
     */
    int env = 2;//0:live

    /**
     * PayU merchant key, filled from payu_mid in the details response. It stays empty if no load
     * has set it.
     */
    String merchantKey = "";
    @BindView(R.id.tv_terms)
    TextView tv_terms;

    String userCredentials = "", loginType;

    @BindView(R.id.tv_privacy)
    TextView tv_privac;


    /**
     * Unpaid term ids copied from the schedule at start-up. The transaction call reads them again
     * directly from the schedule.
     */
    String unpaid_term_ids = "";
    String feesInfo = "";

    String package_name = "";
    TextView mType;
    TextView mValue;


    /**
     * String form of the fine from the last details response, sent unchanged to
     * initializeTransaction.
     */
    String finePayable ="";
    /**
     * When true, the status label is hidden in both setDataInUI and setSatus. With the fixed
     * package name set in onCreate it stays false.
     */
    boolean hide_fee_status= false;
    /**
     * Checked against the result code, not the request code, in onActivityResult to pick the MPSDK
     * branch.
     */
    public static int MPSDK_REQUEST_CODE = 17;

    Intent intent;
    MpsdkManager mpsdkManager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_details);
        ButterKnife.bind(this);
        // Login type defaults to "4". The pay button can only be shown for type "4".
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, FeesDetailsActivity.this);

       mpsdkManager = new MpsdkManager(this);
        Payu.setInstance(this);
        setSupportActionBar(toolbar);
        feesDetailRV.setLayoutManager(new LinearLayoutManager(this));
        paymentRV.setLayoutManager(new LinearLayoutManager(this));
        String feesDetails = MyFunctions.getSharedPrefs(getApplicationContext(), "fromStudentReportList", "");
        // The prefs lookup defaults to an empty string, so this test looks only for null. On the
        // non-null path the student id comes from the launching intent's extra.
        if (feesDetails != null) {
            student_id = getIntent().getStringExtra("id_student");
        } else {
            student_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.fees_details));
        }

        // The package name is fixed here, so none of the substrings below match and the fee status
        // stays visible.
        package_name = "com.garladex.dasmesh";
        if (package_name.contains("bfps") || package_name.contains("matagujri") || package_name.contains("kidskingdom"))
            hide_fee_status = true;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Removing the sticky event consumes it, so a later screen will not see the same schedule
        // again. If no event was posted, the screen closes at once instead of failing on the null
        // schedule.
        feesPaymentSchedule = EventBus.getDefault().removeStickyEvent(PaymentScheduleResponse.ParametersEntity.class);
        if (feesPaymentSchedule == null) {
            finish();
            return;
        }
        feesPaymentId = feesPaymentSchedule.getFeesPaymentScheduleId();
        unpaid_term_ids = feesPaymentSchedule.getUnpaid_term_ids();
        paymentStatus = feesPaymentSchedule.getStatus();
        feesInfo =  "Fees Payment for "+feesPaymentSchedule.getPaymentScheduleTitle();
        // With no network the breakdown is never requested. Only the header from the schedule is
        // shown, and no message appears.
        if (MyFunctions.isNetworkAvailable(this)) {
            getPaymentScheduleDetails();
        }
        // Header fields come from the schedule right away. The status is recoloured later by
        // setSatus once the server's own status arrives.
        setDataInUI();

        tvPay.setOnClickListener(this);

        tv_terms.setPaintFlags(tv_terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_privac.setPaintFlags(tv_privac.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        // Both sides are fixed strings and "DASMESH" matches neither name, so the policy links row
        // is hidden.
        if ("DASMESH".equals("TAGOREINTL") || "DASMESH".equals("TAGOREGLBL")) {
            Policy_LL.setVisibility(View.VISIBLE);
        } else {
            Policy_LL.setVisibility(View.GONE);
        }

        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                PolicyDialogWebView newFragment = new PolicyDialogWebView();
                // "1" selects the terms page in the policy dialog; the privacy listener below
                // passes "2".
                args.putString("url", "1");
                newFragment.setArguments(args);
                newFragment.show(getSupportFragmentManager(), "webview");
            }
        });

        tv_privac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                PolicyDialogWebView newFragment = new PolicyDialogWebView();
                args.putString("url", "2");
                newFragment.setArguments(args);
                newFragment.show(getSupportFragmentManager(), "webview");
            }
        });

    }


    /**
     * Fills the header from the schedule: title, status colouring, amount, and the from and to
     * dates.
     */
    private void setDataInUI() {
        if(feesPaymentSchedule.getPaymentScheduleTitle()!=null)
        tvFeesName.setText(feesPaymentSchedule.getPaymentScheduleTitle());
        String status = feesPaymentSchedule.getStatus();

        // The same status mapping as setSatus, applied to the schedule's status before the server
        // answers.
        if (hide_fee_status) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            if (status != null && !status.equals("")) {
                // Order matters. "Overdue"/"Unpaid" are checked first and ignore case, while
                // "duedate" is a case-sensitive substring test. Any other non-empty status, such
                // as "Partial", falls to the last branch.
                if (status.equalsIgnoreCase("Overdue") || status.equalsIgnoreCase("Unpaid")) {
                    setColors(R.color.fees_red, R.drawable.danger_calendarhdpi);
                } else if (status.contains("duedate")) {
                    tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_blue));
                    setColors(R.color.fees_blue, R.drawable.info_calendar_blue);
                } else if (status.equalsIgnoreCase("paid") || status.equalsIgnoreCase("Overpaid")) {
                    tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_green));
                    setColors(R.color.fees_green, R.drawable.pr_calendar);
                } else {
                    // setColors then recolours tvStatus with its own colour argument. The grey set
                    // here is replaced by yellow, and the blue and green lines are replaced by the
                    // same colour.
                    tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_grey));
                    setColors(R.color.fees_yellow, R.drawable.warning_calendarhdpi);
                }
            }
        }
        // Runs even when the label is hidden or the status is null or empty. In those cases no
        // colours are changed.
        tvStatus.setText(status);
        tvAmount.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesPaymentSchedule.getAmount()));
        if(feesPaymentSchedule.getDate() != null) {
            // The date range is split on '-'. For "X - Y", X goes to the from label and Y to the
            // to label. Text without a '-' gives one part and leaves both labels unchanged.
            String[] date = feesPaymentSchedule.getDate().split("-");
            if (date.length >= 2) {
                tvFromDate.setText(date[0].trim());
                tvToDate.setText(date[1].trim());
            }
        }
        if (!feesPaymentSchedule.getFine().equals("") && !feesPaymentSchedule.getFine().equals("0")) {
        }
    }

    /**
     * Applies one colour to the amount and status text and one icon to both calendar images, so
     * the header reads as a single state.
     */
    private void setColors(int color, int calender_icon) {
        tvAmount.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, color));
        tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, color));
        ivFromCal.setImageDrawable(ContextCompat.getDrawable(FeesDetailsActivity.this, calender_icon));
        ivToCal.setImageDrawable(ContextCompat.getDrawable(FeesDetailsActivity.this, calender_icon));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen. The event is still passed to super, whose return value
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the full breakdown for the schedule and student. It fills the labels and lists and
     * sets the fields the pay path depends on. It is called from onCreate and again after a
     * successful payment.
     */
    private void getPaymentScheduleDetails() {
        loading.setVisibility(View.VISIBLE);
        Call<PaymentScheduleDetailsResponse> call;
        // Term-wise schedules send their term ids as an extra argument. Other schedules are
        // queried by student and schedule id only.
        if(feesPaymentSchedule.getApp_fee_view().equalsIgnoreCase("TERM_WISE")){
            call = MyFunctions.getApi(FeesDetailsActivity.this).getPaymentScheduleDetails(student_id, feesPaymentId, feesPaymentSchedule.getTerm_ids());
        }else {
            call = MyFunctions.getApi(FeesDetailsActivity.this).getPaymentScheduleDetails(student_id, feesPaymentId);
        }
        call.enqueue(new retrofit2.Callback<PaymentScheduleDetailsResponse>() {
            @Override
            public void onResponse(Call<PaymentScheduleDetailsResponse> call, final Response<PaymentScheduleDetailsResponse> response) {
                // The spinner is hidden before any checks. If the body is null or not successful,
                // nothing else changes and no message is shown.
                loading.setVisibility(View.GONE);
                Log.d("onResponse", new Gson().toJson(response.body()));
                if (response.body() != null) {
                    PaymentScheduleDetailsResponse params = response.body();
                    if (params.getSuccess()) {
                        if (params.getParameters() != null) {
                            parameters.add(params.getParameters());
                            paymentStatus = params.getParameters().getStatus();
                            int total_concession = 0;

                            // The server's status replaces the one from the sticky event, so the
                            // header can change colour after the load.
                            setSatus(paymentStatus);

                            // The fine is sent in its string form, while fineTv shows its
                            // intValue, with any fraction dropped.
                            finePayable = ""+params.getParameters().getFine();
                            fineTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getFine().intValue()));
                            txt_total_insta_charge.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getTotal_insta_charge()));
                            lessTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat( params.getParameters().getRem_conc_amnt()));
                            waiverTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat( params.getParameters().getTotal_insta_waiver_amount()));
                            finalPayTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getFinal_payable()));

                            // When concessions are listed, their summed integer parts replace the
                            // rem_conc_amnt text, shown without number formatting. For example,
                            // 500.75 and 200.5 give 500 + 200 = 700.
                            if(params.getParameters().getConcessions()!=null && params.getParameters().getConcessions().size()>0) {
                                for(PaymentScheduleDetailsResponse.Concession concession: params.getParameters().getConcessions()){
                                    total_concession += concession.getAmount().intValue();
                                }
                                lessTv.setText(getResources().getString(R.string.Rs) + total_concession);
                            }
                            try {
                                // An empty payu_env takes the else branch, because "DASMESH" is
                                // not in the demo list, so env becomes 0. "LIVE" also gives 0 and
                                // any other value gives 2. If the call throws, env keeps its
                                // earlier value.
                                if(params.getParameters().getPayu_env().length()==0) {
                                    if ("DASMESH".equals("Demo") || "DASMESH".equals("Checking") || "DASMESH".equals("DemoCollege") || "DASMESH".equals("PepsuInternations")) {
                                        env = 2;
                                        Log.d("onCreate", "" + env);
                                    } else {
                                        env = 0;//0:live
                                        Log.d("onCreate", "" + env);
                                    }
                                } else if(params.getParameters().getPayu_env().equals("LIVE")){
                                    env = 0;
                                }else {
                                    env = 2;
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                // The key is taken from payu_mid only when it is non-null and
                                // non-empty. Otherwise merchantKey keeps whatever it held before.
                                if (params.getParameters().getPayu_mid() != null && !params.getParameters().getPayu_mid().equals("")){
                                    merchantKey = params.getParameters().getPayu_mid();
                                    Log.d("onResponse", params.getParameters().getPayu_mid());}
                                else if ("" != null && !"".equals("")) {
                                    merchantKey = "";
                                    Log.d("onResponse", merchantKey);
                                }
                            }catch (Exception e){
                                if ("" != null  && !"".equals("") ) {
                                    merchantKey = "";
                                    Log.d("onResponse", params.getParameters().getPayu_mid());
                                }
                                e.printStackTrace();
                            }
                            // "DASMESH" is not in this list of names, so the else branch runs and
                            // the pay button is hidden after each load. Inside the list, the
                            // button would show only for unpaid schedules with a key when the
                            // login type is "4".
                            if ("DASMESH".equals("Demo") || "DASMESH".equals("BudahDalPatiala") || "DASMESH".equals("Checking") || "DASMESH".equals("DemoCollege") || "DASMESH".equals("MS") || "DASMESH".equals("KDIS") || "DASMESH".equals("TAGOREGLBL") || "DASMESH".equals("PepsuInternations") || "DASMESH".equals("TAGOREINTL")) {
                                if (paymentStatus.equalsIgnoreCase("Paid") || paymentStatus.equalsIgnoreCase("Overpaid") || merchantKey == null || !loginType.equals("4")) {
                                    tvPay.setVisibility(View.GONE);
                                } else {
                                    tvPay.setVisibility(View.VISIBLE);
                                }
                            } else
                                tvPay.setVisibility(View.GONE);
                            // Totals are reset before summing, so a reload does not add to the
                            // last result. Component amounts are truncated to int, while payments
                            // are summed as floats.
                            totalAmount = 0;
                            totalPayment = 0;
                            for (int i = 0; i < params.getParameters().getComponents().size(); i++) {
                                totalAmount = totalAmount + params.getParameters().getComponents().get(i).getAmount().intValue();
                            }
                            for (int i = 0; i < params.getParameters().getPayment().size(); i++) {
                                totalPayment = totalPayment+params.getParameters().getPayment().get(i).getAmount();
                            }

                            Log.d("totPayment",""+totalPayment);
                            int totPayDue = 0;
                            Log.d("totPayDue",""+totPayDue);

                            // The remaining amount, parsed to a float, becomes the PayU amount.
                            // For example, "1500" gives 1500.0, which is later sent as "1500.0".
                            payableAmount = Float.parseFloat(params.getParameters().getRem_amnt_to_pay());

                            // The amount without the fine is only updated when present. Otherwise
                            // the value from an earlier load, or 0, is kept.
                            if(params.getParameters().getRem_amnt_to_pay_without_fine() != null)
                                rem_amnt_to_pay_without_fine = Float.parseFloat(params.getParameters().getRem_amnt_to_pay_without_fine());


                            totalConcession = Float.parseFloat(params.getParameters().getRem_conc_amnt());
                            pendingAmountTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getRem_amnt_to_pay()));
                            componentsTotalTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(totalAmount));
                            // The lists are rebuilt with new adapters on each load, so a reload
                            // replaces rather than appends their rows.
                            List<PaymentScheduleDetailsResponse.Component> components = response.body().getParameters().getComponents();
                            feesDetailRV.setAdapter(new FeesDetailAdapter(FeesDetailsActivity.this, components));
                            List<PaymentScheduleDetailsResponse.Payment> payments = response.body().getParameters().getPayment();
                            paymentRV.setAdapter(new FeesPaymentAdapter(FeesDetailsActivity.this, payments));

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentScheduleDetailsResponse> call, Throwable t) {
                // On a network failure the spinner is hidden and the error message is shown. The
                // earlier labels stay as they were.
                loading.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(FeesDetailsActivity.this, t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the pay button is routed here. Other ids are ignored.
        switch (view.getId()) {
            case R.id.tv_pay:
                getDetailsForTransaction();
                break;
        }
    }


    /**
     * First step of a payment. It registers the transaction with the server and then hands its
     * reply to navigateToPayment.
     */
    private void getDetailsForTransaction(){
        final ProgressDialog dialog = new ProgressDialog(FeesDetailsActivity.this);
        dialog.setMessage("Preparing your payment...");
        dialog.show();
        // Sends the unpaid term ids, the amount without the fine, the concession and the fine,
        // each as text. The last argument is an md5 of a fixed prefix followed by the student id,
        // schedule id and unpaid term ids. For example, student "12", schedule 5 and terms "3,4"
        // append "12", "5" and "3,4".
        Call<InitializePaymentResponse> call = MyFunctions.getApi(FeesDetailsActivity.this).initializeTransaction(student_id,""+feesPaymentId,feesPaymentSchedule.getUnpaid_term_ids(),""+rem_amnt_to_pay_without_fine,""+totalConcession,finePayable,feesInfo,"1",MyFunctions.getUniqueID(this),MyFunctions.md5("YOUR_API_SALT"+student_id+feesPaymentId+feesPaymentSchedule.getUnpaid_term_ids()));
        call.enqueue(new retrofit2.Callback<InitializePaymentResponse>() {
            @Override
            public void onResponse(Call<InitializePaymentResponse> call, Response<InitializePaymentResponse> response) {
                dialog.dismiss();
                InitializePaymentResponse body = response.body();
                // A null body ends the flow silently once the progress dialog is gone. A failed
                // body shows the server's message instead of continuing.
                if (body != null) {
                    Log.d("onResponse", body.getMessage());

                    if (body.isSuccess()) {
                    InitializePaymentResponse.ParametersEntity payment_details = body.getParameters();
                            Log.d("on", new Gson().toJson(response.body()));
                        Log.d("ggg", new Gson().toJson(response.body()));
                        navigateToPayment(payment_details);
                    }else {
                        Log.d("ggg", body.getMessage());
                        MyFunctions.toastShort(FeesDetailsActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<InitializePaymentResponse> call, Throwable t) {
                dialog.dismiss();
                Log.d("ggg", String.valueOf(t.getMessage()));
                MyFunctions.toastShort(FeesDetailsActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Builds the PayU request from the fields set by the details load and the student data in the
     * reply. It stores the request in mPaymentParams and payuConfig, which launchSdkUI reads
     * later.
     */
    private void navigateToPayment(InitializePaymentResponse.ParametersEntity payment_details) {
        intent = new Intent(FeesDetailsActivity.this, PayUBaseActivity.class);
        mPaymentParams = new PaymentParams();
        mPaymentParams.setKey(merchantKey);
        // Uses the payable amount, which includes whatever the server counts in rem_amnt_to_pay,
        // rather than the amount without the fine sent earlier.
        mPaymentParams.setAmount(""+payableAmount);
        mPaymentParams.setProductInfo(feesInfo+" - Admission No "+payment_details.getAdmission_number()+" - Student DOB "+payment_details.getDate_of_birth()+" - Father Name "+payment_details.getFather_name());
        mPaymentParams.setFirstName(payment_details.getFirstName()+" ("+payment_details.getStandard_description()+" - "+payment_details.getSection_description()+")");
        mPaymentParams.setEmail(payment_details.getFatherMailId());
        mPaymentParams.setTxnId(payment_details.getTransactionId());
        // Success and failure both go to the same server page, which handles either outcome.
        mPaymentParams.setSurl(getString(R.string.base_url)+"payu_suc_fail_res.php");
        mPaymentParams.setFurl(getString(R.string.base_url)+"payu_suc_fail_res.php");
        mPaymentParams.setUdf1("");
        mPaymentParams.setUdf2("");
        mPaymentParams.setUdf3("");
        mPaymentParams.setUdf4("");
        mPaymentParams.setUdf5("");

        mPaymentParams.setPhone(payment_details.getFatherMobilePhone());

        payuConfig = new PayuConfig();
        // env is turned into text and back. For example, env 0 gives "0" and production, while env
        // 2, or any other value, gives staging.
        String environment = ""+env;
        Log.d("navigateToPayment",environment);
        // 0: production, 2: staging
        payuConfig.setEnvironment(environment.equals("0") ? 0 : 2);
        Log.d("on", new Gson().toJson(mPaymentParams));
        Log.d("on", environment);
        generateHashFromServer(mPaymentParams);

    }



    /**
     * Turns the payment fields into a form-encoded body and posts it to the hash endpoint on a
     * background task. Null optional fields are sent as empty strings so they do not appear as the
     * text "null".
     */
    public void generateHashFromServer(PaymentParams mPaymentParams) {

        // lets create the post params
        StringBuffer postParamsBuffer = new StringBuffer();
        postParamsBuffer.append(concatParams("key", mPaymentParams.getKey()));
        postParamsBuffer.append(concatParams("amount", mPaymentParams.getAmount()));
        postParamsBuffer.append(concatParams("txnid", mPaymentParams.getTxnId()));
        postParamsBuffer.append(concatParams("email", null == mPaymentParams.getEmail() ? "" : mPaymentParams.getEmail()));
        postParamsBuffer.append(concatParams("productinfo", mPaymentParams.getProductInfo()));
        postParamsBuffer.append(concatParams("firstname", null == mPaymentParams.getFirstName() ? "" : mPaymentParams.getFirstName()));
        postParamsBuffer.append(concatParams("udf1", null == mPaymentParams.getUdf1() ? "" : mPaymentParams.getUdf1()));
        postParamsBuffer.append(concatParams("udf2", null == mPaymentParams.getUdf2() ? "" : mPaymentParams.getUdf2()));
        postParamsBuffer.append(concatParams("udf3", null == mPaymentParams.getUdf3() ? "" : mPaymentParams.getUdf3()));
        postParamsBuffer.append(concatParams("udf4", null == mPaymentParams.getUdf4() ? "" : mPaymentParams.getUdf4()));
        postParamsBuffer.append(concatParams("udf5", null == mPaymentParams.getUdf5() ? "" : mPaymentParams.getUdf5()));
        // auth_token is an md5 of a fixed prefix followed by the raw txn id, amount and product
        // info, in that order. It must match what the server builds from the same values.
        postParamsBuffer.append(concatParams("auth_token", MyFunctions.md5("YOUR_API_SALT"+mPaymentParams.getTxnId()+mPaymentParams.getAmount()+mPaymentParams.getProductInfo())));

        // for offer_key
        if (null != mPaymentParams.getOfferKey())
            postParamsBuffer.append(concatParams("offer_key", mPaymentParams.getOfferKey()));

        // Every concatParams result ends in '&', so the last one is stripped. For example,
        // "key=k&amount=5&" becomes "key=k&amount=5".
        String postParams = postParamsBuffer.charAt(postParamsBuffer.length() - 1) == '&' ? postParamsBuffer.substring(0, postParamsBuffer.length() - 1).toString() : postParamsBuffer.toString();

        Log.d("postparamBuffer", "generateHashFromServer: param->" + postParamsBuffer);
        Log.d("postparamBuffer", "generateHashFromServer: param->" + postParams);
        Log.d("on", postParams);
        GetHashesFromServerTask getHashesFromServerTask = new GetHashesFromServerTask();
        getHashesFromServerTask.execute(postParams);
    }

    /**
     * Encodes one key/value pair as "key=value&" in UTF-8. For example, ("firstname", "A B") gives
     * "firstname=A+B&". A null value becomes the text "null". If the charset were unsupported, the
     * raw value would be used instead.
     */
    protected String concatParams(String key, String value) {
        try {
            return key + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8") + "&";
        } catch (UnsupportedEncodingException e) {
            return key + "=" + value + "&";
        }
    }


    /**
     * Posts the encoded parameters to the hash endpoint off the main thread. It returns the PayU
     * hashes, or null on any error or an unsuccessful reply.
     */
    class GetHashesFromServerTask extends AsyncTask<String, String, PayuHashes> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the request and dismissed in onPostExecute whatever the outcome.
            dialog = new ProgressDialog(FeesDetailsActivity.this);
            dialog.setMessage("Processing your request...");
            dialog.show();
        }

        @Override
        protected PayuHashes doInBackground(String... postParams) {
            PayuHashes payuHashes = new PayuHashes();
            try {
                MyFunctions.sop(getString(R.string.base_url)+"payu_hash_generation.php");
                URL url = new URL(getString(R.string.base_url)+"payu_hash_generation.php");

                String postParam = postParams[0];
                MyFunctions.sop(postParam);
                Log.d("postParams", postParam);

                // Content-Length is the UTF-8 byte count, not the character count, so it matches
                // the bytes actually written.
                byte[] postParamsByte = postParam.getBytes("UTF-8");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setRequestProperty("Content-Length", String.valueOf(postParamsByte.length));
                conn.setDoOutput(true);
                conn.getOutputStream().write(postParamsByte);

                InputStream responseInputStream = conn.getInputStream();
                StringBuilder responseStringBuffer = new StringBuilder();
                byte[] byteContainer = new byte[1024];
                // Reads the reply in 1024-byte chunks until read returns -1, then parses the whole
                // text as one JSON object.
                for (int i; (i = responseInputStream.read(byteContainer)) != -1; ) {
                    responseStringBuffer.append(new String(byteContainer, 0, i));
                }

                JSONObject data = new JSONObject(responseStringBuffer.toString());
                MyFunctions.sop(data.toString());
                if (data.getBoolean("success")) {

                    JSONObject response = data.getJSONObject("parameters");

                    Log.d("JSON", "doInBackground: res->" + response.toString());

                    // Each known hash name is copied into its matching PayuHashes setter. Unknown
                    // keys are skipped, and a missing key leaves that hash unset.
                    Iterator<String> payuHashIterator = response.keys();
                    while (payuHashIterator.hasNext()) {
                        String key = payuHashIterator.next();
                        switch (key) {
                            case "payment_hash":
                                MyFunctions.sop("Your Hash: " + response.getString(key));
                                payuHashes.setPaymentHash(response.getString(key));
                                break;
                            case "get_merchant_ibibo_codes_hash":
                                payuHashes.setMerchantIbiboCodesHash(response.getString(key));
                                break;
                            case "vas_for_mobile_sdk_hash":
                                payuHashes.setVasForMobileSdkHash(response.getString(key));
                                break;
                            case "payment_related_details_for_mobile_sdk_hash":
                                payuHashes.setPaymentRelatedDetailsForMobileSdkHash(response.getString(key));
                                break;
                            case "delete_user_card_hash":
                                payuHashes.setDeleteCardHash(response.getString(key));
                                break;
                            case "get_user_cards_hash":
                                payuHashes.setStoredCardsHash(response.getString(key));
                                break;
                            case "edit_user_card_hash":
                                payuHashes.setEditCardHash(response.getString(key));
                                break;
                            case "save_user_card_hash":
                                payuHashes.setSaveCardHash(response.getString(key));
                                break;
                            case "check_offer_status_hash":
                                payuHashes.setCheckOfferStatusHash(response.getString(key));
                                break;
                            case "check_isDomestic_hash":
                                payuHashes.setCheckIsDomesticHash(response.getString(key));
                                break;
                            default:
                                break;
                        }
                    }
                    return payuHashes;

                } else {
                    Log.d("else-part", "doInBackground: data-error->" + data.toString());
                    Log.d("ggg", data.getString("message"));
                    MyFunctions.toastShort(FeesDetailsActivity.this, data.getString("message"));
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Error", "doInBackground: excep:" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(PayuHashes payuHashes) {
            super.onPostExecute(payuHashes);
            dialog.dismiss();
            // A null result stops the flow with a toast, so PayU is never opened without hashes.
            if (payuHashes == null) {
                MyFunctions.toastShort(FeesDetailsActivity.this, "Couldn't process your payment");
                return;
            }
            Log.d("onPostExecute", new Gson().toJson(payuHashes));
            launchSdkUI(payuHashes);
        }
    }

    /**
     * Opens PayU's payment screen with the config, params and hashes. It relies on
     * navigateToPayment having set mPaymentParams and payuConfig first. The result comes back to
     * onActivityResult with request code 100.
     */
    public void launchSdkUI(PayuHashes payuHashes) {

       Log.d("pay-param", "launchSdkUI: param->" + mPaymentParams.getAmount() + "" +
                "\n values->" + mPaymentParams);

        Gson gson = new Gson();
        Log.d("launchSdkUI", gson.toJson(mPaymentParams));


        Intent intent = new Intent(FeesDetailsActivity.this, PayUBaseActivity.class);

        intent.putExtra("payuConfig", payuConfig);
        intent.putExtra("payment_params", mPaymentParams);
        intent.putExtra("payu_hashes", payuHashes);
        Log.d("dddd", "" + payuConfig);
        startActivityForResult(intent, 100);

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Request code 100 is the PayU screen started in launchSdkUI. A missing result intent, or
        // a reply that is not valid JSON, shows "Couldn't receive data".
        if(requestCode == 100){
            if (data != null) {
                String payu_response = data.getStringExtra("payu_response");
                MyFunctions.sop(payu_response);
                try {
                    JSONObject obj = new JSONObject(payu_response);
                    String status = obj.getString("status");
                    String id = obj.getString("id");
                    String amount = obj.getString("amount");
                    String message = "";
                    // Only a "success" status refreshes the screen. The pay button is hidden and
                    // the details are reloaded so the new status and balance appear. Any other
                    // status shows Error_Message if present, or an empty message otherwise.
                    if (status.equals("success")) {
                        message = "Transaction Successful for Rs" + amount + ". Your reference number is " + id;
                        if (MyFunctions.isNetworkAvailable(this)) {
                            if (detailsLayout.getChildCount() > 0)
                                detailsLayout.removeAllViews();
                            tvPay.setVisibility(View.GONE);
                            getPaymentScheduleDetails();
                        }
                    } else {
                        if (obj.has("Error_Message"))
                            message = obj.getString("Error_Message");
                    }
                    // The result dialog is not cancelable, so the user has to tap OK to dismiss
                    // it.
                    new AlertDialog.Builder(this).setCancelable(false).setMessage(message).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Couldn't receive data", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "Couldn't receive data", Toast.LENGTH_LONG).show();
            }
        }else if (resultCode == MPSDK_REQUEST_CODE && data != null){
            String message = data.getStringExtra("status");
            String[] resKey = data.getStringArrayExtra("responseKeyArray");
            String[] resValue = data.getStringArrayExtra("responseValueArray");
            // Each key/value pair is printed by index, which assumes the value array is at least
            // as long as the key array.
            if (resKey != null && resValue != null) {

                for (int i = 0; i < resKey.length; i++)
                    System.out.println("  " + i + " resKey : " + resKey[i] + " resValue : " + resValue[i]);
            }
            Log.d("onActivityResult", message);
            Toast.makeText(this,message, Toast.LENGTH_LONG).show();
        }
    }




    /**
     * Applies the server's status to the header with the same mapping as setDataInUI. Overdue and
     * unpaid show red, "duedate" shows blue, paid and overpaid show green, and any other non-empty
     * status shows yellow.
     */
    public void setSatus(String status){
        if (hide_fee_status) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            if (status != null && !status.equals("")) {
                if (status.equalsIgnoreCase("Overdue") || status.equalsIgnoreCase("Unpaid")) {
                    setColors(R.color.fees_red, R.drawable.danger_calendarhdpi);
                } else if (status.contains("duedate")) {
                    tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_blue));
                    setColors(R.color.fees_blue, R.drawable.info_calendar_blue);
                } else if (status.equalsIgnoreCase("paid") || status.equalsIgnoreCase("Overpaid")) {
                    tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_green));
                    setColors(R.color.fees_green, R.drawable.pr_calendar);
                } else {
                    tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_grey));
                    setColors(R.color.fees_yellow, R.drawable.warning_calendarhdpi);
                }
            }
        }
        tvStatus.setText(status);
    }

    /**
     * Hands the transaction details to MpsdkManager, the second payment path, which is separate
     * from the PayU flow above.
     */
    public void startMpsdkPayment(InitializePaymentResponse.ParametersEntity payment_details) {
        mpsdkManager.payment(payment_details);
    }

}
