/*
 * Gates entry to the IStudy screen behind either a recognised basic-pack QR text or a coupon the
 * server accepts, switching one button between "Scan Qr Code" and a green "Enter".
 * check_Qrcode_is_scanned runs when the view is created and again on every resume. It trusts local
 * preferences only for the basic pack and otherwise asks the server through
 * CheckValidityForSmartClass. After the camera permission is granted, a tap launches
 * QRCodeActivity for a result, and onActivityResult either stores the basic pack locally or sends
 * the text to ScannedQrCodeCoupen. TYPE, saved under preference key "0", records which path was
 * taken, and each request shows the shared loading spinner until it answers.
 */
package com.normenia.student.students_new.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.QrCode.QRCodeActivity;
import com.normenia.api.request.CheckQrCodeValidity_smart_class_Request;
import com.normenia.api.request.IstudyQrcodeLogRequest;
import com.normenia.api.request.ScannedQrCodeForSmartClassRequest;
import com.normenia.api.response.CheckQrCodeValidity_smart_class_Response;
import com.normenia.api.response.IstudyQrcodeLogResponse;
import com.normenia.api.response.ScannedQrCodeForSmartClassResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudyActivity;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Checking that Qr Code is scaned  Or Not .........

public class StudentIstudyQrcodeFragment extends Fragment {
    /**
     * Request code passed to startActivityForResult for QRCodeActivity; onActivityResult handles
     * only a result carrying this same value.
     */
    public static int REQUEST_QRCODE = 100;
    @BindView(R.id.ScanQrBroucherTv)
    TextView ScanQrBroucherTv;
    @BindView(R.id.ScanQrBroucherLL)
    LinearLayout ScanQrBroucherLL;
    /**
     * Holds the stored scan text read back in check_Qrcode_is_scanned; onActivityResult uses its
     * own local variable of the same name, so this field is not changed there.
     */
    String qr_data;
    /**
     * Scan type: "0" means none yet, "1" means the basic pack was recognised on the device, and
     * "2" means a coupon was sent to the server. It is persisted under preference key "0", which
     * check_Qrcode_is_scanned reads to pick its branch.
     */
    String TYPE="0";
    /**
     * Spinner shown while any of the three network calls runs and hidden in both their success and
     * failure callbacks; its id comes from a different R class than the other bound views.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_istudy_scan_qr_broucher, container, false);
        // Fills the @BindView fields; every later method touches these views, so binding has to
        // happen before check_Qrcode_is_scanned runs below.
        ButterKnife.bind(this, view);
        if ("true".equalsIgnoreCase("true")) {
            // FLAG_SECURE on the host activity's window keeps its content out of screenshots and
            // non-secure displays; the flag stays on that window after this fragment goes away.
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Runs the check once the views exist; onResume runs it again, so the first display of the
        // fragment checks twice.
        check_Qrcode_is_scanned();
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        super.onResume();
        // Re-checking on resume lets the button reflect a state saved while another screen was on
        // top, such as after returning from the scanner.
        check_Qrcode_is_scanned();
        Window window = getActivity().getWindow();
       MyFunctions.statusbarColorOnly(window,getActivity());
    }

    //  For Coupen Code ================================================================================================================

    @Override//  for Global Code   =  Qr COde  ,  and for Coupen Code ...........................................
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans and other request codes are ignored, and the button keeps its current
        // state.
        if (requestCode == REQUEST_QRCODE && resultCode == Activity.RESULT_OK) {
            // Reads the decoded text from the scanner's result Intent under the extra "qr_data".
            String qr_data = data.getStringExtra("qr_data");
            Log.d("qr_data", qr_data);

            // Only the exact three-line basic-pack text, compared ignoring case, counts as the
            // basic pack; any other scanned text is treated as a coupon.
            if (qr_data.equalsIgnoreCase("Futuristic Smart Learn Basic Pack" +
                    "\n" + "M.R.P. - Rs. 300" + "\n" + "Bundled Free of Cost with School Mobile App")) {

                // Stores the scanned text so that check_Qrcode_is_scanned can match it again later
                // without a server call.
                MyFunctions.setSharedPrefs(getActivity(), "", qr_data);

                 TYPE="1";
                // Type "1" together with the stored text is what lets later checks skip the server
                // and enable Enter directly.
                MyFunctions.setSharedPrefs(getActivity(), "0",TYPE);

                // Reports the activation to the server with plan "Basic"; the button is enabled
                // below without waiting for that reply.
                getISQrcodeActivatedLog("Basic");

                ScanQrBroucherTv.setText("Enter");
                ScanQrBroucherTv.setBackgroundResource(R.drawable.background_green);
                ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), IStudyActivity.class);
                        startActivity(intent);

                    }
                });


            } else {
                // Type "2" is saved before the server has accepted the coupon, so later checks go
                // through CheckValidityForSmartClass rather than trusting this value.
                TYPE="2";
                MyFunctions.setSharedPrefs(getActivity(), "0",TYPE);

                ScannedQrCodeCoupen(qr_data);
            }

            // Reads back the stored scan text only to log its length, which is 0 if no basic pack
            // was ever stored.
            String value = MyFunctions.getSharedPrefs(getActivity(), "", "");
            Log.d("qr_data", String.valueOf(value.length()));
        }
    }


    // For Type=1  And  API
   public void getISQrcodeActivatedLog(String plan) {
        // Sends an activation log for the given plan ("Basic" or "Premium") with the stored user
        // id and a token; the reply body is only logged as JSON, so the screen state never depends
        // on it.
        loading.setVisibility(View.VISIBLE);
        String logdata = "YOUR_AUTH_SALT";
        // The token is MyFunctions.md5 of a fixed prefix joined with the stored
        // smart_class_user_id; all three requests in this class build it the same way.
        String auth_token = MyFunctions.md5(logdata + MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""));
        IstudyQrcodeLogRequest istudyQrcodeLogRequest = new IstudyQrcodeLogRequest(MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""), auth_token,plan);
        Call<IstudyQrcodeLogResponse> call = MyFunctions.getSmartClassApi(getActivity()).QrUserLog(istudyQrcodeLogRequest);
        call.enqueue(new Callback<IstudyQrcodeLogResponse>() {
            @Override
            public void onResponse(Call<IstudyQrcodeLogResponse> call, Response<IstudyQrcodeLogResponse> response) {
                // Hiding the spinner in both callbacks means it never stays visible after this
                // request ends.
                loading.setVisibility(View.GONE);

                // When an unsuccessful HTTP reply gives a null body, Gson writes the text "null"
                // instead of throwing.
                Log.d("onResponse", new Gson().toJson(response.body()));

            }

            @Override
            public void onFailure(Call<IstudyQrcodeLogResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);

            }
        });
    }


    // ....... for Istudy Qr Code   or ...................Coupen Code ....................................

    // CheckValidityForSmartClass   ///////////////////////////////////////////////////////////////////           **************************

    public void CheckValidityForSmartClass() {
        // Asks the server whether this user already has valid access. Only a non-null body decides
        // the button, so on an HTTP error or a network failure the button keeps whatever text and
        // listener it had.
        loading.setVisibility(View.VISIBLE);
        String logdata = "YOUR_AUTH_SALT";
        String auth_token = MyFunctions.md5(logdata + MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""));
        CheckQrCodeValidity_smart_class_Request checkRequest = new CheckQrCodeValidity_smart_class_Request(MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""), auth_token);
        Call<CheckQrCodeValidity_smart_class_Response> call = MyFunctions.getSmartClassApi(getActivity()).checkValiditySmartClass(checkRequest);
        call.enqueue(new Callback<CheckQrCodeValidity_smart_class_Response>() {
            @Override
            public void onResponse(Call<CheckQrCodeValidity_smart_class_Response> call, Response<CheckQrCodeValidity_smart_class_Response> response) {
                loading.setVisibility(View.GONE);

                CheckQrCodeValidity_smart_class_Response checkQrCodeValidity_smart_class_Response = response.body();
                if (checkQrCodeValidity_smart_class_Response != null) {

                    // isSuccess true means access is valid: the button turns green and opens
                    // IStudyActivity.
                    boolean check_valid = response.body().isSuccess();
                    if (check_valid == true) {


                        ScanQrBroucherTv.setText("Enter");
                        ScanQrBroucherTv.setBackgroundResource(R.drawable.background_green);
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), IStudyActivity.class);
                                startActivity(intent);

                            }
                        });

                    } else {

                        // Otherwise the button reads "Scan Qr Code" and its background is left as
                        // is; a tap requests the camera permission and then opens the scanner.
                        ScanQrBroucherTv.setText("Scan Qr Code");
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dexter asks for CAMERA only if it is not yet granted; the
                                // scanner starts only from onPermissionGranted, and a denial
                                // leaves the screen unchanged.
                                Dexter.checkPermission(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                                        // Uses the fragment's own startActivityForResult, so the
                                        // result comes back to this fragment's onActivityResult
                                        // with REQUEST_QRCODE.
                                        startActivityForResult(intent, REQUEST_QRCODE);
                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                        // Continues straight to the system permission dialog
                                        // without showing any explanation first.
                                        token.continuePermissionRequest();
                                    }
                                }, Manifest.permission.CAMERA);
                            }
                        });

                    }
                }
            }

            @Override
            public void onFailure(Call<CheckQrCodeValidity_smart_class_Response> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });

    }

    ///.........////////////////////////////////////////////////////////// Scanning Qr Code Coupen Code ///////////////////////////////////////////////
  public void ScannedQrCodeCoupen(String coupen) {
        // Sends the scanned coupon text to the server for redemption. On success it logs the plan
        // as "Premium" and enables Enter; on a refusal it shows the server's message in a toast.
        loading.setVisibility(View.VISIBLE);
        String logdata = "YOUR_AUTH_SALT";
        String auth_token = MyFunctions.md5(logdata + MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""));
        ScannedQrCodeForSmartClassRequest qrRequest = new ScannedQrCodeForSmartClassRequest(MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""), auth_token, coupen);
        Call<ScannedQrCodeForSmartClassResponse> call = MyFunctions.getSmartClassApi(getActivity()).ScannedQrCode(qrRequest);
        call.enqueue(new Callback<ScannedQrCodeForSmartClassResponse>() {
            @Override
            public void onResponse(Call<ScannedQrCodeForSmartClassResponse> call, Response<ScannedQrCodeForSmartClassResponse> response) {
                loading.setVisibility(View.GONE);

                ScannedQrCodeForSmartClassResponse scannedResponse = response.body();

                if (scannedResponse != null) {
                    if (scannedResponse.isSuccess()) {
                        getISQrcodeActivatedLog("Premium");

                        ScanQrBroucherTv.setText("Enter");
                        ScanQrBroucherTv.setBackgroundResource(R.drawable.background_green);
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), IStudyActivity.class);
                                startActivity(intent);

                            }
                        });
                    } else {

                        // A rejected coupon keeps type "2" in preferences, so the next check still
                        // asks the server and, unless access is valid, falls back to the scan
                        // button.
                        Toast.makeText(getActivity(), scannedResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<ScannedQrCodeForSmartClassResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);

            }
        });
    }


    // check Qrcode is scanned.............................................................................................................
    public void check_Qrcode_is_scanned() {

        // Preference key "0" holds the scan type saved by onActivityResult; an unset key reads as
        // the empty default and takes the last branch.
        Log.d("check_Qrcode_is_scanned", MyFunctions.getSharedPrefs(getActivity(), "0", ""));

        // if user scanned Type==1    Basic Qr code for Istudy
        if (MyFunctions.getSharedPrefs(getActivity(), "0", "").equals("1")) {
            // Type "1" is trusted locally, but the stored text must still equal the basic-pack
            // text before Enter is offered.
            qr_data = MyFunctions.getSharedPrefs(getActivity(), "", "");
            if (qr_data.equalsIgnoreCase("Futuristic Smart Learn Basic Pack" +
                    "\n" + "M.R.P. - Rs. 300" + "\n" + "Bundled Free of Cost with School Mobile App")){
                ScanQrBroucherTv.setText("Enter");
                ScanQrBroucherTv.setBackgroundResource(R.drawable.background_green);
                ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), IStudyActivity.class);
                        startActivity(intent);
                    }
                });
            }else{
                // Type "1" with stored text that does not match leaves the label unchanged and
                // only sets a tap to scan again; this path makes no server check.
                ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dexter.checkPermission(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                                startActivityForResult(intent, REQUEST_QRCODE);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }, Manifest.permission.CAMERA);
                    }
                });
            }
         }else if (MyFunctions.getSharedPrefs(getActivity(), "0", "").equals("2")) {
            // type==2 coupen code
            CheckValidityForSmartClass();

        } else {
            // type==0
            CheckValidityForSmartClass();

        }
    }
}
