package com.normenia.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garladex.dasmesh.R;
import com.normenia.student.students_new.DialogFragments.LoginWithOtpDialog;

/**
 * The login screen FirstActivity shows when nobody is logged in: the app's name and logo, and a
 * button that opens the OTP login.
 */
public class LoginFragement extends Fragment {

    public LoginFragement() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        Button btLoginOtp = (Button) view.findViewById(R.id.btLoginOtp);
        btLoginOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LoginWithOtpDialog().show(getFragmentManager(), "loginotp");
            }
        });
        return view;
    }
}
