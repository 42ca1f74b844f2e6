/*
 * Collects a phone number and a login type and asks the server to send an OTP to that number.
 * onItemSelected maps each spinner label to a numeric type id. The Send button checks that the
 * phone field is not empty and then calls ValidUser. On a success answer the dialog opens
 * VerifyOtpDialog with the phone number and type id as arguments and dismisses itself; otherwise
 * it shows the server's message or a retry toast.
 */
package com.normenia.student.students_new.DialogFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.normenia.api.request.ValidUserRequest;
import com.normenia.api.response.ValidUserResponse;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginWithOtpDialog extends DialogFragment implements AdapterView.OnItemSelectedListener {
    ImageView cancelImg;
    Spinner spinnerLoginType;
    String auth_token;
    EditText phone_ET;
    /**
     * This order sets the spinner positions. onItemSelected matches by label text, so the labels
     * here and there must be spelled the same.
     */
    String[] LoginType = {"Parents/Student", "Staff", "Management", "Admin", "Transport"};
    /**
     * Empty until the spinner reports a selection; it is sent as is in the request and also feeds
     * the token.
     */
    String LoginTypeId = "";
    Button sentOtp_BTN;
    ProgressBar loading;
    String MOBILE_NUMBER = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_in_mobile_number, container, false);
        phone_ET = (EditText) view.findViewById(R.id.phone_ET);
        loading = (ProgressBar) view.findViewById(com.payu.payuui.R.id.loading);

        // Read when the view is created, when the field holds only what the layout puts in it;
        // ValidUser reads it again before sending.
        MOBILE_NUMBER = phone_ET.getText().toString().trim();
        cancelImg = (ImageView) view.findViewById(R.id.cancelImg);
        spinnerLoginType = (Spinner) view.findViewById(R.id.spinnerLoginType);
        sentOtp_BTN = (Button) view.findViewById(R.id.sentOtp_BTN);
        sentOtp_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean result = validateFields();
                if (result) {
                    ValidUser();
                }
            }
        });

        spinnerLoginType.setOnItemSelectedListener(this);

        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, LoginType);

        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerLoginType.setAdapter(aa);

        getDialog().setCanceledOnTouchOutside(false);
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // For example, position 1 is "Staff", which gives id "3". A label that matches none of
        // these branches leaves the previous id in place.
        if (LoginType[i].equalsIgnoreCase("Parents/Student")) {
            LoginTypeId = "4";
        } else if (LoginType[i].equalsIgnoreCase("Staff")) {
            LoginTypeId = "3";
        } else if (LoginType[i].equalsIgnoreCase("Management")) {
            LoginTypeId = "1";
        } else if (LoginType[i].equalsIgnoreCase("Admin")) {
            LoginTypeId = "2";
        } else if (LoginType[i].equalsIgnoreCase("Transport")) {
            LoginTypeId = "7";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public boolean validateFields() {
        boolean result = true;
        // Only an exactly empty field fails. Text made only of spaces passes here and is trimmed
        // before it is sent.
        if (phone_ET.getText().toString().equals("")) {
            phone_ET.setError("Phone Cannot be empty");
            result = false;
        }

        return result;
    }

    /**
     * The token is an MD5 hash of a fixed prefix joined to the type id, so it changes with the
     * chosen type.
     */
    public void ValidUser() {
        loading.setVisibility(View.VISIBLE);
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + LoginTypeId);
        MOBILE_NUMBER = phone_ET.getText().toString().trim();
        ValidUserRequest validUserRequest = new ValidUserRequest(auth_token, LoginTypeId, MOBILE_NUMBER);
        Call<ValidUserResponse> call = MyFunctions.getApi(getActivity()).verifyUserMobileNumber(validUserRequest);
        call.enqueue(new Callback<ValidUserResponse>() {
            @Override
            public void onResponse(Call<ValidUserResponse> call, Response<ValidUserResponse> response) {
                loading.setVisibility(View.GONE);
                ValidUserResponse validUserResponse = response.body();
                // Stops once the dialog is detached, because the success branch needs the fragment
                // manager and the toasts need a context.
                if (getActivity() == null) {
                    return;
                }
                if (response != null && validUserResponse != null) {
                    if (validUserResponse.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone_number", MOBILE_NUMBER);
                        bundle.putString("user_type_id", LoginTypeId);
                        VerifyOtpDialog verifyOtpDialog = new VerifyOtpDialog();
                        verifyOtpDialog.setArguments(bundle);
                        // The next dialog is shown before this one is dismissed, through the same
                        // fragment manager.
                        verifyOtpDialog.show(getFragmentManager(), "otpverify");
                        dismiss();
                    } else {
                        Toast.makeText(getActivity(), validUserResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not send OTP, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ValidUserResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not send OTP, please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
