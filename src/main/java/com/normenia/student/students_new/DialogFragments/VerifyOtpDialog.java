/*
 * Takes the number and login type from its arguments and shows where the OTP went. It then sends
 * the typed OTP, with both, to the API's verify call. The request runs through Retrofit's enqueue,
 * so the answer arrives on a callback, and a progress bar shows while it is in flight. On success,
 * the parameter list and the whole answer are turned into JSON and given to a new
 * AccountListDialog, which is shown before this dialog dismisses itself. Callers must set
 * "phone_number" and "user_type_id" before showing it.
 */
package com.normenia.student.students_new.DialogFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.normenia.api.request.ValidOtpRequest;
import com.normenia.api.response.ValidOtpResponse;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second step of the OTP login: the user types the OTP sent to the number. A right OTP lists the
 * accounts of that number and login type in AccountListDialog; a wrong one shows the server's
 * message and the dialog stays.
 */
public class VerifyOtpDialog extends DialogFragment {
    ImageView cancelImg;
    TextView tvOtpSentTo;
    EditText otp_ET;
    Button verifyOtp_BTN;
    ProgressBar loading;
    /**
     * Filled from the arguments in onCreateView and sent with every verify request; the empty
     * defaults hold only until then.
     */
    String PhoneNumber = "";
    String LoginTypeId = "";

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // Runs in onStart, when the dialog window exists, making it as wide as the screen and
            // as tall as its content.
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_verify_otp, container, false);
        // Taps outside the dialog do not close it; the cancel image is the way out.
        getDialog().setCanceledOnTouchOutside(false);

        // The caller must set arguments; without them args is null and the next line throws.
        Bundle args = getArguments();
        PhoneNumber = args.getString("phone_number");
        LoginTypeId = args.getString("user_type_id");

        tvOtpSentTo = (TextView) view.findViewById(R.id.tvOtpSentTo);
        tvOtpSentTo.setText(getString(R.string.login_otp_sent_to, PhoneNumber));
        otp_ET = (EditText) view.findViewById(R.id.otp_ET);
        // This progress bar id comes from the payu R class, not the app's own R.
        loading = (ProgressBar) view.findViewById(com.payu.payuui.R.id.loading);
        cancelImg = (ImageView) view.findViewById(R.id.cancelImg);
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        verifyOtp_BTN = (Button) view.findViewById(R.id.verifyOtp_BTN);
        verifyOtp_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so an OTP of only spaces counts as empty and no
                // request is sent. The trimmed text is what gets sent.
                if (otp_ET.getText().toString().trim().equals("")) {
                    otp_ET.setError("OTP Cannot be empty");
                } else {
                    verifyOtp(otp_ET.getText().toString().trim());
                }
            }
        });
        return view;
    }

    void verifyOtp(String otp) {
        loading.setVisibility(View.VISIBLE);
        // The request carries number, login type and OTP, in that order.
        Call<ValidOtpResponse> call = MyFunctions.getApi(getActivity()).verifyOtp(new ValidOtpRequest(PhoneNumber, LoginTypeId, otp));
        call.enqueue(new Callback<ValidOtpResponse>() {
            @Override
            public void onResponse(Call<ValidOtpResponse> call, Response<ValidOtpResponse> response) {
                // Hidden before any other check, so the spinner stops on every path, including
                // when the activity is gone.
                loading.setVisibility(View.GONE);
                ValidOtpResponse validOtpResponse = response.body();
                // The dialog may have closed while the request ran. With no activity there is
                // nothing to toast or show on, so the answer is dropped.
                if (getActivity() == null) {
                    return;
                }
                // Retrofit gives a null body for a non-2xx reply or an empty one; both get the
                // same retry message as a network failure.
                if (validOtpResponse == null) {
                    Toast.makeText(getActivity(), "OTP verification failed, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (validOtpResponse.isSuccess()) {
                    Gson gson = new Gson();
                    Bundle bundle = new Bundle();
                    // Gson turns the parameter list and the full answer into strings so they fit
                    // in the Bundle.
                    bundle.putString("list", gson.toJson(validOtpResponse.getParameters()));
                    bundle.putString("response", gson.toJson(validOtpResponse));
                    AccountListDialog accountListDialog = new AccountListDialog();
                    accountListDialog.setArguments(bundle);
                    // The list dialog is added under the tag "accountlist" first; this dialog is
                    // dismissed after it.
                    accountListDialog.show(getFragmentManager(), "accountlist");
                    dismiss();
                } else {
                    // The server's message is shown and the dialog stays open, so the user can
                    // retype the OTP.
                    Toast.makeText(getActivity(), validOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ValidOtpResponse> call, Throwable t) {
                // Network and parse errors land here. The spinner is hidden, and a toast is shown
                // only while the activity still exists.
                loading.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "OTP verification failed, please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
